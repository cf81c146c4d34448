/*
 * Captures a boolean, a long and two object arguments, then runs one of four composable contents
 * when invoked with a composer and a changed-flags int. Kind 0 composes inline. It emits either a
 * sized row around a button or a bare button, and keeps the click action remembered across
 * recompositions. Kinds 1 to 3 forward the captured values to screen-level content functions. The
 * constructor used fixes the kind and the types that must be stored in firstArg and secondArg.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.LoadDataKt;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;
import com.sollavik.ancode.screen.person.MessageNotificationSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda8 implements Function2 {
    /**
     * The first and third constructors fix 0 and 3. The generic constructor takes its kind from
     * the caller, and any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int kind;
    public final long offset;
    public final boolean selected;
    public final Object firstArg;
    public final Object secondArg;

    public ScreenContentLambda8(long offset, boolean selected, ModifierChain modifier, TimestampProvider onClickSource) {
        this.kind = 0;
        this.offset = offset;
        this.selected = selected;
        this.firstArg = modifier;
        this.secondArg = onClickSource;
    }

    /**
     * firstArg must suit the kind: a VectorIcon for kind 1 or a String for kind 2. Otherwise the
     * cast fails in invoke.
     */
    public ScreenContentLambda8(boolean selected, long offset, Object firstArg, String secondArg, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.offset = offset;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * For kind 3, firstArg is the MemberItem and secondArg the app bar action callback.
     */
    public ScreenContentLambda8(boolean selected, MemberItem member, long offset, Function0 onTopAppBarActionClick) {
        this.kind = 3;
        this.selected = selected;
        this.firstArg = member;
        this.offset = offset;
        this.secondArg = onTopAppBarActionClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj_1) {
        switch (this.kind) {
            case 0: {
                ModifierChain modifier = (ModifierChain) this.firstArg;
                TimestampProvider onClickSource = (TimestampProvider) this.secondArg;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj_1;
                // When changed & 3 equals 2, nothing relevant changed and composition may be
                // skipped. Bit 0 is passed as the forced flag. changed = 2 gives shouldCompose
                // false and forced 0, while changed = 3 gives true and 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldRun(forced, shouldCompose)) {
                    long offset = this.offset;
                    boolean selected = this.selected;
                    // 9205357640488583168L marks an unspecified size
                    if (offset != 9205357640488583168L) {
                        // In the sized path the button goes in a row that is end-aligned when
                        // selected and start-aligned otherwise. The offset's width and height are
                        // the first two bounds given to sizeIn.
                        impl.startGroup(3458246);
                        RowArrangement arrangement = selected ? RowArrangements.END : RowArrangements.START;
                        ModifierChain sized = SizeModifiers.sizeIn(modifier, PxValueAccessor.widthOf(offset), PxValueAccessor.heightOf(offset), 0.0F, 0.0F, 12);
                        ColumnLayoutHelper measurePolicy = LayoutMeasurer2.rowPolicy(arrangement, Alignments.CENTER_VERTICALLY, impl, 0);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        ComposeCompositionContext locals = impl.currentLocals();
                        ModifierChain materialized = AnimatedVector2DefaultsKt.materialize(impl, sized);
                        impl.startNode();
                        // A new node is created only while inserting. Later passes reuse the
                        // existing node, and then the measure policy, locals, key hash and
                        // modifier are written onto it.
                        if (impl.inserting) {
                            impl.createNode(ComposeNodeConstructors.CONSTRUCTOR);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeEmitter.set(impl, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                        ComposeNodeEmitter.set(impl, locals, ComposeNodeSetters.SET_LOCALS);
                        ComposeNodeEmitter.set(impl, keyHash, ComposeNodeSetters.SET_KEY_HASH);
                        ComposeNodeEmitter.syncKeyHash(impl);
                        ComposeNodeEmitter.set(impl, materialized, ComposeNodeSetters.SET_MODIFIER);
                        boolean sourceChanged = impl.changed(onClickSource);
                        Object remembered = impl.rememberedValue();
                        // The click action is rebuilt only when onClickSource changed or nothing
                        // was remembered yet. Otherwise the remembered instance is reused, so
                        // onClick stays the same object across recompositions.
                        if (sourceChanged || remembered == ComposerEmpty.SENTINEL) {
                            remembered = new ActionLambda(onClickSource, 1);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The button gets the plain companion modifier here because the caller's
                        // modifier was already applied to the row.
                        ButtonComponent.render(selected, ModifierCompanion.INSTANCE, onClick, impl, 6);
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else {
                        // In the unsized path the caller's modifier goes straight to the button
                        // with no wrapping row, and a different ActionLambda variant is
                        // remembered.
                        impl.startGroup(4389176);
                        boolean sourceChanged = impl.changed(onClickSource);
                        Object remembered = impl.rememberedValue();
                        if (sourceChanged || remembered == ComposerEmpty.SENTINEL) {
                            remembered = new ActionLambda(onClickSource, 0);
                            impl.updateRememberedValue(remembered);
                        }
                        ButtonComponent.render(selected, modifier, (Function0) remembered, impl, 0);
                        impl.endGroup(false);
                    }
                } else {
                    // When the composer declines to run, this group is skipped and nothing new is
                    // emitted.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer_2 = (UiComposer) obj;
                return FamilyLocationsScreenKt.floatButtonContent(this.selected, this.offset, (VectorIcon) this.firstArg, (String) this.secondArg, composer_2, (Integer) obj_1);
            }
            case 2: {
                UiComposer composer_3 = (UiComposer) obj;
                return LoadDataKt.invokeLoadDataContent(this.selected, this.offset, (String) this.firstArg, (String) this.secondArg, composer_3, (Integer) obj_1);
            }
            // Any kind other than 0, 1 or 2 ends here and casts firstArg to MemberItem and
            // secondArg to Function0.
            default: {
                UiComposer composer_4 = (UiComposer) obj;
                return MessageNotificationSettingsScreenKt.topAppBarContent(this.selected, (MemberItem) this.firstArg, this.offset, (Function0) this.secondArg, composer_4, (Integer) obj_1);
            }
        }
    }
}
