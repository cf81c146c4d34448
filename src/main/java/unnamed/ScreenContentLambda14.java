/*
 * Composes the body of a scrollable text field. On each run that is not skipped, it checks the
 * line limits and builds a field configuration. It reuses or rebuilds a scroll callback keyed on
 * the scroll host and finds which selection edge moved. It then chains an orientation-specific
 * scroll modifier with the stored modifiers and hands that chain and an inner content lambda to
 * LayoutHost.render. ScrollerState.previousSelection carries the last selection from one run to
 * the next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda14 implements Function2 {
    public final TextStyling textStyle;
    public final ScrollHost scrollHost;
    public final int minLines;
    public final int maxLines;
    public final boolean editable;
    public final ScrollerState scrollerState;
    public final FieldValueHolder fieldValue;
    public final TextTransformer transformer;
    public final ModifierChain baseModifier;
    public final ModifierChain stateModifier;
    public final ModifierChain decorationModifier;
    public final ModifierChain endModifier;
    public final PaddingSpec contentPadding;
    public final FieldDecorator decorator;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyboardHost keyboard;
    public final CoroutineScope scope;
    public final Function1 onTextLayout;
    public final InteractionHub interactionHub;
    public final BrushSpec brush;

    /**
     * ignoredFlag is accepted but never stored.
     */
    public ScreenContentLambda14(TextStyling textStyle, ScrollHost scrollHost, int minLines, int maxLines,
            boolean editable, boolean ignoredFlag, ScrollerState scrollerState, FieldValueHolder fieldValue,
            TextTransformer transformer, ModifierChain baseModifier, ModifierChain stateModifier,
            ModifierChain decorationModifier, ModifierChain endModifier, PaddingSpec contentPadding,
            FieldDecorator decorator, boolean enabled, boolean readOnly, KeyboardHost keyboard, CoroutineScope scope,
            Function1 onTextLayout, InteractionHub interactionHub, BrushSpec brush) {
        this.textStyle = textStyle;
        this.scrollHost = scrollHost;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.editable = editable;
        this.scrollerState = scrollerState;
        this.fieldValue = fieldValue;
        this.transformer = transformer;
        this.baseModifier = baseModifier;
        this.stateModifier = stateModifier;
        this.decorationModifier = decorationModifier;
        this.endModifier = endModifier;
        this.contentPadding = contentPadding;
        this.decorator = decorator;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboard = keyboard;
        this.scope = scope;
        this.onTextLayout = onTextLayout;
        this.interactionHub = interactionHub;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerApi composer = (ComposerApi) p1;
        int changed = (Integer) p2;
        // shouldRun is false only when the low two bits equal 2. For example, changed=6 gives
        // 6&3=2, so the engine may skip, while changed=5 gives 1, so it runs.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerEngine engine = (ComposerEngine) composer;
        if (engine.shouldExecute(forced, shouldRun)) {
            int maxLines = this.maxLines;
            // Single-line mode applies only when maxLines is exactly 1.
            boolean singleLine = maxLines == 1;
            int minLines = this.minLines;
            LineLimitChecks.validate(minLines, maxLines);
            ScrollHost scrollHost = this.scrollHost;
            DividedRow config = new DividedRow(this.textStyle, minLines, maxLines, singleLine, this.editable, scrollHost);
            // The callback is rebuilt when the scroll host changed or when nothing is remembered
            // yet; otherwise the earlier instance is reused, so its identity stays the same across
            // runs.
            boolean hostChanged = engine.changed(scrollHost);
            Object remembered = engine.rememberedValue();
            if (hostChanged || remembered == ComposerSentinels.empty) {
                remembered = new CallbackLambda(13, scrollHost);
                engine.updateRememberedValue(remembered);
            }
            Function0 scrollCallback = (Function0) remembered;
            ScrollerState scrollerState = this.scrollerState;
            Orientation2 orientation = (Orientation2) ((SnapshotState) scrollerState.orientationState).getValue();
            FieldValueHolder fieldValue = this.fieldValue;
            long selection = fieldValue.selection;
            int emptyRange = TextRanges.none;
            // Pick the selection edge that moved since the last composition
            int offset = (int) (selection >> 32);
            long previous = scrollerState.previousSelection;
            // The selection packs two offsets into the high and low 32 bits. For example, with
            // previous halves (3,3) and current halves (3,7), the high halves match and the low
            // halves differ, so offset becomes 7. If both halves match, TextRanges.end picks the
            // offset.
            if (offset == (int) (previous >> 32)) {
                offset = (int) (selection & 0xffffffffL);
                if (offset == (int) (previous & 0xffffffffL)) {
                    offset = TextRanges.end(selection);
                }
            }
            // Updated only after the comparison, so the next run compares against this selection;
            // writing it earlier would make both halves always match.
            scrollerState.previousSelection = fieldValue.selection;
            AnnotatedText text = fieldValue.text;
            TransformedValue transformed = TransformerSupport.transform(transformer, text);
            int ordinal = orientation.ordinal();
            ModifierChain scrollModifier;
            // Ordinal 0 uses the clip modifier and 1 the offset modifier; any other ordinal is
            // sent to noBranchMatched, and null is returned.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noBranchMatched();
                    return null;
                }
                scrollModifier = new ScrollOffsetModifier(scrollerState, offset, transformed, scrollCallback);
            } else {
                scrollModifier = new ScrollClipModifier(scrollerState, offset, transformed, scrollCallback);
            }
            // The field configuration comes first, then scroll, the base and state modifiers, the
            // shared standard modifier, decoration and end; padding wraps the whole chain last.
            ModifierChain chained = ModifierExtensions.wrap(FieldModifiers.fromConfig(config)).then(scrollModifier)
                    .then(this.baseModifier).then(this.stateModifier).then(StaticModifiers.standard)
                    .then(decorationModifier).then(endModifier);
            PaddingSpec contentPadding = this.contentPadding;
            LayoutHost.render(PaddingModifiers.apply(chained, contentPadding),
                    ComposableLambdas.rememberComposableLambda(1412697320,
                            new ContentLambda7(decorator, scrollHost, this.enabled, readOnly, keyboard, scope,
                                    onTextLayout, fieldValue, interactionHub, brush, contentPadding, maxLines),
                            engine),
                    engine, 48);
        } else {
            // On a skip, nothing above runs, so previousSelection keeps its earlier value.
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
