// Stand-in for miuix's basic components (not served): the members the login screen calls, on material3.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Tab
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = MiuixTheme.textStyles.main,
) = androidx.compose.material3.Text(text, modifier, color = if (color == Color.Unspecified) MiuixTheme.colorScheme.onSurface else color, style = style)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier)

object ButtonDefaults {
    @Composable
    fun buttonColorsPrimary(): ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(
        containerColor = MiuixTheme.colorScheme.primary,
        contentColor = MiuixTheme.colorScheme.onPrimary,
    )
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(onClick, modifier, enabled, colors = colors, content = content)

@Composable
fun TextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    androidx.compose.material3.TextButton(onClick, modifier, enabled) { androidx.compose.material3.Text(text) }

@Composable
fun Checkbox(state: ToggleableState, onClick: (() -> Unit)?, modifier: Modifier = Modifier) =
    TriStateCheckbox(state, onClick, modifier)

@Composable
fun TabRow(tabs: List<String>, selectedTabIndex: Int, onTabSelected: (Int) -> Unit, modifier: Modifier = Modifier) =
    androidx.compose.material3.TabRow(selectedTabIndex, modifier) {
        tabs.forEachIndexed { index, title ->
            Tab(selected = index == selectedTabIndex, onClick = { onTabSelected(index) }, text = { androidx.compose.material3.Text(title) })
        }
    }

@Composable
fun TextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    label: String = "",
    inputTransformation: InputTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) = androidx.compose.material3.TextField(
    state = state,
    modifier = modifier,
    label = { androidx.compose.material3.Text(label) },
    inputTransformation = inputTransformation,
    keyboardOptions = keyboardOptions,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
)
