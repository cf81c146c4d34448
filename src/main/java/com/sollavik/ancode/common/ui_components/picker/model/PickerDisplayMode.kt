package com.sollavik.ancode.common.ui_components.picker.model

/**
 * 选择器展示模式
 * 定义选择器的展示方式
 */
enum class PickerDisplayMode {
    /**
     * 对话框模式
     * 以模态对话框形式展示
     */
    DIALOG,

    /**
     * 底部弹窗模式
     * 从底部滑出展示
     */
    BOTTOM_SHEET,

    /**
     * 内联模式
     * 直接嵌入页面展示
     */
    INLINE
}
