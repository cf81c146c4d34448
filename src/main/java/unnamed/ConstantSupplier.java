/*
 * Supplies one fixed kind of value chosen by an integer id. Each call runs the branch for that id
 * and returns its result, which may be a UI state, a serializer, message text, a builder value or
 * a float. The id is final, so a given instance always takes the same branch.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO;
import com.sollavik.ancode.api_contract.vo.DailyReportVO;
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator;
import com.sollavik.ancode.common.ui_components.picker.DatePickerKt;
import com.sollavik.ancode.common.ui_components.picker.DateRangePickerKt;
import com.sollavik.ancode.common.ui_components.picker.DateTimePickerKt;
import com.sollavik.ancode.screen.CustomerSupportScreenKt;

import io.ktor.client.plugins.DefaultRequest;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;

public final class ConstantSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 have their own cases, and every other value,
     * including negatives, falls to the default.
     */
    public final int id;

    public ConstantSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object result;
        switch(id) {
            case 0:
                return CustomerSupportScreenKt.createDefaultState();
            case 1:
                // Ids 1 to 5 return the DailyReportDataPreviewVO child serializers in the order
                // third, first, fifth, fourth, second, so an id does not match a child's position.
                return DailyReportDataPreviewVO.thirdChildSerializer();
            case 2:
                return DailyReportDataPreviewVO.firstChildSerializer();
            case 3:
                return DailyReportDataPreviewVO.fifthChildSerializer();
            case 4:
                return DailyReportDataPreviewVO.fourthChildSerializer();
            case 5:
                return DailyReportDataPreviewVO.secondChildSerializer();
            case 6:
                // Ids 6 to 9 follow the same pattern for DailyReportVO, in the order third,
                // fourth, first, second.
                result = DailyReportVO.thirdChildSerializer();
                return result;
            case 7:
                result = DailyReportVO.fourthChildSerializer();
                return result;
            case 8:
                result = DailyReportVO.firstChildSerializer();
                return result;
            case 9:
                result = DailyReportVO.secondChildSerializer();
                return result;
            case 10:
                result = DateBasedDateTimeUnitSerializer.a();
                return result;
            case 11:
                // Ids 11 to 16 return picker states. The second state comes before the first for
                // the date and date range pickers, but not for the date-time picker.
                result = DatePickerKt.createSecondState();
                return result;
            case 12:
                result = DatePickerKt.createFirstState();
                return result;
            case 13:
                result = DateRangePickerKt.createSecondState();
                return result;
            case 14:
                result = DateRangePickerKt.createFirstState();
                return result;
            case 15:
                result = DateTimePickerKt.createFirstState();
                return result;
            case 16:
                result = DateTimePickerKt.createSecondState();
                return result;
            case 17:
                result = DateTimeUnitSerializer.a();
                return result;
            case 18:
                result = DayBasedDateTimeUnitSerializer.a();
                return result;
            case 19:
                // Ids 19 to 23 and 25 return constant message text rather than computed values.
                return "Permission Revoked";
            case 20:
                return "Permission Granted";
            case 21:
                return "Permission Locked";
            case 22:
                return "Bluetooth Not Supported";
            case 23:
                return "Camera not Supported";
            case 24:
                return DefaultRequest.DefaultRequestBuilder.b();
            case 25:
                return "Stop monitoring service state";
            case 26:
                // The float is boxed to a Float because invoke returns Object.
                return 1.0F;
            case 27:
                result = DeviceConnectionCoordinator.thirdLogMessage();
                return result;
            case 28:
                result = DeviceConnectionCoordinator.firstLogMessage();
                return result;
            default:
                // Reached by id 29 and by any id without a case, so an out-of-range id yields this
                // message instead of failing.
                return DeviceConnectionCoordinator.secondLogMessage();
        }
    }
}
