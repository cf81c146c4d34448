/*
 * Zero-argument provider whose selector, fixed at construction, picks one static call to forward
 * to, returning that call's result unchanged. The targets are methods on CookieDateParser, CopyKt,
 * CrashHandler, CreatePluginUtilsKt, CustomerSupportScreenKt, DailyReportDataPreviewVO,
 * DailyReportVO, DateBasedDateTimeUnitSerializer and the three picker files. Apart from the
 * selector no state is kept, so every invoke repeats the delegated call.
 */
package unnamed;

import com.sollavik.ancode.CrashHandler;
import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO;
import com.sollavik.ancode.api_contract.vo.DailyReportVO;
import com.sollavik.ancode.common.ui_components.CopyKt;
import com.sollavik.ancode.common.ui_components.picker.DatePickerKt;
import com.sollavik.ancode.common.ui_components.picker.DateRangePickerKt;
import com.sollavik.ancode.common.ui_components.picker.DateTimePickerKt;
import com.sollavik.ancode.screen.CustomerSupportScreenKt;

import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.http.CookieDateParser;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;

public final class DelegatingProviderFactory implements Function0 {
    public final int selector;

    public DelegatingProviderFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each match one case; 29 and any other value, negatives included, reach
        // the default.
        switch (this.selector) {
            // Selectors 0 to 4 each call a different static method of CookieDateParser.
            case 0:
                return CookieDateParser.f();
            case 1:
                return CookieDateParser.d();
            case 2:
                return CookieDateParser.a();
            case 3:
                return CookieDateParser.g();
            case 4:
                return CookieDateParser.b();
            case 5:
                return CopyKt.emptyCopyCallback();
            case 6:
                return CrashHandler.getInstance2();
            case 7:
                return CreatePluginUtilsKt.a();
            case 8:
                return CustomerSupportScreenKt.noOpLoadingAction();
            case 9:
                return CustomerSupportScreenKt.noOpScreenAction();
            // Selectors 8 to 13 call six different CustomerSupportScreenKt functions, one per
            // selector.
            case 10:
                return CustomerSupportScreenKt.noOpScreenBack();
            case 11:
                return CustomerSupportScreenKt.noOpImageAction();
            case 12:
                return CustomerSupportScreenKt.noOpUiAction();
            case 13:
                return CustomerSupportScreenKt.noOpRetryAction();
            // The preview VO, selectors 14 to 18, has five accessors including the exception
            // segment list, while DailyReportVO, selectors 19 to 22, has the same four data kinds
            // without it.
            case 14:
                return DailyReportDataPreviewVO.heartRateDataSerializer();
            case 15:
                return DailyReportDataPreviewVO.bloodPressureDataSerializer();
            case 16:
                return DailyReportDataPreviewVO.spo2hDataSerializer();
            case 17:
                return DailyReportDataPreviewVO.glucoseDataSerializer();
            case 18:
                return DailyReportDataPreviewVO.exceptionDataSegmentListSerializer();
            case 19:
                return DailyReportVO.heartRateDataSerializer();
            case 20:
                return DailyReportVO.bloodPressureDataSerializer();
            case 21:
                return DailyReportVO.spo2hDataSerializer();
            case 22:
                return DailyReportVO.glucoseDataSerializer();
            case 23:
                return DateBasedDateTimeUnitSerializer.a();
            // Selectors 24 to 29 make two calls per picker file: 24 and 25 for DatePickerKt, 26
            // and 27 for DateRangePickerKt, 28 and the default for DateTimePickerKt.
            case 24:
                return DatePickerKt.initialSelectedDate();
            case 25:
                return DatePickerKt.initialDisplayMode();
            case 26:
                return DateRangePickerKt.initialDateRange();
            case 27:
                return DateRangePickerKt.initialRangeDisplayMode();
            case 28:
                return DateTimePickerKt.initialDateTime();
            default:
                return DateTimePickerKt.initialTimeDisplay();
        }
    }
}
