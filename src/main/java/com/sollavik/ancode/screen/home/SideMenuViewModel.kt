/*
 * Keeps the side menu's Orbit state in step with a chat view model and the global user info, and
 * turns menu actions into calls on that chat view model. Conversation list, paging and loading
 * flags, and the current conversation id are copied in from the chat state. The long-press
 * selection, the rename dialog (target and text) and the delete target are kept only here.
 * Navigation and conversation taps reach the UI as side effects.
 */
package com.sollavik.ancode.screen.home

import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.feature.chat.AiConversation
import com.sollavik.ancode.feature.chat.ChatViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container as orbitContainer

@KoinViewModel
class SideMenuViewModel(
    @InjectedParam
    private val chatViewModel: ChatViewModel,
    private val globalViewModel: GlobalViewModel,
) : ViewModel(), ContainerHost<SideMenuState, SideMenuSideEffect> {
    override val container: Container<SideMenuState, SideMenuSideEffect> =
        orbitContainer(SideMenuState()) {
            chatViewModel.loadConversations()
        }

    // Observe chatViewModel conversations state changes and update local state
    init {
        viewModelScope.launch {
            // combine emits only after both flows have emitted at least once, then on every change
            // of either. Each pair is reduced inside its own intent, and only the mirrored fields
            // are overwritten, so selection, rename and delete state survive updates from
            // upstream.
            combine(
                chatViewModel.container.stateFlow,
                globalViewModel.userInfoState,
            ) { chatState, userInfoState ->
                chatState to userInfoState
            }.collectLatest { (chatState, userInfoState) ->
                intent {
                    reduce {
                        state.copy(
                            user = userInfoState,
                            conversationList = chatState.conversationList,
                            hasMoreConversation = chatState.hasMoreConversation,
                            isConversationLoading = chatState.isConversationLoading,
                            currentConversationId = chatState.currentConversationId,
                        )
                    }
                }
            }
        }
    }

    fun onNewConversation() = intent {
        chatViewModel.newConversation()
        // A null id in ConversationClick marks the switch to a fresh conversation rather than an
        // existing one.
        reduce { state.copy(selectedConversationId = null) }
        postSideEffect(SideMenuSideEffect.ConversationClick(null))
    }

    fun onNavigate(route: Route) = intent {
        postSideEffect(SideMenuSideEffect.Navigate(route))
    }

    fun onLoadMoreConversations() = intent {
        chatViewModel.loadConversations()
    }

    fun onConversationClick(sessionId: String) = intent {
        // While a row is long-pressed, a tap on any row only clears that selection. For example,
        // with "a" selected, tapping "b" leaves the current conversation unchanged.
        if (state.selectedConversationId != null) {
            reduce { state.copy(selectedConversationId = null) }
            return@intent
        }
        chatViewModel.changeConversation(sessionId)
        postSideEffect(SideMenuSideEffect.ConversationClick(sessionId))
    }

    fun onConversationLongClick(sessionId: String) = intent {
        reduce { state.copy(selectedConversationId = sessionId) }
    }

    fun onDismissAction() = intent {
        reduce { state.copy(selectedConversationId = null) }
    }

    fun onRequestRename(conversation: AiConversation) = intent {
        reduce {
            val title = conversation.title
            // For the title "Notes", the length is 5, giving TextRange(5, 5), a collapsed range
            // with no text highlighted.
            val length = conversation.title.length
            // Cursor placed at the end of the current title
            state.copy(
                selectedConversationId = null,
                renameTarget = conversation,
                renameTitle = TextFieldValue(title, TextRange(length, length)),
            )
        }
    }

    fun onRenameTitleChange(value: TextFieldValue) = intent {
        reduce { state.copy(renameTitle = value) }
    }

    fun onDismissRename() = intent {
        reduce { state.copy(renameTarget = null, renameTitle = TextFieldValue()) }
    }

    fun onConfirmRename() = intent {
        // Confirming with no open rename dialog does nothing.
        val target = state.renameTarget ?: return@intent
        val newTitle = state.renameTitle.text.trim()
        // A blank or whitespace-only title keeps the dialog open with nothing renamed, while "
        // Plan " is saved as "Plan".
        if (newTitle.isBlank()) return@intent
        chatViewModel.renameConversation(target.sessionId, newTitle)
        // The text is reset to an empty value so the next rename dialog does not show the old
        // input.
        reduce { state.copy(renameTarget = null, renameTitle = TextFieldValue()) }
    }

    fun onRequestDelete(conversation: AiConversation) = intent {
        reduce { state.copy(selectedConversationId = null, deleteTarget = conversation) }
    }

    fun onDismissDelete() = intent {
        reduce { state.copy(deleteTarget = null) }
    }

    fun onConfirmDelete() = intent {
        // Confirming with no delete target does nothing. Otherwise the target is cleared after the
        // delete is requested.
        val target = state.deleteTarget ?: return@intent
        chatViewModel.deleteConversation(target.sessionId)
        reduce { state.copy(deleteTarget = null) }
    }
}
