package com.sollavik.ancode.screen.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.DonutLarge
import androidx.compose.ui.graphics.vector.ImageVector

/** 睡眠结构卡的两种视图：阶段列表 / 环形图；切换按钮按声明顺序排列。 */
enum class SleepStructureView(val icon: ImageVector) {
    LIST(Icons.AutoMirrored.Filled.ViewList),
    RING(Icons.Filled.DonutLarge),
}
