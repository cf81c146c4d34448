/*
 * Builds the personal center settings screen in Compose. A stateless UI function lists the profile
 * row, plan, password status, language, policy and support links, a voice playback switch, an
 * optional partner-side entry and a logout button, and reports every navigation or change back
 * through callbacks. The outer screen function triggers one config refresh and forwards its
 * arguments to that UI. The partner entry takes its label, target URL and colors from whether the
 * user has a B account, then appends the app token as a percent-encoded query parameter. Logout
 * passes through a confirmation dialog whose visibility is held in local state.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.repository.AppLanguagePreferences
import com.sollavik.ancode.common.repository.GlobalConfig
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.repository.VoiceEngine
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.about
import com.sollavik.ancode.resources.ai_conversation_agreement
import com.sollavik.ancode.resources.apply_partner
import com.sollavik.ancode.resources.bside_management
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.confirm
import com.sollavik.ancode.resources.language
import com.sollavik.ancode.resources.local_playback_first
import com.sollavik.ancode.resources.login_password
import com.sollavik.ancode.resources.logout
import com.sollavik.ancode.resources.logout_confirm
import com.sollavik.ancode.resources.menu_person_center
import com.sollavik.ancode.resources.message_notification
import com.sollavik.ancode.resources.my_feedback
import com.sollavik.ancode.resources.my_plan
import com.sollavik.ancode.resources.not_set
import com.sollavik.ancode.resources.plan_management
import com.sollavik.ancode.resources.server_playback
import com.sollavik.ancode.resources.set
import com.sollavik.ancode.resources.support_title
import com.sollavik.ancode.resources.user_privacy_agreement
import com.sollavik.ancode.resources.view_feedback_progress
import com.sollavik.ancode.resources.voice_broadcast
import com.sollavik.ancode.screen.home.UserAvatar
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import com.sollavik.ancode.common.ui_components.AppButton
import com.sollavik.ancode.common.ui_components.AppDialog
import com.sollavik.ancode.common.ui_components.AppTopBar
import com.sollavik.ancode.common.ui_components.SettingsCard
import com.sollavik.ancode.common.ui_components.SettingsItem
import com.sollavik.ancode.common.ui_components.SettingsListItem
import com.sollavik.ancode.common.ui_components.SettingsSelectItem
import com.sollavik.ancode.common.ui_components.SmallActionButton

/**
 * Forwards every argument except onRefreshConfig to PersonCenterScreenUI. A refreshed config
 * therefore reaches the screen only when the caller recomposes it with a new config value.
 */
@Composable
fun PersonCenterScreen(
    vo: UserVo,
    config: GlobalConfig = GlobalConfig(),
    appToken: String = "",
    appLanguage: AppLanguage = AppLanguagePreferences.get(),
    onBack: () -> Unit,
    onNavigate: (Route) -> Unit,
    onLogout: () -> Unit = {},
    onAppLanguageChange: (AppLanguage) -> Unit = {},
    onRefreshConfig: () -> Unit = {}) {
    // Keyed on Unit, so the refresh runs once when the screen enters composition, not on each
    // recomposition. A later config change recomposes the screen without triggering another
    // refresh.
    LaunchedEffect(Unit) {
        onRefreshConfig()
    }

    PersonCenterScreenUI(
        vo = vo,
        config = config,
        appToken = appToken,
        appLanguage = appLanguage,
        onBack = onBack,
        onLogout = onLogout,
        onAppLanguageChange = onAppLanguageChange,
        onNavigate = onNavigate,
        )
}

/**
 * Renders PersonCenterScreenUI directly with fixed sample data, so no config refresh runs.
 * hasBAccount = true selects the management label and URL.
 */
@Preview
@Composable
private fun PersonCenterScreenPreview() {
    ThemePreviewContainer {
        PersonCenterScreenUI(
            vo = UserVo(
                id = "u_001",
                phoneNo = "13000000000",
                nickname = "测试用户",
                avatar = "",
                hasSetPassword = true,
                hasBAccount = true,
            ),
            config = GlobalConfig(),
            appToken = "preview-token",
            appLanguage = AppLanguage.SYSTEM_DEFAULT,
            onAppLanguageChange = {},
            onBack = {},
            onLogout = {},
            onNavigate = {},
        )
    }
}
/**
 * Holds only the logout dialog flag. Navigation, language choice and logout are reported through
 * callbacks, while the voice section reads and writes a GlobalViewModel obtained through
 * viewModel().
 */
@Composable
fun PersonCenterScreenUI(
    vo: UserVo,
    config: GlobalConfig = GlobalConfig(),
    appToken: String = "",
    appLanguage: AppLanguage = AppLanguagePreferences.get(),
    onBack: () -> Unit = {},
    onLogout: () -> Unit = {},
    onAppLanguageChange: (AppLanguage) -> Unit = {},
    onNavigate: (Route) -> Unit = {}) {
    // remember keeps the flag across recompositions but, unlike rememberSaveable, not across
    // activity recreation.
    var showLogoutDialog by remember { mutableStateOf(false) }
    // The same hasBAccount flag picks the URL here, the label below and the button colors later,
    // so all three stay consistent. An existing partner gets the redirect URL; anyone else gets
    // the cooperation application URL.
    val bSideUrlRaw = if (vo.hasBAccount) config.bSideRedirectUrl else config.bSideCooperationApplyUrl
    val bSideLabel =
        if (vo.hasBAccount) stringResource(Res.string.bside_management) else stringResource(Res.string.apply_partner)
    // Recomputed on each composition. With a blank raw URL or a blank token, the raw URL comes
    // back unchanged.
    val bSideUrl = appendAppToken(bSideUrlRaw, appToken)

    // The lambda parameters passed to topBar and to the content are ignored. The list applies its
    // own 16dp content padding instead, and Color(0x00000000) is fully transparent ARGB.
    DynamicBackgroundScaffold(
        false,
        topBar = { _ ->
            AppTopBar(
                title = stringResource(Res.string.menu_person_center),
                containerColor = Color(0x00000000),
                navigationIcon = { BackNavigationIcon(onClick = onBack) },
            )
        }
    ) { _ ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Stable item keys let LazyColumn keep per-item state when the conditional
            // b_side_entry item appears or disappears.
            item("user_info") {
                // The edit button and a tap on the row itself both navigate to the same
                // EditProfileKey route.
                SettingsListItem(
                    title = vo.nickname,
                    subtitle = maskedPhone(vo.phoneNo),
                    leadingContent = { UserAvatar(vo.avatar) },
                    trailingContent = {
                        SmallActionButton(onClick = { onNavigate(Route.EditProfileKey) }) {
                            Icon(Icons.Default.Edit, contentDescription = null)
                        }
                    },
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    onClick = { onNavigate(Route.EditProfileKey) },
                )
            }

            item("plan") {
                Column {
                    SettingsCard {
                        SettingsItem(
                            title = stringResource(Res.string.my_plan),
                            subtitle = stringResource(Res.string.plan_management),
                            icon = { Icon(Icons.Default.Star, contentDescription = null) },
                            onClick = { onNavigate(Route.PlanCenterKey) },
                        )
                    }
                }
            }

            item("security") {
                Column {
                    SettingsCard {
                        // Status text and its color, depending on whether a password is set
                        val passwordStatus = if (vo.hasSetPassword) {
                            stringResource(Res.string.set) to Color(0xFFCCCCCC)
                        } else {
                            stringResource(Res.string.not_set) to Color(0xFFFF0000)
                        }
                        SettingsItem(
                            title = stringResource(Res.string.login_password),
                            icon = { Icon(Icons.Default.Lock, contentDescription = null) },
                            trailingContent = {
                                Text(text = passwordStatus.first, color = passwordStatus.second)
                            },
                            onClick = { onNavigate(Route.EditPassword(vo.hasSetPassword)) },
                        )
                    }
                }
            }

            item("system") {
                SettingsCard {
                    // Labels and selectedIndex both follow AppLanguage.entries in declaration
                    // order, so an index from onSelected maps back to the same enum value. Because
                    // appLanguage is a non-null entry, indexOf never returns -1.
                    val languageLabels = AppLanguage.entries.map { appLanguageLabel(it) }
                    val selectedIndex = AppLanguage.entries.indexOf(appLanguage)
                    SettingsSelectItem(
                        options = languageLabels,
                        selectedIndex = selectedIndex,
                        title = stringResource(Res.string.language),
                        icon = { Icon(Icons.Default.Settings, contentDescription = null) },
                        onSelected = { index -> onAppLanguageChange(AppLanguage.entries[index]) },
                    )
                    SettingsItem(
                        title = stringResource(Res.string.message_notification),
                        icon = { Icon(Icons.Default.Notifications, contentDescription = null) },
                        onClick = { onNavigate(Route.MessageNotificationSettingsKey) },
                    )
                    SettingsItem(
                        title = stringResource(Res.string.user_privacy_agreement),
                        icon = { Icon(Icons.Default.AccountBox, contentDescription = null) },
                        onClick = { onNavigate(Route.PrivacyPolicyKey(PrivacyPolicyType.USER)) },
                    )
                    SettingsItem(
                        title = stringResource(Res.string.ai_conversation_agreement),
                        icon = { Icon(Icons.Default.Face, contentDescription = null) },
                        onClick = { onNavigate(Route.PrivacyPolicyKey(PrivacyPolicyType.AI_TALK)) },
                    )
                    SettingsItem(
                        title = stringResource(Res.string.support_title),
                        icon = { Icon(Icons.Default.Phone, contentDescription = null) },
                        onClick = { onNavigate(Route.CustomerSupport) },
                    )
                    SettingsItem(
                        title = stringResource(Res.string.my_feedback),
                        subtitle = stringResource(Res.string.view_feedback_progress),
                        icon = { Icon(Icons.Default.Email, contentDescription = null) },
                        onClick = { onNavigate(Route.MyFeedback) },
                    )
                    SettingsItem(
                        title = stringResource(Res.string.about),
                        icon = { Icon(Icons.Default.Info, contentDescription = null) },
                        onClick = { onNavigate(Route.About) },
                    )
                }
            }

            item("voice") {
                VoiceEngineSettings()
            }

            // When the config disables the entry, the whole item is left out of the list rather
            // than shown disabled.
            if (config.isBSideEntryEnabled) {
                item("b_side_entry") {
                    AppButton(
                        onClick = {
                            if (bSideUrl.isNotBlank()) {
                                onNavigate(Route.H5WebView(bSideUrl, null))
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = bSideUrlRaw.isNotBlank(),
                        colors = if (vo.hasBAccount) {
                            ButtonDefaults.buttonColors()
                        } else {
                            ButtonDefaults.filledTonalButtonColors()
                        },
                    ) {
                        Text(text = bSideLabel)
                    }
                }
            }

            // 退出登录区域
            item("logout") {
                // Tapping only opens the confirmation dialog. onLogout is called from the dialog's
                // confirm button.
                AppButton(
                    onClick = { showLogoutDialog = true },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFFF0000),
                        disabledContainerColor = Color(0xFFFFFFFF),
                    ),
                ) {
                    Text(text = stringResource(Res.string.logout))
                }
            }
        }
    }

    // 退出登录确认对话框
    AppDialog(
        visible = showLogoutDialog,
        title = stringResource(Res.string.logout_confirm),
        onDismissRequest = { showLogoutDialog = false },
    ) {
        Row(modifier = Modifier.padding(vertical = 12.dp)) {
            AppButton(
                onClick = { showLogoutDialog = false },
                modifier = Modifier.weight(1f),
            ) {
                Text(text = stringResource(Res.string.cancel))
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Clears the dialog flag first and then runs the caller's logout, so the dialog is
            // closed even if the logout navigates away.
            AppButton(
                onClick = {
                    showLogoutDialog = false
                    onLogout()
                },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.filledTonalButtonColors(),
            ) {
                Text(text = stringResource(Res.string.confirm))
            }
        }
    }
}

/**
 * The engine is read from the view model once, into local state. Afterwards, the switch and a row
 * tap both flip that state and write the matching engine to model.ttsEngine, so the label and the
 * model change together. viewModel() resolves the instance from the nearest ViewModelStoreOwner.
 */
@Composable
private fun VoiceEngineSettings(model: GlobalViewModel = viewModel()) {
    // remember has no key, so the value is captured on first composition. Later writes to
    // model.ttsEngine from elsewhere do not move this switch while it stays composed.
    var useLocalEngine by remember { mutableStateOf(model.ttsEngine == VoiceEngine.LOCAL) }
    Column {
        SettingsCard {
            SettingsListItem(
                title = stringResource(Res.string.voice_broadcast),
                subtitle = if (useLocalEngine) {
                    stringResource(Res.string.local_playback_first)
                } else {
                    stringResource(Res.string.server_playback)
                },
                trailingContent = {
                    Switch(
                        checked = useLocalEngine,
                        onCheckedChange = { checked ->
                            useLocalEngine = checked
                            model.ttsEngine = if (checked) VoiceEngine.LOCAL else VoiceEngine.SERVER
                        },
                    )
                },
                onClick = {
                    val current = useLocalEngine
                    useLocalEngine = !current
                    model.ttsEngine = if (!current) VoiceEngine.LOCAL else VoiceEngine.SERVER
                },
            )
        }
    }
}

/**
 * The when has no else branch, so it must cover every AppLanguage entry; adding an entry fails
 * compilation until it gets a label here. These labels are fixed strings, not Res resources, so
 * they read the same whatever the app language is.
 */
private fun appLanguageLabel(language: AppLanguage): String = when (language) {
    AppLanguage.SYSTEM_DEFAULT -> "跟随系统"
    AppLanguage.SIMPLIFIED_CHINESE -> "简体中文"
    AppLanguage.TRADITIONAL_CHINESE -> "繁體中文"
    AppLanguage.ENGLISH -> "English"
}

// Adds the token as a query parameter, keeping any "#fragment" at the end.
private fun appendAppToken(url: String, token: String): String {
    // A blank URL stays blank, and a blank token adds no parameter.
    if (url.isBlank() || token.isBlank()) return url
    // Splits at the first '#'. For example, "x/p?a=1#top" with token "a b" gives base "x/p?a=1"
    // and fragment "#top", and the final result is "x/p?a=1&token=a%20b#top".
    val hashIndex = url.indexOf('#')
    val base = if (hashIndex >= 0) url.substring(0, hashIndex) else url
    val fragment = if (hashIndex >= 0) url.substring(hashIndex) else ""
    // The separator avoids doubling: "x/p?" or "x/p?a=1&" get nothing added, "x/p?a=1" gets "&",
    // and "x/p" gets "?".
    val separator = when {
        base.endsWith("?") || base.endsWith("&") -> ""
        base.contains('?') -> "&"
        else -> "?"
    }
    return base + separator + "token=" + encodeQueryParameter(token) + fragment
}

// Percent-encodes the UTF-8 bytes of the value, leaving only unreserved characters as they are.
private fun encodeQueryParameter(value: String): String {
    val builder = StringBuilder()
    for (byte in value.encodeToByteArray()) {
        // Kotlin bytes are signed, so the mask maps them to 0..255. For example, byte -61 becomes
        // 195 and is written as "%C3", and a space (32) becomes "%20".
        val code = byte.toInt() and 0xff
        if (code in 'A'.code..'Z'.code || code in 'a'.code..'z'.code || code in '0'.code..'9'.code ||
            code == '-'.code || code == '.'.code || code == '_'.code || code == '~'.code
        ) {
            builder.append(code.toChar())
        } else {
            builder.append('%')
            // The high nibble (code ushr 4) and the low nibble (code and 0xf) each index
            // HEX_DIGITS, giving two uppercase hex digits per byte.
            builder.append(HEX_DIGITS[code ushr 4])
            builder.append(HEX_DIGITS[code and 0xf])
        }
    }
    return builder.toString()
}

/**
 * Eleven characters keep the first 3 and last 4, so "12345678901" becomes "123****8901". Lengths 4
 * to 10 keep the first 3 and last 2, so "123456" becomes "123****56". At length 4 the kept parts
 * overlap: "1234" becomes "123****34". Shorter input, including empty, is returned unmasked.
 */
private fun maskedPhone(phoneNo: String): String {
    if (phoneNo.length == 11) return phoneNo.take(3) + "****" + phoneNo.takeLast(4)
    if (phoneNo.length >= 4) return phoneNo.take(3) + "****" + phoneNo.takeLast(2)
    return phoneNo
}
/**
 * Indexed by a nibble value from 0 to 15, so each position must match its digit's value.
 */
private const val HEX_DIGITS = "0123456789ABCDEF"
