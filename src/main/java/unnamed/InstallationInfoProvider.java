/*
 * Attribute provider that reports either an installation id or a fixed set of device and OS
 * descriptors. Which one depends on the constructor used. Each constructor sets the variant and
 * the untyped source field together, so attributes can cast source back to the type that
 * constructor stored.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class InstallationInfoProvider extends AttributesProvider {
    public final int variant;
    public final Object source;

    public InstallationInfoProvider(IdProvider idProvider) {
        this.variant = 0;
        this.source = idProvider;
    }

    public InstallationInfoProvider(Logger4 logger) {
        this.variant = 1;
        this.source = logger;
    }

    @Override // unnamed.AttributesProvider
    public final Map attributes() {
        int i = this.variant;
        Object obj = this.source;
        switch (i) {
            case 0:
                // The id is read from a lazy value, so the first call triggers its initialisation.
                // The result is a single-entry map keyed installation_id.
                return MapsKt.mapOf(TuplesKt.to("installation_id", (String) ((Lazy) ((IdProvider) obj).installationId).getValue()));
            default:
                Pair[] pairArr = new Pair[6];
                pairArr[0] = TuplesKt.to("device_name", Build.DEVICE);
                pairArr[1] = TuplesKt.to("device_model", Build.MODEL);
                pairArr[2] = TuplesKt.to("device_manufacturer", Build.MANUFACTURER);
                ((Logger4) obj).getClass();
                String languageTag = Locale.getDefault().toLanguageTag();
                pairArr[3] = TuplesKt.to("device_locale", languageTag);
                pairArr[4] = TuplesKt.to("os_name", "android");
                // The OS version is the integer SDK level rendered as text; for example, level 34
                // becomes "34".
                pairArr[5] = TuplesKt.to("os_version", String.valueOf(Build.VERSION.SDK_INT));
                return MapsKt.mapOf(pairArr);
        }
    }
}
