/*
 * A mutable two-component float vector, addressed by index 0 or 1, with value equality. Reads of
 * any other index give 0, and writes to it are ignored. newVector returns a zeroed vector of the
 * same kind.
 */
package unnamed;

public final class Vector2Data extends VectorBase {
    public float v1;
    public float v2;

    public Vector2Data(float f, float f2) {
        this.v1 = f;
        this.v2 = f2;
    }

    @Override
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        // For example, get(2) or get(-1) returns 0.0 rather than throwing.
        return i != 1 ? 0.0f : this.v2;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final VectorBase newVector() {
        return new Vector2Data(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void set(float value, int index) {
        if (index == 0) {
            this.v1 = value;
        } else {
            // Indices other than 0 and 1 are dropped without error.
            if (index != 1) {
                return;
            }
            this.v2 = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Vector2Data) && ((Vector2Data) other).v1 == this.v1 && ((Vector2Data) other).v2 == this.v2;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
