package unnamed;

public abstract class CommonConstants {
    /**
     * Always 0; it is set in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Touches SharedDefaults so that it is initialized together with this class.
        SharedDefault sharedDefault = SharedDefaults.a;
    }
}
