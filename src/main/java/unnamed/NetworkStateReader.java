/*
 * Reads the active network's state from ConnectivityManager into a NetworkState, passing the
 * caller's flag through unchanged as the last field. Connected and not-roaming come from the
 * active NetworkInfo, validated from the active network's capabilities, and metered from the
 * manager.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateReader {

    public static final String TAG = LogTags.createTag("NetworkStateTracker");

    public static final NetworkState readNetworkState(ConnectivityManager connectivityManager, boolean z) {
        String str = TAG;
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network info counts as not connected.
            boolean connected = networkInfo != null && networkInfo.isConnected();
            boolean validated;
            // A SecurityException while reading capabilities is logged and sets validated to
            // false. The rest of the state is still read.
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // 16 is NET_CAPABILITY_VALIDATED
                    validated = networkCapabilities.hasCapability(16);
                } else {
                    validated = false;
                }
            } catch (SecurityException e2) {
                LogTags.get().log(str, "Unable to validate active network", e2);
                validated = false;
            }
            boolean metered = connectivityManager.isActiveNetworkMetered();
            // With no active network info, notRoaming is false.
            boolean notRoaming = networkInfo != null && !networkInfo.isRoaming();
            return new NetworkState(connected, validated, metered, notRoaming, z);
        } catch (SecurityException e) {
            LogTags.get().log(str, "Unable to get active network state", e);
            return new NetworkState(false, false, false, true, z);
        }
    }
}
