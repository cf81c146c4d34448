/*
 * Returns one value per id, so a single class supplies many unrelated values. Cases 0 and 1 build
 * lists from sorted registration entries, and 2 and 3 return coroutine dispatchers. Cases 5, 6 and
 * 22 leave through the shared return at the end, while most other cases forward to a static
 * factory or callback. Case 4 yields null, case 8 always throws IllegalStateException, and every
 * unmatched id falls to the default case.
 */
package unnamed;

import com.sollavik.ancode.api_contract.RecentHealthDataToolResult;
import com.sollavik.ancode.api_contract.vo.RecommendVO;
import com.sollavik.ancode.common.ui_components.picker.RegionPickerSheetKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;

import io.ktor.openapi.RequestBody;
import io.ktor.openapi.Response;
import io.ktor.openapi.Responses;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

public final class ValueProvider2 implements Function0 {
    public final int id;

    public ValueProvider2(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Object value;
        ArrayList list = null;
        switch (this.id) {
            case 0: {
                // Entries are sorted with SortComparator2(22); each entry is only null-checked,
                // and each gets a fresh ProviderDefinition paired with the KClass of
                // RegisteredService. A pair is dropped only when that KClass is null, so otherwise
                // three entries give three pairs.
                List sorted = CollectionsKt.sortedWith((List) LazyHolder2.primaryEntries.getValue(), new SortComparator2(22));
                ArrayList pairs = new ArrayList<>();
                int size = sorted.size();
                for (int i = 0; i < size; i++) {
                    ((RegistrationEntry) sorted.get(i)).getClass();
                    ProviderDefinition definition = new ProviderDefinition(new ProviderFactory2(12));
                    KClass kClass = Reflection.getOrCreateKotlinClass(RegisteredService.class);
                    Pair pair;
                    if (kClass == null) {
                        pair = null;
                    } else {
                        pair = TuplesKt.to(definition, kClass);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return pairs;
            }
            case 1: {
                List sorted = CollectionsKt.sortedWith((List) LazyHolder2.secondaryEntries.getValue(), new SortComparator2(23));
                ArrayList entries = new ArrayList<>();
                // An empty secondary list yields an empty ArrayList; a non-empty one null-checks
                // its first entry and calls CodegenStubs.unsupported, and if that returns, null is
                // returned.
                if (sorted.size() <= 0) {
                    list = entries;
                } else {
                    sorted.get(0).getClass();
                    CodegenStubs.unsupported();
                }
                return list;
            }
            case 2:
                // Cases 2 and 3 return the shared default and unconfined dispatchers, not new
                // ones.
                return Dispatchers.getDefault();
            case 3:
                return Dispatchers.getUnconfined();
            case 4:
                return null;
            case 5:
                // Cases 5, 6 and 22 store into value and break out, so they reach the single
                // return at the end.
                value = RecentHealthDataToolResult.dailySerializer();
                break;
            case 6:
                value = RecommendVO.routeSerializer();
                break;
            case 7:
                return RegionPickerSheetKt.previewNoOp();
            case 8:
                // Case 8 never yields a value.
                throw new IllegalStateException();
            case 9:
                return ReportDailyDataPreviewKt.noOpScreenDismiss();
            case 10:
                return ReportDailyDataPreviewKt.noOpScreenAction();
            case 11:
                return ReportDailyDataPreviewKt.noOpReportAction();
            case 12:
                return ReportDailyDetailScreenKt.emptyReportCallback();
            case 13:
                return ReportDailyDetailScreenKt.emptyCallback();
            case 14:
                return ReportDailyDetailScreenKt.emptyTabCallback();
            case 15:
                return ReportDailyDetailScreenKt.emptyContentCallback();
            case 16:
                return ReportDailyDetailScreenKt.emptySectionCallback();
            case 17:
                return ReportDailyDetailScreenKt.emptyChipCallback();
            case 18:
                return ReportManagerScreenKt.createRefreshingState();
            case 19:
                return ReportManagerScreenKt.createFilterVisibleState();
            case 20:
                return RequestBody.a();
            case 21:
                return RequestBody.b();
            case 22:
                value = DefaultValue.INSTANCE;
                break;
            case 23: {
                ConfigValue config = ConfigDefaults.INSTANCE;
                return ImageCache.INSTANCE;
            }
            case 24:
                return Response.a();
            case 25:
                return Response.d();
            case 26:
                return Response.c();
            case 27:
                return Response.b();
            case 28:
                return Responses.b();
            // Covers every id above 28 and every negative id, as well as the value that
            // Responses.a() serves.
            default:
                return Responses.a();
        }
        return value;
    }
}
