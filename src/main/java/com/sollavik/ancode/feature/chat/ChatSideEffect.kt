/*
 * Describes the one-off events the chat feature can emit: tips, client tool actions, image
 * previews and moves to the contact, announcements or plan screens.
 */
package com.sollavik.ancode.feature.chat

import kotlin.collections.emptyList
import org.jetbrains.compose.resources.StringResource

sealed interface ChatSideEffect {
    /**
     * Tip text may come as a literal message or as a string resource with arguments; both default
     * to null and arguments to an empty list.
     */
    data class ShowTip(
        val message: String? = null,
        val resource: StringResource? = null,
        val arguments: List<String> = emptyList(),
    ) : ChatSideEffect
    /**
     * Arguments stay as one unparsed string, unlike ShowTip's list.
     */
    data class ExecuteClientToolAction(
        val actionId: String,
        val action: String,
        val arguments: String,
    ) : ChatSideEffect
    /**
     * selectedIndex points into imagePaths, so 0 picks the first path.
     */
    data class PreviewImages(
        val imagePaths: List<String>,
        val selectedIndex: Int,
    ) : ChatSideEffect

    data object NavigateToContact : ChatSideEffect
    data object NavigateToAnnouncements : ChatSideEffect
    data object NavigateToPlan : ChatSideEffect
}
