/*
 * Builds a map of device and OS attributes from android.os.Build and the default locale, read on
 * every call. For example, device_locale might be "en-US" and os_version "34" from SDK_INT, and
 * os_name is always "android".
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DeviceAttributesProvider extends DeviceInfoBase {
    @Override
    public final Map attributes() {
        return MapsKt.mapOf(new Pair[]{TuplesKt.to("device_name", Build.DEVICE), TuplesKt.to("device_model", Build.MODEL), TuplesKt.to("device_manufacturer", Build.MANUFACTURER), TuplesKt.to("device_locale", Locale.getDefault().toLanguageTag()), TuplesKt.to("os_name", "android"), TuplesKt.to("os_version", String.valueOf(
            Build.VERSION.SDK_INT))});
    }
}
