/*
 * A MeasureResult that stores a size, alignment lines, a placement block and a render block for
 * its getters. measure passes a placement context to onMeasured, reusing the scope's own
 * placementScope when the scope is a MeasureNode.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasuredLayout implements MeasureResult {
   public final int layoutDirectionCode;
   public final SizedLayoutFactory scope;
   public final RenderLambda onMeasured;
   public final int width;
   public final int height;
   public final Map alignmentLines;
   public final InsetsVisibilityChecker placementBlock;
   public final LambdaDispatcher renderBlock;

   /**
    * The first argument fills both layoutDirectionCode and width, so getWidth returns that same
    * value.
    */
   public MeasuredLayout(int layoutDirectionCode, int height, Map alignmentLines, InsetsVisibilityChecker placementBlock, LambdaDispatcher renderBlock, SizedLayoutFactory scope, RenderLambda onMeasured) {
      this.layoutDirectionCode = layoutDirectionCode;
      this.scope = scope;
      this.onMeasured = onMeasured;
      this.width = layoutDirectionCode;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.placementBlock = placementBlock;
      this.renderBlock = renderBlock;
   }

   @Override
   public final void measure() {
      SizedLayoutFactory scope = this.scope;
      // A MeasureNode reuses its placementScope. Any other scope gets a new DensityInfo built from
      // the first constructor argument and the scope's layout direction, density and scale factor.
      if (scope instanceof MeasureNode) {
         this.onMeasured.invoke(((MeasureNode) scope).placementScope);
      } else {
         LayoutDirection layoutDirection = scope.getLayoutDirection();
         float density = scope.getDensity();
         float scale = scope.getScaleFactor();
         this.onMeasured.invoke(new DensityInfo(this.layoutDirectionCode, layoutDirection, density, scale));
      }
   }

   @Override
   public final Map getAlignmentLines() { return this.alignmentLines; }
   @Override
   public final Function1 getPlacementBlock() { return this.placementBlock; }
   @Override
   public final int getHeight() { return this.height; }
   @Override
   public final int getWidth() { return this.width; }
   @Override
   public final Function2 getRenderBlock() { return this.renderBlock; }
}
