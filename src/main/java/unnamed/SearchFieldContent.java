/*
 * Composes a text field node. It gathers focus and window-focus state, starts an effect tied to
 * coroutineOwner, turns the line limits into a modifier, emits a layout node with that modifier,
 * renders the decorated content inside it, and adds selection handles when they should show. All
 * inputs are fixed at construction, and invoke is the composable body called with a composer and
 * change flags. Each remembered value follows one pattern: read rememberedValue, and build and
 * store a new value when it is the EMPTY marker or a key changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final CoroutineOwner coroutineOwner;
    /**
     * A MultiLineHeight gives the min and max line counts; any other value means exactly one line.
     */
    public final DefaultsHolder3 lineLimits;
    public final TextStyle textStyle;
    public final MeasureScope2 shape;
    public final boolean singleLine;
    public final InteractionType interactionType;
    public final CardSession session;
    public final EditingState indicator;
    public final BrushSpec brush;
    public final boolean enabled;
    public final KeyboardOptions keyboardOptions;
    public final Orientation2 keyboardActions;
    public final VisualTransformation visualTransformation;
    public final StorageRepository modifier;
    public final Function2 content;
    public final DecoratorFunction decorator;

    public SearchFieldContent(CoroutineOwner coroutineOwner, DefaultsHolder3 lineLimits, TextStyle textStyle, MeasureScope2 shape,
            boolean singleLine, InteractionType interactionType, CardSession session, EditingState indicator, BrushSpec brush,
            boolean enabled, KeyboardOptions keyboardOptions, Orientation2 keyboardActions,
            VisualTransformation visualTransformation, StorageRepository modifier, Function2 content,
            DecoratorFunction decorator) {
        this.coroutineOwner = coroutineOwner;
        this.lineLimits = lineLimits;
        this.textStyle = textStyle;
        this.shape = shape;
        this.singleLine = singleLine;
        this.interactionType = interactionType;
        this.session = session;
        this.indicator = indicator;
        this.brush = brush;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.modifier = modifier;
        this.content = content;
        this.decorator = decorator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only bits 0 and 1 of the flags matter: the body is skipped only when they equal 2, that
        // is, bit 0 clear and bit 1 set.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedBit, shouldCompose)) {
            CoroutineOwner coroutineOwner = this.coroutineOwner;
            // Focus state gathered from coroutineOwner; it is null-checked below and fed into the
            // derived window-focus state.
            State focusedState = InteractionStates.collectAsState(coroutineOwner, composerImpl, 0);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // On first composition a false flag state is created and stored, so later passes reuse
            // the same state.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.c.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState2 flagState = (MutableState2) rememberedValue;
            boolean ownerChanged = composerImpl.changed(coroutineOwner);
            Object effectValue = composerImpl.rememberedValue();
            // The effect is rebuilt when coroutineOwner changes, so it always captures the current
            // owner together with the stored flag state.
            if (ownerChanged || effectValue == empty) {
                effectValue = new RememberEffect(coroutineOwner, flagState, null, 0);
                composerImpl.updateRememberedValue(effectValue);
            }
            // Launched with coroutineOwner as its key.
            TextFieldDialogEffect.launchedEffect(composerImpl, coroutineOwner, (Function2) effectValue);
            WindowInfoSource windowInfo = (WindowInfoSource) composerImpl.consume(CompositionLocalProviders.LocalWindowInfo);
            boolean keysChanged = composerImpl.changed(coroutineOwner) | composerImpl.changed(windowInfo);
            Object derivedValue = composerImpl.rememberedValue();
            // | evaluates both changed calls on every pass. The derived state combines window info
            // with focus and is rebuilt when either coroutineOwner or windowInfo changes.
            if (keysChanged || derivedValue == empty) {
                derivedValue = StateFactory.derived(new DispatchThunk3(22, windowInfo, focusedState));
                composerImpl.updateRememberedValue(derivedValue);
            }
            State windowFocusedState = (State) derivedValue;
            ((Boolean) focusedState.getValue()).getClass();
            DefaultsHolder3 lineLimits = this.lineLimits;
            int maxLines;
            int minLines;
            // A MultiLineHeight with minHeightInLines 2 and maxHeightInLines 5 gives 2 and 5;
            // anything else falls back to 1 and 1, and checkLineRange then checks the pair.
            if (lineLimits instanceof MultiLineHeight) {
                MultiLineHeight multiLineHeight = (MultiLineHeight) lineLimits;
                minLines = multiLineHeight.minHeightInLines;
                maxLines = multiLineHeight.maxHeightInLines;
            } else {
                minLines = 1;
                maxLines = 1;
            }
            SharedUtils.checkLineRange(minLines, maxLines);
            TextStyle style = this.textStyle;
            boolean singleLine = this.singleLine;
            MeasureScope2 shape = this.shape;
            // singleLine is passed twice, alongside style, the line range and shape.
            ModifierChain baseModifier = ModifierExtensions2.fromElement(new TextFieldModifier(style, minLines, maxLines, singleLine, singleLine, shape));
            boolean windowFocused = (Boolean) windowFocusedState.getValue();
            boolean flag = (Boolean) flagState.getValue();
            InteractionType touch = InteractionType.Touch;
            // True only when the interaction type is Touch.
            boolean isTouch = interactionType == touch;
            CardSession session = this.session;
            EditingState indicator = this.indicator;
            BrushSpec brush = this.brush;
            boolean enabled = this.enabled;
            KeyboardOptions keyboardOptions = this.keyboardOptions;
            Orientation2 keyboardActions = this.keyboardActions;
            VisualTransformation visualTransformation = this.visualTransformation;
            StorageRepository modifier = this.modifier;
            // Appends the node carrying window focus, the remembered flag, touch mode and the
            // editing settings after the line-limit modifier.
            ModifierChain then = baseModifier.then(new TextFieldModifierNode(windowFocused, flag, isTouch, shape, session, indicator,
                    brush, enabled, keyboardOptions, keyboardActions, visualTransformation, modifier));
            MeasurePolicySpec measurePolicy = CompositionHelpers.measurePolicy(ComposeUiHelper.TOP_START, true);
            // The key hash, local map and materialized modifier are read before startReusableNode
            // and applied to the node by the setters below.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeCompositionContext localMap = composerImpl.currentCompositionLocalMap();
            ModifierChain materialized = AnimatedVector2DefaultsKt.materialize(composerImpl, then);
            ComposeCompanion.Companion.getClass();
            composerImpl.startReusableNode();
            // When inserting, a new node is created; otherwise the existing node at this position
            // is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeConstructors.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Setters run in this order: measure policy, locals, key hash (then synced), modifier.
            ComposeNodeEmitter.set(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeNodeEmitter.set(composerImpl, localMap, ComposeNodeSetters.SetCompositionLocals);
            ComposeNodeEmitter.set(composerImpl, keyHash, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeNodeEmitter.syncCompositeKey(composerImpl);
            ComposeNodeEmitter.set(composerImpl, materialized, ComposeNodeSetters.SetModifier);
            Function2 content = this.content;
            DecoratorFunction decorator = this.decorator;
            // The decorated content is rendered inside the node with shape, session, style,
            // singleLine, content and decorator.
            CompositionHelpers.render(new TextFieldDecoratedContent(shape, session, style, singleLine, content, decorator), composerImpl, 0);
            // Handles are composed only when the field is enabled, the window-focus state is true
            // and the indicator's visibleState is true. Each branch closes every group it opens.
            if (enabled && (Boolean) windowFocusedState.getValue() && (Boolean) ((ObservableValue) indicator.visibleState).getValue()) {
                composerImpl.startReplaceGroup(-810643092);
                ButtonComponent.handles(indicator, composerImpl, 8);
                // The cursor handle's group is nested inside the handles group, and the two
                // end(false) calls below close them innermost first.
                composerImpl.startReplaceGroup(-810515961);
                ButtonComponent.cursorHandle(indicator, composerImpl, 8);
                composerImpl.end(false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-810379778);
                composerImpl.end(false);
            }
            // Closes the node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
