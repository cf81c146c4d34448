/*
 * Builds a message from one stored string when invoked, choosing the template by index. Indices 0,
 * 1 and 21 to 26 build the text inline or through GeneratedHelpers concatenation. Index 19 returns
 * the string unchanged. The remaining indices hand the string to message builders on app update,
 * chat, device, dashboard, map service, Ktor logger and report classes. The meaning of each index
 * is fixed only by its position in the switch.
 */
package unnamed;

import com.sollavik.ancode.AppUpdateHandler_androidKt;
import com.sollavik.ancode.background.MapTrackForegroundService;
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator;
import com.sollavik.ancode.feature.chat.ChatViewModel;
import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.vm.DeviceViewModel;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt$KtorSimpleLogger$1;

import kotlin.jvm.functions.Function0;

public final class MessageFactory implements Function0 {

    /**
     * Chooses the template. Values 0 to 28 name distinct cases, and anything else, including
     * negatives, uses the default branch.
     */
    public final int index;

    public final String value;

    public MessageFactory(String str, int i) {
        this.index = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, index 1 with value "CAMERA" yields "Permission CAMERA was not declared in
        // manifest".
        switch (this.index) {
            case 0:
                return GeneratedHelpers.concatThreeStrings("Permission ", this.value, " was declared in manifest");
            case 1:
                return GeneratedHelpers.concatThreeStrings("Permission ", this.value, " was not declared in manifest");
            case 2:
                return AppUpdateHandler_androidKt.updateLogMessage(this.value);
            case 3:
                return ChatViewModel.sendLogMessage(this.value);
            case 4:
                return ChatViewModel.receiveLogMessage(this.value);
            case 5:
                return ChatViewModel.errorLogMessage(this.value);
            case 6:
                return DeviceConnectionCoordinator.connectLogMessage(this.value);
            case 7:
                return DeviceConnectionCoordinator.disconnectLogMessage(this.value);
            case 8:
                return DeviceConnectionCoordinator.reconnectLogMessage(this.value);
            case 9:
                return DeviceConnectionCoordinator.scanLogMessage(this.value);
            case 10:
                return DeviceConnectionCoordinator.bondLogMessage(this.value);
            case 11:
                return DeviceConnectionCoordinator.serviceLogMessage(this.value);
            case 12:
                return DeviceConnectionCoordinator.writeLogMessage(this.value);
            case 13:
                return DeviceConnectionCoordinator.failureLogMessage(this.value);
            case 14:
                return DeviceDetailKt.detailLogMessage(this.value);
            case 15:
                return DeviceViewModel.bindFailureMessage(this.value);
            case 16:
                return DeviceViewModel.resolveFailureMessage(this.value);
            case 17:
                // The result is whatever createLabelState produces for the value, so it need not
                // be a String.
                return HealthDashboardScreenKt.createLabelState(this.value);
            case 18:
                return KtorSimpleLoggerJvmKt$KtorSimpleLogger$1.a(this.value);
            case 19:
                return this.value;
            case 20:
                return MapTrackForegroundService.gnssRegistrationFailedMessage(this.value);
            case 21:
                // For example, value "stream" gives "Failed to close stream". String.concat throws
                // NullPointerException if the value is null.
                return "Failed to close ".concat(this.value);
            case 22:
                return "Failed to ".concat(this.value);
            case 23:
                return "Native failure while trying to ".concat(this.value);
            case 24:
                return "Failure while trying to ".concat(this.value);
            case 25:
                // Produces the fixed prefix followed directly by the value, with no separator.
                return GeneratedHelpers.concatStrings("Failed to refuse the resource request for ", this.value);
            case 26:
                // Wraps the value in single quotes. For example, source id "tracks" gives "Could
                // not update GeoJSON source 'tracks'".
                return GeneratedHelpers.concatThreeStrings("Could not update GeoJSON source '", this.value, "'");
            case 27:
                return ReportDailyDataPreviewKt.previewLogMessage(this.value);
            case 28:
                return ReportDailyDataPreviewKt.loadLogMessage(this.value);
            default:
                // Reached for index 29 and for every other index not listed above.
                return ReportDailyDataPreviewKt.errorLogMessage(this.value);
        }
    }
}
