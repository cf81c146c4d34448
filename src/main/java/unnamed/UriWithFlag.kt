package unnamed

import android.net.Uri

/**
 * Pairs a Uri with an availability flag and gives value equality over both fields, requiring
 * exactly the same class. The hash is the flag's hash plus 31 times the Uri's hash.
 */
public class UriWithFlag(@JvmField val isAvailable: Boolean, @JvmField val url: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (UriWithFlag::class.java != other?.javaClass) {
            return false
        }
        other as UriWithFlag
        if (url != other.url) {
            return false
        }
        return isAvailable == other.isAvailable
    }

    override fun hashCode(): Int {
        return isAvailable.hashCode() + url.hashCode() * 31
    }
}
