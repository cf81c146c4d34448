/*
 * Collects device and operating-system facts into a flat map of named values. The sources are
 * Build constants, the application's Configuration and display metrics, the default locale, a
 * lazily resolved ActivityManager and the system page size. The constructor keeps the application,
 * its Configuration and Resources, and the service provider. getDeviceInfo reads them on every
 * call and builds a new map each time. Two values may be null: device_type when the smallest width
 * is undefined, and device_total_memory when memory cannot be read.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class DeviceInfoProvider extends DeviceInfoBase {
    public final Context context;
    public final SystemServiceProvider lazyServices;
    public final Configuration configuration;
    public final Resources resources;

    public DeviceInfoProvider(Application application, AppDependency first, AppDependency second, SystemServiceProvider services) {
        super();
        context = application;
        lazyServices = services;
        configuration = application.getResources().getConfiguration();
        resources = application.getResources();
    }

    /**
     * Builds fifteen entries whose keys are all distinct, so no entry overwrites another in mapOf.
     */
    @Override
    public final Map getDeviceInfo() {
        String device = Build.DEVICE;
        Pair namePair = TuplesKt.to("device_name", device);
        String model = Build.MODEL;
        Pair modelPair = TuplesKt.to("device_model", model);
        String manufacturer = Build.MANUFACTURER;
        Pair manufacturerPair = TuplesKt.to("device_manufacturer", manufacturer);

        String deviceType = null;
        int smallestWidth = configuration.smallestScreenWidthDp;

        // A smallest width of 0 means the value is undefined, so device_type stays null. Otherwise
        // 600 dp is the boundary: 411 dp gives phone and 800 dp gives tablet.
        if (smallestWidth != 0) {

            if (smallestWidth < 600) deviceType = "phone";

            else if (smallestWidth >= 600) deviceType = "tablet";
        }
        Pair deviceTypePair = TuplesKt.to("device_type", deviceType);
        boolean foldable = false;
        // The hinge-angle feature is only queried on API 30 and above; older releases report
        // false.
        if (Build.VERSION.SDK_INT >= 30) {
            foldable =
                    context
                            .getPackageManager()
                            .hasSystemFeature("android.hardware.sensor.hinge_angle");
        }
        Pair foldabilityPair = TuplesKt.to("device_is_foldable", Boolean.valueOf(foldable));

        // Known emulator signatures in the build properties.
        boolean isEmulator = false;
        // The checks are case-sensitive and stop at the first match. Any exception thrown while
        // checking leaves isEmulator false, so the device is then reported as physical.
        try {
            if (StringsKt.startsWith(Build.BRAND, "generic", false)
                    && StringsKt.startsWith(device, "generic", false)) {
                isEmulator = true;
            } else if (StringsKt.startsWith(Build.FINGERPRINT, "generic", false)
                    || StringsKt.startsWith(Build.FINGERPRINT, "unknown", false)) {
                isEmulator = true;
            } else if (StringsKt.contains(Build.HARDWARE, "goldfish", false)
                    || StringsKt.contains(Build.HARDWARE, "ranchu", false)) {
                isEmulator = true;
            } else if (StringsKt.contains(model, "google_sdk", false)
                    || StringsKt.contains(model, "Emulator", false)
                    || StringsKt.contains(model, "Android SDK built for x86", false)) {
                isEmulator = true;
            } else if (StringsKt.contains(manufacturer, "Genymotion", false)) {
                isEmulator = true;
            } else if (StringsKt.contains(Build.PRODUCT, "sdk", false)
                    || StringsKt.contains(Build.PRODUCT, "vbox86p", false)
                    || StringsKt.contains(Build.PRODUCT, "emulator", false)
                    || StringsKt.contains(Build.PRODUCT, "simulator", false)) {
                isEmulator = true;
            }
        } catch (Exception e) {
        }
        Pair physicalPair = TuplesKt.to("device_is_physical", Boolean.valueOf(!isEmulator));
        Pair densityDpiPair = TuplesKt.to("device_density_dpi", Integer.valueOf(configuration.densityDpi));
        Pair widthPxPair = TuplesKt.to("device_width_px", Integer.valueOf(resources.getDisplayMetrics().widthPixels));
        Pair heightPxPair = TuplesKt.to("device_height_px", Integer.valueOf(resources.getDisplayMetrics().heightPixels));
        Pair densityPair = TuplesKt.to("device_density", Float.valueOf(resources.getDisplayMetrics().density));
        String locale = Locale.getDefault().toLanguageTag();
        Pair localePair = TuplesKt.to("device_locale", locale);
        // Reading the Lazy resolves the ActivityManager on first use; a null manager makes the
        // total memory null.
        ActivityManager manager = (ActivityManager) ((Lazy) lazyServices.activityManager).getValue();
        Long totalMemory;
        if (manager != null) {
            Object result;
            try {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                manager.getMemoryInfo(info);
                // totalMem is in bytes, so the value is in whole kilobytes: 4294967296 bytes gives
                // 4194304. A non-positive total is reported as null.
                long totalKb = info.totalMem / 1024L;
                result = Result.constructor_impl(totalKb <= 0L ? null : Long.valueOf(totalKb));
            } catch (Throwable th) {
                result = Result.constructor_impl(ResultKt.createFailure(th));
            }
            // A failed Result, from any Throwable during the query, collapses to null.
            if (Result.isFailure_impl(result)) result = null;
            totalMemory = (Long) result;
        } else {
            totalMemory = null;
        }
        Pair totalMemoryPair = TuplesKt.to("device_total_memory", totalMemory);
        Pair osNamePair = TuplesKt.to("os_name", "android");
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        Pair osVersionPair = TuplesKt.to("os_version", sdkVersion);
        // sysconf returns bytes, so the page size is reported in kilobytes: 4096 gives 4 and 16384
        // gives 16, and integer division drops any remainder.
        Pair pageSizePair = TuplesKt.to("os_page_size", Long.valueOf(Os.sysconf(OsConstants._SC_PAGESIZE) / 1024L));
        Map bigMap = MapsKt.mapOf(
                namePair, modelPair, manufacturerPair, deviceTypePair,
                foldabilityPair, physicalPair, densityDpiPair,
                widthPxPair, heightPxPair, densityPair, localePair,
                totalMemoryPair, osNamePair, osVersionPair, pageSizePair);

        return bigMap;
    }
}
