/*
 * Packs many unrelated one-argument lambdas into one Function1 class, chosen by the variant fixed
 * at construction. invoke switches on the variant, casts the argument to the type that branch
 * needs, and returns a mapped value, a Boolean or Unit. The ErrorScope constructor fixes variant
 * 18. Any variant without its own case, including negatives, falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.common.ui_components.picker.RegionPickerSheetKt;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadOriginDataProtocol;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadSleepDataProtocol;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ScannedDevice;
import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.screen.plan.PlanScreenKt;
import com.sollavik.ancode.vm.HealthReportRecord;

import io.ktor.http.RangesSpecifier;
import io.ktor.openapi.MediaType;
import io.ktor.openapi.RequestBody;
import io.ktor.openapi.Response;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MultiLambdaDispatcher implements Function1 {
    public final int variant;

    public MultiLambdaDispatcher(ErrorScope errorScope) {
        this.variant = 18;
    }

    public MultiLambdaDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts its argument directly, so a value of the wrong type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return PlanScreenKt.mapLongValue((Long) obj);
            case 1:
                ((Density) obj).getClass();
                // The density is ignored apart from the null check; the result is always a zero
                // DensityValue.
                return new DensityValue(0L);
            case 2:
                ((LayoutSnapshot) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                ComposeHostView hostView = (ComposeHostView) obj;
                // A detached view is left alone; only an attached one is refreshed.
                if (hostView.isAttachedToWindow()) {
                    hostView.refresh();
                }
                return Unit.INSTANCE;
            case 4:
                Context context = (Context) obj;
                // Lists activities that accept the PROCESS_TEXT action with plain text, querying
                // with flags 0.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Capacity matches the raw results, but filtering can make the returned list
                // shorter.
                ArrayList arrayList = new ArrayList(activities.size());
                for (ResolveInfo resolveInfo : activities) {
                    // Activities of other packages must be exported and allowed to this app
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A null permission means none is required. Otherwise the activity is kept
                        // only when checkSelfPermission returns 0, which is PERMISSION_GRANTED.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            case 5:
                ChartSpec spec = (ChartSpec) obj;
                spec.getClass();
                spec.maxY = 1600;
                // Sets the chart top to 1600 and adds two points. The style given to the first
                // point is reused for the second.
                PointStyle style = (PointStyle) (spec.point(120.0F, 800).style = ChartStyles.standard);
                spec.point(30.0F, 1600).style = style;
                return Unit.INSTANCE;
            case 6:
                ChannelProducer producer = (ChannelProducer) obj;
                producer.getClass();
                // Variants 6, 7 and 9 run the same collection with the standard defaults.
                ChannelCollector.collect(producer, ChartDefaults.standard);
                return Unit.INSTANCE;
            case 7:
                ChannelProducer producer2 = (ChannelProducer) obj;
                producer2.getClass();
                ChannelCollector.collect(producer2, ChartDefaults.standard);
                return Unit.INSTANCE;
            case 8:
                ChartSpec spec2 = (ChartSpec) obj;
                // Adds eight points, two at each x of 90, 180, 270 and 360, with maxY 6000. Within
                // a pair y rises by 1200 (300 to 1500), and each pair starts 300 above the
                // previous one, ending at the 6000 top. Only the first point gets an explicit
                // style.
                spec2.maxY = 6000;
                Float quarter = 90.0F;
                spec2.point(quarter, 300).style = ChartStyleSet.standard;
                spec2.point(quarter, 1500);
                Float half = 180.0F;
                spec2.point(half, 1800);
                spec2.point(half, 3000);
                Float threeQuarters = 270.0F;
                spec2.point(threeQuarters, 3300);
                spec2.point(threeQuarters, 4500);
                Float full = 360.0F;
                spec2.point(full, 4800);
                spec2.point(full, 6000);
                return Unit.INSTANCE;
            case 9:
                ChannelCollector.collect((ChannelProducer) obj, ChartDefaults.standard);
                return Unit.INSTANCE;
            case 10:
                ConnectionState state = (ConnectionState) obj;
                SeriesSlot[] seriesSlotArr = new SeriesSlot[32];
                // Each of the 32 slots gets its own freshly built lists, so no point or marker
                // objects are shared between slots.
                for (int slot = 0; slot < 32; slot++) {
                    List labels = CollectionsKt.emptyList();
                    ArrayList points = new ArrayList(4);
                    for (int k = 0; k < 4; k++) {
                        points.add(new SeriesPoint());
                    }
                    ArrayList names = new ArrayList(4);
                    for (int k = 0; k < 4; k++) {
                        names.add("");
                    }
                    ArrayList markers = new ArrayList(4);
                    for (int k = 0; k < 4; k++) {
                        markers.add(new SeriesMarker());
                    }
                    ArrayList entries = new ArrayList(4);
                    for (int k = 0; k < 4; k++) {
                        entries.add(new SeriesEntry());
                    }
                    SeriesSlot seriesSlot = new SeriesSlot();
                    seriesSlot.labels = labels;
                    seriesSlot.points = points;
                    seriesSlot.startIndex = -1;
                    seriesSlot.markers = markers;
                    seriesSlot.endIndex = -1;
                    seriesSlotArr[slot] = seriesSlot;
                }
                return new ChartSnapshot(state, seriesSlotArr);
            case 11:
                return ProvisioningScreenKt.mapWifiNetwork((ScannedWifiNetwork) obj);
            case 12:
                return ProvisioningScreenKt.mapProvisioningEntry((ProvisioningEntry) obj);
            case 13:
                return ProvisioningScreenKt.mapScannedDevice((ScannedDevice) obj);
            case 14:
                return RangesSpecifier.a((String) obj);
            case 15:
                ((ModelHolder) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                return ReadOriginDataProtocol.mapFloatValue((Float) obj);
            case 17:
                return ReadSleepDataProtocol.mapFloatValue((Float) obj);
            case 18:
                Throwable error = (Throwable) obj;
                // The throwable is swallowed and Unit returned, so errors passed to this variant
                // go nowhere.
                return Unit.INSTANCE;
            case 19:
                return RegionPickerSheetKt.mapRegions((List) obj);
            case 20:
                // String.valueOf turns a null argument into the text "null" rather than throwing.
                return String.valueOf(obj);
            case 21:
                return String.valueOf(obj);
            case 22:
                return ReportDailyDetailScreenKt.mapIntValue((Integer) obj);
            case 23:
                return ReportManagerScreenKt.mapRoute((Route) obj);
            case 24:
                return ReportManagerScreenKt.mapReportRecord((HealthReportRecord) obj);
            case 25:
                return RequestBody.Builder.b((MediaType.Builder) obj);
            case 26:
                ValueHolder valueHolder = (ValueHolder) obj;
                valueHolder.getClass();
                // Returns the holder's stored value unchanged.
                return valueHolder.value;
            case 27:
                ProfileHolder profileHolder = (ProfileHolder) obj;
                profileHolder.getClass();
                ProfileSettings settings = ProfileDefaults.settings;
                return StringConverter.convert(profileHolder.value);
            case 28:
                // Unboxing a null Long throws NullPointerException. The native call writes the
                // cancelled flag into the one-element array, and its status is checked before the
                // flag is read.
                long requestHandle = (Long) obj;
                boolean[] cancelled = {false};
                NetworkStatusUtils.check(MaplibreNativeC.mln_resource_request_cancelled(requestHandle, cancelled));
                return cancelled[0];
            default:
                // Every variant not matched above builds a Response from the media type builder.
                return Response.Builder.a((MediaType.Builder) obj);
        }
    }
}
