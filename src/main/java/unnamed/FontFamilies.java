/*
 * Shared constants: one font loader and four generic font families, each built from a family name
 * and a descriptive name string.
 */
package unnamed;

public abstract class FontFamilies {
    public static final bo1 FONT_LOADER = new bo1();
    public static final ex2 SANS_SERIF = new ex2("sans-serif", "FontFamily.SansSerif");
    public static final ex2 SERIF = new ex2("serif", "FontFamily.Serif");
    public static final ex2 MONOSPACE = new ex2("monospace", "FontFamily.Monospace");
    public static final ex2 CURSIVE = new ex2("cursive", "FontFamily.Cursive");
}
