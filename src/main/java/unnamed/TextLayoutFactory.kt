/*
 * Produces measured text layouts wrapped in GridInfo and reuses earlier ones. createLayoutForStyle
 * and createLayout only fill in defaults and forward to buildLayout. buildLayout keys a cache on
 * every input and returns a resized copy of a cached layout whose session is not stale. Otherwise
 * it measures through LocationSession and ParagraphLayout and stores the result. The cache is
 * either an LRU map or a one-entry slot, and cacheSize decides which at construction.
 */
package unnamed

import kotlin.math.ceil

class TextLayoutFactory(
    val fontResolver: FontFamilyResolver,
    val density: Density,
    val defaultTextStyle: DensityScope2,
    val defaultParagraphStyle: LayoutDirection,
    cacheSize: Int
) {
    /**
     * A cacheSize of 0 or less gives no cache. A cacheSize of 1 leaves primary null, so only the
     * secondary key and tertiary result slot is used. Larger values get an LruCache2 with that
     * capacity.
     */
    val layoutCache = if (cacheSize > 0) {
        MultiPurposeHolder<CacheKeyWrapper, GridInfo>().apply {
            primary = if (cacheSize == 1) {
                null
            } else {
                LruCache2(cacheSize)
            }
        }
    } else null

    fun createLayout(
        text: String,
        textStyle: TextStyle,
        maxLines: Int = 1,
        singleLine: Boolean = true,
        overflow: Int = Int.MAX_VALUE,
        constraints: Long = ConstraintsFactory.createConstraints(),
        paragraphStyle: LayoutDirection = defaultParagraphStyle,
        density: DensityScope2 = defaultTextStyle,
        resourceLoader: FontFamilyResolver = fontResolver,
    ): GridInfo {
        return buildLayout(
            AnnotatedText(text),
            textStyle,
            maxLines,
            singleLine,
            overflow,
            emptyList(),
            constraints,
            paragraphStyle,
            density,
            resourceLoader,
            false,
            this.density
        )
    }

    fun buildLayout(
        annotatedString: AnnotatedText,
        textStyle: TextStyle,
        maxLines: Int = 1,
        singleLine: Boolean,
        overflow: Int,
        failure: List<*> = emptyList<Any>(),
        constraints: Long,
        paragraphStyle: LayoutDirection,
        density: DensityScope2,
        resourceLoader: FontFamilyResolver,
        innerTextField: Boolean = false,
        canvasDrawScope: Density = this.density,
    ): GridInfo {
        val styleCache = layoutCache
        // The key holds every layout input, constraints included, so a change in any one of them
        // misses the cache.
        val cacheKey = ParagraphCacheKey(
            annotatedString,
            textStyle,
            failure,
            overflow,
            singleLine,
            maxLines,
            density,
            paragraphStyle,
            resourceLoader,
            canvasDrawScope,
            constraints
        )

        if (!innerTextField && styleCache != null) {
            val wrappedKey = CacheKeyWrapper(cacheKey)
            val cachedResult: GridInfo? = run {
                val lruCache = styleCache.primary
                if (lruCache != null) {
                    lruCache.get(wrappedKey)
                } else {
                    // In one-slot mode the stored key is compared by equality, so only the most
                    // recently built layout can be reused.
                    if (styleCache.secondary == wrappedKey) {
                        styleCache.tertiary
                    } else null
                }
            }
            // A hit whose layout session reports stale is ignored and rebuilt. A fresh hit is
            // returned under the new key, with its size clamped again to the current constraints.
            if (cachedResult != null && !cachedResult.layout.session.isStale()) {
                val originalLayout = cachedResult.layout
                // The width is rounded up into the high 32 bits and the height into the low 32
                // bits. Width 10.2 and height 5 pack as (11 shl 32) or 5.
                return GridInfo(
                    cacheKey,
                    originalLayout,
                    ConstraintsFactory.constrain(
                        constraints,
                        (ceil(originalLayout.width).toInt().toLong() shl 32) or
                                (ceil(originalLayout.height).toInt().toLong() and 4294967295L)
                    )
                )
            }
        }

        val baseStyle = ComposeSupport.resolveTextStyle(textStyle, paragraphStyle)
        val locationSession = LocationSession(annotatedString, density, resourceLoader, canvasDrawScope, baseStyle, failure, singleLine)
        val maxWidth = ConstraintsKt.getMinWidth(constraints)
        // Width is left unbounded when the constraints have no bounded width, or when the text is
        // multi-line and maxLines is not 2, 4 or 5. For example, singleLine false with maxLines 1
        // gives Int.MAX_VALUE.
        val measuredWidth = if (!singleLine && maxLines != 2 && maxLines != 4 && maxLines != 5 || !ConstraintsKt.hasBoundedWidth(constraints)) {
            Int.MAX_VALUE
        } else {
            ConstraintsKt.getMaxWidth(constraints)
        }
        // For multi-line text with maxLines 2, 4 or 5 the paragraph is limited to one line.
        // Otherwise the overflow argument serves as the line limit.
        val paragraphLayoutMaxLines = if (!singleLine && (maxLines == 2 || maxLines == 4 || maxLines == 5)) {
            1
        } else {
            overflow
        }
        // When the lower width bound differs from measuredWidth, the session's right margin is
        // rounded up and clamped between the two. A margin of 120.3 with bounds 0 and 100 yields
        // 100.
        val adjustedWidth = ValueFactory.computeBufferSizeSwapped(
            0,
            if (maxWidth != measuredWidth) {
                // if minWidth != maxWidth
                ceil(locationSession.getRightMargin()).toInt().coerceIn(maxWidth, measuredWidth)
            } else {
                measuredWidth
            },
            0,
            ConstraintsKt.getMaxHeight(constraints)
        )

        val paragraphLayout = ParagraphLayout(
            locationSession,
            adjustedWidth,
            paragraphLayoutMaxLines,
            maxLines
        )

        val calculatedClipSize = ConstraintsFactory.constrain(
            constraints,
            (ceil(paragraphLayout.width).toInt().toLong() shl 32) or
                    (ceil(paragraphLayout.height).toInt().toLong() and 4294967295L)
        )

        val result = GridInfo(cacheKey, paragraphLayout, calculatedClipSize)
        if (styleCache != null) {
            val lruCache = styleCache.primary
            if (lruCache != null) {
                lruCache.put(CacheKeyWrapper(cacheKey), result)
            } else {
                styleCache.secondary = CacheKeyWrapper(cacheKey)
                styleCache.tertiary = result
            }
        }
        return result
    }

    /**
     * Fixes singleLine to true and always passes the factory's fontResolver.
     */
    fun createLayoutForStyle(
        text: String,
        textStyle: TextStyle = TextStyle.Default,
        maxLines: Int = 1,
        overflow: Int = Int.MAX_VALUE,
        constraints: Long = ConstraintsFactory.createConstraints(),
        paragraphStyle: LayoutDirection = defaultParagraphStyle,
        density: DrawScope3 = defaultTextStyle,
    ): GridInfo {
        return createLayout(
            text,
            textStyle,
            maxLines,
            true,
            overflow,
            constraints,
            paragraphStyle,
            density,
            fontResolver
        )
    }
}
