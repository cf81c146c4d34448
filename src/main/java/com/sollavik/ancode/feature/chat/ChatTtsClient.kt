/*
 * Turns one reply text into speech and plays it. speak trims the text, stops any earlier playback
 * and launches play in the given scope. play starts a streaming player on a channel, posts the
 * text as JSON to the TTS endpoint, decodes the Base64 audio and feeds it to the player. It then
 * waits for playback to finish. playbackJob, activePlayer and playbackToken are shared between
 * speak, stop and the coroutine's cleanup, and the token decides which cleanup may reset UI state.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.network.requireData
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.AudioPlayerFactory
import unnamed.ChatAudioPlayer
import unnamed.FailedState
import unnamed.FlowPair
import co.touchlab.kermit.Logger
import unnamed.AudioFormat
import unnamed.BitDepth
import unnamed.Channels
import unnamed.SampleFormat

/**
 * Fixed format handed to the player for every clip: 24000 Hz, mono, 16-bit samples; the decoded
 * bytes are played as this format without inspection.
 */
private val ttsAudioFormat = AudioFormat(
    24000,
    Channels.Mono,
    SampleFormat(BitDepth.Sixteen, 30),
)

/**
 * Lenient parser for the response envelope so extra server fields do not fail decoding; the
 * injected json is used only for the request body.
 */
private val ttsResponseJson = Json {
    ignoreUnknownKeys = true
}

/** 负责将单条 AI 回复文本提交到 TTS 服务、接收音频流并在聊天界面播放。 */
internal class ChatTtsClient(
    private val httpClient: HttpClient,
    private val json: Json,
    private val globalViewModel: GlobalViewModel,
    private val scope: CoroutineScope,
    private val onError: (Throwable) -> Unit,
    private val onPlaybackStateChange: (String?) -> Unit,
) {
    private val log = Logger.withTag("聊天语音播报")
    private var playbackJob: Job? = null
    private var activePlayer: ChatAudioPlayer? = null
    /**
     * Bumped by every speak and stop; a job's finally compares its captured copy against it.
     */
    private var playbackToken = 0L

    /**
     * 停止上一段播放并从消息正文开始播报新的 AI 回复。
     * 空文本不会提交到服务端。
     */
    fun speak(messageUiKey: String, text: String) {
        val normalizedText = text.trim()
        if (normalizedText.isEmpty()) return
        // stop also bumps the token, so the token rises by two here: from 0, stop makes 1 and this
        // makes 2; an older job finishing later sees 0 ≠ 2 and leaves the UI alone.
        stop()
        playbackToken += 1
        val token = playbackToken
        onPlaybackStateChange(messageUiKey)
        playbackJob = scope.launch {
            try {
                play(normalizedText)
            } finally {
                // Only the newest request clears the job and the playing-message state.
                if (token == playbackToken) {
                    playbackJob = null
                    onPlaybackStateChange(null)
                }
            }
        }
    }

    /** 取消当前播报任务并停止播放器。 */
    fun stop() {
        playbackToken += 1 // 使 stop 之后即便协程内部有残留，token 不匹配也不会再修改 UI 状态
        playbackJob?.cancel()
        playbackJob = null
        // Halts sound right away instead of waiting for the cancelled coroutine's finally block.
        activePlayer?.engine?.stop()
        activePlayer = null
        onPlaybackStateChange(null)
    }

    @OptIn(ExperimentalEncodingApi::class)
    private suspend fun play(text: String) {
        // Buffered channel whose flow the player reads; the player is started and made ready
        // before the HTTP call, so bytes can be played as soon as they arrive.
        val audioChannel = Channel<ByteArray>(Channel.BUFFERED)
        var player: ChatAudioPlayer? = null
        try {
            player = AudioPlayerFactory.instance.create()
            activePlayer = player
            player.playStream(
                FlowPair(
                    ttsAudioFormat,
                    audioChannel.receiveAsFlow(),
                    null,
                )
            )
            player.awaitReady()

            val response = httpClient.post(ttsUrl()) {
                contentType(ContentType.Application.Json)
                setBody(
                    json.encodeToString(
                        TtsRequest.serializer(),
                        TtsRequest(text),
                    ),
                )
            }
            // A failed body read becomes "", so a bad status still reports the HTTP code; on
            // success, an empty body then fails JSON decoding.
            val responseText = runCatching { response.bodyAsText() }
                .getOrDefault("")
            if (!response.status.isSuccess()) {
                val detail = responseText.takeIf { it.isNotBlank() }?.let { ": $it" }.orEmpty()
                error("TTS 服务失败（HTTP ${response.status.value}）$detail")
            }
            val parsed = ttsResponseJson.decodeFromString(
                Resp.serializer(TtsAudioData.serializer()),
                responseText,
            )
            // The whole clip arrives as one Base64 string and is sent as a single chunk.
            val audio = Base64.decode(parsed.requireData("TTS 服务失败").audio)
            if (audio.isEmpty()) error("TTS 服务返回了空音频")
            audioChannel.send(audio)
            // Closing ends the flow, letting the player drain and reach idle.
            audioChannel.close()
            player.awaitIdle()

            val state = player.state
            // A player failure is rethrown so the catch below reports it through onError.
            if (state is FailedState) throw state.error
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            log.e(exception) { "语音播报失败" }
            onError(exception)
        } finally {
            // Repeated close is harmless and ends the flow on error paths too.
            audioChannel.close()
            player?.let {
                // 停止播放并取消播放器内部的协程
                it.engine.stop()
                it.engine.scope.cancel()
            }
            // A newer speak may already have installed another player, which must stay referenced.
            if (activePlayer === player) activePlayer = null
        }
    }

    /**
     * trimEnd keeps a single slash whether or not the configured base ends with '/'.
     */
    private fun ttsUrl(): String = "${BuildKonfig.SERVER_API_URL.trimEnd('/')}/api/ai/chat/tts"
}
