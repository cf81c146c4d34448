/*
 * Turns one of thirty screens into a three-argument function. kind is fixed at construction and
 * picks which AppKt screen function invoke forwards to. invoke casts its first argument to that
 * screen's route key type, its second to a Composer and its third to an Integer. It passes them,
 * after the stored back and navigate callbacks, and returns whatever the screen function returns.
 * Kinds 0 to 28 each pick one screen; every other value shows home.
 */
package unnamed;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.api_contract.Route;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RouteLambda implements Function3 {
    /**
     * Navigation callback passed unchanged to whichever screen invoke picks.
     */
    public final Function1 onNavigate;
    /**
     * Back callback, passed as the first argument to every screen function.
     */
    public final Function0 onBack;
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a specific screen; any other value,
     * negatives included, picks home.
     */
    public final int kind;

    /**
     * The int argument is stored as kind. The callbacks are kept as given, with no null check
     * here.
     */
    public RouteLambda(Function1 onNavigate, Function0 onBack, int i) {
        this.kind = i;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch casts its three arguments, so a route key of the wrong type throws
        // ClassCastException. A null third argument throws NullPointerException on unboxing.
        switch (this.kind) {
            // Kind 0 is the health dashboard, the first of the health screens in kinds 0 to 9.
            case 0:
                Route.HealthDashboard healthDashboard = (Route.HealthDashboard) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return AppKt.showHealthDashboard(this.onBack, this.onNavigate, healthDashboard, composer, intValue);
            // Kind 1 selects a health device; its key must be a Route.HealthDeviceSelect.
            case 1:
                Route.HealthDeviceSelect healthDeviceSelect = (Route.HealthDeviceSelect) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                return AppKt.showHealthDeviceSelect(this.onBack, this.onNavigate, healthDeviceSelect, composer2, intValue2);
            // Kinds 2 to 9 are per-metric detail screens; kind 2 shows steps.
            case 2:
                Route.StepDetail stepDetail = (Route.StepDetail) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                return AppKt.showStepDetail(this.onBack, this.onNavigate, stepDetail, composer3, intValue3);
            // Kind 3 shows calories, keyed by Route.CalorieDetail.
            case 3:
                Route.CalorieDetail calorieDetail = (Route.CalorieDetail) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                return AppKt.showCalorieDetail(this.onBack, this.onNavigate, calorieDetail, composer4, intValue4);
            // Kind 4 shows heart rate.
            case 4:
                Route.HeartRateDetail heartRateDetail = (Route.HeartRateDetail) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                return AppKt.showHeartRateDetail(this.onBack, this.onNavigate, heartRateDetail, composer5, intValue5);
            // Kind 5 shows the Spo2 detail screen.
            case 5:
                Route.Spo2Detail spo2Detail = (Route.Spo2Detail) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                return AppKt.showSpo2Detail(this.onBack, this.onNavigate, spo2Detail, composer6, intValue6);
            // Kind 6 shows glucose.
            case 6:
                Route.GlucoseDetail glucoseDetail = (Route.GlucoseDetail) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                return AppKt.showGlucoseDetail(this.onBack, this.onNavigate, glucoseDetail, composer7, intValue7);
            // Kind 7 shows temperature.
            case 7:
                Route.TemperatureDetail temperatureDetail = (Route.TemperatureDetail) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                return AppKt.showTemperatureDetail(this.onBack, this.onNavigate, temperatureDetail, composer8, intValue8);
            // Kind 8 shows blood pressure.
            case 8:
                Route.BloodPressureDetail bloodPressureDetail = (Route.BloodPressureDetail) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                return AppKt.showBloodPressureDetail(this.onBack, this.onNavigate, bloodPressureDetail, composer9, intValue9);
            // Kind 9 shows sleep, the last of the health details.
            case 9:
                Route.SleepDetail sleepDetail = (Route.SleepDetail) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                return AppKt.showSleepDetail(this.onBack, this.onNavigate, sleepDetail, composer10, intValue10);
            // Kinds 10 to 17 are family screens. Kind 10 is the family home, keyed by
            // Route.FamilyKey rather than a Home key.
            case 10:
                Route.FamilyKey familyKey = (Route.FamilyKey) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                return AppKt.showFamilyHome(this.onBack, this.onNavigate, familyKey, composer11, intValue11);
            // Kind 11 creates a family.
            case 11:
                Route.FamilyCreateKey familyCreateKey = (Route.FamilyCreateKey) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                return AppKt.showFamilyCreate(this.onBack, this.onNavigate, familyCreateKey, composer12, intValue12);
            // Kind 12 opens family scanning.
            case 12:
                Route.FamilyScanKey familyScanKey = (Route.FamilyScanKey) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                return AppKt.showFamilyScan(this.onBack, this.onNavigate, familyScanKey, composer13, intValue13);
            // Kind 13 joins a family.
            case 13:
                Route.FamilyJoinKey familyJoinKey = (Route.FamilyJoinKey) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                return AppKt.showFamilyJoin(this.onBack, this.onNavigate, familyJoinKey, composer14, intValue14);
            // Kind 14 shows family locations.
            case 14:
                Route.FamilyLocationsKey familyLocationsKey = (Route.FamilyLocationsKey) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                return AppKt.showFamilyLocations(this.onBack, this.onNavigate, familyLocationsKey, composer15, intValue15);
            // Kind 15 lists one member's devices, using a Route.FamilyMemberDevicesKey.
            case 15:
                Route.FamilyMemberDevicesKey familyMemberDevicesKey = (Route.FamilyMemberDevicesKey) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                return AppKt.showFamilyMemberDevices(this.onBack, this.onNavigate, familyMemberDevicesKey, composer16, intValue16);
            // Kind 16 lists one member's reports.
            case 16:
                Route.FamilyMemberReportsKey familyMemberReportsKey = (Route.FamilyMemberReportsKey) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                return AppKt.showFamilyMemberReports(this.onBack, this.onNavigate, familyMemberReportsKey, composer17, intValue17);
            // Kind 17 shows the family archive.
            case 17:
                Route.FamilyArchiveKey familyArchiveKey = (Route.FamilyArchiveKey) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                return AppKt.showFamilyArchive(this.onBack, this.onNavigate, familyArchiveKey, composer18, intValue18);
            // Kinds 18 to 20 cover devices; kind 18 manages them.
            case 18:
                Route.DeviceManageKey deviceManageKey = (Route.DeviceManageKey) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                return AppKt.showDeviceManage(this.onBack, this.onNavigate, deviceManageKey, composer19, intValue19);
            // Kind 19 shows one device's detail.
            case 19:
                Route.DeviceDetailKey deviceDetailKey = (Route.DeviceDetailKey) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                return AppKt.showDeviceDetail(this.onBack, this.onNavigate, deviceDetailKey, composer20, intValue20);
            // Kind 20 scans for devices, keyed by Route.ScanDevice.
            case 20:
                Route.ScanDevice scanDevice = (Route.ScanDevice) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                return AppKt.showScanDevice(this.onBack, this.onNavigate, scanDevice, composer21, intValue21);
            // Kind 21 manages health reports; kind 26 shows a single day's report.
            case 21:
                Route.HealthReportManagerKey healthReportManagerKey = (Route.HealthReportManagerKey) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                return AppKt.showHealthReportManager(this.onBack, this.onNavigate, healthReportManagerKey, composer22, intValue22);
            // Kind 22 shows the map track, and kind 23 shows its saved records.
            case 22:
                Route.MapTrack mapTrack = (Route.MapTrack) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                return AppKt.showMapTrack(this.onBack, this.onNavigate, mapTrack, composer23, intValue23);
            // Kind 23 needs a Route.MapTrackRecords key.
            case 23:
                Route.MapTrackRecords mapTrackRecords = (Route.MapTrackRecords) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                return AppKt.showMapTrackRecords(this.onBack, this.onNavigate, mapTrackRecords, composer24, intValue24);
            // Kind 24 opens the plan center, and kind 25 shows its order records.
            case 24:
                Route.PlanCenterKey planCenterKey = (Route.PlanCenterKey) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                return AppKt.showPlanCenter(this.onBack, this.onNavigate, planCenterKey, composer25, intValue25);
            case 25:
                Route.PlanOrderRecordsKey planOrderRecordsKey = (Route.PlanOrderRecordsKey) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                return AppKt.showPlanOrderRecords(this.onBack, this.onNavigate, planOrderRecordsKey, composer26, intValue26);
            // Kind 26 is the daily report detail, keyed by Route.HealthReportDailyDetailKey.
            case 26:
                Route.HealthReportDailyDetailKey healthReportDailyDetailKey = (Route.HealthReportDailyDetailKey) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                return AppKt.showHealthReportDailyDetail(this.onBack, this.onNavigate, healthReportDailyDetailKey, composer27, intValue27);
            // Kind 27 opens customer support.
            case 27:
                Route.CustomerSupport customerSupport = (Route.CustomerSupport) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                return AppKt.showCustomerSupport(this.onBack, this.onNavigate, customerSupport, composer28, intValue28);
            // Kind 28 lists the user's own feedback.
            case 28:
                Route.MyFeedback myFeedback = (Route.MyFeedback) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                return AppKt.showMyFeedback(this.onBack, this.onNavigate, myFeedback, composer29, intValue29);
            // Every other kind, including negatives and values above 28, shows home and needs a
            // Route.Home key.
            default:
                Route.Home home = (Route.Home) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                return AppKt.showHome(this.onBack, this.onNavigate, home, composer30, intValue30);
        }
    }
}
