/*
 * Singleton holding one shared MultiLineHeight built with bounds 1 and Integer.MAX_VALUE.
 */
package unnamed;

public final class RangeHolder {
    public static final RangeHolder INSTANCE = new RangeHolder();
    public static final MultiLineHeight validRange = new MultiLineHeight(1, Integer.MAX_VALUE);
}
