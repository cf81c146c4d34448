/*
 * Loading the class sets INITIAL_MODE to 0 and runs the shared insets setup once.
 */
package unnamed;

public abstract class Bootstrap {
    public static final int INITIAL_MODE;

    static {
        INITIAL_MODE = 0;
        InsetsSetup.shared.initialize();
    }
}
