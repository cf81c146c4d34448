/*
 * Holds a shared instance, an empty StyleUri and a default FrictionProvider built around an
 * IntDispatchLambda.
 */
package unnamed;

public final class FrictionDefaults {
    public static final FrictionDefaults INSTANCE = new FrictionDefaults();
    public static final StyleUri Empty = new StyleUri();
    public static final FrictionProvider Default = new FrictionProvider(new IntDispatchLambda(11));
}
