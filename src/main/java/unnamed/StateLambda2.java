/*
 * Turns one MutableState2 into a no-argument callback whose behaviour is picked by classId. Some
 * ids read the state directly: they require a non-null value, toggle a boolean, return a list or
 * boolean, or run a stored optional callback. The rest pass the state itself to handlers in the
 * avatar-crop, markdown, support, device and family screen code. The field keeps a reference to
 * the state, so each call sees its current value.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.ComposableSingletons$MarkdownContentKt;
import com.sollavik.ancode.screen.CustomerSupportScreenKt;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.common.AvatarCropFlowKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.device.DeviceSettingsCardsKt;
import com.sollavik.ancode.screen.family.FamilyCreateScreenKt;
import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;
import com.sollavik.ancode.screen.family.FamilyJoinScreenKt;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateLambda2 implements Function0 {
    public final int classId;
    public final MutableState2 state;

    public StateLambda2(int i, MutableState2 mutableState2) {
        this.classId = i;
        this.state = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Ids 0 and 3 return the current value when it is non-null; a null value is
                // reported with the message "Required value was null." through Errors.illegalState
                // and NothingValue.raise.
                LayoutCoordinatesLike layoutCoordinatesLike = (LayoutCoordinatesLike) this.state.getValue();
                if (layoutCoordinatesLike != null) {
                    return layoutCoordinatesLike;
                }
                Errors.illegalState("Required value was null.");
                NothingValue.raise();
                return null;
            case 1:
                // Flips the stored boolean, so true becomes false and false becomes true; the
                // value must be a non-null Boolean.
                boolean zBooleanValue = ((Boolean) this.state.getValue()).booleanValue();
                this.state.setValue(Boolean.valueOf(!zBooleanValue));
                return Unit.INSTANCE;
            case 2:
                return AvatarCropFlowKt.onCropCancel(this.state);
            case 3:
                LayoutCoordinatesLike layoutCoordinatesLike2 = (LayoutCoordinatesLike) this.state.getValue();
                if (layoutCoordinatesLike2 != null) {
                    return layoutCoordinatesLike2;
                }
                Errors.illegalState("Required value was null.");
                NothingValue.raise();
                return null;
            case 4:
                MutableState2 mutableState2 = this.state;
                // Only this branch tests the state field itself for null, and it returns null in
                // that case.
                return mutableState2 != null ? (List) mutableState2.getValue() : null;
            case 5:
                // Ids 5, 6, 7 and 23 read an optional callback from the state, run it if present,
                // and return Unit either way.
                Function0 function0 = (Function0) this.state.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                Function0 function02 = (Function0) this.state.getValue();
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                Function0 function03 = (Function0) this.state.getValue();
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                return ComposableSingletons$MarkdownContentKt.onMarkdownUpdate(this.state);
            case 9:
                // Returns the stored Boolean as is.
                return (Boolean) this.state.getValue();
            case 10:
                // Ids 10 to 21 and 25 to 28 hand the state to handlers in the support, device and
                // family screen files and return their results.
                return CustomerSupportScreenKt.onSupportBack(this.state);
            case 11:
                return DeviceDetailKt.onDetailBack(this.state);
            case 12:
                return DeviceDetailKt.onDetailRefresh(this.state);
            case 13:
                return DeviceDetailKt.onDetailToggle(this.state);
            case 14:
                return DeviceDetailKt.onDetailDismiss(this.state);
            case 15:
                return DeviceDetailKt.onDetailConfirm(this.state);
            case 16:
                return DeviceManageScreenKt.onManageDismiss(this.state);
            case 17:
                return DeviceManageScreenKt.onManageConfirm(this.state);
            case 18:
                return DeviceSettingsCardsKt.onSettingsToggle(this.state);
            case 19:
                return DeviceSettingsCardsKt.onSettingsDismiss(this.state);
            case 20:
                return DeviceSettingsCardsKt.onSettingsConfirm(this.state);
            case 21:
                return DeviceSettingsCardsKt.onSettingsExpand(this.state);
            case 22:
                // Works like the optional-callback branches but returns Boolean.TRUE instead of
                // Unit.
                Function0 function04 = (Function0) this.state.getValue();
                if (function04 != null) {
                    function04.invoke();
                }
                return Boolean.TRUE;
            case 23:
                Function0 function05 = (Function0) this.state.getValue();
                if (function05 != null) {
                    function05.invoke();
                }
                return Unit.INSTANCE;
            case 24:
                // Calls the stored supplier and converts its Number result to a Double, so an
                // Integer 3 becomes 3.0.
                return Double.valueOf(((Number) ((Function0) this.state.getValue()).invoke()).doubleValue());
            case 25:
                return FamilyCreateScreenKt.onCreateBack(this.state);
            case 26:
                return FamilyGroupDetailScreenKt.onGroupBack(this.state);
            case 27:
                return FamilyJoinScreenKt.onJoinBack(this.state);
            case 28:
                return FamilyJoinScreenKt.onJoinConfirm(this.state);
            // Handles id 29 and every id not listed.
            default:
                return FamilyLocationsScreenKt.onLocationsBack(this.state);
        }
    }
}
