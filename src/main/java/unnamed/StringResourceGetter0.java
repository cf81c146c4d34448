/*
 * Zero-argument supplier of a string resource chosen by kind, a fixed index set at construction.
 * Kinds 0 to 5 read from the first resource group and kinds 6 to 28 from the second. Any other
 * value, including negatives and 29 or above, falls through to the default resource.
 */
package unnamed;

import com.sollavik.ancode.resources.String0_commonMainKt;
import com.sollavik.ancode.resources.String10_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter0 implements Function0 {
    /**
     * Selects one branch of invoke; the mapping from number to resource is positional, so
     * inserting or reordering cases changes what existing callers receive.
     */
    public final int kind;

    public StringResourceGetter0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: kind 6 returns the map-track web hint, kind 28 the message notification
        // resource, and kind 30 or -1 the getNewTitle resource.
        switch (this.kind) {
            case 0:
                // Only case 0 calls a create method; every other case calls a getter.
                return String0_commonMainKt.createBleEmptyOperation();
            case 1:
                return String0_commonMainKt.getBleStatusTitle();
            case 2:
                return String0_commonMainKt.getBleJsonArraySummary();
            case 3:
                return String0_commonMainKt.getBleScanHint();
            case 4:
                return String0_commonMainKt.getBleTimeoutMessage();
            case 5:
                return String0_commonMainKt.getBleScanning();
            case 6:
                return String10_commonMainKt.getMap_track_web_unsupported_hint();
            case 7:
                return String10_commonMainKt.getMetric_blood_pressure_records();
            case 8:
                return String10_commonMainKt.getMaxCharacters();
            case 9:
                return String10_commonMainKt.getMetricDistance();
            case 10:
                return String10_commonMainKt.getMetricHeartRateRange();
            case 11:
                return String10_commonMainKt.getMetric_sleep_duration();
            case 12:
                return String10_commonMainKt.getMetricSleepScore();
            case 13:
                return String10_commonMainKt.getMicrophoneRequired();
            case 14:
                return String10_commonMainKt.getMinutesUnit();
            case 15:
                return String10_commonMainKt.getMonthDayTime();
            case 16:
                return String10_commonMainKt.getMoveUpToCancel();
            case 17:
                return String10_commonMainKt.getMenuPersonCenter();
            case 18:
                return String10_commonMainKt.getMultiSelect();
            case 19:
                return String10_commonMainKt.getMyDeviceTag();
            case 20:
                return String10_commonMainKt.getMaxImagesAllowed();
            case 21:
                return String10_commonMainKt.getMyDevices();
            case 22:
                return String10_commonMainKt.getMyFeedback();
            case 23:
                return String10_commonMainKt.getMyPersonalDevices();
            case 24:
                return String10_commonMainKt.getMy_plan();
            case 25:
                return String10_commonMainKt.getMyServices();
            case 26:
                return String10_commonMainKt.getNap();
            case 27:
                return String10_commonMainKt.getNewPasswordPrompt();
            case 28:
                return String10_commonMainKt.getMessageNotification();
            default:
                // The default serves as index 29 and also catches every unlisted value.
                return String10_commonMainKt.getNewTitle();
        }
    }
}
