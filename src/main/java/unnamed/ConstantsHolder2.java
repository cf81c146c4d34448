/*
 * Holds a singleton instance and a static alias to DefaultSpecProvider.INSTANCE.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final ConstantsHolder2 INSTANCE = new ConstantsHolder2();
    public static final DefaultSpecProvider DEFAULT_SPEC = DefaultSpecProvider.INSTANCE;
}
