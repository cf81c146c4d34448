package com.sollavik.ancode.common.ui_components.picker.config

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * 轮盘选择器配置
 * 定义 WheelPicker 的外观和行为
 *
 * @property height 轮盘可见区域高度
 * @property rowCount 可见行数
 * @property selectedTextStyle 选中项文字样式
 * @property defaultTextStyle 默认项文字样式
 * @property selectorColor 选中区域背景色
 * @property selectorShape 选中区域形状
 * @property selectorHeight 选中区域高度
 * @property fadeEdges 是否渐隐边缘
 * @property fadeEdgeColor 渐隐边缘颜色
 * @property hapticFeedback 是否启用触觉反馈
 */
data class WheelPickerConfig(
    val height: Dp,
    val rowCount: Int,
    val selectedTextStyle: TextStyle,
    val defaultTextStyle: TextStyle,
    val selectorColor: Color,
    val selectorShape: Shape,
    val selectorHeight: Dp,
    val fadeEdges: Boolean,
    val fadeEdgeColor: Color,
    val hapticFeedback: Boolean
)
