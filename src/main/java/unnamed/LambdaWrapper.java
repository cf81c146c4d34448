/*
 * One Function2 that replays a captured call to one of 25 composable functions, chosen by tag. It
 * is invoked with a Composer and a boxed Integer. Three captured objects and two captured ints are
 * passed through, cast to the types the chosen function expects. Most branches return the callee's
 * result as is. Tags 0, 3 and 13 instead call a function, then return Unit, and pass one captured
 * int through interleaveBits after setting its low bit.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyInviteStatusVO;
import com.sollavik.ancode.api_contract.vo.SleepStage;
import com.sollavik.ancode.api_contract.vo.SportType;
import com.sollavik.ancode.common.ui_components.CopyKt;
import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.data.vo.BpPrivateMode;
import com.sollavik.ancode.data.vo.UserDeviceVO;
import com.sollavik.ancode.data.vo.UserVo;
import com.sollavik.ancode.feature.chat.ChatViewModel;
import com.sollavik.ancode.feature.chat.Message;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ScanUiState;
import com.sollavik.ancode.screen.CustomerSupportScreenKt;
import com.sollavik.ancode.screen.H5WebViewScreenKt;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.common.AvatarCropFlowKt;
import com.sollavik.ancode.screen.component.SleepStageTimelineKt;
import com.sollavik.ancode.screen.component.SleepStructureRingKt;
import com.sollavik.ancode.screen.component.SleepStructureView;
import com.sollavik.ancode.screen.component.WeekDatePickerKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyInviteExpiredContentKt;
import com.sollavik.ancode.screen.healthreport.component.BloodPressureLineChartKt;
import com.sollavik.ancode.screen.home.RecentApp;
import com.sollavik.ancode.screen.home.SideMenuKt;
import com.sollavik.ancode.screen.person.EditProfileScreenKt;
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt;
import com.sollavik.ancode.screen.plan.UsageBillsState;
import com.sollavik.ancode.vm.MapTrackState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaWrapper implements Function2 {

    /**
     * Tags 0 to 23 have their own branches; any other value reaches the week date picker branch.
     */
    public final int tag;
    /**
     * The meaning of arg0, arg1 and arg2 depends on tag, so a constructor or argument mix that
     * does not fit the tag fails with ClassCastException inside invoke.
     */
    public final Object arg0;
    /**
     * Passed raw as an int argument in most branches, but ORed with 1 and interleaved for tags 0
     * and 3.
     */
    public final int changed;
    public final Object arg1;
    public final Object arg2;
    /**
     * Passed raw in most branches; for tag 13 it is the value that gets ORed with 1 and
     * interleaved.
     */
    public final int changed2;

    /**
     * Always builds a tag 13 wrapper: arg0 is the key object, arg1 the ContentOptions and arg2 the
     * content.
     */
    public LambdaWrapper(Object arg0, int i, ContentOptions obj, ComposableContent2 obj2, int i2) {
        this.tag = 13;
        this.arg0 = arg0;
        this.changed = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.changed2 = i2;
    }

    /**
     * Stores arguments in positional order, so arg0, arg1 and arg2 mirror the first three
     * parameters.
     */
    public LambdaWrapper(Object arg0, Object obj, Object obj2, int i, int i2, int i3) {
        this.tag = i3;
        this.arg0 = arg0;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * Places the Function0 in arg0 and the first object in arg1, the layout expected by branches
     * such as 4, 6, 7 and 23.
     */
    public LambdaWrapper(Object obj, Object obj2, Function0 function02, int i, int i2, int i3) {
        this.tag = i3;
        this.arg1 = obj;
        this.arg0 = function02;
        this.arg2 = obj2;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * Stores the same layout as the previous constructor; only the parameter position of the
     * Function0 differs, so overloading decides which one a call site binds to.
     */
    public LambdaWrapper(Object obj, Function0 function0, Object obj2, int i, int i2, int i3) {
        this.tag = i3;
        this.arg1 = obj;
        this.arg0 = function0;
        this.arg2 = obj2;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        Function2 function2;
        switch (this.tag) {
            case 0:
                function0 = (Function0) this.arg0;
                function2 = (Function2) this.arg2;
                ((Integer) obj2).getClass();
                // Setting the low bit before interleaving means a captured changed of 0 is passed
                // as interleaveBits(1), and 6 as interleaveBits(7).
                ColorKt.actionContent(function0, (ColorSpec) this.arg1, function2, (Composer) obj, ComposeSupport.interleaveBits(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.arg1;
                Function3 function3 = (Function3) this.arg2;
                // Here arg0 holds the alignment spec and arg1 the first callback, unlike the
                // Function0-first layout of later branches.
                return AvatarCropFlowKt.avatarCropContent((BoxAlignmentSpec) this.arg0, function1, function3, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                ImmutableList list = (ImmutableList) this.arg1;
                return BloodPressureLineChartKt.updateBloodPressureLineChart((ModifierChain) this.arg0, list, (BpPrivateMode) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                LongCombiner combiner = (LongCombiner) this.arg1;
                ComposableContent2 content = (ComposableContent2) this.arg2;
                ((Integer) obj2).getClass();
                ButtonComponent.buttonContent((ModifierChain) this.arg0, combiner, content, (Composer) obj, ComposeSupport.interleaveBits(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 4:
                return CopyKt.recomposeCopyText((String) this.arg1, (Function0) this.arg0, (Function2) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return CustomerSupportScreenKt.invokeCustomerSupportScreen((Function0) this.arg0, (Function0) this.arg1, (Function0) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return DeviceDetailKt.renderDeviceInfoCardContent((UserDeviceVO) this.arg1, (Function0) this.arg0, (Function0) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return EditProfileScreenKt.updateEditProfileScreen((UserVo) this.arg1, (Function0) this.arg0, (Function0) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return FamilyComponentsKt.routeLoadError((String) this.arg1, (Function0) this.arg0, (Function0) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // The argument order is arg1, arg2, arg0: the Function0 is passed last.
                return FamilyInviteExpiredContentKt.expiredContent((FamilyInviteStatusVO) this.arg1, (ModifierChain) this.arg2, (Function0) this.arg0, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return H5WebViewScreenKt.showH5WebViewScreen((String) this.arg1, (String) this.arg2, (Function0) this.arg0, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return HeatmapKt.heatmapContent((ModifierChain) this.arg1, (Pair) this.arg2, (Function0) this.arg0, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // Unlike most branches, arg0 here is a String rather than a Function0.
                return HomeScreenKt.overlayTextContent((String) this.arg0, (OverlayStyle) this.arg1, (ModifierChain) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                ContentOptions options = (ContentOptions) this.arg1;
                ComposableContent2 content2 = (ComposableContent2) this.arg2;
                ((Integer) obj2).getClass();
                // The int roles are swapped: changed goes in raw as the second argument, while
                // changed2 gets the low bit set and is interleaved.
                ChatEventBus.keyedContent(this.arg0, this.changed, options, content2, (Composer) obj, ComposeSupport.interleaveBits(this.changed2 | 1));
                return Unit.INSTANCE;
            case 14:
                return MapTrackScreenKt.expandedStatsPanel((MapTrackState) this.arg1, (Function0) this.arg0, (ModifierChain) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return MapTrackScreenKt.overlayTogglePill((String) this.arg1, (Function0) this.arg0, (ModifierChain) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return MapTrackScreenKt.sportTypeSelector((SportType) this.arg0, (Function1) this.arg1, (ModifierChain) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return MessageRowKt.renderUserMessageRow((Message) this.arg0, (ModifierChain) this.arg1, (Function2) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ProvisioningScreenKt.ScanEmptyState2((ScanUiState) this.arg1, (Function0) this.arg0, (ModifierChain) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return SideMenuKt.recentAppItem((ModifierChain) this.arg0, (RecentApp) this.arg1, (Function1) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return SideMenuKt.chatMenuContent((ChatViewModel) this.arg0, (Function1) this.arg1, (Function1) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return SleepStageTimelineKt.stageRowContent((SleepStage) this.arg0, (List) this.arg1, (ModifierChain) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return SleepStructureRingKt.invokeSleepStructureViewToggle((SleepStructureView) this.arg0, (Function1) this.arg1, (ModifierChain) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return UsageBillsScreenKt.UsageBillsScreenUIAt((UsageBillsState) this.arg1, (Function0) this.arg0, (Function0) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            // Every tag outside 0 to 23 lands here, so an unexpected tag is not rejected and still
            // attempts the casts below.
            default:
                return WeekDatePickerKt.invokeWeekDatePicker((LocalDate2) this.arg0, (Function1) this.arg1, (ModifierChain) this.arg2, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
