/*
 * Builds the ListItem for the privacy policy route by merging the optional transition and
 * swipe-dismiss settings into the stored metadata, then attaching the content.
 */
package com.sollavik.ancode

import androidx.compose.runtime.Composable
import com.sollavik.ancode.api_contract.Route
import unnamed.ListItem
import unnamed.NavKey
import unnamed.ScaleInputSource
import unnamed.SwipeDismissSpec

class PrivacyPolicyEntry(
    private val metadata: Map<String, Any?>,
    private val transition: ScaleInputSource?,
    private val swipeDismiss: SwipeDismissSpec?,
    private val contentKey: ((Route.PrivacyPolicyKey) -> Any)?,
    private val content: @Composable (Route.PrivacyPolicyKey) -> Unit,
) : (NavKey) -> ListItem {
    override fun invoke(key: NavKey): ListItem {
        // Any key that is not a Route.PrivacyPolicyKey makes this cast throw ClassCastException.
        val key = key as Route.PrivacyPolicyKey
        // Transition and swipe-dismiss settings travel in the entry metadata.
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
