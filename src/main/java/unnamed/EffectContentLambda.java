/*
 * Composable body, called with an item, a composer and changed flags, that renders a tab list
 * header and then a body through WhitespaceNodeTypes. Before each render it builds or reuses
 * callbacks stored in the composer's remembered slots. Each callback is recreated only when a
 * value it captures has changed or its slot still holds the empty marker, so recompositions keep
 * the same lambda instances. The first slot holds a ValueHolder around a LinkedHashSet that is
 * created once and shared by two SetMembershipLambda callbacks (modes 0 and 1).
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Merged Function3 wrappers
public final class EffectContentLambda implements Function3 {
    /**
     * All sixteen fields are captured at construction and read on every invoke that does not skip.
     */
    public final TabListState state;
    public final boolean enabled;
    public final Runner2 owner;
    public final CoroutineScope coroutineScope;
    public final LayoutState listener;
    public final ContentConfig config;
    public final Function3 leading;
    public final Function3 trailing;
    public final ValueHolder holder;
    public final Function1 onAction;
    public final EditOperation theme;
    public final Function1 onDismiss;
    public final ReferenceHolder layout;
    public final ColorPalette palette;
    public final FocusRequester dispatcher;
    public final float padding;

    public EffectContentLambda(TabListState state, boolean enabled, Runner2 owner, CoroutineScope coroutineScope, LayoutState listener, ContentConfig config, Function3 leading, Function3 trailing, ValueHolder holder, Function1 onAction, EditOperation theme, Function1 onDismiss, ReferenceHolder layout, ColorPalette palette, FocusRequester dispatcher, float padding) {
        this.state = state;
        this.enabled = enabled;
        this.owner = owner;
        this.coroutineScope = coroutineScope;
        this.listener = listener;
        this.config = config;
        this.leading = leading;
        this.trailing = trailing;
        this.holder = holder;
        this.onAction = onAction;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.layout = layout;
        this.palette = palette;
        this.dispatcher = dispatcher;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CustomerSupportItem tabState = (CustomerSupportItem) p1;
        ComposeContext composedModifier = (ComposeContext) p2;
        int flags = (Integer) p3;
        // This three-argument lambda tests flags & 0x11 against 16. For example, flags 16 give bit
        // 0 and false, and flags 17 give bit 1 and true.
        boolean shouldRun = (flags & 0x11) != 16;
        ComposerImpl composerReceiver = (ComposerImpl) composedModifier;
        if (composerReceiver.shouldExecute(flags & 1, shouldRun)) {
            Object object = composerReceiver.rememberedValue();
            EmptyMarker2 currentComposer = ComposerDefaults.empty;
            // The set holder has no key, so it is created on the first composition only and kept
            // across every later recomposition.
            if (object == currentComposer) {
                object = new ValueHolder(new LinkedHashSet<>());
                composerReceiver.updateRememberedValue(object);
            }
            ValueHolder modifier1 = (ValueHolder) object;
            TabListState state = this.state;
            // Each rememberedValue call reads the next slot, so these remember steps must keep the
            // same order and count between compositions.
            boolean changed = composerReceiver.changed(state);
            Object value = composerReceiver.rememberedValue();
            if (changed || value == currentComposer) {
                value = new TabStateLambda(state, 1);
                composerReceiver.updateRememberedValue(value);
            }
            Function1 preview2 = (Function1) value;
            Runner2 onCreate = this.owner;
            // Both membership callbacks are keyed only on owner; the set holder they share never
            // changes after creation, so it is not a key.
            changed = composerReceiver.changed(onCreate);
            value = composerReceiver.rememberedValue();
            if (changed || value == currentComposer) {
                value = new SetMembershipLambda(modifier1, onCreate, 0);
                composerReceiver.updateRememberedValue(value);
            }
            Function1 associatedLambda = (Function1) value;
            changed = composerReceiver.changed(onCreate);
            value = composerReceiver.rememberedValue();
            if (changed || value == currentComposer) {
                value = new SetMembershipLambda(modifier1, onCreate, 1);
                composerReceiver.updateRememberedValue(value);
            }
            Function1 removalLambda = (Function1) value;
            CoroutineScope coroutineScope = this.coroutineScope;
            // Bitwise | is used instead of || so that both calls always run; each changed check
            // also consumes a slot, and skipping one would misalign the later reads.
            changed = composerReceiver.changedInstance(coroutineScope) | composerReceiver.changed(state);
            value = composerReceiver.rememberedValue();
            FocusRequester dispatcher = this.dispatcher;
            if (changed || value == currentComposer) {
                // The invoker captures the scope, the state and the focus dispatcher, but only the
                // scope and the state are keys, so a new dispatcher alone does not rebuild it.
                value = new ScopedTaskInvoker(coroutineScope, state, dispatcher, 5);
                composerReceiver.updateRememberedValue(value);
            }
            Function0 createPortalLambda = (Function0) value;
            boolean enabled = this.enabled;
            ValueHolder holder = this.holder;
            WhitespaceNodeTypes.renderHeader(
                state,
                enabled,
                false,
                preview2,
                associatedLambda,
                removalLambda,
                createPortalLambda,
                this.listener,
                this.config,
                this.leading,
                this.trailing,
                holder,
                composerReceiver,
                0
            );
            Function1 onAction = this.onAction;
            // The action callback is rebuilt when onAction, the scope or the state changes; it
            // also captures the holder, which is not a key.
            changed = composerReceiver.changed(onAction) | composerReceiver.changedInstance(coroutineScope) | composerReceiver.changed(state);
            value = composerReceiver.rememberedValue();
            if (changed || value == currentComposer) {
                value = new SwitchLambda5(onAction, coroutineScope, holder, state, 6);
                composerReceiver.updateRememberedValue(value);
            }
            Function1 actionLambda = (Function1) value;
            changed = composerReceiver.changed(state);
            value = composerReceiver.rememberedValue();
            if (changed || value == currentComposer) {
                value = new TabStateLambda(state, 2);
                composerReceiver.updateRememberedValue(value);
            }
            Function1 obj = (Function1) value;
            // padding is the only non-zero spacing value. holder.value is then cast to
            // ModifierSpec and applied, and it is read again on each composition.
            Modifier2 paddedModifier = ColorFactory.applySpec(
                PaddingModifiers.padding(
                    ModifierDefaults.base,
                    0.0f,
                    this.padding,
                    0.0f,
                    0.0f,
                    13
                ),
                (ModifierSpec) holder.value
            );
            WhitespaceNodeTypes.renderBody(
                state,
                actionLambda,
                this.theme,
                this.onDismiss,
                enabled,
                this.listener,
                this.layout,
                this.palette,
                dispatcher,
                onCreate,
                obj,
                paddedModifier,
                composerReceiver,
                0
            );
        } else {
            // When skipping, neither render runs and no remembered slot is read or updated.
            composerReceiver.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
