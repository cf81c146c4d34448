/*
 * Zero-argument supplier whose index picks among 29 numbered cases and a default. The results
 * include kotlinx-datetime serializers, a ktor default request builder value, fixed status
 * strings, null, device connection coordinator messages, and callbacks from the device detail and
 * device manage screens. Any index outside 0..28, negatives included, returns the string list
 * serializer from the device list DTO. Callers depend on the order of the cases, so inserting a
 * case shifts the meaning of every later index.
 */
package unnamed;

import com.sollavik.ancode.api_contract.DeviceOnlineListDTO;
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;

import io.ktor.client.plugins.DefaultRequest;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;

public final class ValueSupplier2 implements Function0 {
    public final int index;

    public ValueSupplier2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DateTimeUnitSerializer.a();
            case 1:
                return DayBasedDateTimeUnitSerializer.a();
            case 2:
                return "Permission Revoked";
            case 3:
                return "Permission Granted";
            case 4:
                return "Permission Locked";
            case 5:
                return "Bluetooth Not Supported";
            case 6:
                return "Camera not Supported";
            case 7:
                return DefaultRequest.DefaultRequestBuilder.b();
            case 8:
                return "Stop monitoring service state";
            case 9:
                // Index 9 supplies null, so callers must accept a null result.
                return null;
            case 10:
                return DeviceConnectionCoordinator.skipNoBoundDevicesMessage();
            case 11:
                return DeviceConnectionCoordinator.scanTimeoutMessage();
            case 12:
                return DeviceConnectionCoordinator.maxDurationMessage();
            case 13:
                return DeviceConnectionCoordinator.loadDevicesFailedMessage();
            // Detail screen callbacks do not follow index order: 14 returns the eighth and 17 the
            // second, so look up the name rather than counting.
            case 14:
                return DeviceDetailKt.noOpUnitEighth();
            case 15:
                return DeviceDetailKt.noOpUnitSeventh();
            case 16:
                return DeviceDetailKt.noOpUnitFifth();
            case 17:
                return DeviceDetailKt.noOpUnitSecond();
            case 18:
                return DeviceDetailKt.noOpUnitThird();
            case 19:
                return DeviceDetailKt.noOpUnitTenth();
            case 20:
                return DeviceDetailKt.noOpUnitSixth();
            case 21:
                return DeviceDetailKt.emptyAction();
            case 22:
                return DeviceDetailKt.noOpUnitFourth();
            case 23:
                return DeviceDetailKt.noOpUnitNinth();
            case 24:
                return DeviceManageScreenKt.enableBluetooth();
            case 25:
                return DeviceManageScreenKt.emptyAction();
            case 26:
                return DeviceManageScreenKt.screenNoop();
            case 27:
                return DeviceManageScreenKt.doNothing();
            case 28:
                return DeviceManageScreenKt.bluetoothOverlayNoop();
            default:
                return DeviceOnlineListDTO.createStringListSerializer();
        }
    }
}
