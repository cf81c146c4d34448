/*
 * Function0 that maps a fixed variant to a string resource. Most values call an accessor in
 * String0_commonMainKt. Variants 1, 13 and 25 build a StringResource on the spot, and anything
 * outside 0 to 28 falls back to createBleEmptyDevices. Each invoke evaluates its case again.
 */
package unnamed;

import com.sollavik.ancode.resources.String0_commonMainKt;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceProvider2 implements Function0 {
    /**
     * Fixed at construction; negative values and values above 28 both reach the default case.
     */
    public final int variant;

    public StringResourceProvider2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                return String0_commonMainKt.initStringResourceCase0();
            }
            case 1: {
                // Builds a fresh StringResource on every call, keyed "string:map" and named "map",
                // holding one ResourceItem with an empty set that points into the maplibre
                // generated strings file; the two trailing numbers are passed through as given.
                return new StringResource("string:map", "map", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 250L, 15L)));
            }
            case 2: {
                return String0_commonMainKt.getBleConnectedCount();
            }
            case 3: {
                return String0_commonMainKt.initStringResourceCase3();
            }
            case 4: {
                return String0_commonMainKt.initStringResourceCase4();
            }
            case 5: {
                return String0_commonMainKt.getBleCopy();
            }
            case 6: {
                return String0_commonMainKt.createBleCopyAll();
            }
            case 7: {
                return String0_commonMainKt.getBleDeviceFunctions();
            }
            case 8: {
                return String0_commonMainKt.getBleDeviceId();
            }
            case 9: {
                return String0_commonMainKt.initStringResourceCase9();
            }
            case 10: {
                return String0_commonMainKt.getBleDeviceName();
            }
            case 11: {
                return String0_commonMainKt.createAnnouncements();
            }
            case 12: {
                return String0_commonMainKt.createBleDeviceTypeAnTong();
            }
            case 13: {
                // Same inline pattern for "map_engaged", differing only in key, name and the two
                // numbers.
                return new StringResource("string:map_engaged", "map_engaged", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 132L, 31L)));
            }
            case 14: {
                return String0_commonMainKt.initStringResourceCase14();
            }
            case 15: {
                return String0_commonMainKt.initStringResourceCase15();
            }
            case 16: {
                return String0_commonMainKt.createBleDisconnect();
            }
            case 17: {
                return String0_commonMainKt.initStringResourceCase17();
            }
            case 18: {
                return String0_commonMainKt.initStringResourceCase18();
            }
            case 19: {
                return String0_commonMainKt.createBleDisconnectAllConfirmTitle();
            }
            case 20: {
                return String0_commonMainKt.initStringResourceCase20();
            }
            case 21: {
                return String0_commonMainKt.createBleDisconnected();
            }
            case 22: {
                return String0_commonMainKt.createAddAttachment();
            }
            case 23: {
                return String0_commonMainKt.initStringResourceCase23();
            }
            case 24: {
                return String0_commonMainKt.initStringResourceCase24();
            }
            case 25: {
                // Same inline pattern for "map_not_engaged", again a new object on each call.
                return new StringResource("string:map_not_engaged", "map_not_engaged", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 164L, 39L)));
            }
            case 26: {
                return String0_commonMainKt.createBleDisconnecting();
            }
            case 27: {
                return String0_commonMainKt.initStringResourceCase27();
            }
            case 28: {
                return String0_commonMainKt.createBleEmptyData();
            }
            default: {
                // Reached for variant 29 and above or for any negative value.
                return String0_commonMainKt.createBleEmptyDevices();
            }
        }
    }
}
