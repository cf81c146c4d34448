/*
 * One-shot archive edit events; SaveSuccess says whether this was initial setup.
 */
package com.sollavik.ancode.feature.auth.screen

/**
 * 档案编辑页单次事件。
 */
sealed interface ArchiveSideEffect {
    data class SaveSuccess(val isInitialSetup: Boolean) : ArchiveSideEffect
}
