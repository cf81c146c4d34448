/*
 * Supplies one shared AnalyticsLogger subclass instance, Default, constructed with size 14.
 */
package unnamed;

public final class FixedSizeDefault extends AnalyticsLogger {
    public static final FixedSizeDefault Default = new FixedSizeDefault(14);

    public FixedSizeDefault(int size) {
        super(size);
    }
}
