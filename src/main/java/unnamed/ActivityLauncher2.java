/*
 * Launches a registered activity-result request. It looks up the request code that the registry
 * holds for this launcher's key, records the key in the registry's launchedKeys list, and hands
 * the code, contract and input to the registry's onLaunch. The registry's keyToRequestCode map and
 * launchedKeys list are shared with the registry itself. A key must be registered before launch()
 * is called, and unregister() passes the same key back to the registry.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityLauncher2 extends ActivityLauncher {

    public final int mode;

    public final ResultRegistry registry;

    public final String key;

    public final ResultContract contract;

    /**
     * All four values are stored as given; mode only picks a switch branch in launch.
     */
    public ActivityLauncher2(ResultRegistry registry, String key, ResultContract contract, int mode) {
        this.mode = mode;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        // Both branches run identical steps, so the mode value does not change what a launch does.
        switch (this.mode) {
            case 0:
                ResultRegistry registry = this.registry;
                ResultContract contract = this.contract;
                String key = this.key;
                ArrayList launchedKeys = registry.launchedKeys;
                // A null lookup means the key has no request code in the registry, which sends
                // control to the error call below.
                Object requestCode = registry.keyToRequestCode.get(key);
                if (requestCode != null) {
                    int intValue = ((Number) requestCode).intValue();
                    // The key is recorded before onLaunch runs so the registry already sees it as
                    // launched during the call.
                    launchedKeys.add(key);
                    try {
                        registry.onLaunch(intValue, contract, input);
                        return;
                    } catch (Exception e) {
                        // Undoes the add when onLaunch throws, so a failed launch leaves no stale
                        // key in launchedKeys; the exception still reaches the caller.
                        launchedKeys.remove(key);
                        throw e;
                    }
                }
                // Reached only when the key has no request code; the message names the contract
                // and input.
                ErrorUtils.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                        " and input ", input,
                        ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            default:
                ResultRegistry registry2 = this.registry;
                ResultContract contract2 = this.contract;
                String key2 = this.key;
                ArrayList launchedKeys2 = registry2.launchedKeys;
                Object requestCode2 = registry2.keyToRequestCode.get(key2);
                if (requestCode2 != null) {
                    int intValue2 = ((Number) requestCode2).intValue();
                    launchedKeys2.add(key2);
                    try {
                        registry2.onLaunch(intValue2, contract2, input);
                        return;
                    } catch (Exception e2) {
                        launchedKeys2.remove(key2);
                        throw e2;
                    }
                }
                ErrorUtils.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract2,
                        " and input ", input,
                        ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
        }
    }

    /**
     * Delegates to the registry with this launcher's key; the launcher keeps no state of its own
     * to clear.
     */
    public void unregister() {
        this.registry.unregister(this.key);
    }
}
