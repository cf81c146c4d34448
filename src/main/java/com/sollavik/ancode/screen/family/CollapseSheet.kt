/*
 * Hides a Material 3 bottom sheet, checking targetValue so that a sheet already hidden or hiding
 * is left alone.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

// 面板未收起时才收起。
internal suspend fun collapseSheet(sheetState: SheetState) {
    if (sheetState.targetValue != SheetValue.Hidden) {
        sheetState.hide()
    }
}
