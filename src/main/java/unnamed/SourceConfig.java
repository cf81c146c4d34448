/*
 * Scheme input built from a source color, a palette style, a dark flag, a font scheme and six
 * tonal palettes, all passed unchanged to SchemeInput.
 */
package unnamed;

public final class SourceConfig extends SchemeInput {
   public SourceConfig(RgbColor sourceColor, PaletteStyle style, boolean dark, FontScheme fontScheme, TonalPalette primaryPalette, TonalPalette secondaryPalette, TonalPalette tertiaryPalette, TonalPalette neutralPalette, TonalPalette neutralVariantPalette, TonalPalette errorPalette) {
      super(sourceColor, style, dark, fontScheme, primaryPalette, secondaryPalette, tertiaryPalette, neutralPalette, neutralVariantPalette, errorPalette);
   }
}
