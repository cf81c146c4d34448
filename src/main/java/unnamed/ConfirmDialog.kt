package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A message with the caller's buttons; shown only while [visible]. */
@Composable
fun ConfirmDialog(
    visible: Boolean,
    message: String,
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = buttons,
        text = { Text(message) },
    )
}
