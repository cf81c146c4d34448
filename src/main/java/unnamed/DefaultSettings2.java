/*
 * Singleton that exposes ComposeCompositionContext.DEFAULT as DEFAULT_MODE, read once at class
 * initialization.
 */
package unnamed;

public final class DefaultSettings2 {
    public static final DefaultSettings2 INSTANCE = new DefaultSettings2();
    public static final ComposeCompositionContext DEFAULT_MODE = ComposeCompositionContext.DEFAULT;
}
