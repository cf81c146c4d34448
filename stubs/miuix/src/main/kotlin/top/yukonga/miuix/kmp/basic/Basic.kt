// Stand-in for miuix's basic components (not served): the members the app's screens call, on material3.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Tab
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.utils.PressFeedbackType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = MiuixTheme.textStyles.main,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
) = androidx.compose.material3.Text(
    text,
    modifier,
    color = if (color == Color.Unspecified && style.color == Color.Unspecified) MiuixTheme.colorScheme.onSurface else color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    textAlign = textAlign,
    maxLines = maxLines,
    style = style,
)

@Composable
fun Text(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = MiuixTheme.textStyles.main,
) = androidx.compose.material3.Text(
    text,
    modifier,
    color = if (color == Color.Unspecified && style.color == Color.Unspecified) MiuixTheme.colorScheme.onSurface else color,
    maxLines = maxLines,
    style = style,
)

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MiuixTheme.colorScheme.onSurface,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

object ButtonDefaults {
    @Composable
    fun buttonColorsPrimary(): ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(
        containerColor = MiuixTheme.colorScheme.primary,
        contentColor = MiuixTheme.colorScheme.onPrimary,
    )

    @Composable
    fun buttonColors(
        color: Color = MiuixTheme.colorScheme.secondaryVariant,
        contentColor: Color = MiuixTheme.colorScheme.onSecondaryVariant,
    ): ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = color, contentColor = contentColor)
}

/**
 * When no colors are given, this stub falls back to material3's default button colours rather than
 * MiuixTheme's, unlike miuix, whose Button defaults to colours from its own theme.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(onClick, modifier, enabled, colors = colors, content = content)

/**
 * This stub draws material3's TextButton, which has no container behind the text, while miuix's
 * TextButton sits on a filled container.
 */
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

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    androidx.compose.material3.IconButton(onClick, modifier, enabled, content = content)

@Composable
fun InfiniteProgressIndicator(modifier: Modifier = Modifier, color: Color = MiuixTheme.colorScheme.primary) =
    androidx.compose.material3.CircularProgressIndicator(modifier, color)

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, color: Color = MiuixTheme.colorScheme.dividerLine) =
    androidx.compose.material3.HorizontalDivider(modifier, color = color)

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, color: Color = MiuixTheme.colorScheme.dividerLine) =
    androidx.compose.material3.VerticalDivider(modifier, color = color)

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MiuixTheme.colorScheme.surface,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier, shape, color, content = content)

class CardColors(val color: Color, val contentColor: Color)

object CardDefaults {
    @Composable
    fun defaultColors(
        color: Color = MiuixTheme.colorScheme.surfaceContainer,
        contentColor: Color = MiuixTheme.colorScheme.onSurface,
    ) = CardColors(color, contentColor)
}

/** A rounded card; pressFeedbackType and showIndication only matter for miuix's press animation. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.defaultColors(),
    pressFeedbackType: PressFeedbackType = PressFeedbackType.None,
    showIndication: Boolean = false,
    onClick: (() -> Unit)? = null,
    insideMargin: PaddingValues = PaddingValues(0.dp),
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.Card(
    modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
    shape = RoundedCornerShape(16.dp),
    colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = colors.color, contentColor = colors.contentColor),
) { Column(Modifier.padding(insideMargin), content = content) }

/** A list row: optional left action, title with summary, optional right actions. */
@Composable
fun BasicComponent(
    title: String? = null,
    modifier: Modifier = Modifier,
    summary: String? = null,
    leftAction: (@Composable () -> Unit)? = null,
    rightActions: @Composable RowScope.() -> Unit = {},
    onClick: (() -> Unit)? = null,
) = Row(
    modifier = (if (onClick != null) modifier.clickable(onClick = onClick) else modifier)
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(12.dp),
) {
    leftAction?.invoke()
    Column(modifier = Modifier.weight(1f)) {
        if (title != null) Text(title)
        if (summary != null) Text(summary, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
    }
    rightActions()
}
