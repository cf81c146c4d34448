/*
 * Draw callback that runs a ProgressiveBlurNode's drawBlock with the draw context switched to a
 * captured density and the canvas shifted by the negated offset. Nested finally blocks undo the
 * translation and then restore the previous density, even when the block throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslatedDrawBlock implements Function1 {
    public final DensityScope2 density;
    public final long offset;
    public final ProgressiveBlurNode block;

    public TranslatedDrawBlock(DensityScope2 density, long offset, ProgressiveBlurNode block) {
        this.density = density;
        this.offset = offset;
        this.block = block;
    }

    @Override
    public final Object invoke(Object drawScopeParam) {
        DrawingScope $this$withDensity = (DrawingScope) drawScopeParam;
        $this$withDensity.getClass();
        DensityScope2 previousDensity = $this$withDensity.getDrawContext().getDensity();
        $this$withDensity.getDrawContext().setDensity(this.density);

        try {
            long localTranslation = this.offset;
            // The offset packs x as an int in the high 32 bits and y in the low 32. For example,
            // an offset of (10, 20) translates the canvas by (-10, -20).
            float translationX = -(float) (int) (localTranslation >> 32);
            float shiftY = -(float) (int) (localTranslation & 4294967295L);
            $this$withDensity.getDrawContext().getCanvas().translate(translationX, shiftY);

            try {
                ProgressiveBlurNode blurNode = this.block;
                blurNode.drawBlock.invoke($this$withDensity, new ArrowDef(6, blurNode));
            } finally {
                $this$withDensity.getDrawContext().getCanvas().translate(-translationX, -shiftY);
            }
        } finally {
            $this$withDensity.getDrawContext().setDensity(previousDensity);
        }

        return Unit.INSTANCE;
    }
}
