/*
 * Captures the outcome of a zoom gesture's end and, when invoked, builds a one-line debug
 * description of it. The velocity comes from a packed float pair whose x and y are each formatted
 * to two decimals, and the remaining fields follow as labelled values in a fixed order. No text is
 * built until invoke runs, and all inputs are final fields set at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZoomableStateDescription implements Function0 {
    public final Offset doubleTapPressPoint;
    public final boolean doubleTapExecuted;
    public final boolean longPressExecuted;
    public final boolean oneFingerScaleExecuted;
    public final PackedFloatPair state;
    public final boolean supportDrag;
    public final boolean supportOneFingerScale;
    public final boolean supportTwoFingerScale;
    public final Offset twoFingerScaleCentroid;

    public ZoomableStateDescription(PackedFloatPair state, boolean longPressExecuted, boolean doubleTapExecuted, Offset doubleTapPressPoint, boolean oneFingerScaleExecuted, Offset twoFingerScaleCentroid, boolean supportOneFingerScale, boolean supportTwoFingerScale, boolean supportDrag) {
        this.state = state;
        this.longPressExecuted = longPressExecuted;
        this.doubleTapExecuted = doubleTapExecuted;
        this.doubleTapPressPoint = doubleTapPressPoint;
        this.oneFingerScaleExecuted = oneFingerScaleExecuted;
        this.twoFingerScaleCentroid = twoFingerScaleCentroid;
        this.supportOneFingerScale = supportOneFingerScale;
        this.supportTwoFingerScale = supportTwoFingerScale;
        this.supportDrag = supportDrag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PackedFloatPair packedFloatPair = this.state;
        // The helper starts the builder with the prefix, the formatted x, the literal x separator,
        // the formatted y and the next label, so the velocity reads as XxY.
        StringBuilder builder = ResourceUtils.newStringBuilderWithFloats("ZoomableState. zoomable. onEnd. velocity=", ColorKt.formatDecimal(PackedFloatPair.getX(packedFloatPair.packed), 2), "x", ColorKt.formatDecimal(PackedFloatPair.getY(packedFloatPair.packed), 2), ", longPressExecuted=");
        // Appends the long-press flag, the double-tap label, the double-tap flag and the
        // press-point label, in that order.
        MessageFormatter.appendBooleans(builder, this.longPressExecuted, ", doubleTapExecuted=", this.doubleTapExecuted, ", doubleTapPressPoint=");
        // Offset values go through StringBuilder.append(Object), so their own toString decides how
        // they look.
        builder.append(this.doubleTapPressPoint);
        builder.append(", oneFingerScaleExecuted=");
        builder.append(this.oneFingerScaleExecuted);
        builder.append(", twoFingerScaleCentroid=");
        builder.append(this.twoFingerScaleCentroid);
        builder.append(", supportOneFingerScale=");
        builder.append(this.supportOneFingerScale);
        builder.append(", supportTwoFingerScale=");
        builder.append(this.supportTwoFingerScale);
        builder.append(", supportDrag=");
        builder.append(this.supportDrag);
        return builder.toString();
    }
}
