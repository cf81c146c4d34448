/*
 * Keeps a shared default instance built by passing 14 to the parent constructor.
 */
package unnamed;

public final class FixedSizeSpec extends AnalyticsLogger {
    public static final FixedSizeSpec DEFAULT = new FixedSizeSpec(14);

    public FixedSizeSpec(int i) {
        super(i);
    }
}
