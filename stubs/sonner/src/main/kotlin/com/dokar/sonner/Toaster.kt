// Stands in for sonner (com.dokar.sonner), which no registry serves: a toast queue and a plain list of toasts.
package com.dokar.sonner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

val DefaultToastDuration: Duration = 4.seconds

enum class ToastType { Normal, Success, Info, Warning, Error }

data class Toast(
    val message: Any,
    val id: Any,
    val type: ToastType = ToastType.Normal,
    val duration: Duration = DefaultToastDuration,
)

class ToasterState internal constructor(private val onToastDismissed: (Toast) -> Unit) {
    /** The toasts on screen, oldest first. */
    val toasts: SnapshotStateList<Toast> = mutableStateListOf()

    /** Shows a toast; one with the same id is replaced in place. */
    fun show(
        message: Any,
        id: Any = Any(),
        type: ToastType = ToastType.Normal,
        duration: Duration = DefaultToastDuration,
    ): Toast {
        val toast = Toast(message, id, type, duration)
        val index = toasts.indexOfFirst { it.id == id }
        if (index != -1) toasts[index] = toast else toasts.add(toast)
        return toast
    }

    fun dismiss(id: Any) {
        val index = toasts.indexOfFirst { it.id == id }
        if (index != -1) onToastDismissed(toasts.removeAt(index))
    }
}

@Composable
fun rememberToasterState(onToastDismissed: (Toast) -> Unit = {}): ToasterState =
    remember { ToasterState(onToastDismissed) }

@Composable
fun Toaster(state: ToasterState, modifier: Modifier = Modifier, richColors: Boolean = false) {
    // Every toast is drawn at once in a plain column, with no enter or exit animation and no swipe
    // to dismiss, unlike sonner, which animates its stacked toasts and lets the user swipe them
    // away.
    Box(modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (toast in state.toasts) {
                LaunchedEffect(toast) {
                    delay(toast.duration)
                    state.dismiss(toast.id)
                }
                val color = if (!richColors) Color.DarkGray else when (toast.type) {
                    ToastType.Success -> Color(0xFF2E7D32)
                    ToastType.Error -> Color(0xFFC62828)
                    ToastType.Warning -> Color(0xFFEF6C00)
                    ToastType.Info -> Color(0xFF1565C0)
                    ToastType.Normal -> Color.DarkGray
                }
                Text(
                    toast.message.toString(),
                    Modifier.background(color, RoundedCornerShape(8.dp)).padding(12.dp, 8.dp),
                    color = Color.White,
                )
            }
        }
    }
}
