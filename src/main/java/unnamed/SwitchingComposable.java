/*
 * Packs a deferred composable call into one Function2 that takes a ComposeScope and an Integer.
 * The constructor fixes variant, two captured arguments and an int named changed, and invoke
 * dispatches on variant. Most branches re-call a composable in one of two ways: they pass changed
 * and the raw Integer straight through and return the callee's result, or they rebuild flags with
 * ChangedFlagsKt.updateChangedFlags and return Unit. Each branch casts first and second to the
 * types its callee expects, so a variant must be built with matching arguments.
 */
package unnamed;

import com.sollavik.ancode.api_contract.ChatAttachment;
import com.sollavik.ancode.api_contract.vo.SleepDayItem;
import com.sollavik.ancode.api_contract.vo.SportType;
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveGuide;
import com.sollavik.ancode.data.enums.Gender;
import com.sollavik.ancode.data.vo.BpPrivateMode;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.chat.components.ChatInputKt;
import com.sollavik.ancode.feature.chat.components.FileCardKt;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ScannedDevice;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.KeepAliveScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.SleepDetailScreenKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.screen.component.SleepStageTimelineKt;
import com.sollavik.ancode.screen.device.BluetoothDevice;
import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.vm.StepDetailState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable call: the variant selects which composable is re-invoked
 * with the captured arguments and changed flags.
 */
public final class SwitchingComposable implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 24 have their own case, and any other value
     * reaches the KeyedContent default.
     */
    public final int variant;
    public final Object first;
    /**
     * Passed as a flags value in most branches, but as the leading int argument in variants 11,
     * 12, 16, 19 and 24.
     */
    public final int changed;
    public final Object second;

    /**
     * Always variant 11: first is the item provider, second the item value, and n the int later
     * handed to provideItem.
     */
    public SwitchingComposable(int n, ItemContentProvider object, Object object2) {
        this.variant = 11;
        this.first = object;
        this.changed = n;
        this.second = object2;
    }

    /**
     * The variant comes from the last argument, and n becomes changed.
     */
    public SwitchingComposable(ItemContentProvider object, int n, Object object2, int n2, int n3) {
        this.variant = n3;
        this.first = object;
        this.changed = n;
        this.second = object2;
    }

    /**
     * Always variant 19: first holds the Function1 and second the state, matching the casts in
     * case 19.
     */
    public SwitchingComposable(ComposeState object, Function1 function1, int n) {
        this.variant = 19;
        this.changed = n;
        this.first = function1;
        this.second = object;
    }

    /**
     * General form: the variant is the last argument and changed the third.
     */
    public SwitchingComposable(Object o, Object o2, int n, int n2) {
        this.variant = n2;
        this.first = o;
        this.second = o2;
        this.changed = n;
    }

    /**
     * Always variant 14: first holds the Function2 and second the list, and case 14 passes them to
     * messageImagesItem with the list first.
     */
    public SwitchingComposable(Function2 function2, List list, int n) {
        this.variant = 14;
        this.second = list;
        this.first = function2;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ChangeListener listener = (ChangeListener) first;
                    List list = (List) second;
                    // The Integer argument is cast but its value is not used in this branch; a
                    // non-Integer throws ClassCastException.
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).getClass();
                    // changed | 1 sets the lowest bit before updateChangedFlags rebuilds the
                    // flags; for example, changed 0x6 becomes 0x7.
                    ChangeListenerKt.render(listener, list, scope, ChangedFlagsKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                // Branches of this shape forward changed and the raw Integer unchanged and return
                // whatever the callee returns.
                return ArchiveEditScreenKt.genderSelector((Gender) first, (Function1) second, changed, (ComposeScope) o, (Integer) o1);
            case 2:
                {
                    ComposeModifier modifier = (ComposeModifier) first;
                    Function1 function = (Function1) second;
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).intValue();
                    Logging.log(modifier, function, scope, ChangedFlagsKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                return ChatInputKt.chatInputRow((Function0) first, (Function2) second, changed, (ComposeScope) o, (Integer) o1);
            case 4:
                {
                    SlotContent content = (SlotContent) first;
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).getClass();
                    // Here first is the receiver and second the value handed to render.
                    content.render(second, scope, ChangedFlagsKt.updateChangedFlags(changed) | 1);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ComposeTheme theme = (ComposeTheme) first;
                    Function2 function = (Function2) second;
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).intValue();
                    ComposeThemeKt.provideTheme(theme, function, scope, ChangedFlagsKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // first must be a ComposeTheme array here, not the single theme that variant 5
                    // expects.
                    ComposeTheme[] themes = (ComposeTheme[]) first;
                    Function2 function = (Function2) second;
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).getClass();
                    ComposeThemeKt.provideThemes(themes, function, scope, ChangedFlagsKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                return FileCardKt.fileCardContent((Reducer) first, (Function0) second, changed, (ComposeScope) o, (Integer) o1);
            case 8:
                return HealthDashboardKt.bpSection((HealthDashboardModel) first, (BpPrivateMode) second, changed, (ComposeScope) o, (Integer) o1);
            case 9:
                // second is passed without a cast, so variant 9 accepts any object type there.
                return HomeScreenKt.overlayContentForReveal((RevealState) first, second, changed, (ComposeScope) o, (Integer) o1);
            case 10:
                return KeepAliveScreenKt.keepAliveGuideContent((KeepAliveGuide) first, (Function1) second, changed, (ComposeScope) o, (Integer) o1);
            case 11:
                {
                    ItemContentProvider provider = (ItemContentProvider) first;
                    ComposeScope scope = (ComposeScope) o;
                    int intValue = (Integer) o1;
                    // Only the low two bits matter: Integer 2 gives z false and i 0, while 3 gives
                    // z true and i 1.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    // Skip the item when its inputs did not change.
                    if (composer.shouldExecute(i, z)) {
                        // The flag argument is a literal 0 rather than flags rebuilt from changed.
                        provider.provideItem(changed, second, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LazyItemProvider provider = (LazyItemProvider) first;
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).getClass();
                    // The flag argument comes from updateChangedFlags(1) alone, while changed is
                    // the first argument; variants 16 and 24 work the same way.
                    provider.emitItem(changed, second, scope, ChangedFlagsKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 13:
                return MapTrackScreenKt.sportTypeSelector((SportType) first, (Function1) second, changed, (ComposeScope) o, (Integer) o1);
            case 14:
                // Fields are read in swapped order: second, the list, is the first argument and
                // first, the Function2, the second.
                return MessageRowKt.messageImagesItem((List) second, (Function2) first, changed, (ComposeScope) o, (Integer) o1);
            case 15:
                return MessageRowKt.messageDocItem((ChatAttachment) first, (String) second, changed, (ComposeScope) o, (Integer) o1);
            case 16:
                {
                    ListItemProvider provider = (ListItemProvider) first;
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).getClass();
                    provider.emitListItem(changed, second, scope, ChangedFlagsKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 17:
                return ProvisioningScreenKt.ShowDeviceItem((ScannedDevice) first, (Function0) second, changed, (ComposeScope) o, (Integer) o1);
            case 18:
                return ReportDailyDetailScreenKt.reportDailyDetailItem((Function0) first, (Function0) second, changed, (ComposeScope) o, (Integer) o1);
            case 19:
                // changed leads the argument list, followed by first as a Function1 and second as
                // a ComposeState, then the scope and the raw Integer.
                return ReportManagerScreenKt.reportManagerContent(changed, (Function1) first, (ComposeState) second, (ComposeScope) o, (Integer) o1);
            case 20:
                return ScanDeviceScreenKt.deviceItemComposable((BluetoothDevice) first, (Function0) second, changed, (ComposeScope) o, (Integer) o1);
            case 21:
                return SleepDetailScreenKt.sleepDayContent((SleepDayItem) first, (List) second, changed, (ComposeScope) o, (Integer) o1);
            case 22:
                // first and second must both be Integer objects for variant 22.
                return SleepStageTimelineKt.sleepStageBar((Integer) first, (Integer) second, changed, (ComposeScope) o, (Integer) o1);
            case 23:
                return StepDetailScreenKt.stepDetailContent((StepDetailState) first, (Function0) second, changed, (ComposeScope) o, (Integer) o1);
            case 24:
                {
                    KeyedItemProvider provider = (KeyedItemProvider) first;
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).getClass();
                    provider.emitKeyedItem(changed, second, scope, ChangedFlagsKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Any variant outside 0 to 24, such as 25 or -1, lands here and treats first as
            // KeyedContent.
            default:
                {
                    KeyedContent content = (KeyedContent) first;
                    ComposeScope scope = (ComposeScope) o;
                    ((Integer) o1).intValue();
                    content.content(second, scope, ChangedFlagsKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
