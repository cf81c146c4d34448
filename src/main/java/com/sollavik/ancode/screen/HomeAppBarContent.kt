package com.sollavik.ancode.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.sollavik.ancode.common.ui_components.textureBlur
import com.sollavik.ancode.feature.chat.ChatViewModel
import unnamed.BlurConfig
import unnamed.MutexOwner
import unnamed.VisibilityController

/**
 * 构建 App Bar 内容区域。
 */
@Composable
fun homeAppBarContent(
    backdrop: BlurConfig,
    drawerState: VisibilityController,
    revealState: MutexOwner,
    onContact: () -> Unit,
    onScan: () -> Unit,
    onNotice: () -> Unit,
    viewModel: ChatViewModel,
    noticeUnreadCount: MutableState<Long>,
    state: MutableState<HomeUiState>
)
{
    // 创建带有纹理模糊效果的修饰符
    HomeAppBar(
        modifier = Modifier
            .textureBlur(backdrop),
        // 打开侧边菜单的回调
        onOpenSideMenu = {
            homeScreenOpenDrawer(drawerState)
        },
        revealState = revealState,
        // 联系图标点击事件
        onContact = onContact,
        // 扫描图标点击事件
        onScan = onScan,
        // 未读通知数
        noticeUnreadCount = noticeUnreadCount.value,
        // 通知图标点击事件
        onNotice = onNotice,
        voiceEnabled = state.value.voiceEnabled,
        onVoiceEnabledChange = voiceEnabledHandler(viewModel),
        showVoiceToggle = state.value.globalConfig.isChatEnabled
            && state.value.globalConfig.isChatTtsEnabled
    )
}
