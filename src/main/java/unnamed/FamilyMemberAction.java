/*
 * Holds the captured arguments of a composable so it can be called again later with a composer and
 * change flags. The two constructors fill the same generic slots in different ways: the
 * member-detail one takes the kind from its last argument, and the device-manage one fixes kind 2.
 * invoke casts the slots back according to kind and forwards them, with screenFlags, to one of
 * three screen functions. A slot's type depends on kind, so a constructor and its invoke branch
 * must always be changed together.
 */
package unnamed;

import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.family.FamilyMemberDetailScreenKt;
import com.sollavik.ancode.vm.DeviceManageState;
import com.sollavik.ancode.vm.DeviceViewModel;
import com.sollavik.ancode.vm.family.FamilyMemberState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FamilyMemberAction implements Function2 {
    /**
     * Selects the invoke branch: 0 renders member content, 1 renders the member section, and any
     * other value builds the device screen content.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed unchanged to every target function as its own int argument, just before the composer.
     */
    public final int screenFlags;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final boolean enabled;
    public final Object eighth;
    public final Object ninth;

    /**
     * The kind comes from flags, not i; i becomes screenFlags. The callbacks fill fourth through
     * ninth in parameter order, and invoke's cases 0 and 1 read them back in that same order.
     */
    public FamilyMemberAction(FamilyMemberState state, boolean enabled, Long sourceType, Function4 subscriptionDrawable, Function0 onShareClick, Function0 onOpenMap, Function0 onOpenTrajectory, Function0 onSyncMember, Function0 onEditOrderedCount, Function0 onUnsubscribe, int i, int flags) {
        this.kind = flags;
        this.first = state;
        this.enabled = enabled;
        this.second = sourceType;
        this.third = subscriptionDrawable;
        this.fourth = onShareClick;
        this.fifth = onOpenMap;
        this.sixth = onOpenTrajectory;
        this.seventh = onSyncMember;
        this.eighth = onEditOrderedCount;
        this.ninth = onUnsubscribe;
        this.screenFlags = i;
    }

    /**
     * Slot order differs from parameter order: list goes to fourth, viewModel to fifth and options
     * to ninth. This matches the casts in invoke's default branch.
     */
    public FamilyMemberAction(int flags, DeviceManageOptions options, DeviceManageState state, DeviceViewModel viewModel, List list, List list2, List list3, List list4, Function1 function1, Function1 function2, boolean enabled) {
        this.kind = 2;
        this.first = function1;
        this.second = function2;
        this.third = state;
        this.screenFlags = flags;
        this.fourth = list;
        this.fifth = viewModel;
        this.sixth = list2;
        this.seventh = list3;
        this.enabled = enabled;
        this.eighth = list4;
        this.ninth = options;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                FamilyMemberState state = (FamilyMemberState) this.first;
                Long panelState = (Long) this.second;
                Function4 function42 = (Function4) this.third;
                Function0 function0 = (Function0) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                Function0 function03 = (Function0) this.sixth;
                Function0 function04 = (Function0) this.seventh;
                Function0 function05 = (Function0) this.eighth;
                Function0 function06 = (Function0) this.ninth;
                d91 composer2 = (d91) composer;
                int intValue = (int) flags;

                boolean enabled = this.enabled;
                return FamilyMemberDetailScreenKt.recomposeMemberContent(state, enabled, panelState, function42, function0, function02, function03, function04, function05, function06, this.screenFlags, composer2, intValue);
            }
            // Unpacks the slots exactly as case 0 does; only the target differs, calling the
            // section function instead of the content function.
            case 1: {
                FamilyMemberState state = (FamilyMemberState) this.first;
                Long panelState = (Long) this.second;
                Function4 function42 = (Function4) this.third;
                Function0 function0 = (Function0) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                Function0 function03 = (Function0) this.sixth;
                Function0 function04 = (Function0) this.seventh;
                Function0 function05 = (Function0) this.eighth;
                Function0 function06 = (Function0) this.ninth;
                d91 composer2 = (d91) composer;
                int intValue = (int) flags;

                boolean enabled = this.enabled;
                return FamilyMemberDetailScreenKt.recomposeMemberSection(state, enabled, panelState, function42, function0, function02, function03, function04, function05, function06, this.screenFlags, composer2, intValue);
            }
            default: {
                Function1 function1 = (Function1) this.first;
                Function1 function12 = (Function1) this.second;
                DeviceManageState state = (DeviceManageState) this.third;
                List subscriptionLatestAreaNodes = (List) this.fourth;
                DeviceViewModel viewModel = (DeviceViewModel) this.fifth;
                List list = (List) this.sixth;
                List list2 = (List) this.seventh;
                List list3 = (List) this.eighth;
                DeviceManageOptions options = (DeviceManageOptions) this.ninth;
                d91 composer2 = (d91) composer;
                int intValue = (int) flags;

                boolean enabled = this.enabled;
                // The argument order here is not the slot order: screenFlags follows state, and
                // enabled sits between list2 and list3.
                return DeviceManageScreenKt.buildDeviceScreenContent(function1, function12, state, this.screenFlags, subscriptionLatestAreaNodes, viewModel, list, list2, enabled, list3, options, composer2, intValue);
            }
        }
    }
}
