/*
 * Stroke style subclass adding nothing to its base; DEFAULT is a shared instance built with 0 and
 * false.
 */
package unnamed;

public final class ZeroRadiusBlur extends BaseStrokeStyle {
    public static final ZeroRadiusBlur DEFAULT = new ZeroRadiusBlur(0, false);

    public ZeroRadiusBlur(int i, boolean z) {
        super(i, z);
    }
}
