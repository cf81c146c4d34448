/*
 * Same as the app bar action without the menu callback: outside preview mode it ends "chat"
 * coaching, then reveals revealState.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.common.repository.CoachSettings
import unnamed.MutexOwner

/**
 * 处理主屏展开动作。
 */
suspend fun homeScreenRevealAction(isPreview: Boolean, revealState: MutexOwner) {
    // 非预览模式下结束聊天引导
    if (!isPreview) {
        CoachSettings.finish("chat")
    }
    revealState.reveal()
}
