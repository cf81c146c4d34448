/*
 * Maps a health dashboard key to a RouteHost with extended metadata and a chosen content key.
 */
package com.sollavik.ancode

import androidx.compose.runtime.Composable
import com.sollavik.ancode.api_contract.Route
import androidx.navigation3.runtime.NavKey
import unnamed.NavSwipeDismiss
import unnamed.NavTransition
import unnamed.RouteHost

class EntryHealthDashboard(
    private val metadata: Map<String, Any>,
    private val transition: NavTransition?,
    private val swipeDismiss: NavSwipeDismiss?,
    private val contentKey: ((Route.HealthDashboard) -> Any?)?,
    private val content: @Composable (Route.HealthDashboard) -> Unit,
) : (NavKey) -> RouteHost {
    override fun invoke(key: NavKey): RouteHost {
        // Any other key type throws ClassCastException.
        key as Route.HealthDashboard
        // Each plus makes a new map, leaving the shared constructor map unchanged.
        var metadata = this.metadata
        transition?.let { metadata = metadata + ("top.yukonga.miuix.kmp.nav.transition" to it) }
        swipeDismiss?.let { metadata = metadata + ("top.yukonga.miuix.kmp.nav.swipeDismiss" to it) }
        // With no contentKey, or a null result, the key itself is used.
        val contentKeyValue: Any = contentKey?.invoke(key) ?: key
        return RouteHost(key, contentKeyValue, metadata, content)
    }
}
