/*
 * Acts as a six-argument composable lambda that fills in changed bits for the renderer, modifier,
 * logger and flag arguments. It then calls ColorTokens.render with the captured provider, theme
 * and tokens, unless Y permits skipping.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class SwipeStateFunction implements Function6 {
   public final RenderMode provider;
   public final ThemeConfig theme;
   public final Set tokens;
   public final MapViewOptions navigator;

   public SwipeStateFunction(RenderMode provider, ThemeConfig theme, Set tokens, MapViewOptions navigator) {
      this.provider = provider;
      this.theme = theme;
      this.tokens = tokens;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
      MapRenderer renderer = (MapRenderer)obj;
      ModifierChain modifier = (ModifierChain)obj2;
      SafeLogger logger = (SafeLogger)obj3;
      boolean flag = (Boolean)obj4;
      d91 composer = (d91)obj5;
      int changed = (Integer)obj6;
      renderer.getClass();
      modifier.getClass();
      int dirty;
      // Each argument owns a 3-bit slot. When the caller left a slot at zero, the composer is
      // queried, and the slot gets the higher code (4, 32, 256, 2048) or the lower one (2, 16,
      // 128, 1024).
      if ((changed & 6) == 0) {
         // When bit 8 is set, j is used for the renderer in place of h.
         dirty = (((changed & 8) == 0 ? ((ow2)composer).h(renderer) : ((ow2)composer).j(renderer)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((ow2)composer).h(modifier) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= ((ow2)composer).h(logger) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= ((ow2)composer).i(flag) ? 2048 : 1024;
      }

      // Only the exact pattern 9362 under mask 9363 passes false to Y; any slot reporting
      // otherwise forces the body to run.
      boolean shouldRun = (dirty & 9363) != 9362;

      ow2 composerImpl = (ow2)composer;
      if (composerImpl.Y(dirty & 1, shouldRun)) {
         RenderMode provider = this.provider;
         ThemeConfig theme = this.theme;
         composerImpl.f0(2080250853, composerImpl.K(provider, theme));
         this.navigator.settings.getClass();
         // Shifting by 12 moves each 3-bit slot up four positions for render; the renderer keeps
         // its low slot through dirty & 0xe.
         int shifted = dirty << 12;
         ColorTokens.render(renderer, this.tokens, theme, provider, modifier, logger, flag, composerImpl, dirty & 0xe | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
         composerImpl.s(false);
      } else {
         composerImpl.b0();
      }

      return Unit.INSTANCE;
   }
}
