/*
 * Serves a named app asset as an ImageSource, keyed by its asset URI, and opens a new byte source
 * from the asset manager on each openSource call.
 */
package unnamed

import android.content.Context

class AssetImageSource(
    val context: Context,
    val fileName: String,
) : ImageSource {
    val uri: String = "file:///android_asset/$fileName"
    override val key: String get() = uri

    override fun openSource(): Source {
        return context.assets.open(fileName).toByteSource()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetImageSource) return false
        // Equality and the hash use the context and file name; the URI derives from the file name
        // alone.
        return context == other.context && fileName == other.fileName
    }

    override fun hashCode(): Int {
        return 31 * context.hashCode() + fileName.hashCode()
    }

    override fun toString(): String {
        return "AssetImageSource('$fileName')"
    }
}
