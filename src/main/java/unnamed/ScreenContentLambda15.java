/*
 * One Function3 class that serves several composable content bodies, chosen by variant and fed
 * from two shared boolean fields and two untyped argument fields. The first constructor builds
 * variant 0, the second variant 1 and the fourth variant 4; only the general constructor can reach
 * 2 and 3. invoke casts firstArg, secondArg and the parameters to the types its branch expects, so
 * a variant built with the wrong objects fails with ClassCastException. Branches 1 and 2 forward
 * to other composables and return their result, and the rest return Unit.
 */
package unnamed;

import com.sollavik.ancode.feature.iot.antong.ProvisioningState;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda15 implements Function3 {
    public final boolean flag1;
    public final boolean flag2;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Values other than 0 to 3, including 4 from the fourth constructor, run the default branch.
     */
    public final int variant;

    public ScreenContentLambda15(boolean flag1, boolean flag2, ToggleOption option, MutableState2 state) {
        this.variant = 0;
        ToggleKind[] kinds = ToggleKind.$VALUES;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.firstArg = option;
        this.secondArg = state;
    }

    public ScreenContentLambda15(String text, boolean flag1, boolean flag2, Function1 callback) {
        this.variant = 1;
        this.firstArg = text;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.secondArg = callback;
    }

    /**
     * The parameter order here (firstArg, flag1, secondArg, flag2) matches the argument order of
     * the variant 2 call.
     */
    public ScreenContentLambda15(Object firstArg, boolean flag1, Object secondArg, boolean flag2, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.flag1 = flag1;
        this.secondArg = secondArg;
        this.flag2 = flag2;
    }

    public ScreenContentLambda15(boolean flag1, boolean flag2, LabelSpec labelSpec, MutableState2 state) {
        this.variant = 4;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.firstArg = labelSpec;
        this.secondArg = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                ToggleKind[] kinds = ToggleKind.$VALUES;
                final ToggleOption option = (ToggleOption) this.firstArg;
                final AngleState state = (MutableState2) this.secondArg;
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composer = (Composer) p1;
                int n = (Integer) p2;

                columnScope.getClass();
                // If the caller left the scope bits (0x6) empty, the composer's change check fills
                // them with 4 when the scope changed or 2 when it did not.
                if ((n & 0x6) == 0x0) {
                    int i;
                    if (((ComposerImpl) composer).changed(columnScope)) {
                        i = 4;
                    }
                    else {
                        i = 2;
                    }
                    n |= i;
                }
                // The second argument is false exactly when bits 0x13 equal 0x12; e.g. incoming
                // 0x10 becomes 0x12 with an unchanged scope (false) or 0x14 with a changed one
                // (true).
                if (((ComposerImpl) composer).shouldExecute(n & 0x1, (n & 0x13) != 0x12)) {
                    ((ComposerImpl) composer).startReplaceGroup(1823714269);
                    ((ComposerImpl) composer).end(false);
                    ((ComposerImpl) composer).startReplaceGroup(1824068569);
                    // An empty replace group precedes this one; the state's current value is cast
                    // to Function1 and passed to the toggle together with both flags and the
                    // option.
                    ToggleComposables.ToggleComposable(this.flag1, (Function1) state.getValue(), this.flag2, option, composer, 0);
                    ((ComposerImpl) composer).end(false);
                }
                else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final String s = (String) this.firstArg;
                final CustomerSupportItem item = (CustomerSupportItem) p0;
                final Composer composer2 = (Composer) p1;
                final int n2 = (Integer) p2;
                // Branch 1 passes the change flags through untouched and returns whatever
                // groupIconPicker returns; p0 must be a CustomerSupportItem.
                return FamilyComponentsKt.groupIconPicker(s, this.flag1, this.flag2, (Function1) this.secondArg, item, composer2, n2);
            }
            case 2 : {
                final ProvisioningState provisioningState = (ProvisioningState) this.firstArg;
                final Function0 function0 = (Function0) this.secondArg;
                final CustomerSupportIdentifier customerSupportIdentifier = (CustomerSupportIdentifier) p0;
                final Composer composer3 = (Composer) p1;
                final int n3 = (Integer) p2;
                // Branch 2 likewise forwards its arguments, placing the Function0 from secondArg
                // between flag1 and flag2, with p0 cast to CustomerSupportIdentifier.
                return ProvisioningScreenKt.provisioningStepContent(provisioningState, this.flag1, function0, this.flag2, customerSupportIdentifier, composer3, n3);
            }
            case 3: {
                final ItemPosition itemPosition = (ItemPosition) this.firstArg;
                final RadioColorSpec radioButtonColors = (RadioColorSpec) this.secondArg;
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composer4 = (Composer) p1;
                int n4 = (Integer) p2;
                columnScope.getClass();
                // Uses the same scope-bit fill and execute test as branch 0.
                if ((n4 & 0x6) == 0x0) {
                    int j;
                    if (((ComposerImpl)composer4).changed(columnScope)) {
                        j = 4;
                    }
                    else {
                        j = 2;
                    }
                    n4 |= j;
                }
                if (((ComposerImpl) composer4).shouldExecute(n4 & 0x1, (n4 & 0x13) != 0x12)) {
                    ComposerImpl composerImpl = (ComposerImpl)composer4;
                    composerImpl.startReplaceGroup(-2026592900);
                    composerImpl.end(false);
                    // A radio button appears only for ItemPosition.End; any other position opens
                    // and closes an empty group, and each outcome uses its own group key.
                    if (itemPosition == ItemPosition.End) {
                        ((ComposerImpl)composer4).startReplaceGroup(-2026234043);
                        // flag1 goes to the first parameter, the colors to the fourth and flag2 to
                        // the fifth; the two nulls and the flags 48 and 4 are fixed.
                        LayoutNodeBoundsKt.radioButton(this.flag1, null, null, radioButtonColors, this.flag2, composer4, 48, 4);
                        ((ComposerImpl)composer4).end(false);
                    }
                    else {
                        ((ComposerImpl)composer4).startReplaceGroup(-2026016857);
                        ((ComposerImpl)composer4).end(false);
                    }
                }
                else {
                    ((ComposerImpl)composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final LabelSpec labelSpec = (LabelSpec) this.firstArg;
                final ComposableContentLambda content = ModifierExtensions2.columnContent;
                final AngleState state5 = (MutableState2) this.secondArg;
                final ColumnScope columnScope5 = (ColumnScope) p0;
                final Composer composer5 = (Composer) p1;
                int n5 = (Integer) p2;
                columnScope5.getClass();
                if ((n5 & 0x6) == 0x0) {
                    int n6;
                    if (((ComposerImpl)composer5).changed(columnScope5)) {
                        n6 = 4;
                    }
                    else {
                        n6 = 2;
                    }
                    n5 |= n6;
                }
                if (((ComposerImpl)composer5).shouldExecute(n5 & 0x1, (n5 & 0x13) != 0x12)) {
                    // The modifier applies padding with 8.0 as its third value, centers it
                    // horizontally within the column scope, then weights it 1.0 with the flag
                    // false.
                    final ModifierChain modifier = columnScope5.weight(columnScope5.align(ModifierExtensions2.padding(ModifierCompanion.Default, 0.0f, 0.0f, 8.0f, 0.0f, 11), ComposeUiHelper.HORIZONTAL_BIAS_CENTER), 1.0f, false);
                    // The inner column uses top arrangement with start alignment, and its node is
                    // created or reused and configured the same way as other emitted nodes.
                    final ColumnLayoutHelper k = LayoutMeasurer2.rememberMeasurePolicy(ArrangementDefaults.top, ComposeUiHelper.HORIZONTAL_BIAS_START, composer5, 0);
                    final int hash = Long.hashCode(((ComposerImpl)composer5).compositeKeyHash);
                    final ComposeCompositionContext n2 = ((ComposerImpl)composer5).currentCompositionLocalMap();
                    final ModifierChain materialized = ComposeUtils2.materialize(composer5, modifier);
                    ComposeCompanion.Instance.getClass();
                    ((ComposerImpl)composer5).startNode();
                    if (((ComposerImpl)composer5).inserting) {
                        ((ComposerImpl)composer5).createNode(ComposeNodeConstructors.nodeFactory);
                    }
                    else {
                        ((ComposerImpl)composer5).useNode();
                    }
                    ComposeNodeEmitter.set(composer5, k, ComposeNodeSetters.setMeasurePolicy);
                    ComposeNodeEmitter.set(composer5, n2, ComposeNodeSetters.setCompositionLocalMap);
                    ComposeNodeEmitter.set(composer5, hash, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeEmitter.endNode(composer5);
                    ComposeNodeEmitter.set(composer5, materialized, ComposeNodeSetters.setModifier);
                    // The shared columnContent lambda fills the inner column through
                    // ColumnScopeInstance.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer5, Integer.valueOf(6));
                    ((ComposerImpl)composer5).end(true);
                    // labelSpecItem runs after the inner column's end(true), so it is placed after
                    // that column rather than inside it.
                    LabelSpecComposables.labelSpecItem(this.flag1, (Function1) state5.getValue(), this.flag2, labelSpec, composer5, 0);
                }
                else {
                    ((ComposerImpl)composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
