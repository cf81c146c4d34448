/*
 * Holds a cached response body, its optional entity tag and a cache-control duration in
 * milliseconds, and compares instances by all three values.
 */
package unnamed

/**
 * A result containing the raw response body and any associated metadata.
 */
class CacheSuccess(
  val body: String,
  val eTag: String?,
  val cacheControlMs: Long,
) : CacheResult() {

  override fun equals(other: Any?): Boolean = when {
    this === other ->
      true

    other !is CacheSuccess ->
      false

    this.body != other.body ->
      false

    this.eTag != other.eTag ->
      false

    this.cacheControlMs != other.cacheControlMs ->
      false

    else ->
      true
  }

  /**
   * Folds the fields with multiplier 31 and uses 0 for a null eTag, so instances that equals
   * accepts always hash alike.
   */
  override fun hashCode(): Int =
    (body.hashCode() * 31 + (eTag?.hashCode() ?: 0)) * 31 + cacheControlMs.hashCode()

  override fun toString(): String =
    "Success(" +
      "body=" + body + ", " +
      "eTag=" + eTag + ", " +
      "cacheControlMs=" + cacheControlMs + ")"
}
