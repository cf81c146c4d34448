// Stands in for miuix (top.yukonga.miuix.kmp.basic), which no registry serves: Scaffold and top bars on material3.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The bar's scroll state, shared between the bar and the content's nested scroll. */
@OptIn(ExperimentalMaterial3Api::class)
class ScrollBehavior(internal val behavior: TopAppBarScrollBehavior) {
    val nestedScrollConnection get() = behavior.nestedScrollConnection
    /** 0 while the bar is expanded, 1 once it has collapsed. */
    val collapsedFraction: Float get() = behavior.state.collapsedFraction
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MiuixScrollBehavior(): ScrollBehavior =
    ScrollBehavior(TopAppBarDefaults.exitUntilCollapsedScrollBehavior())

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        containerColor = MiuixTheme.colorScheme.background,
        content = content,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.surface,
    titleColor: Color = MiuixTheme.colorScheme.onSurface,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {},
    scrollBehavior: ScrollBehavior? = null,
) {
    androidx.compose.material3.LargeTopAppBar(
        title = { Text(title, color = titleColor) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = { actions() },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color, scrolledContainerColor = color),
        scrollBehavior = scrollBehavior?.behavior,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmallTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.surface,
    titleColor: Color = MiuixTheme.colorScheme.onSurface,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {},
    scrollBehavior: ScrollBehavior? = null,
) {
    androidx.compose.material3.TopAppBar(
        title = { Text(title, color = titleColor) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = { actions() },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color, scrolledContainerColor = color),
        scrollBehavior = scrollBehavior?.behavior,
    )
}
