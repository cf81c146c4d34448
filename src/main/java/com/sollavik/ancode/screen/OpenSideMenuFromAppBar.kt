/*
 * A suspend helper for the app bar that runs the chat reveal and the side-menu callback one after
 * the other.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.common.repository.CoachSettings
import unnamed.RevealableState

/**
 * 从顶栏打开侧栏：非预览时先结束聊天引导，等待回弹完成后再打开侧栏。
 */
suspend fun openSideMenuFromAppBar(
    isPreview: Boolean,
    revealState: RevealableState,
    onOpenSideMenu: suspend () -> Unit,
) {
    if (!isPreview) {
        CoachSettings.finish("chat")
    }
    revealState.reveal()
    // These steps match revealChat followed by openSideMenu, so a change to either sequence may
    // need the same change here.
    openSideMenu(onOpenSideMenu)
}
