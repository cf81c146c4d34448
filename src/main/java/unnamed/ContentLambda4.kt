/*
 * Returns a composable lambda that draws content in a Box. Its modifier chains focus handling,
 * PermissionRationale styling, and DefaultLayer. It also installs a DismissLayer that calls
 * onClick and is active only when enabled and the state is not hidden.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

fun ContentLambda4(
    enabled: Boolean,
    state: LayerInfo,
    onClick: () -> Unit,
    checked: Boolean,
    shape: ep8,
    content: ComposeState
): @Composable () -> Unit = {
    val clickable = enabled && state.visibility() != Visibility.Hidden

    val onDismiss = remember(onClick) { { onClick() } }
    DismissLayer(onDismiss, clickable)

    val getContentSizeCallback = remember { IndexedLambda(0) }
    val base = Modifier

    val modifier = ComposeFocus.modifier(base, false, getContentSizeCallback)
        .then(
            if (state.locked || checked) {
                // Locked or checked content gets the plain modifier without shape styling.
                base
            } else {
                PermissionRationale.styled(base, shape)
            }
        )
        .withLayer(DefaultLayer)
    Box(modifier) {
        content.value(this)
    }
}
