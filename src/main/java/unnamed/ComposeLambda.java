/*
 * Packs the arguments of one of five Compose UI calls so the call can be replayed later through
 * Function2. Each constructor fixes caseIndex and places its values in the shared slots.
 * invoke(composer, changed) switches on caseIndex, casts the slots back to the types that
 * constructor stored, and calls the matching function with both flags, the stored changedFlags and
 * defaultFlags, and the composer. Cases 0 to 2 forward the incoming change value and return the
 * callee's result, while cases 3 and 4 derive a value from changedFlags instead and return Unit.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyDeviceVO;
import com.sollavik.ancode.common.ui_components.PullToRefreshKt;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Set only by the constructors, one value from 0 to 4 per constructor; it decides how the
     * three Object slots are read back.
     */
    public final int caseIndex;
    /**
     * A slot's meaning depends on caseIndex: for example, it holds the device in case 1 but the
     * modifier in case 4.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flagFirst;
    public final Object thirdArg;
    public final boolean flagSecond;
    /**
     * Passed to every callee. Cases 3 and 4 also feed it, with bit 0 set, into interleaveBits.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Selects case 1: the slots hold the device, the refresh callback and the formatter, in that
     * order.
     */
    public ComposeLambda(FamilyDeviceVO familyDeviceVO, Function0 function0, boolean flagFirst, LocalDateTime2 localDateTime2, boolean flagSecond, int changedFlags, int defaultFlags) {
        this.caseIndex = 1;
        this.firstArg = familyDeviceVO;
        this.secondArg = function0;
        this.flagFirst = flagFirst;
        this.thirdArg = localDateTime2;
        this.flagSecond = flagSecond;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * A composer of the wrong type or a null change value fails on the cast or the unboxing before
     * any callee runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                String file = (String) this.firstArg;
                String label = (String) this.secondArg;
                Function1 onFieldChanged = (Function1) this.thirdArg;
                Composer c = (Composer) composer;
                int changedArg = (Integer) changed;
                return ArchiveEditScreenKt.archiveEditScreenContent(file, label, this.flagFirst, this.flagSecond, onFieldChanged, this.changedFlags, this.defaultFlags, c, changedArg);
            }
            case 1: {
                FamilyDeviceVO device = (FamilyDeviceVO) this.firstArg;
                Function0 refreshCallback = (Function0) this.secondArg;
                LocalDateTime2 formatter = (LocalDateTime2) this.thirdArg;
                Composer c = (Composer) composer;
                int changedArg = (Integer) changed;
                return FamilyComponentsKt.renderFamilyDeviceRow(device, refreshCallback, this.flagFirst, formatter, this.flagSecond, this.changedFlags, this.defaultFlags, c, changedArg);
            }
            case 2: {
                Function0 onRefresh = (Function0) this.firstArg;
                ModifierChain modifier = (ModifierChain) this.secondArg;
                Function2 content = (Function2) this.thirdArg;
                Composer c = (Composer) composer;
                int changedArg = (Integer) changed;
                return PullToRefreshKt.invokeAppPullToRefresh(this.flagFirst, onRefresh, modifier, this.flagSecond, content, this.changedFlags, this.defaultFlags, c, changedArg);
            }
            case 3: {
                Function0 content = (Function0) this.firstArg;
                ModifierChain modifier = (ModifierChain) this.secondArg;
                ln6 colors = (ln6) this.thirdArg;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // The incoming change value is only checked to be non-null and then dropped. For
                // example, changedFlags 6 becomes 7 before interleaveBits sees it.
                int changedValue = ComposeSupport.interleaveBits(this.changedFlags | 1);
                LayoutNodeBoundsKt.drawBounds(this.flagFirst, content, modifier, colors, this.flagSecond, c, changedValue, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Only the last constructor sets caseIndex 4, so this branch serves it. Here the
            // callback sits in thirdArg and the modifier in firstArg.
            default: {
                Function1 onSelectionChange = (Function1) this.thirdArg;
                ModifierChain label = (ModifierChain) this.firstArg;
                LabelStyle definition = (LabelStyle) this.secondArg;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int changedValue = ComposeSupport.interleaveBits(this.changedFlags | 1);
                DefinitionRegistry.renderDefinition(this.flagFirst, onSelectionChange, label, definition, this.flagSecond, c, changedValue, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects case 0: the two strings go first, and flagFirst and flagSecond are passed together
     * ahead of the callback.
     */
    public ComposeLambda(String file, String label, boolean flagFirst, boolean flagSecond, Function1 function1, int changedFlags, int defaultFlags) {
        this.caseIndex = 0;
        this.firstArg = file;
        this.secondArg = label;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
        this.thirdArg = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(boolean flagFirst, Function0 function0, ModifierChain modifierChain, ln6 colors, boolean flagSecond, int changedFlags, int defaultFlags) {
        this.caseIndex = 3;
        this.flagFirst = flagFirst;
        this.firstArg = function0;
        this.secondArg = modifierChain;
        this.thirdArg = colors;
        this.flagSecond = flagSecond;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selects case 2. Which of this and the case 3 constructor is chosen depends on whether the
     * fourth argument is a boolean or a colors value.
     */
    public ComposeLambda(boolean flagFirst, Function0 function0, ModifierChain modifierChain, boolean flagSecond, Function2 function2, int changedFlags, int defaultFlags) {
        this.caseIndex = 2;
        this.flagFirst = flagFirst;
        this.firstArg = function0;
        this.secondArg = modifierChain;
        this.flagSecond = flagSecond;
        this.thirdArg = function2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(boolean flagFirst, Function1 function1, ModifierChain modifierChain, LabelStyle labelStyle, boolean flagSecond, int changedFlags, int defaultFlags) {
        this.caseIndex = 4;
        this.flagFirst = flagFirst;
        this.thirdArg = function1;
        this.firstArg = modifierChain;
        this.secondArg = labelStyle;
        this.flagSecond = flagSecond;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
