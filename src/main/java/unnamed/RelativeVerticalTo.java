/*
 * Path command that holds one vertical offset c and passes 3 to PathCommand; equality, hash and
 * text depend only on c.
 */
package unnamed;

public final class RelativeVerticalTo extends PathCommand {
    public final float c;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.c = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.c, ((RelativeVerticalTo) obj).c) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.c);
    }

    @Override
    public final String toString() {
        return ComposeSurface.wrapFloat("RelativeVerticalTo(dy=", ")", this.c);
    }
}
