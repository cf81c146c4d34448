/*
 * Immutable bar style whose only per-instance field is alignment. Width 3, spacing 2, corner
 * radius 1.5 and min height 2 are fixed constants built into equals, hashCode and toString. The
 * only constructor sets alignment to Center.
 */
package unnamed;

public final class BarStyle {
    public final BarAlignment alignment;

    public BarStyle() {
        BarAlignment center = BarAlignment.Center;
        this.alignment = center;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarStyle)) {
            return false;
        }
        BarStyle barStyle = (BarStyle) obj;
        // Each Dimension comparison checks a constant against itself, so equality rests on
        // alignment alone. Since every instance is built with Center, any two BarStyle objects
        // compare equal.
        if (Dimension.areEqual(3.0f, 3.0f) && Dimension.areEqual(2.0f, 2.0f) && Dimension.areEqual(1.5f, 1.5f) && this.alignment == barStyle.alignment && Dimension.areEqual(2.0f, 2.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sizes = MathHelpers.combineHash(MathHelpers.combineHash(Float.hashCode(3.0f) * 31, 2.0f, 31), 1.5f, 31);
        // Alignment is folded in after the three leading sizes and before minHeight, which matches
        // the field order toString prints.
        int withAlignment = (this.alignment.hashCode() + sizes) * 31;
        return Float.hashCode(2.0f) + withAlignment;
    }

    @Override
    public final String toString() {
        String width = Dimension.format(3.0f);
        String spacing = Dimension.format(2.0f);
        String cornerRadius = Dimension.format(1.5f);
        String minHeight = Dimension.format(2.0f);
        return ComposeSurface.finish(ComposeSurface.builderOf("Bar(width=", width, ", spacing=", spacing, ", cornerRadius=").append(cornerRadius).append(", alignment=")
                .append(this.alignment).append(", minHeight="), minHeight, ")");
    }
}
