/*
 * Composable lambda that lays out a full-width column and fills it with an optional clickable
 * rationale block followed by the caller's column content. Each call first checks the changed
 * flags to decide whether to run or to skip to the group end. When it runs, it builds the modifier
 * chain, emits one layout node and sets that node's measure policy, locals, key hash and modifier
 * in a fixed order. The rationale block appears only when onAction is non-null. Its click and
 * semantics lambdas are remembered and rebuilt only when one of their inputs changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PermissionRationaleContent implements Function2 {
    public final Function2 content;
    public final float threshold;
    public final SheetState time;
    public final Function2 onAction;
    public final Function0 onDismiss;
    public final CoroutineScope scope;
    public final boolean enabled;
    public final ComposableBlock modifier;

    public PermissionRationaleContent(Function2 content, float threshold, SheetState time, Function2 onAction, Function0 onDismiss, CoroutineScope scope, boolean enabled, ComposableBlock modifier) {
        super();
        this.content = content;
        this.threshold = threshold;
        this.time = time;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposeScope composeScope = (ComposeScope)arg1;
        int changedFlags = (Integer)arg2;
        // In the low two bits, the value 2 makes shouldRun false. For example, flags 6 gives 6 & 3
        // = 2, so the body may be skipped, while flags 3 gives 3 and runs. Bit 0 is passed on as
        // the force argument.
        boolean shouldRun = (changedFlags & 3) != 2;
        int force = changedFlags & 1;
        ComposeComposer composer = (ComposeComposer)composeScope;
        if(composer.shouldExecute(force, shouldRun)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            Integer zero = 0;
            // The padding comes from invoking content with the composer and 0, so content must
            // return a PaddingSpec. ThresholdLambda and then SheetStateLambda are chained after
            // it, in that order.
            UiModifier padded = ComposeHost.chain(ModifierFactoriesPad.withPadding(fullWidth, (PaddingSpec)this.content.invoke(composer, zero)), new ThresholdLambda(this.threshold, 1));
            float spacing = RationaleFunctions.spacing;
            SheetState sheetState;
            UiModifier columnModifier = ComposeHost.chain(padded, new SheetStateLambda(sheetState = this.time, 2));
            MeasurePolicyHolder measurePolicy = ColumnPolicies.create(Arrangements.vertical, Alignments.horizontal, composer, 0);
            // The key hash, current locals and materialized modifier are all captured before
            // beginNode opens the node.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposeHost.materialize(composer, columnModifier);
            composer.beginNode();
            // While inserting, a new node is created from the layoutNode constructor. On
            // recomposition the existing node is reused, and the setters below update it on both
            // paths.
            if(composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            }
            else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy, NodeSetters.measurePolicy);
            Updaters.set(composer, locals, NodeSetters.locals);
            Updaters.set(composer, keyHash, NodeSetters.keyHash);
            Updaters.applyKeyHash(composer);
            Updaters.set(composer, materialized, NodeSetters.modifier);
            Function2 action = this.onAction;
            if(action != null) {
                // Each branch opens a group with its own key, so the shown and hidden rationale
                // occupy distinct groups.
                composer.startGroup(-444181086);
                String rationaleTitle = KeyUtils.stringResource(composer, 2131558512);
                String rationaleMessage = KeyUtils.stringResource(composer, 2131558513);
                String confirmText = KeyUtils.stringResource(composer, 2131558515);
                boolean stateChanged = composer.changed(sheetState);
                Function0 dismiss = this.onDismiss;
                // The non-short-circuit | makes every changed call run on every pass, in the same
                // order, whatever the earlier results were.
                boolean dismissChanged = stateChanged | composer.changed(dismiss);
                CoroutineScope coroutineScope = this.scope;
                boolean clickInvalid = dismissChanged | composer.changedInstance(coroutineScope);
                Object onClick = composer.rememberedValue();
                EmptyMarker empty = ComposeEmpty.EMPTY;
                // The click lambda is rebuilt when the sheet state, the dismiss callback or the
                // scope changed, or when nothing is stored yet (the EMPTY marker). Otherwise the
                // stored DismissLambda is reused.
                if(clickInvalid || onClick == empty) {
                    onClick = new DismissLambda(sheetState, dismiss, coroutineScope);
                    composer.updateRememberedValue(onClick);
                }
                // The clickable node is built on a fresh empty modifier, not on the column
                // modifier.
                UiModifier clickable = ModifierFactories.withClickableNode(emptyModifier, false, null, null, null, (Function0)onClick, 15);
                boolean isEnabled = this.enabled;
                // The semantics block depends on seven inputs, including the three strings and the
                // enabled flag, so a change in any one of them rebuilds ContentLambda.
                boolean contentInvalid = composer.changedBoolean(isEnabled) | composer.changed(sheetState) | composer.changed(rationaleMessage) | composer.changed(dismiss) | composer.changed(confirmText) | composer.changedInstance(coroutineScope) | composer.changed(rationaleTitle);
                Object semanticsBlock = composer.rememberedValue();
                if(contentInvalid || semanticsBlock == empty) {
                    ContentLambda contentLambda = new ContentLambda(isEnabled, sheetState, rationaleMessage, confirmText, rationaleTitle, dismiss, coroutineScope);
                    composer.updateRememberedValue(contentLambda);
                    semanticsBlock = contentLambda;
                }
                // Draws the rationale with the clickable, semantics-carrying modifier and the
                // onAction content, then closes the group.
                RationaleFunctions.drawContent(ComposeFocus.withSemantics(clickable, true, (Function1)semanticsBlock), action, composer, 0);
                composer.end(false);
            }
            else {
                // Without onAction, an empty group is still opened and closed here.
                composer.startGroup(-441815104);
                composer.end(false);
            }
            Integer contentFlags = 6;
            // The trailing content always runs inside the column, whether or not the rationale is
            // shown. end(true) then closes the node opened by beginNode.
            this.modifier.invoke(SpacingDefaults.SCOPE, composer, contentFlags);
            composer.end(true);
        }
        else {
            // Skipping leaves the previously emitted node and its children as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
