/*
 * Stores a color source and dark flag, and at construction builds its TonePalette with one
 * constant for dark mode and another for light mode.
 */
package unnamed;

public final class ThemeConfig implements ThemeSpec {
   public final ColorSource source;
   public final boolean isDark;
   public final TonePalette palette;

   public ThemeConfig(final ColorSource source, final boolean isDark) {
      super();

      this.source = source;
      this.isDark = isDark;
      this.palette = isDark ? new TonePalette(0x0B) : new TonePalette(0x0E);
   }
}
