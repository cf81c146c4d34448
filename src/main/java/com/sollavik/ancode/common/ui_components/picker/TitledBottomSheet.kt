package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet with a title bar: [navigationIcon] at the start, the title in the middle and
 * [actions] at the end. It has no dismiss callback, so it closes only through the caller's
 * buttons (changing [visible]); a swipe down does not hide it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledBottomSheet(
    visible: Boolean,
    title: String,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    if (!visible) return
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { value -> value != SheetValue.Hidden },
    )
    ModalBottomSheet(onDismissRequest = {}, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                Box(modifier = Modifier.align(Alignment.CenterStart)) { navigationIcon() }
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                Row(modifier = Modifier.align(Alignment.CenterEnd), content = actions)
            }
            content()
        }
    }
}

/** A text button in a sheet's title bar. */
@Composable
fun SheetActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(onClick = onClick, modifier = modifier, content = content)
}
