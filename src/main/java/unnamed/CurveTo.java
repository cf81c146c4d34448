/*
 * Value type for a path node carrying three (x, y) points, with equality, hashing and toString
 * over all six floats. equals and hashCode cover the same fields, so equal nodes hash alike.
 */
package unnamed;

public final class CurveTo extends PathNode {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    /**
     * Arguments alternate x and y: (f, f2) is the first point, (f3, f4) the second and (f5, f6)
     * the third, unlike the field declaration order.
     */
    public CurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.x1, curveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, curveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, curveTo.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, curveTo.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, curveTo.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, curveTo.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1, x2, y2 and x3 with multiplier 31, then adds y3's hash last.
        return Float.hashCode(this.y3) + HashCombine.combine(HashCombine.combine(HashCombine.combine(HashCombine.combine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31), this.y2, 31), this.x3, 31);
    }

    @Override
    public final String toString() {
        // Yields text of the form CurveTo(x1=…, y1=…, x2=…, y2=…, x3=…, y3=…).
        StringBuilder startString = HashCombine.startString("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        CompositionDataKt.appendFloats(startString, this.x2, ", y2=", this.y2, ", x3=");
        startString.append(this.x3);
        startString.append(", y3=");
        startString.append(this.y3);
        startString.append(")");
        return startString.toString();
    }
}
