/*
 * Loading this class runs RegistryBootstrap.ensureInitialized once, from its static initializer.
 */
package unnamed;

public final class LibraryInitializer implements RegisteredComponent {
    static {
        RegistryBootstrap.ensureInitialized();
    }
}
