/*
 * Toggles the recording bottom sheet based on its current expand state.
 */
package com.sollavik.ancode.screen

import unnamed.ExpandState
import unnamed.ScreenState

// 切换 recording 底栏：完全展开时调用 f()，否则调用 b()
internal suspend fun recordingSheetAction(sheetState: ScreenState) {
    // Any ExpandState other than FullyExpanded takes the else branch.
    if (sheetState.d() == ExpandState.FullyExpanded) {
        sheetState.f()
    } else {
        sheetState.b()
    }
}
