/*
 * A value type for a URL request with extra HTTP headers; two instances are equal when their url
 * and header map are equal.
 */
package unnamed

/** A request for a URL, sent with additional HTTP headers. */
class Url(
    val url: String,
    val httpHeaders: Map<String, String>
) : RequestBase() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Url) return false

    if (url != other.url) return false
    if (httpHeaders != other.httpHeaders) return false

    return true
  }

  /**
   * The hash combines the same two fields that equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + httpHeaders.hashCode()
    return result
  }

  override fun toString(): String {
    return "Url(" +
        "url=$url, " +
        "additionalHttpHeaders=$httpHeaders" +
        ")"
  }
}
