/*
 * A serializable record holding one free-text bug description.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BugReportData(
    val description: String
)
