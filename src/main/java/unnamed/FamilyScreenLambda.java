/*
 * Bundles the arguments of a family group detail screen so a composer call can forward them to one
 * of two FamilyGroupDetailScreenKt functions. Variant 0, made by the constructor taking
 * MutableAngleState values, calls groupContent; variant 1 calls groupPullContent. Both pass the
 * same eleven captured values in the same order, followed by the composer and the changed-bits
 * integer. Both return whatever the target returns.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;
import com.sollavik.ancode.vm.family.FamilyGroupViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FamilyScreenLambda implements Function2 {
    /**
     * Set to 1 by the first constructor and 0 by the second; any non-zero value routes to
     * groupPullContent.
     */
    public final int variant;
    public final FamilyGroupViewModel viewModel;
    public final Function0 onBack;
    public final boolean enabled;
    /**
     * A boxed Long, so a null can be held. It is passed through without any check.
     */
    public final Long groupId;
    public final String title;
    public final Function4 contentSlot;
    public final Function1 onOpen;
    public final long memberId;
    public final AngleState pullState;
    public final AngleState sheetState;
    public final AngleState menuState;

    /**
     * Accepts plain AngleState values and selects groupPullContent.
     */
    public FamilyScreenLambda(FamilyGroupViewModel viewModel, Function0 onBack, boolean enabled, Long groupId,
            String title, Function4 contentSlot, Function1 onOpen, long memberId,
            AngleState pullState, AngleState sheetState, AngleState menuState) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.enabled = enabled;
        this.groupId = groupId;
        this.title = title;
        this.contentSlot = contentSlot;
        this.onOpen = onOpen;
        this.memberId = memberId;
        this.pullState = pullState;
        this.sheetState = sheetState;
        this.menuState = menuState;
    }

    /**
     * Takes groupId and viewModel first and selects groupContent. The MutableAngleState arguments
     * are stored in the AngleState fields.
     */
    public FamilyScreenLambda(Long groupId, FamilyGroupViewModel viewModel, MutableAngleState pullState, Function0 onBack,
            boolean enabled, String title, Function4 contentSlot, Function1 onOpen, long memberId,
            MutableAngleState sheetState, MutableAngleState menuState) {
        this.variant = 0;
        this.groupId = groupId;
        this.viewModel = viewModel;
        this.pullState = pullState;
        this.onBack = onBack;
        this.enabled = enabled;
        this.title = title;
        this.contentSlot = contentSlot;
        this.onOpen = onOpen;
        this.memberId = memberId;
        this.sheetState = sheetState;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null; the value is passed on unchanged.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // The arguments follow field order, not the order of this variant's constructor,
                // so pullState comes after memberId.
                return FamilyGroupDetailScreenKt.groupContent(
                        this.viewModel,
                        this.onBack,
                        this.enabled,
                        this.groupId,
                        this.title,
                        this.contentSlot,
                        this.onOpen,
                        this.memberId,
                        this.pullState,
                        this.sheetState,
                        this.menuState,
                        composer,
                        intValue
                );
            default:
                // Same argument list as groupContent; only the target function differs.
                return FamilyGroupDetailScreenKt.groupPullContent(
                        this.viewModel,
                        this.onBack,
                        this.enabled,
                        this.groupId,
                        this.title,
                        this.contentSlot,
                        this.onOpen,
                        this.memberId,
                        this.pullState,
                        this.sheetState,
                        this.menuState,
                        composer,
                        intValue
                );
        }
    }
}
