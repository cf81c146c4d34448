/*
 * Fixed token roles for a container: inverse surface color, extra small corners, and
 * inverse-on-surface supporting text in small body type.
 */
package unnamed;

public abstract class TokenDefaults {
    public static final ColorRole containerColor = ColorRole.InverseSurface;
    public static final ShapeRole containerShape = ShapeRole.CornerExtraSmall;
    public static final ColorRole supportingTextColor = ColorRole.InverseOnSurface;
    public static final TypeRole supportingTextFont = TypeRole.BodySmall;
}
