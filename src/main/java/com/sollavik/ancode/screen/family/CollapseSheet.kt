package com.sollavik.ancode.screen.family

import unnamed.SheetState2
import unnamed.SheetValue

// 面板未收起时才收起。
internal suspend fun collapseSheet(sheetState: SheetState2) {
    // Repeated calls do nothing once targetValue is already Hidden.
    if (sheetState.targetValue != SheetValue.Hidden) {
        sheetState.hide()
    }
}
