/*
 * Outside preview mode, this marks the "chat" coaching step finished, then reveals revealState and
 * only then invokes the side-menu callback.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.common.repository.CoachSettings
import unnamed.MutexOwner

/**
 * 处理 App Bar 修饰符包含的操作。
 */
suspend fun homeAppBarModifierAction(
    isPreview: Boolean,
    revealState: MutexOwner,
    onOpenSideMenu: suspend () -> Unit
) {
    // 非预览模式下结束聊天引导
    if (!isPreview) {
        CoachSettings.finish("chat")
    }
    // The side menu opens only after reveal returns.
    revealState.reveal()
    // 打开侧边菜单
    onOpenSideMenu()
}
