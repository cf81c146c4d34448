/*
 * Mutable holder that groups two map display surfaces, invalidation controls, a circle evaluator,
 * a mount listener, UI helpers and a callback; every field starts null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConfigBundle {
   public MapDisplaySurfaceCore primarySurface;
   public MapDisplaySurfaceCore secondarySurface;
   public BestInvalidationControls bestInvalidationControls;
   public InvalidationControls invalidationControls;
   public CircleEvaluator circleEvaluator;
   public MountListener mountListener;
   public UiHelpers uiHelpers;
   public Function2 callback;
}
