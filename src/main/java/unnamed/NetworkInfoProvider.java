/*
 * Adds three network fields to a map, reading the current NetworkState from the wrapper's delegate
 * on each call; generation and provider are also kept in fields.
 */
package unnamed;

import java.util.Map;

public final class NetworkInfoProvider implements AttributeProvider {
    public final ComposeHelper telephonyManager;
    public String networkGeneration;
    public String networkProvider;

    public NetworkInfoProvider(ComposeHelper telephonyManager) {
        telephonyManager.getClass();
        this.telephonyManager = telephonyManager;
        // Both fields read "unknown" until addNetworkInfo first runs.
        this.networkGeneration = "unknown";
        this.networkProvider = "unknown";
    }

    @Override
    public final void addNetworkInfo(Map $this$addNetworkInfo) {
        $this$addNetworkInfo.getClass();
        NetworkState networkInfo = (NetworkState) this.telephonyManager.delegate;
        String str = "unknown";
        // A missing NetworkState gives "unknown" for all three entries; the type is not kept in a
        // field.
        String networkType = networkInfo != null ? networkInfo.type : str;
        this.networkGeneration = networkInfo != null ? networkInfo.generation : str;
        this.networkProvider = networkInfo != null ? networkInfo.provider : str;
        $this$addNetworkInfo.put("network_type", networkType);
        $this$addNetworkInfo.put("network_generation", this.networkGeneration);
        $this$addNetworkInfo.put("network_provider", this.networkProvider);
    }
}
