/*
 * Records a successful image load: the drawable result, its request, its data source, its cache
 * keys and two flags. toString prints it under the name SuccessResult.
 */
package unnamed

public data class ImageSuccessResult(
    override val image: DrawDelegate,
    override val request: va3,
    public val dataSource: CacheLevel,
    public val memoryCacheKey: RequestKey?,
    public val diskCacheKey: String?,
    public val isSampled: Boolean,
    public val isPlaceholderCached: Boolean
) : ImageRequestState {
    override fun toString(): String =
        "SuccessResult(image=$image, request=$request, dataSource=$dataSource, memoryCacheKey=$memoryCacheKey, " +
            "diskCacheKey=$diskCacheKey, isSampled=$isSampled, isPlaceholderCached=$isPlaceholderCached)"
}
