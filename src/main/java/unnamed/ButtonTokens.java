/*
 * Holds fixed styling values for a button as static constants: color roles, two disabled opacities
 * of 0.38 and a container size of 40. All of them are assigned once, in the static initializer,
 * when the class is first used.
 */
package unnamed;

/**
 * Color, opacity and size tokens.
 */
public abstract class ButtonTokens {
    public static final ColorRole primaryColor;

    public static final ColorRole onSurfaceColor;

    public static final float disabledContainerOpacity;

    public static final ColorRole surfaceColor;

    public static final ColorRole onPrimaryColor;

    public static final float containerSize;

    public static final float disabledOpacity;

    public static final ColorRole disabledContentColor;

    public static final ColorRole onSurfaceVariantColor;

    static {
        TokenSet tokens = TokenSets.DEFAULT;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        disabledContainerOpacity = 0.38F;
        surfaceColor = ColorRole.Surface;
        onPrimaryColor = ColorRole.OnPrimary;
        ShapeRole shape = ShapeRole.CornerExtraLarge;
        containerSize = 40.0F;
        disabledOpacity = 0.38F;
        // Copies the role already stored in onSurfaceColor, so this assignment must stay after
        // that one.
        disabledContentColor = onSurfaceColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
