/*
 * Builds the ListItem for the health dashboard route by merging the optional transition and
 * swipe-dismiss settings into the stored metadata, then attaching the content.
 */
package com.sollavik.ancode

import androidx.compose.runtime.Composable
import com.sollavik.ancode.api_contract.Route
import unnamed.ListItem
import androidx.navigation3.runtime.NavKey
import unnamed.ScaleInputSource
import unnamed.SwipeDismissSpec

class HealthDashboardEntry(
    private val metadata: Map<String, Any?>,
    private val transition: ScaleInputSource?,
    private val swipeDismiss: SwipeDismissSpec?,
    private val contentKey: ((Route.HealthDashboard) -> Any)?,
    private val content: @Composable (Route.HealthDashboard) -> Unit,
) : (NavKey) -> ListItem {
    override fun invoke(key: NavKey): ListItem {
        // If the caller passes any other NavKey type, this cast throws ClassCastException.
        val key = key as Route.HealthDashboard
        // The transition entry is added first and the swipe-dismiss entry second; each plus
        // returns a new map and overwrites an existing entry with the same key.
        val metadata = metadata.let {
            if (transition != null) {
                it + ("top.yukonga.miuix.kmp.nav.transition" to transition)
            } else it
        }.let {
            if (swipeDismiss != null) {
                it + ("top.yukonga.miuix.kmp.nav.swipeDismiss" to swipeDismiss)
            } else it
        }
        return ListItem(
            key,
            contentKey?.invoke(key) ?: key,
            metadata,
            content,
        )
    }
}
