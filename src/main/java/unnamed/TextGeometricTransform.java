/*
 * Immutable pair of horizontal scale and skew for text, with value equality over both floats.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform other = (TextGeometricTransform) obj;
        // Compared with ==, so instances holding NaN are never equal to each other.
        return this.scaleX == other.scaleX && this.skewX == other.skewX;
    }

    @Override
    public final int hashCode() {
        // Combines the two float hashes as 31 times scaleX's hash plus skewX's, so swapping scale
        // and skew usually changes the hash.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.format("TextGeometricTransform(scaleX=", this.scaleX, ", skewX=", this.skewX, ")");
    }
}
