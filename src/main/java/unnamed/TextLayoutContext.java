/*
 * Bundle of text-layout inputs, namely font resolver, density, layout direction, a defaults store
 * and a cache, exposed through the StoreOwner getters. The constructor null-checks four of them;
 * textDefaults may be null and contentScope is accepted but not stored. fontScale and maxSize
 * start at 0 and, as public mutable fields, are the only values that can change after
 * construction.
 */
package unnamed;

public final class TextLayoutContext implements StoreOwner {
    public final FontFamilyResolver fontFamilyResolver;
    public final DensityScope2 density;
    public final LayoutDirection layoutDirection;
    public final WheelItemList textDefaults;
    public final CacheStore cache;

    public float fontScale;
    public long maxSize;

    public TextLayoutContext(FontFamilyResolver fontFamilyResolver,
                             DensityScope2 density,
                             NullableTarget contentScope,
                             LayoutDirection layoutDirection,
                             WheelItemList textDefaults,
                             CacheStore cache) {

        fontFamilyResolver.getClass();
        density.getClass();
        layoutDirection.getClass();
        cache.getClass();

        this.fontScale = 0.0f;
        this.maxSize = 0;

        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.textDefaults = textDefaults;
        this.cache = cache;
    }

    /**
     * The store handed out is textDefaults, not the cache.
     */
    @Override
    public WheelItemList getStore() {
        return this.textDefaults;
    }

    @Override
    public DensityScope2 getDensity() {
        return this.density;
    }

    @Override
    public FontFamilyResolver getFontFamilyResolver() {
        return this.fontFamilyResolver;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    /**
     * Stays 0 until a caller assigns maxSize directly.
     */
    @Override
    public long getMaxSize() {
        return this.maxSize;
    }

    @Override
    public CacheStore getCache() {
        return this.cache;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }
}
