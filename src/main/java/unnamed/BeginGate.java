package unnamed;

public interface BeginGate {
    // Touches the companion so that it is initialized together with this interface.
    static boolean forceInit() {
        var marker = BeginGateCompanion.INSTANCE;
        return true;
    }

    /**
     * The value is always true; reading it is what initializes the companion.
     */
    boolean initialized = forceInit();
}
