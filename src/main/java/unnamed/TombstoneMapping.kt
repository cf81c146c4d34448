/*
 * Address range paired with an optional build identifier string.
 */
package unnamed

data class TombstoneMapping(
  val beginAddress: Long,
  val endAddress: Long,
  val buildId: String?,
)
