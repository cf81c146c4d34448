/*
 * Stores the arguments of one tool card composable so it can run later as a Function2 taking a
 * Composer and an int. kind picks the card variant, and every variant receives the same
 * AiToolData, modifier and two stored ints, followed by the Composer and the int passed to invoke.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.AiToolData;
import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;
import com.sollavik.ancode.feature.chat.components.ToolResultCardsKt;

import kotlin.jvm.functions.Function2;

public final class ToolCardLambda implements Function2 {
    /**
     * 0 is the generic call card and 1 the location card. 2 to 4 are health archive loading,
     * loaded and retry, and 5 to 7 are weather retry, loaded and loading. 8 and 9 are recent
     * health data loading and loaded, and every other value is the retry card.
     */
    public final int kind;
    public final AiToolData tool;
    public final ModifierChain modifier;
    /**
     * changed and defaults are passed unchanged as the third and fourth arguments of the chosen
     * function.
     */
    public final int changed;
    public final int defaults;

    public ToolCardLambda(AiToolData aiToolData, ModifierChain modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.tool = aiToolData;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiToolData aiToolData = this.tool;
        ModifierChain modifier = this.modifier;
        int i = this.changed;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        // The second argument must be an Integer, or the cast throws ClassCastException.
        int i3 = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ToolCallCardKt.recomposeGenericToolCallCard(aiToolData, modifier, i, i2, composer, i3);
            case 1:
                return ToolResultCardsKt.invokeLocationToolCard(aiToolData, modifier, i, i2, composer, i3);
            case 2:
                return ToolResultCardsKt.invokeHealthArchiveToolCardLoading(aiToolData, modifier, i, i2, composer, i3);
            case 3:
                return ToolResultCardsKt.invokeHealthArchiveToolCardLoaded(aiToolData, modifier, i, i2, composer, i3);
            case 4:
                return ToolResultCardsKt.invokeHealthArchiveToolCardRetry(aiToolData, modifier, i, i2, composer, i3);
            case 5:
                return ToolResultCardsKt.invokeWeatherToolCardRetry(aiToolData, modifier, i, i2, composer, i3);
            case 6:
                return ToolResultCardsKt.invokeWeatherToolCardLoaded(aiToolData, modifier, i, i2, composer, i3);
            case 7:
                return ToolResultCardsKt.invokeWeatherToolCardLoading(aiToolData, modifier, i, i2, composer, i3);
            case 8:
                return ToolResultCardsKt.invokeRecentHealthDataToolCardLoading(aiToolData, modifier, i, i2, composer, i3);
            case 9:
                return ToolResultCardsKt.invokeRecentHealthDataToolCardLoaded(aiToolData, modifier, i, i2, composer, i3);
            // Any kind outside 0 to 9 ends here, so an unexpected kind shows the recent health
            // data retry card without any error.
            default:
                return ToolResultCardsKt.invokeRecentHealthDataToolCardRetry(aiToolData, modifier, i, i2, composer, i3);
        }
    }
}
