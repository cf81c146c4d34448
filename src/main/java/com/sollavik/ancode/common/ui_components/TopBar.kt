/*
 * Wraps Material 3 components behind app-level names. AppTopBar configures a TopAppBar, TopBar
 * narrows it to one content color over the default transparent container, AppIconButton forwards
 * to IconButton, and AppScaffold forwards to Scaffold. Screens can call these instead of the
 * Material APIs, so bar colors and title behavior are set in one place.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/** The app's top bar: a one-line title, an optional navigation icon and trailing actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // One content color tints the title, the navigation icon and the action icons alike. A long
    // title is cut to a single line ending in an ellipsis. The transparent default container lets
    // whatever is behind the bar show through.
    TopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            titleContentColor = contentColor,
            navigationIconContentColor = contentColor,
            actionIconContentColor = contentColor,
        ),
    )
}

/** A top bar whose title, navigation icon and actions take [color]. */
@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurface,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // containerColor is not passed, so this bar always keeps AppTopBar's transparent default.
    AppTopBar(
        title = title,
        modifier = modifier,
        contentColor = color,
        navigationIcon = navigationIcon,
        actions = actions,
    )
}

/**
 * Forwards every argument unchanged. With enabled set to false, IconButton ignores clicks and
 * shows its disabled colors.
 */
@Composable
fun AppIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/**
 * Passes every slot straight to the Material Scaffold. content receives the padding that Scaffold
 * computes for the bars, which callers need to apply so the bars do not cover their content.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.background,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        content = content,
    )
}
