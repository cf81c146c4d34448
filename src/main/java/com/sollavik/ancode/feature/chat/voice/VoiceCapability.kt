/*
 * Probes once in the background whether the local TTS speaker is available and caches the answer.
 * Callers read isLocalTtsAvailable, which reports true until a probe has stored a result.
 */
package com.sollavik.ancode.feature.chat.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import io.github.oshai.kotlinlogging.KotlinLogging

/**
 * 本地 TTS 能力预检：后台异步探测一次 [LocalTtsSpeaker] 是否可用并缓存结果。
 */
object VoiceCapability {

    private val log = KotlinLogging.logger("语音能力预检")

    /**
     * SupervisorJob stops a failed probe coroutine from cancelling this shared scope, so later
     * launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Null means no probe has finished. Once a probe completes, it holds true or false, and a
     * probe that throws is stored as false.
     */
    @Volatile
    var localTtsAvailable: Boolean? = null
        private set

    @Volatile
    private var probing: Boolean = false

    /**
     * 尚无预检结果时按可用处理（见 [probeAsync]）。
     */
    fun isLocalTtsAvailable(): Boolean = localTtsAvailable ?: true

    fun probeAsync() {
        // 已有结果或正在预检时不重复发起
        if (localTtsAvailable != null || probing) return
        probing = true
        scope.launch {
            try {
                localTtsAvailable = runCatching {
                    LocalTtsSpeaker().isAvailable()
                }.onFailure { log.warn(it) { "本地 TTS 预检失败" } }.getOrNull() ?: false
                log.info { "本地 TTS 可用性：$localTtsAvailable" }
            } finally {
                // Cleared in finally so a probe that ends abnormally does not block later calls.
                probing = false
            }
        }
    }
}
