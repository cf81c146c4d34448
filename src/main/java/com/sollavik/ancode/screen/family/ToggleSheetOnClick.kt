/*
 * Same toggle as toggleSheet; because it decides on targetValue, a click during a hide animation
 * reopens the sheet.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

// 已收起时展开，否则收起。
internal suspend fun toggleSheetOnClick(sheetState: SheetState) {
    if (sheetState.targetValue == SheetValue.Hidden) {
        sheetState.show()
    } else {
        sheetState.hide()
    }
}
