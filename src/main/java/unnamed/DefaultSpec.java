/*
 * A BaseStrokeStyle whose shared INSTANCE is built with 1 and false.
 */
package unnamed;

public final class DefaultSpec extends BaseStrokeStyle {
    public static final DefaultSpec INSTANCE = new DefaultSpec(1, false);

    public DefaultSpec(int i, boolean z) {
        super(i, z);
    }
}
