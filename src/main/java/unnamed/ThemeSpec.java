/*
 * Interface for a named theme exposing its color palette and type scale.
 */
package unnamed;

public interface ThemeSpec {
    String getName();
    ColorPalette getColors();
    TypeScale getTypography();
}
