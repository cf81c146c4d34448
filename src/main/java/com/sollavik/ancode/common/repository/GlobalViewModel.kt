/*
 * Holds app-wide session and preference state over the shared globalSettings store: the token,
 * user info as JSON, theme mode, voice options, the played-audio list, and in-memory state for
 * update prompts and server config. Token writes and removeToken push to tokenState directly.
 * userInfoState and themeModeFlow follow store listeners, so they update on any write to those
 * keys. An update offer goes in through onAppUpdate, progress through setDownloadProgress, and
 * dismissAppUpdate clears both together.
 */
package com.sollavik.ancode.common.repository

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.sollavik.ancode.api_contract.vo.AppConfigVO
import com.sollavik.ancode.api_contract.vo.VersionUpgradeVO
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.data.vo.UserVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.awaitClose
import org.koin.core.annotation.Singleton
import androidx.lifecycle.ViewModel
import kotlinx.serialization.json.Json

@Singleton
class GlobalViewModel : ViewModel() {
    /**
     * Returns null when the key is missing or blank; otherwise it decodes with the json instance
     * below, which ignores unknown keys.
     */
    fun getUserInfo(): UserVo? {
        val json = globalSettings.getString("USER_INFO", "")
        if (json.isBlank()) return null
        return this.json.decodeFromString(UserVo.serializer(), json)
    }

    fun removeUserInfo() {
        globalSettings.remove("USER_INFO")
    }

    /**
     * Holds at most one pending update offer. Only dismissAppUpdate resets it to null.
     */
    private val _appUpdate = MutableStateFlow<VersionUpgradeVO?>(null)
    val appUpdateState: StateFlow<VersionUpgradeVO?> = _appUpdate

    /**
     * Null means no progress is shown. setDownloadProgress keeps any other value within 0..1.
     */
    private val _downloadProgress = MutableStateFlow<Float?>(null)
    val downloadProgressState: StateFlow<Float?> = _downloadProgress

    /**
     * Latches true from onServerVersion and stays true until clearUpdateRequired is called.
     */
    private val _updateRequired = MutableStateFlow(false)
    val updateRequiredState: StateFlow<Boolean> = _updateRequired

    var voiceEnabled: Boolean
        get() = globalSettings.getBoolean("VOICE_ENABLED", false)
        set(value) = globalSettings.putBoolean("VOICE_ENABLED", value)


    /**
     * A write here goes to the store, and the listener behind themeModeFlow turns it into a new
     * getThemeModeState value.
     */
    var themeMode: Int
        get() = globalSettings.getInt("THEME_MODE", 0)
        set(value) = globalSettings.putInt("THEME_MODE", value)

    /**
     * 监听主题模式变更，并以 Compose State 的形式返回。
     */
    @Composable
    fun getThemeModeState(): State<Int> = themeModeFlow.collectAsState()

    /**
     * Runs the settings listeners behind the state flows below, built once. Not viewModelScope: App
     * also keeps this single in the activity's view-model store, which clears it when that activity
     * finishes, and the next activity still reads these flows.
     */
    private val settingsScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Eagerly plus the initial store read means the flow holds the current mode before any
     * composable collects it.
     */
    private val themeModeFlow: StateFlow<Int> = callbackFlow { val listener = globalSettings.addIntListener("THEME_MODE", 0) { trySend(it) }; awaitClose { listener.deactivate() } }
        .stateIn(settingsScope, SharingStarted.Eagerly, globalSettings.getInt("THEME_MODE", 0))

    /**
     * The seed maps a blank stored token to null. `token` is a getter over the store with no
     * backing field, so it can be read here before its declaration.
     */
    private val _token = MutableStateFlow(token.takeIf { it.isNotBlank() })
    val tokenState: StateFlow<String?> = _token.asStateFlow()

    var token: String
        get() = globalSettings.getString("TOKEN", "")
        set(value) {
            globalSettings.putString("TOKEN", value)
            // The setter publishes the value as given, so a blank string reaches tokenState as ""
            // and not null; only removeToken publishes null.
            _token.value = value
        }

    fun removeToken() {
        globalSettings.remove("TOKEN")
        // Removing the stored user info also drives userInfoState to null through its listener.
        removeUserInfo()
        _token.value = null
    }

    fun setUserInfo(userInfo: UserVo) {
        globalSettings.putString("USER_INFO",json.encodeToString(UserVo.serializer(),userInfo))
    }


    fun isDeviceSyncCompletionToastEnabled(): Boolean {
        return DeviceSyncCompletionToastPreference.isEnabled()
    }

    fun setDeviceSyncCompletionToastEnabled(enabled: Boolean) {
        DeviceSyncCompletionToastPreference.setEnabled(enabled)
    }


    fun clearUpdateRequired() {
        _updateRequired.value = false

    }

    fun onServerVersion(serverVersion: String?) {
        // For example, " 2.1.0 " trims to "2.1.0" and raises the flag only if it differs from the
        // running build; null or blank input leaves the flag untouched.
        val trimmed = serverVersion?.trim().orEmpty()
        if (trimmed.isNotEmpty() && trimmed != BuildKonfig.BUILD_VERSION) {
            _updateRequired.value = true
        }
    }

    fun onAppUpdate(version: String?, downloadUrl: String?, content: String?) {
        val v = version?.trim().orEmpty()
        if (v.isEmpty() || v == BuildKonfig.BUILD_VERSION) return
        // A repeat report of the version already on offer keeps the existing offer instead of
        // replacing it.
        if (_appUpdate.value?.version == v) return
        if (downloadUrl.isNullOrBlank()) return
        // Reaching this line needs a non-blank version that differs from the build and a non-blank
        // URL; missing content becomes empty.
        _appUpdate.value = VersionUpgradeVO(v, downloadUrl, content.orEmpty())
    }

    fun dismissAppUpdate() {
        _appUpdate.value = null
        _downloadProgress.value = null
    }

    fun setDownloadProgress(progress: Float?) {
        // For example, 1.3f is stored as 1f and -0.2f as 0f.
        _downloadProgress.value = progress?.coerceIn(0f, 1f)
    }

    // TTS engine preference
    var ttsEngine: VoiceEngine
        get() = VoiceEngine.of(globalSettings.getString("VOICE_TTS_ENGINE", "LOCAL"))
        set(value) = globalSettings.putString("VOICE_TTS_ENGINE", value.name)

    // Audio playback deduplication
    fun isAudioPlayed(audioPath: String): Boolean {
        val played = getPlayedAudios()
        return audioPath in played
    }

    fun markAudioPlayed(audioPath: String) {
        // Read-modify-write of the whole set, so marking the same path twice stores it once.
        val played = getPlayedAudios().toMutableSet()
        played.add(audioPath)
        globalSettings.putString("PLAYED_AUDIOS", played.joinToString(","))
    }

    private fun getPlayedAudios(): Set<String> {
        val stored = globalSettings.getString("PLAYED_AUDIOS", "")
        // Empty input maps to an empty set, because "".split(",") would give a set holding one
        // empty string.
        return if (stored.isEmpty()) emptySet() else stored.split(",").toSet()
    }


    // --- 全局配置缓存 ---
    private val _globalConfig = MutableStateFlow<GlobalConfig>(GlobalConfig())
    fun getGlobalConfigState(): StateFlow<GlobalConfig> = _globalConfig.asStateFlow()

    /**
     * ignoreUnknownKeys lets stored user JSON with extra fields still decode.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }
    fun setGlobalConfig(configs: List<AppConfigVO>) {
        // Blank names are dropped, and for duplicate names associate keeps the last value, e.g.
        // a=1, a=2, " "=3 gives {a=2}.
        _globalConfig.value = configs.asSequence()
            .filter { config -> config.name.isNotBlank() }.associate { it.name to it.value }.let(::GlobalConfig)
    }

    /**
     * Two stages: the first follows the raw string from the store, the second decodes it. The
     * outer seed getUserInfo() makes the first value already decoded, and a removed key gives
     * null.
     */
    val userInfoState: StateFlow<UserVo?>
        = callbackFlow { val listener = globalSettings.addStringOrNullListener("USER_INFO") { trySend(it) }; awaitClose { listener.deactivate() } }
            .stateIn(settingsScope, SharingStarted.Eagerly, globalSettings.getStringOrNull("USER_INFO"))
            .map { json ->
                if (json.isNullOrBlank()) {
                    null
                } else {
                    this.json.decodeFromString(UserVo.serializer(), json)
                }

            }.stateIn(settingsScope, SharingStarted.Eagerly, getUserInfo())
}
