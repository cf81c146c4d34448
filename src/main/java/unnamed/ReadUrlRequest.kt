/*
 * Holds a single URL. Equality follows the URL, and it prints as Read(url=...).
 */
package unnamed

data class ReadUrlRequest(
    val url: String,
) {
    override fun toString() = "Read(url=$url)"
}
