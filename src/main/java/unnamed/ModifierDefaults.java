/*
 * Holds Compose defaults: a shared ContentPadding of 16 on all four sides, and two builders that
 * pair a content colour with palette slot 23. Each builder caches its LeadingContent in the
 * composer until either colour changes.
 */
package unnamed;

public abstract class ModifierDefaults {
   public static final ContentPadding DefaultCornerRadius = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);

   public static LeadingContent rememberPaddingStart(long contentColor, Composer composer, int changed) {
      // When bit 0 of changed is set, the passed colour is replaced with palette slot 38; the top
      // variant uses slot 32 instead.
      if ((changed & 1) != 0) {
         contentColor = ((ColorPalette)((ComposerImpl)composer).consume(ColorSchemes.localPalette)).getColorSlot38();
      }

      long colorSlot = ((ColorPalette)((ComposerImpl)composer).consume(ColorSchemes.localPalette)).getColorSlot23();
      // The non-short-circuit | runs both changed calls every time, so the composer's recorded
      // slots stay in step on every recomposition.
      boolean invalid = ((ComposerImpl)composer).changed(contentColor) | ((ComposerImpl)composer).changed(colorSlot);
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Object remembered = composerImpl.rememberedValue();
      // EMPTY means nothing has been remembered yet, as on the first composition.
      if (invalid || remembered == CompositionSentinel.EMPTY) {
         remembered = new LeadingContent(contentColor, colorSlot);
         composerImpl.updateRememberedValue(remembered);
      }

      return (LeadingContent)remembered;
   }

   public static LeadingContent rememberPaddingTop(long contentColor, Composer composer, int changed) {
      if ((changed & 1) != 0) {
         contentColor = ((ColorPalette)((ComposerImpl)composer).consume(ColorSchemes.localPalette)).getColorSlot32();
      }

      long colorSlot = ((ColorPalette)((ComposerImpl)composer).consume(ColorSchemes.localPalette)).getColorSlot23();
      boolean invalid = ((ComposerImpl)composer).changed(contentColor) | ((ComposerImpl)composer).changed(colorSlot);
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == CompositionSentinel.EMPTY) {
         remembered = new LeadingContent(contentColor, colorSlot);
         composerImpl.updateRememberedValue(remembered);
      }

      return (LeadingContent)remembered;
   }
}
