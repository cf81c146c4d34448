package unnamed;

public abstract class SearchBarDefaults {
    public static final ColorRole containerColor;
    public static final ShapeRole shape;
    public static final ColorRole variantColor;
    public static final float disabledAlpha;
    public static final float elevation;
    public static final float borderWidth;

    static {
        // Fixed once at class load. Every reader shares these values, including the 0.38 disabled
        // alpha.
        containerColor = ColorRole.SurfaceContainerHighest;
        shape = ShapeRole.CornerMedium;
        variantColor = ColorRole.SurfaceVariant;
        disabledAlpha = 0.38f;
        elevation = 6.0f;
        borderWidth = 1.0f;
    }
}
