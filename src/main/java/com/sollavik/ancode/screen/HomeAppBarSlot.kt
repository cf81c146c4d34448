/*
 * Builds the home screen's composable app-bar slot, which ignores its ColorValues argument and
 * renders HomeAppBar with a textureBlur modifier over the backdrop. Opening the side menu is a
 * remembered suspend lambda that animates the drawer open. The voice toggle goes through a
 * SetVoiceEnabledAction remembered per view model. The unread count, voice flag and toggle
 * visibility are read from homeScreenState(state) on each composition.
 */
package com.sollavik.ancode.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.sollavik.ancode.common.ui_components.textureBlur
import com.sollavik.ancode.feature.chat.ChatViewModel
import unnamed.ChannelHolder
import unnamed.ColorValues
import unnamed.LayerBackdrop
import unnamed.Modifier
import unnamed.RevealableState

/**
 * The playback toggle shows only when isChatEnabled and isChatTtsEnabled are both true. A new
 * drawerState or viewModel rebuilds the matching remembered callback.
 */
internal fun homeAppBarSlot(
    backdrop: LayerBackdrop,
    drawerState: ChannelHolder,
    revealState: RevealableState,
    onContact: () -> Unit,
    onNotice: () -> Unit,
    viewModel: ChatViewModel,
    state: State<*>,
): @Composable (ColorValues) -> Unit = { _ ->
    val modifier = Modifier.textureBlur(
        backdrop = backdrop,
    )

    val onOpenSideMenu = remember<suspend () -> Unit>(drawerState) {
        { openDrawer(drawerState) }
    }

    HomeAppBar(
        modifier = modifier,
        onOpenSideMenu = onOpenSideMenu,
        revealState = revealState,
        onContact = onContact,
        announcementUnreadCount = homeScreenState(state).announcementUnreadCount,
        onNotice = onNotice,
        voiceEnabled = homeScreenState(state).voiceEnabled,
        onVoiceEnabledChanged = remember(viewModel) { SetVoiceEnabledAction(viewModel) },
        showVoicePlaybackToggle = homeScreenState(state).globalConfig.isChatEnabled && homeScreenState(state).globalConfig.isChatTtsEnabled,
    )
}
