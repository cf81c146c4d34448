/*
 * Composable Function2 that builds the scaffold body and hands it to a container. When the
 * composer allows the pass, invoke builds a ScreenContentLambda14 from every stored value except
 * the container and wraps it under a fixed key. It then calls the container with that content.
 * Otherwise it skips to the group end. Unit is returned on both paths, so callers get no result
 * from the content itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldContentLambda implements Function2 {
    /**
     * The only captured value not forwarded to the content lambda; it receives the content, the
     * composer and the flag value 6.
     */
    public final Function3 $container;
    public final TextStyleValue $scrollState;
    public final SheetStateHolder $viewportState;
    public final int $maxLines;
    public final int $minLines;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final ColorsValue $scaffoldContent;
    public final Selection2 layoutInfo;
    public final Transformer2 currentTargetElement;
    public final ModifierChain nextStateValue;
    public final ModifierChain parentOwner;
    public final ModifierChain questionnaireAnswer;
    public final ModifierChain $suffix;
    public final ScrollHost $layoutState;
    public final Handle $keyboardOptions;
    public final boolean $singleLine;
    public final boolean $expanded;
    public final LayoutDirectionSource $dragState;
    public final CoroutineScope $targetElement;
    public final Function1 $onValueChange;
    public final IndexMapper $focusRequester;
    public final DensityScope2 previousStateValue;

    /**
     * Stores each argument in the field at the same position; invoke passes all of them except
     * container on to ScreenContentLambda14 in this same order.
     */
    public ScaffoldContentLambda(Function3 container, TextStyleValue scrollState, SheetStateHolder viewportState, int maxLines, int minLines,
            boolean enabled, boolean readOnly, ColorsValue scaffoldContent, Selection2 layoutInfo, Transformer2 currentTargetElement,
            ModifierChain nextStateValue, ModifierChain parentOwner, ModifierChain questionnaireAnswer, ModifierChain suffix,
            ScrollHost layoutState, Handle keyboardOptions, boolean singleLine, boolean expanded, LayoutDirectionSource dragState,
            CoroutineScope targetElement, Function1 onValueChange, IndexMapper focusRequester, DensityScope2 previousStateValue) {
        this.$container = container;
        this.$scrollState = scrollState;
        this.$viewportState = viewportState;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$scaffoldContent = scaffoldContent;
        this.layoutInfo = layoutInfo;
        this.currentTargetElement = currentTargetElement;
        this.nextStateValue = nextStateValue;
        this.parentOwner = parentOwner;
        this.questionnaireAnswer = questionnaireAnswer;
        this.$suffix = suffix;
        this.$layoutState = layoutState;
        this.$keyboardOptions = keyboardOptions;
        this.$singleLine = singleLine;
        this.$expanded = expanded;
        this.$dragState = dragState;
        this.$targetElement = targetElement;
        this.$onValueChange = onValueChange;
        this.$focusRequester = focusRequester;
        this.previousStateValue = previousStateValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        int changed = (Integer) changedObj;
        // The pass may be skipped only when the low two bits of changed equal 2. For example,
        // changed 2 gives shouldRun false, while changed 0 or 3 gives true; bit 0 is also handed
        // to the composer.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            // The new ScreenContentLambda14 is wrapped by rememberLambda under a fixed key
            // together with the composer before the container sees it.
            ComposableContent2 content = ComposableLambdas.rememberLambda(-44346382, new ScreenContentLambda14(this.$scrollState, this.$viewportState,
                    this.$maxLines, this.$minLines, this.$enabled, this.$readOnly, this.$scaffoldContent, this.layoutInfo,
                    this.currentTargetElement, this.nextStateValue, this.parentOwner, this.questionnaireAnswer, this.$suffix,
                    this.$layoutState, this.$keyboardOptions, this.$singleLine, this.$expanded, this.$dragState, this.$targetElement,
                    this.$onValueChange, this.$focusRequester, this.previousStateValue), composerImpl);
            Integer flags = 6;
            this.$container.invoke(content, composerImpl, flags);
        } else {
            // When the pass is skipped, the container is not invoked at all.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
