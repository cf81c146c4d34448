// Stands in for miuix (top.yukonga.miuix.kmp.extra), which no registry serves: the dialog, bottom sheet and switch row on material3.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** Shown while [show] is true; the content brings its own buttons. */
@Composable
fun SuperDialog(
    show: Boolean,
    title: String? = null,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        title = if (title != null) {
            { Text(title, style = MiuixTheme.textStyles.title4) }
        } else {
            null
        },
        text = content,
        containerColor = MiuixTheme.colorScheme.surface,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuperBottomSheet(
    show: Boolean,
    title: String? = null,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    if (!show) return
    ModalBottomSheet(onDismissRequest = onDismissRequest, containerColor = MiuixTheme.colorScheme.surface) {
        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            if (title != null) Text(title, modifier = Modifier.padding(bottom = 12.dp), style = MiuixTheme.textStyles.title4)
            content()
        }
    }
}

/** A settings row with a switch; tapping the row flips it too. */
@Composable
fun SuperSwitch(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
) {
    BasicComponent(
        title = title,
        modifier = modifier,
        summary = summary,
        rightActions = { Switch(checked = checked, onCheckedChange = onCheckedChange) },
        onClick = { onCheckedChange(!checked) },
    )
}
