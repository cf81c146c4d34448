/*
 * Modifier node that keeps a ZoomableState and two floats packed into one long. At construction it
 * registers two pointer-input delegates, built from FloatStateInit with indexes 0 and 1, and keeps
 * them as widthState and heightState.
 */
package unnamed;

public final class FloatPairStateHolder extends AbstractNode implements RemeasurementModifierNode {
    public ZoomableState source;
    /**
     * The high 32 bits hold the first float's raw bits and the low 32 bits hold the second's.
     */
    public long packedValue;
    public final PointerInputDelegate widthState;
    public final PointerInputDelegate heightState;

    public FloatPairStateHolder(ZoomableState source) {
        this.source = source;
        // Two zero floats packed into one long.
        this.packedValue = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        PointerInputDelegate first = PointerInputModifiers.pointerInput(new FloatStateInit(this, 0));
        registerDelegate(first);
        this.widthState = first;
        PointerInputDelegate second = PointerInputModifiers.pointerInput(new FloatStateInit(this, 1));
        registerDelegate(second);
        this.heightState = second;
    }
}
