/*
 * Two-argument callback that captures a layer, preferences, modifiers, combiner, color and
 * opacity. On each invoke it passes them, with the incoming composer, to ChatEventBus.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawCallbackInvoker implements Function2 {

    public final LayerState layer;

    public final ModifierChain modifiers;

    public final LongCombiner combiner;

    public final PreferenceStore preferences;

    public final ColorSpec color;

    public final float opacity;

    /**
     * The changed argument is accepted but not stored.
     */
    public DrawCallbackInvoker(LayerState layerState, PreferenceStore preferenceStore, ModifierChain modifierChain, LongCombiner longCombiner, ColorSpec colorSpec, float f, int changed) {
        this.layer = layerState;
        this.preferences = preferenceStore;
        this.modifiers = modifierChain;
        this.combiner = longCombiner;
        this.color = colorSpec;
        this.opacity = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 57 on every call, not from the incoming integer.
        int flags = ComposeSupport.interleaveBits(57);
        ChatEventBus.render(this.layer, this.preferences, this.modifiers, this.combiner, this.color, this.opacity, composer, flags);
        return Unit.INSTANCE;
    }
}
