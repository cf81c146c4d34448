/*
 * Holds shared constants: an unset offset made of two NaN floats, a spacing object built from two
 * indexed lambdas, and a tolerance spec built on a packed pair of 0.01f values.
 */
package unnamed;

public abstract class DefaultValues {
    public static final long MinimumTolerance;
    public static final AnimationSpec DefaultTolerance;
    public static final Vector2Data UnsetOffset = new Vector2Data(Float.NaN, Float.NaN);
    public static final AvatarLayoutRef DefaultSpacing;

    static {
        IndexedLambda first = new IndexedLambda(27);
        IndexedLambda second = new IndexedLambda(28);
        DefaultSpacing = new AvatarLayoutRef(first, second);
        // Packs two 0.01f values into the high and low halves of one long
        MinimumTolerance = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
        // Must stay after the MinimumTolerance assignment, because static initialization runs in
        // source order.
        DefaultTolerance = new AnimationSpec(3, new Offset(MinimumTolerance));
    }
}
