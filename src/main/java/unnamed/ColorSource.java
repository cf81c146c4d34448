/*
 * Resolves a packed color from one of two sources chosen by kind. Kind 0 reads a BrushColorSpec
 * and scales its color by the spec's alpha. Any other kind returns a BorderModifierElement's color
 * directly.
 */
package unnamed;

public final class ColorSource implements BrushStyle {
    public final int kind;
    public final Object source;

    public ColorSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long resolveColor() {
        switch (this.kind) {
            case 0: {
                BrushColorSpec spec = (BrushColorSpec) this.source;
                ShapeDrawer brush = spec.brush;
                SolidColorBrush solidBrush;
                if (brush instanceof SolidColorBrush) {
                    solidBrush = (SolidColorBrush) brush;
                } else {
                    solidBrush = null;
                }

                long color;
                if (solidBrush != null) {
                    color = solidBrush.color;
                } else if (brush != null) {
                    // A brush that is not a SolidColorBrush yields a color built from all-zero
                    // components in the default space, while a missing brush falls back to the
                    // spec's own color.
                    color = ColorMath.color(0.0F, 0.0F, 0.0F, 0.0F, ColorKt2.defaultSpace);
                } else {
                    color = spec.color;
                }

                // 16L marks an unspecified color, which is returned unchanged
                if (color != 16L) {
                    // Multiplies the current alpha by spec.alpha, e.g. an alpha of 0.8 with
                    // spec.alpha 0.5 gives 0.4.
                    color = Color2.copyWithAlpha(Color2.alphaOf(color) * spec.alpha, color);
                }

                return color;
            }
            default: {
                BorderModifierElement element = (BorderModifierElement) this.source;
                return element.color;
            }
        }
    }
}
