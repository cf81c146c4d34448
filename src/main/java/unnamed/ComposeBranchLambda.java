/*
 * A Compose-style four-argument callback. Given a flag, a content lambda, a composer scope and a
 * change bitmask, it either shows a dialog that wraps the content or emits an empty group. Both
 * switch branches take the same steps and differ only in group keys, the click-handler case number
 * and the content-lambda case number. The scope's change checks extend the bitmask before the
 * scope decides whether to run or skip. When the flag is true, a click handler bound to the shared
 * state is remembered across recompositions and passed as the first argument to showDialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeBranchLambda implements Function4 {
    /**
     * Picks which of the two key sets and helper case numbers invoke uses. It is fixed at
     * construction.
     */
    public final int caseId;
    public final ComposeState state;

    public ComposeBranchLambda(int i, ComposeState composeState) {
        this.caseId = i;
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        int caseId = this.caseId;
        // Sentinel the scope returns from rememberedValue when nothing has been stored yet.
        Combiner empty = ComposeEmpty.EMPTY;
        ComposeState state = this.state;
        switch (caseId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function2 function2 = (Function2) obj2;
                ComposeScopeImpl composeScope = (ComposeScopeImpl) obj3;
                int intValue = ((Integer) obj4).intValue();
                function2.getClass();
                // Bits under mask 6 record whether the flag changed. When the caller left them
                // zero, the scope is asked and 4 (changed) or 2 (unchanged) is stored. For
                // example, intValue 0 with a changed flag gives i = 4.
                if ((intValue & 6) == 0) {
                    i = intValue | (composeScope.changedFlag(booleanValue) ? 4 : 2);
                } else {
                    i = intValue;
                }
                // Bits under mask 48 do the same for the lambda: 32 if it changed, 16 if not.
                // Continuing the example with an unchanged lambda, i = 4 | 16 = 20.
                if ((intValue & 48) == 0) {
                    i |= composeScope.changedLambda(function2) ? 32 : 16;
                }
                int i3 = i;
                // Mask 147 keeps bits 0, 1, 4 and 7. Only the pattern 146 (flag unchanged, lambda
                // unchanged, bit 7 set, bit 0 clear) gives false here, and bit 0 is passed
                // separately. With i = 20, 20 & 147 = 16, which is not 146, so true is passed.
                if (composeScope.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
                    // The true and false paths open groups with different keys, so the composer
                    // keeps their slots apart when the flag flips.
                    if (booleanValue) {
                        composeScope.startReplaceGroup(-1974619525);
                        boolean changed = composeScope.changedKey(state);
                        Object remembered = composeScope.rememberedValue();
                        // A new handler is built only when the state key changed or nothing is
                        // stored yet. Otherwise the same instance is reused across recompositions
                        // with the same state.
                        if (changed || remembered == empty) {
                            remembered = new ComposeClickHandler(17, state);
                            composeScope.updateRememberedValue(remembered);
                        }
                        ChannelUtils.showDialog((Function0) remembered, ComposeModifierDefaults.defaultModifier(), ChannelUtils.composableLambda(-1335034159, new ComposeContentLambda(2, function2), composeScope), composeScope, 384, 0);
                        composeScope.endGroup(false);
                    } else {
                        // The false path still opens and closes a group, so the group nesting
                        // matches on both paths.
                        composeScope.startReplaceGroup(-1974246657);
                        composeScope.endGroup(false);
                    }
                } else {
                    // When execution is skipped, the scope jumps past this group and keeps its
                    // earlier output.
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any caseId other than 0 lands here. It repeats case 0 with other group keys,
            // click-handler case 19 and content case 4.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Function2 function22 = (Function2) obj2;
                ComposeScopeImpl composeScope2 = (ComposeScopeImpl) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                function22.getClass();
                if ((intValue2 & 6) == 0) {
                    i2 = intValue2 | (composeScope2.changedFlag(booleanValue2) ? 4 : 2);
                } else {
                    i2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= composeScope2.changedLambda(function22) ? 32 : 16;
                }
                int i4 = i2;
                if (composeScope2.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
                    if (booleanValue2) {
                        composeScope2.startReplaceGroup(1516337999);
                        boolean changed2 = composeScope2.changedKey(state);
                        Object remembered2 = composeScope2.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ComposeClickHandler(19, state);
                            composeScope2.updateRememberedValue(remembered2);
                        }
                        ChannelUtils.showDialog((Function0) remembered2, ComposeModifierDefaults.defaultModifier(), ChannelUtils.composableLambda(-1496859011, new ComposeContentLambda(4, function22), composeScope2), composeScope2, 384, 0);
                        composeScope2.endGroup(false);
                    } else {
                        composeScope2.startReplaceGroup(1516710867);
                        composeScope2.endGroup(false);
                    }
                } else {
                    composeScope2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
