/*
 * Runs ProviderBootstrap.ensureLoaded once, when this class is first initialized.
 */
package unnamed;

public final class ProviderInitializer implements ProviderContract {
    static {
        ProviderBootstrap.ensureLoaded();
    }
}
