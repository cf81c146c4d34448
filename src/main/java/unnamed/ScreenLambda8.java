/*
 * Function0 class backing thirty screen callbacks, each bound to one MutableState2. kind picks a
 * helper from the notice, profile, provisioning, region picker, report, scan, select input or
 * sleep chart screens, or acts on the state directly. Some cases read the state and return it cast
 * to the expected type. Others delegate to screen helpers that take the state, and case 1 writes
 * into the state itself.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.input.SelectInputKt;
import com.sollavik.ancode.common.ui_components.picker.RegionPickerSheetKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.screen.PersonCenterScreenKt;
import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;
import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.screen.notice.NoticePermissionGuideKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenLambda8 implements Function0 {
    /**
     * Kinds 0 to 28 have their own case, and any other value lands in the default sleep chart
     * branch.
     */
    public final int id;
    public final MutableState2 state;

    public ScreenLambda8(int id, MutableState2 state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        MutableState2 state = this.state;
        switch (id) {
            case 0:
                return NoticePermissionGuideKt.dismissPermissionGuide(state);
            case 1:
                // Writes FALSE into the state without any helper and returns Unit.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                return PersonCenterScreenKt.showLogoutConfirm(state);
            case 3:
                return PersonCenterScreenKt.hideLogoutConfirm(state);
            case 4:
                return PersonCenterScreenKt.openAccountSettings(state);
            case 5: {
                SelectedValue value = (SelectedValue) state.getValue();
                // When the state holds null, ErrorSupport.illegalState is called with a
                // required-value message.
                if (value == null) {
                    ErrorSupport.illegalState("Required value was null.");
                    NothingSupport.unreachable();
                    value = null;
                }
                return value;
            }
            case 6:
                return ProvisioningScreenKt.showWifiSelector(state);
            case 7:
                return ProvisioningScreenKt.hideWifiSelector(state);
            case 8:
                return ProvisioningScreenKt.togglePasswordVisibility(state);
            case 9:
                return ProvisioningScreenKt.showExitConfirm(state);
            case 10:
                return ProvisioningScreenKt.hideExitConfirm(state);
            case 11:
                return ProvisioningScreenKt.restartProvisioning(state);
            case 12:
                return ProvisioningScreenKt.showHelpSheet(state);
            case 13:
                return ProvisioningScreenKt.hideHelpSheet(state);
            case 14:
                // Cases 14 and 15 just read the state, cast to Boolean or Function1. A value of
                // another type throws ClassCastException.
                return (Boolean) state.getValue();
            case 15:
                return (Function1) state.getValue();
            case 16:
                return RegionPickerSheetKt.currentProvince(state);
            case 17:
                return RegionPickerSheetKt.currentCity(state);
            case 18:
                return RegionPickerSheetKt.currentDistrict(state);
            case 19:
                return RegionPickerSheetKt.confirmSelection(state);
            case 20:
                return ReportDailyDetailScreenKt.selectedMetricTab(state);
            case 21:
                return ReportManagerScreenKt.showDeleteConfirm(state);
            case 22:
                return ReportManagerScreenKt.hideDeleteConfirm(state);
            case 23:
                return ReportManagerScreenKt.toggleEditMode(state);
            case 24:
                return ReportManagerScreenKt.clearSelectedReports(state);
            case 25:
                // The state holds a Function0 that yields a number, and the result is true only
                // when that number is above zero. For example, 0.5 gives true, while 0 or -1 gives
                // false.
                return ((Number) ((Function0) state.getValue()).invoke()).doubleValue() > 0.0;
            case 26:
                return ScanDeviceScreenKt.stopScan(state);
            case 27:
                return SelectInputKt.expandOptions(state);
            case 28:
                return SelectInputKt.collapseOptions(state);
            default:
                // Any kind not matched above runs the sleep duration chart helper.
                return SleepDurationStackedChartKt.selectedBarIndex(state);
        }
    }
}
