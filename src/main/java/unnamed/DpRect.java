/*
 * Value type for a rectangle given by four dp edges. Equality compares each edge with
 * DpUnits.equalsDp, and toString prints each edge through DpUnits.toDpString.
 */
package unnamed;

public final class DpRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DpRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DpRect)) return false;
        DpRect rect = (DpRect) obj;
        // The edges are compared in the order left, top, right, bottom, and the first edge that
        // differs returns false without checking the rest.
        if (!DpUnits.equalsDp(left, rect.left)) return false;
        if (!DpUnits.equalsDp(top, rect.top)) return false;
        if (!DpUnits.equalsDp(right, rect.right)) return false;
        return DpUnits.equalsDp(bottom, rect.bottom);
    }

    public int hashCode() {
        // Folds left, top and right through mixHash with multiplier 31, starting from left's hash
        // times 31, then adds bottom's hash as the final term.
        int i = FloatFormat.mixHash(FloatFormat.mixHash(Float.hashCode(left) * 31, top, 31), this.right, 31);
        return Float.hashCode(bottom) + i;
    }

    public String toString() {
        String leftStr = DpUnits.toDpString(left);
        String topStr = DpUnits.toDpString(top);
        String rightStr = DpUnits.toDpString(right);
        String bottomStr = DpUnits.toDpString(bottom);
        return FloatFormat.appendAll(ComposeSurface.concatToBuilder("DpRect(left=", leftStr, ", top=", topStr, ", right="),
                rightStr, ", bottom=", bottomStr, ")");
    }
}
