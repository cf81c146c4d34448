/*
 * Renders a settings page with one switch that turns the device sync completion toast on or off.
 * The switch's initial value comes from GlobalViewModel, and each flip is written back to the
 * model. A local state holder mirrors the switch so it redraws right away. The column's scroll
 * position decides whether the top bar is transparent, solid or blurred, and one scroll behavior
 * links the bar to the content.
 */
package com.sollavik.ancode.screen.person

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.utils.AdaptiveTopAppBar
import com.sollavik.ancode.common.ui_components.utils.BlurredBar
import com.sollavik.ancode.common.ui_components.utils.pageScrollModifiers
import com.sollavik.ancode.common.ui_components.utils.rememberBlurBackdrop
import com.sollavik.ancode.common.ui_components.utils.shouldShowSplitPane
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_sync_completion_toast
import com.sollavik.ancode.resources.device_sync_completion_toast_summary
import com.sollavik.ancode.resources.message_notification_settings_title
import com.kyant.backdrop.backdrops.layerBackdrop
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.extra.SuperSwitch
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun MessageNotificationSettingsScreen(
    onBack: () -> Unit,
    // the app's one GlobalViewModel (a Koin single), kept out of the page's view-model store
    model: GlobalViewModel = koinInject(),
) {
    // The same behavior goes to BlurredBar, AdaptiveTopAppBar and the column's
    // pageScrollModifiers, so the bar reacts to the content's scrolling.
    val scrollBehavior = MiuixScrollBehavior()

    // This state scrolls the column and also drives the top bar's look.
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the flag flips, not on every pixel. At
    // scroll 0 the flag is false, and at 1 or more it is true.
    val showTopAppBarBackButtonBg by remember { derivedStateOf { scrollState.value > 0 } }

    // This can be null. Every use below checks for null before blurring.
    val topAppBarBlurBackdrop = rememberBlurBackdrop()

    // The key is the backdrop, so a new backdrop instance rebuilds the derived value. The blur
    // shows only when a backdrop exists and the page is scrolled.
    val showTopBlurBackdrop by remember(topAppBarBlurBackdrop) {
        derivedStateOf {
            topAppBarBlurBackdrop != null && showTopAppBarBackButtonBg
        }
    }

    val showTopAppBar = shouldShowSplitPane()
    // The model is read only when this is first composed, or when model changes. After that the
    // switch follows this holder, which the toggle callback keeps in step with the model.
    val enableDeviceSyncToastToggle = remember(model) {
        mutableStateOf(model.isDeviceSyncCompletionToastEnabled())
    }

    Scaffold(
        topBar = {
            // The bar stays transparent while blurred or unscrolled; once scrolled without blur it gets a solid color.
            val topAppBarColor =
                if (showTopBlurBackdrop) Color.Transparent
                else if (showTopAppBarBackButtonBg) MiuixTheme.colorScheme.surface
                else Color.Transparent
            BlurredBar(
                topAppBarBlurBackdrop,
                showTopBlurBackdrop,
                scrollBehavior,
            ) {
                AdaptiveTopAppBar(
                    title = stringResource(Res.string.message_notification_settings_title),
                    showBackButton = true,
                    showTopAppBar = showTopAppBar,
                    topAppBarScrollBehavior = scrollBehavior,
                    containerColor = topAppBarColor,
                    navigationIcon = { BackNavigationIcon(onBack) },
                )
            }
        },
        content = { innerPadding ->
            Box(
                modifier = if (topAppBarBlurBackdrop != null) {
                    // With a backdrop, the content is drawn as the layer that BlurredBar blurs
                    // behind the bar. Without one, the content is drawn plainly.
                    Modifier.layerBackdrop(topAppBarBlurBackdrop)
                } else {
                    Modifier
                },
                contentAlignment = Alignment.TopStart,
            ) {
                // innerPadding comes before verticalScroll, so the bar inset stays outside the
                // scrolled area. The 16dp padding comes after it, so it scrolls with the content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pageScrollModifiers(false, true, scrollBehavior)
                        .padding(innerPadding)
                        .verticalScroll(scrollState)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                ) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // remember keeps the lambda the same object across recompositions. It is
                        // rebuilt only if the holder or the model changes.
                        val onDeviceSyncToastToggle = remember(enableDeviceSyncToastToggle, model) {
                            { enabled: Boolean ->
                                enableDeviceSyncToastToggle.value = enabled
                                // The local state is set first so the switch redraws. Then the
                                // choice is saved through the model.
                                model.setDeviceSyncCompletionToastEnabled(enabled)
                            }
                        }
                        // checked reads the holder's value. Any change to it recomposes this
                        // switch.
                        SuperSwitch(
                            title = stringResource(Res.string.device_sync_completion_toast),
                            summary = stringResource(Res.string.device_sync_completion_toast_summary),
                            checked = enableDeviceSyncToastToggle.value,
                            onCheckedChange = onDeviceSyncToastToggle,
                        )
                    }
                }
            }
        },
    )
}
