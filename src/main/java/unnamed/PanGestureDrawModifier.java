/*
 * MapLayer that handles only GestureKind.Pan, with its bounds taken from the owner's options
 * range. On release it reads the tracker's velocity, converts both components with toDp and
 * returns them as a packed Offset inside ReleaseVelocity. While drawing it unpacks the canvas long
 * the same way and applies the converted pair to params.target.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class PanGestureDrawModifier extends MapLayer {
    public final Set<GestureKind> getKeys;

    static {
        int flags = GestureDefaults.INITIAL_FLAGS;
    }

    public PanGestureDrawModifier(PointerTracker canvasState, PointerChange color, boolean z) {
        // The bounds are read through canvasState.owner.state.options.range, so that whole chain
        // must be present when the layer is built.
        super(canvasState, color,
                canvasState.owner.state.options.range.lower,
                canvasState.owner.state.options.range.upper,
                z, false);
        this.getKeys = SetsKt.setOf(
                GestureKind.Pan
        );
    }

    @Override
    public final ReleaseVelocity getLabel(GesturePointerSample pointInfo) {

        long data = ((VelocityTrackerState) this.tracker.source).calculateVelocity(true);
        float dp = (float) this.toDp(PackedFloatPair.getX(data));
        float dp2 = (float) this.toDp(PackedFloatPair.getY(data));

        // pack both values into one long: first in the high 32 bits, second in the low 32 bits
        long high = Float.floatToRawIntBits(dp);
        // Example: dp 1.0 (bits 0x3F800000) and dp2 2.0 (bits 0x40000000) pack to
        // 0x3F80000040000000. The mask keeps a negative dp2's sign extension out of the high half.
        long pack = Float.floatToRawIntBits(dp2) & 0xffffffffL | high << 32;
        Offset offset = new Offset(pack);

        return new ReleaseVelocity(
                offset,
                null,
                null,
                null,
                62
        );
    }

    @Override
    public final void drawAt(long canvas, PointerChange color, GesturePointerSample pointInfo, ActiveSession overrideText) {
        // Reverses the packing in getLabel: the high 32 bits give x and the low 32 bits give y,
        // each converted with toDp.
        PaintFactory.applyOffset(
                this.params.target,
                this.toDp(Float.intBitsToFloat((int) (canvas >> 32))),
                this.toDp(Float.intBitsToFloat((int) (canvas & 0xffffffffL))),
                overrideText);
    }

    @Override
    public final Marker createLayer() {
        return LayerDefaults.DEFAULT;
    }

    @Override
    public final Set getKeys() {
        return this.getKeys;
    }
}
