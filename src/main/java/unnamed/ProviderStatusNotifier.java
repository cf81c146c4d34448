/*
 * Runnable that tells the listener held by a ProviderHolder that a provider was enabled (variant
 * 0) or disabled (any other variant).
 */
package unnamed;

public final class ProviderStatusNotifier implements Runnable {
    public final int variant;
    public final ProviderHolder providerHolder;
    public final String provider;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                // The wrapper is read when run executes, not when the task is built, so a null
                // wrapper at that moment makes the task do nothing.
                ListenerWrapper wrapper = this.providerHolder.wrapper;
                if (wrapper != null) {
                    wrapper.listener.onProviderEnabled(this.provider);
                }
                return;
            }
            default: {
                ListenerWrapper wrapper = this.providerHolder.wrapper;
                if (wrapper != null) {
                    wrapper.listener.onProviderDisabled(this.provider);
                }
                return;
            }
        }
    }

    public ProviderStatusNotifier(ProviderHolder providerHolder, String string, int n) {
        this.variant = n;
        this.providerHolder = providerHolder;
        this.provider = string;
    }
}
