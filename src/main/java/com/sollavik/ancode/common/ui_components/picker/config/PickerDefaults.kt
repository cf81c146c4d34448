package com.sollavik.ancode.common.ui_components.picker.config

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.sollavik.ancode.common.ui_components.picker.model.DateOrder

/**
 * 选择器容器配置（Dialog / BottomSheet / Inline 共用）
 */
data class PickerContainerConfig(
    val shape: Shape,
    val containerColor: Color,
    val tonalElevation: Dp,
    val shadowElevation: Dp,
)

/**
 * 选择器头部配置；cancelLabel 为 null 时不显示取消按钮，enabled 为 false 时不显示头部。
 */
data class PickerHeaderConfig(
    val enabled: Boolean,
    val title: String,
    val titleStyle: TextStyle,
    val doneLabel: String,
    val doneLabelColor: Color,
    val doneLabelStyle: TextStyle,
    val cancelLabel: String?,
    val cancelLabelColor: Color,
    val cancelLabelStyle: TextStyle,
)

object PickerDefaults {
    @Composable
    fun containerConfig(
        shape: Shape = BottomSheetDefaults.ExpandedShape,
        containerColor: Color = MaterialTheme.colorScheme.surface,
        tonalElevation: Dp = 0.dp,
        shadowElevation: Dp = 0.dp,
    ): PickerContainerConfig = PickerContainerConfig(shape, containerColor, tonalElevation, shadowElevation)

    @Composable
    fun headerConfig(
        title: String = "",
        confirmText: String = "",
        cancelText: String? = null,
        enabled: Boolean = true,
    ): PickerHeaderConfig = PickerHeaderConfig(
        enabled = enabled,
        title = title,
        titleStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface),
        doneLabel = confirmText,
        doneLabelColor = MaterialTheme.colorScheme.primary,
        doneLabelStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
        cancelLabel = cancelText,
        cancelLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
        cancelLabelStyle = TextStyle(fontSize = 16.sp),
    )

    @Composable
    fun wheelPickerConfig(
        rowCount: Int = 5,
        selectorHeight: Dp = 40.dp,
    ): WheelPickerConfig = WheelPickerConfig(
        height = selectorHeight * rowCount,
        rowCount = rowCount,
        selectedTextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface),
        defaultTextStyle = TextStyle(fontSize = 16.sp, color = MaterialTheme.colorScheme.onSurfaceVariant),
        selectorColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
        selectorShape = RoundedCornerShape(8.dp),
        selectorHeight = selectorHeight,
        fadeEdges = true,
        fadeEdgeColor = MaterialTheme.colorScheme.surface,
        hapticFeedback = true,
    )

    fun datePickerConfig(
        yearRange: IntRange = 1900..2100,
        dateOrder: DateOrder = DateOrder.YEAR_MONTH_DAY,
        infiniteScroll: Boolean = false,
    ): DatePickerConfig = DatePickerConfig(yearRange, dateOrder, infiniteScroll)
}
