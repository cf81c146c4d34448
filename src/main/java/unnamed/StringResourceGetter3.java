/*
 * Zero-argument supplier of a device-related string resource from a single resource group, chosen
 * by kind. Indices 0 to 28 each map to one case, and every other value, including negatives,
 * returns the default resource. Cases mix create methods and getters, so callers receive whatever
 * the chosen accessor returns.
 */
package unnamed;

import com.sollavik.ancode.resources.String3_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter3 implements Function0 {
    /**
     * Set once at construction; the numbering is positional and shared with every caller that
     * passes it, so adding or moving cases remaps existing indices.
     */
    public final int kind;

    public StringResourceGetter3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: kind 5 returns the device-not-nearby resource and kind 6 its hint, while kind
        // 29 or 100 both reach the default.
        switch (this.kind) {
            case 0:
                // Cases 0, 5, 6, 7, 9, 10, 12, 14, 19, 22, 24, 25 and 28 call create methods; the
                // rest call getters.
                return String3_commonMainKt.createDeviceNameWithType();
            case 1:
                return String3_commonMainKt.getDeviceBindHint();
            case 2:
                return String3_commonMainKt.getDeviceBindTitle();
            case 3:
                return String3_commonMainKt.getDeviceBindFailed();
            case 4:
                return String3_commonMainKt.getDeviceSyncTitle();
            case 5:
                return String3_commonMainKt.createDeviceNotNearby();
            case 6:
                return String3_commonMainKt.createDeviceNotNearbyHint();
            case 7:
                return String3_commonMainKt.createDeviceOffline();
            case 8:
                return String3_commonMainKt.getDeviceOnlineTitle();
            case 9:
                return String3_commonMainKt.createDeviceOnline();
            case 10:
                return String3_commonMainKt.createDeviceListLoadFailedRetry();
            case 11:
                return String3_commonMainKt.getDeviceAlias();
            case 12:
                return String3_commonMainKt.createDeviceReadFailedCheckConnection();
            case 13:
                return String3_commonMainKt.getDeviceDisconnected();
            case 14:
                return String3_commonMainKt.createDeviceRenameFailedRetry();
            case 15:
                return String3_commonMainKt.getDeviceRenameTitle();
            case 16:
                return String3_commonMainKt.getDeviceRemoveHint();
            case 17:
                return String3_commonMainKt.getDeviceSharedOwner();
            case 18:
                return String3_commonMainKt.getDeviceTypeTitle();
            case 19:
                return String3_commonMainKt.createDeviceSyncCompletionToast();
            case 20:
                return String3_commonMainKt.getDeviceUsageTitle();
            case 21:
                return String3_commonMainKt.getDeviceVersion();
            case 22:
                return String3_commonMainKt.createDeviceSyncFailedCheckConnection();
            case 23:
                return String3_commonMainKt.getDeviceWarning();
            case 24:
                return String3_commonMainKt.createDeviceUnbindConfirm();
            case 25:
                return String3_commonMainKt.createDeviceLanguageNotConnected();
            case 26:
                return String3_commonMainKt.getDeviceLanguageSwitch();
            case 27:
                return String3_commonMainKt.getDeviceUnbindTitle();
            case 28:
                return String3_commonMainKt.createDeviceUnbound();
            default:
                // The default doubles as index 29, the waiting-broadcast resource.
                return String3_commonMainKt.createDeviceWaitingBroadcast();
        }
    }
}
