/*
 * Switches the image a subsampling state shows and must run on the main thread. A new image clears
 * the current tile manager and tile decoder and then stores the image. The decoder is rebuilt only
 * when a coroutine scope exists and the image is non-null.
 */
package unnamed

class SubsamplingImageController(
    logger: Logger,
    val handler: ZoomableState?,
    val state: SubsamplingStateHolder,
) {
    /**
     * The list holds a ScaleInterceptor followed by a TileInterceptor, in that order.
     */
    val interceptors: List<SubsamplingInterceptor> =
        emptyList<SubsamplingInterceptor>() + listOf<SubsamplingInterceptor>(ScaleInterceptor(), TileInterceptor())

    fun setImage(image: SubsamplingImage?) {
        val current = state.current
        requireMainThread()
        // Setting an image equal to the current one returns before any logging or cleanup.
        if (current.subsamplingImage == image) {
            return
        }
        val logger = current.logger
        val level = LoggerLevel.Debug
        if (logger.isLoggable(level)) {
            val message = "SubsamplingState. setImage. '${current.subsamplingImage}' -> '$image'"
            printLog(level, logger.pipeline, message)
        }
        current.cleanTileManager("setImage")
        current.cleanTileDecoder("setImage")
        current.subsamplingImage = image
        if (current.coroutineScope != null && image != null) {
            current.resetTileDecoder("setImage")
        }
    }
}
