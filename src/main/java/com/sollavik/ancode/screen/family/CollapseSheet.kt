package com.sollavik.ancode.screen.family

import androidx.compose.material3.SheetState as SheetState2
import androidx.compose.material3.SheetValue

// 面板未收起时才收起。
internal suspend fun collapseSheet(sheetState: SheetState2) {
    // Repeated calls do nothing once targetValue is already Hidden.
    if (sheetState.targetValue != SheetValue.Hidden) {
        sheetState.hide()
    }
}
