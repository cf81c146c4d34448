/*
 * Fetches a held bitmap as an unsampled image whose reported source is the memory cache level.
 */
package unnamed

import android.graphics.Bitmap

class BitmapImageSource(val bitmap: Bitmap) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val imageSource = BitmapImage(bitmap)
        return FetchResult(
            imageSource = imageSource,
            isSampled = false,
            dataSource = CacheLevel.MEMORY,
        )
    }
}
