/*
 * Replays ComposeUtils2.ProgressIndicatorContent with the captured tab state, state holder,
 * modifier chain, time bounds and alpha, using the Composer passed to invoke. Only the changed
 * mask goes through ComposeSupport.interleaveBits, with its lowest bit set; the default mask is
 * passed on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float $alpha;
    public final ModifierChain $contentState;
    public final long $endTime;
    public final long $startTime;
    public final TabListState $targetState;
    public final ObservableStateHolder $this_ProgressIndicatorContent;

    public ComposeRecomposeLambda(TabListState tabListState, ObservableStateHolder observableStateHolder, ModifierChain modifierChain, long startTime, long endTime, float alpha, int changed, int defaults) {
        this.$targetState = tabListState;
        this.$this_ProgressIndicatorContent = observableStateHolder;
        this.$contentState = modifierChain;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$alpha = alpha;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int i = ComposeSupport.interleaveBits(this.$$changed | 1);
        TabListState tabListState = this.$targetState;
        ObservableStateHolder observableStateHolder = this.$this_ProgressIndicatorContent;
        ModifierChain modifierChain = this.$contentState;
        // Captured values go in constructor order, followed by the composer and the two masks.
        ComposeUtils2.ProgressIndicatorContent(tabListState, observableStateHolder, modifierChain, this.$startTime, this.$endTime, this.$alpha, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
