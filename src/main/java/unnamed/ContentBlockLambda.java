package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body that draws a content block from the captured settings. The content slot is
 * supplied by the caller on each call, not captured.
 */
public final class ContentBlockLambda implements Function3 {
   public final String label;
   public final VisibilityMode visibility;
   public final Shape shape;
   public final float elevation;
   public final long durationMillis;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final AngleState enabledState;

   public ContentBlockLambda(String label, VisibilityMode visibility, Shape shape, float elevation, long durationMillis, Function2 leadingContent, Function2 trailingContent, MutableState2 enabledState) {
      this.label = label;
      this.visibility = visibility;
      this.shape = shape;
      this.elevation = elevation;
      this.durationMillis = durationMillis;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
      Function2 content = (Function2) contentArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // If the caller's flags carry no change information for content, the composer is asked and 4
      // (changed) or 2 (unchanged) is recorded.
      if ((changed & 6) == 0) {
         changed |= ((ComposerImpl) composer).changed(content) ? 4 : 2;
      }

      // The body runs unless these bits report content unchanged. Otherwise the whole group is
      // skipped.
      boolean shouldRun = (changed & 19) != 18;
      int skipFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
         // The enabled state is read only when the body runs, so a skipped pass never reads it.
         boolean enabled = (Boolean) this.enabledState.getValue();
         AnalyticsLogger.contentBlock(this.label, this.visibility, this.shape, this.elevation, this.durationMillis, this.leadingContent, this.trailingContent, enabled, content, composerImpl, changed << 24 & 234881024);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
