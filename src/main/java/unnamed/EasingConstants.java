/*
 * Builds four shared a42 constants once, at class initialization. Each gets first argument 1 and
 * its own CacheConfig, numbered 4 to 7 in declaration order.
 */
package unnamed;

public abstract class EasingConstants {
    public static final a42 EASE_IN;
    public static final a42 EASE_OUT;
    public static final a42 EASE_IN_OUT;
    public static final a42 EASE_LINEAR;

    static {
        CacheConfig cacheConfig = new CacheConfig(4);
        EASE_IN = new a42(1, cacheConfig);
        CacheConfig cacheConfig2 = new CacheConfig(5);
        EASE_OUT = new a42(1, cacheConfig2);
        CacheConfig cacheConfig3 = new CacheConfig(6);
        EASE_IN_OUT = new a42(1, cacheConfig3);
        CacheConfig cacheConfig4 = new CacheConfig(7);
        EASE_LINEAR = new a42(1, cacheConfig4);
    }
}
