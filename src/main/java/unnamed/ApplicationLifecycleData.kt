/*
 * Serializable holder for one lifecycle event, identified only by its type string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationLifecycleData(
  val type: String
)
