/*
 * Builds a composable result for a URL inside a Compose restart group, with the behaviour chosen
 * by kind. Kind 0 builds map options from the composition's Context, the URL as style and a fixed
 * size policy, then wraps a pipeline built from them. Any other kind opens an empty group and
 * returns null.
 */
package unnamed;

import android.content.Context;

public final class ComposableFactory {

   public static final ComposableFactory ZERO = new ComposableFactory(0);
   public final   int                   kind;

   public ComposableFactory(int kind) {
      this.kind = kind;
   }

   public final ComposeResult createComposable(String url, UiComposer composer) {
      switch (kind) {
      case 0: {
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         // startRestartGroup here and endGroup below must stay paired on every path, or the
         // composer's group stack is left unbalanced.
         composerImpl.startRestartGroup(-516588309);
         MapOptionsBuilder builder = new MapOptionsBuilder((Context) composerImpl.consume(ConfigurationKeys.CONTEXT_KEY));
         builder.styleUrl = url;
         Size2D defaultSize = Size2D.DEFAULT;
         builder.sizePolicy = new FixedSizePolicy();
         MapOptions options = builder.build();
         PackedFloatOp drawOp = ComposeUiHelper.ON_DRAW;
         // Reads the Context local a second time to obtain the InstanceCache, and passes the
         // default config, the shared draw op and the composer.
         Pipeline pipeline = CardHelper.buildPipeline(options, InstanceCache.getInstance((Context) composerImpl.consume(ConfigurationKeys.CONTEXT_KEY)), Pipeline.DEFAULT_CONFIG, null, drawOp, 1, composerImpl);
         ComposeResult result = new ComposeResult(pipeline);
         composerImpl.endGroup(false);
         return result;
      }
      // Any kind other than 0 emits only an empty group with its own key and returns null, so
      // callers must handle a null result.
      default: {
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         composerImpl.startRestartGroup(1643297092);
         composerImpl.endGroup(false);
         return null;
      }
      }
   }
}
