/*
 * Describes one dropdown entry: label, enabled and selected flags, click handler, optional icon,
 * summary and nested child entries.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data class DropdownItem(
    val text: String,
    val enabled: Boolean = true,
    val selected: Boolean = false,
    val onClick: (() -> Unit)?,
    val icon: (@Composable (Modifier) -> Unit)? = null,
    val summary: String? = null,
    val children: List<DropdownItem>? = null
)
