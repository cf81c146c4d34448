/*
 * Defaults describe a menu before anything has loaded: no user, an empty conversation list, no
 * current or selected id, and hasMoreConversation already true.
 */
package com.sollavik.ancode.screen.home

import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.feature.chat.AiConversation
import androidx.compose.ui.text.input.TextFieldValue

/** 首页侧边菜单所需的全部状态，纯数据容器。 */
data class SideMenuState(
    val user: UserVo? = null,
    val conversationList: List<AiConversation> = emptyList(),
    val hasMoreConversation: Boolean = true,
    val isConversationLoading: Boolean = false,
    val currentConversationId: String? = null,
    val selectedConversationId: String? = null,
    val renameTarget: AiConversation? = null,
    val renameTitle: TextFieldValue = TextFieldValue(),
    val deleteTarget: AiConversation? = null,
) {
    /**
     * These flags are computed on each read from the target fields, so setting deleteTarget or
     * renameTarget back to null is what hides the matching dialog, and no stored flag can drift
     * out of sync.
     */
    val showDeleteDialog: Boolean get() = deleteTarget != null
    val showRenameDialog: Boolean get() = renameTarget != null
}
