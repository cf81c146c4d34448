/*
 * Composable body of a toaster. It remembers callbacks bound to the dismiss scheduler, a lookup
 * that tracks the index, dismiss data and a scale spec. It starts two effects, one reacting to the
 * message list and one to phase or index changes. It then emits a node tagged "Toaster" whose
 * content is a TouchLambda built from the captured slots. The callbacks, scale spec and effect
 * values are rebuilt when their keys change, while the lookup and dismiss data are created once
 * and kept. When shouldExecute declines, the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ToasterLambda implements Function2 {
    /**
     * Position of this toaster. It is pushed into the lookup on every composition and used as a
     * key for the scale spec and the phase effect.
     */
    public final int index;
    public final DismissScheduler state;
    public final SelectionMode phase;
    public final ModifierChain modifier;
    public final LongCombiner colors;
    public final ScaleProvider shapes;
    public final Function3 header;
    public final Function3 body;
    public final Function3 footer;
    public final Function4 action;
    public final Function3 leading;
    public final boolean dismissible;
    public final int maxLines;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final Function3 icon;
    public final Function3 title;
    public final int duration;
    public final int gravity;
    public final Function3 message;
    public final Function3 subtitle;
    public final Function3 trailing;
    public final Function4 content;

    public ToasterLambda(int index, DismissScheduler manager, SelectionMode phase, ModifierChain modifier, LongCombiner colors, ScaleProvider shapes, Function3 header, Function3 body, Function3 footer, Function4 action, Function3 leading, boolean dismissible, int maxLines, float elevation, long containerColor, long contentColor, Function3 icon, Function3 title, int duration, int gravity, Function3 message, Function3 subtitle, Function3 trailing, Function4 content) {
        this.index = index;
        this.state = manager;
        this.phase = phase;
        this.modifier = modifier;
        this.colors = colors;
        this.shapes = shapes;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.action = action;
        this.leading = leading;
        this.dismissible = dismissible;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.icon = icon;
        this.title = title;
        this.duration = duration;
        this.gravity = gravity;
        this.message = message;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.content = content;
    }

    public final Object invoke(Object p0, Object p1) {
        Composer composerParam = (Composer) p0;
        int changed = (Integer) p1;
        ComposerImpl composer = (ComposerImpl) composerParam;
        // Runs the body only when shouldExecute agrees, given the low bit of changed and whether
        // its low two bits differ from 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DensityScope2 density = (DensityScope2) composer.consume(LocalTheme.DENSITY);
            boolean actionChanged = composer.changedInstance(state);
            Object actionValue = composer.rememberedValue();
            ArrangementType empty = ComposerEmpty.EMPTY;
            // Rebuilt when state is a different instance or when the slot still holds EMPTY, the
            // marker for a slot never written. The three SchedulerCallback values below repeat
            // this pattern with arguments 2, 0 and 1.
            if (actionChanged || actionValue == empty) {
                actionValue = new SchedulerAction(state, 0);
                composer.updateRememberedValue(actionValue);
            }
            Function0 onDismissAction = (Function0) actionValue;
            boolean dismissChanged = composer.changedInstance(state);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new SchedulerCallback(state, 2);
                composer.updateRememberedValue(dismissValue);
            }
            Function1 onDismiss = (Function1) dismissValue;
            boolean showChanged = composer.changedInstance(state);
            Object showValue = composer.rememberedValue();
            if (showChanged || showValue == empty) {
                showValue = new SchedulerCallback(state, 0);
                composer.updateRememberedValue(showValue);
            }
            Function1 onShow = (Function1) showValue;
            boolean hideChanged = composer.changedInstance(state);
            Object hideValue = composer.rememberedValue();
            if (hideChanged || hideValue == empty) {
                hideValue = new SchedulerCallback(state, 1);
                composer.updateRememberedValue(hideValue);
            }
            Function1 onHide = (Function1) hideValue;
            // getClass throws NullPointerException on null, so a null callback fails here before
            // it reaches the lookup.
            onDismissAction.getClass();
            onDismiss.getClass();
            onShow.getClass();
            onHide.getClass();
            Object lookupValue = composer.rememberedValue();
            // Created once from the first composition's index and callbacks and not rebuilt
            // afterwards, even if state changes; only its index state is refreshed below.
            if (lookupValue == empty) {
                ItemLookup2 lookup = new ItemLookup2(index, onDismissAction, onDismiss, onShow, onHide);
                composer.updateRememberedValue(lookup);
                lookupValue = lookup;
            }
            ItemLookup2 dismissActionLookup = (ItemLookup2) lookupValue;
            ((HolderState) dismissActionLookup.indexState).setValue(index);
            Object dismissDataValue = composer.rememberedValue();
            if (dismissDataValue == empty) {
                dismissDataValue = new DismissData();
                composer.updateRememberedValue(dismissDataValue);
            }
            DismissData dismissState = (DismissData) dismissDataValue;
            // Uses bitwise OR rather than logical OR, so both changed calls always run. The scale
            // spec is rebuilt when density is a new instance or index changes.
            boolean scaleChanged = composer.changedInstance(density) | composer.changed(index);
            Object scaleValue = composer.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
                scaleValue = new ScaleSpec(density, index);
                composer.updateRememberedValue(scaleValue);
            }
            ScaleSpec windowManager = (ScaleSpec) scaleValue;
            SnapshotStateList messages = state.messages;
            // The message effect is keyed on the state and the lookup, and runs against the
            // scheduler's message list.
            boolean messagesChanged = composer.changedInstance(state) | composer.changedInstance(dismissActionLookup);
            Object messagesEffect = composer.rememberedValue();
            if (messagesChanged || messagesEffect == empty) {
                messagesEffect = new ArgHolder(state, dismissActionLookup, null, 10);
                composer.updateRememberedValue(messagesEffect);
            }
            EffectHandler.runEffect(composer, messages, (Function2) messagesEffect);
            boolean keysChanged = composer.changedInstance(state) | composer.changedInstance(dismissActionLookup);
            // The phase effect adds the phase ordinal and index to those keys, so a change of
            // phase or position produces a new EffectKey.
            boolean phaseChanged = keysChanged | composer.changed(phase.ordinal()) | composer.changed(index);
            Object phaseEffect = composer.rememberedValue();
            if (phaseChanged || phaseEffect == empty) {
                EffectKey effectKey = new EffectKey(state, dismissActionLookup, phase, index, null);
                composer.updateRememberedValue(effectKey);
                phaseEffect = effectKey;
            }
            EffectHandler.runKeyedEffect(state, dismissActionLookup, phase, (Function2) phaseEffect, composer);
            ModifierChain testableModifier = ComposeUtils2.testTag(modifier, "Toaster");
            // The content lambda closes over every captured slot plus the scale spec and dismiss
            // state remembered above.
            ComposableContent2 toasterContent = ComposableLambdas.composableLambda(-1260397782, new TouchLambda(state, header, body, footer, action, index, leading, dismissible, maxLines, elevation, containerColor, contentColor, icon, title, colors, duration, gravity, windowManager, dismissState, message, subtitle, trailing, content), composer);
            // Receives the same lookup, dismiss state and scale spec that the effects and content
            // use, along with the tagged modifier, colors and shapes.
            ComposeNodeEmitter.emit(dismissActionLookup, dismissState, windowManager, testableModifier, colors, shapes, toasterContent, composer, 0x00C00180);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
