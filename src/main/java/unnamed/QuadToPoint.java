/*
 * Immutable x/y offset pair with value equality, built on BitFlagsBase with the argument 1 and
 * printed as ReflectiveQuadTo.
 */
package unnamed;

public final class QuadToPoint extends BitFlagsBase {
    public final float offsetX;
    public final float offsetY;

    public QuadToPoint(float f, float f2) {
        super(1);
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToPoint)) {
            return false;
        }
        QuadToPoint reflectiveQuadTo = (QuadToPoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.offsetX, reflectiveQuadTo.offsetX) != 0) {
            return false;
        }
        return Float.compare(this.offsetY, reflectiveQuadTo.offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offsetY) + (Float.hashCode(this.offsetX) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.joinFloats("ReflectiveQuadTo(x=", this.offsetX, ", y=", this.offsetY, ")");
    }
}
