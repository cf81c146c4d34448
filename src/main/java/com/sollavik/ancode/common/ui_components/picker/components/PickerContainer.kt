/*
 * Wraps picker content in one of three Material 3 containers chosen by PickerDisplayMode, taking
 * shape, color and tonal elevation from PickerContainerConfig in every mode. Nothing is composed
 * while visible is false, so callers show and hide the picker through that flag and onDismiss.
 * Each branch puts content in a full-width Column, and only the padding differs: 8dp vertical for
 * the dialog, 24dp at the bottom for the sheet and none inline.
 */
package com.sollavik.ancode.common.ui_components.picker.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.sollavik.ancode.common.ui_components.picker.config.PickerContainerConfig
import com.sollavik.ancode.common.ui_components.picker.config.PickerDefaults
import com.sollavik.ancode.common.ui_components.picker.model.PickerDisplayMode

/**
 * PickerContainer 选择器容器组件
 *
 * 根据 PickerDisplayMode 选择不同的 M3 组件包装：
 * - DIALOG: AlertDialog
 * - BOTTOM_SHEET: ModalBottomSheet
 * - INLINE: Surface
 *
 * 内容统一放在占满宽度的 Column 中；visible 为 false 时不渲染任何内容。
 *
 * @param visible 是否可见
 * @param displayMode 显示模式
 * @param containerConfig 容器视觉配置
 * @param headerSlot 头部插槽，仅在 BOTTOM_SHEET 模式下作为拖拽手柄使用
 * @param onDismiss 关闭回调
 * @param content 内容插槽
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickerContainer(
    visible: Boolean,
    displayMode: PickerDisplayMode,
    containerConfig: PickerContainerConfig = PickerDefaults.containerConfig(),
    headerSlot: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Because nothing is composed while hidden, the sheet state remembered below also leaves
    // composition, so each new showing starts from a fresh state.
    if (!visible) return
    when (displayMode) {
        PickerDisplayMode.DIALOG -> {
            // confirmButton is an empty lambda, so the dialog has no action buttons and any
            // confirmation has to come from inside content. Turning off usePlatformDefaultWidth
            // lets the dialog width follow its content instead of the platform default.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {},
                text = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                    ) {
                        content()
                    }
                },
                shape = containerConfig.shape,
                containerColor = containerConfig.containerColor,
                tonalElevation = containerConfig.tonalElevation,
                properties = DialogProperties(usePlatformDefaultWidth = false)
            )
        }
        // confirmValueChange returns true for every SheetValue, so no drag or dismiss transition
        // is refused.
        PickerDisplayMode.BOTTOM_SHEET -> {
            // BOTTOM_SHEET 模式使用 ModalBottomSheet
            // 仅保留隐藏与完全展开两种状态
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = { value: SheetValue -> true }
            )
            // headerSlot is used only here, as the drag handle; the dialog and inline modes ignore
            // it.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                shape = containerConfig.shape,
                containerColor = containerConfig.containerColor,
                tonalElevation = containerConfig.tonalElevation,
                dragHandle = headerSlot
            ) {
                // The 24dp bottom padding keeps the last content row clear of the sheet's lower
                // edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp)
                ) {
                    content()
                }
            }
        }
        PickerDisplayMode.INLINE -> {
            // Only this mode applies containerConfig.shadowElevation; the dialog and the sheet use
            // tonal elevation alone.
            Surface(
                shape = containerConfig.shape,
                color = containerConfig.containerColor,
                tonalElevation = containerConfig.tonalElevation,
                shadowElevation = containerConfig.shadowElevation
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    content()
                }
            }
        }
    }
}
