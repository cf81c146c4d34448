/*
 * Maps a HealthReportDailyDataPreviewKey to a ListItem holding the key, a resolved content key,
 * metadata with optional transition and swipe-dismiss entries, and the content function.
 */
package com.sollavik.ancode

import com.sollavik.ancode.api_contract.Route
import unnamed.ListItem
import androidx.navigation3.runtime.NavKey
import unnamed.ScaleInputSource
import unnamed.SwipeDismissState

class HealthReportDailyDataPreviewEntry(
    private val metadata: Map<String, Any>,
    private val transition: ScaleInputSource?,
    private val swipeDismiss: SwipeDismissState?,
    private val contentKey: ((NavKey) -> Any?)?,
    private val content: Function3<*, *, *, *>,
) : (NavKey) -> ListItem {
    override fun invoke(navKey: NavKey): ListItem {
        // The cast fails with ClassCastException for any other route.
        val key = navKey as Route.HealthReportDailyDataPreviewKey
        var mergedMetadata = metadata
        if (transition != null) {
            mergedMetadata = mergedMetadata + ("top.yukonga.miuix.kmp.nav.transition" to transition)
        }
        if (swipeDismiss != null) {
            mergedMetadata = mergedMetadata + ("top.yukonga.miuix.kmp.nav.swipeDismiss" to swipeDismiss)
        }
        // If contentKey is null or yields null, the route key doubles as the content key.
        val resolvedKey = contentKey?.invoke(key) ?: key
        return ListItem(key, resolvedKey, mergedMetadata, content)
    }
}
