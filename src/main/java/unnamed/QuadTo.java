/*
 * An immutable quadratic path command that holds two points, (x1, y1) and (x2, y2). It passes 1 to
 * the PathCommand constructor. Equality, hashing and the text form cover all four coordinates in
 * the same order.
 */
package unnamed;

public final class QuadTo extends PathCommand {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    /**
     * Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        if (Float.compare(this.x1, quadTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, quadTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, quadTo.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, quadTo.y2) == 0;
    }

    /**
     * Starts from hash(x1) × 31, folds in y1 and then x2 through hashCombine with 31, and adds
     * y2's hash last.
     */
    public final int hashCode() {
        return Float.hashCode(this.y2) + ObjectHelpers.hashCombine(ObjectHelpers.hashCombine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    /**
     * Builds text such as QuadTo(x1=…, y1=…, x2=…, y2=…), with the fields in declaration order.
     */
    public final String toString() {
        return ObjectHelpers.concatFloats("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
