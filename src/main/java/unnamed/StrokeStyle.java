/*
 * Describes a fixed continuous stroke of thickness 2 with butt caps. It has no fields, so every
 * instance equals every other, and all share one hash code.
 */
package unnamed;

public final class StrokeStyle {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StrokeStyle) && Dimens.areEqual(2.0f, 2.0f);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + (Float.hashCode(2.0f) * 31);
    }

    @Override
    public final String toString() {
        return "Continuous(thickness=" + Dimens.toDpString(2.0f) + ", cap=Butt)";
    }
}
