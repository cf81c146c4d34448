/*
 * Turns recorded voice audio into text and sends that text as a chat message. It refuses when chat
 * or speech-to-text is disabled, when a reply is still streaming, or when no audio is given, and
 * otherwise uploads the bytes as a WAV multipart form. Each rejection or error, except coroutine
 * cancellation, calls onFailed, and on success onTranscribed runs before sendText.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.data.exception.ApiException
import com.sollavik.ancode.network.getFailureReason
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_reply_in_progress
import com.sollavik.ancode.resources.chat_voice_transcription_failed
import com.sollavik.ancode.resources.voice_upgrade
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ChatEffectCollector

internal suspend fun ChatViewModel.transcribeVoice(
    scope: ChatEffectCollector,
    onFailed: () -> Unit,
    bytes: List<Byte>,
    onTranscribed: (text: String) -> Unit,
) {
    if (!scope.state().globalConfig.isChatEnabled || !scope.state().globalConfig.isChatSttEnabled) {
        onFailed()
        scope.postSideEffect(Res.string.voice_upgrade.localizedTip())
        return
    }
    if (scope.state().isStreaming) {
        log.debug { "忽略语音转写：当前仍在生成回复" }
        onFailed()
        scope.postSideEffect(Res.string.chat_reply_in_progress.localizedTip())
        return
    }
    // Empty audio calls onFailed but posts no tip.
    if (bytes.isEmpty()) {
        onFailed()
        return
    }
    try {
        val response = api.transcribeVoice(
            MultiPartFormDataContent(
                formData {
                    append(
                        key = "file",
                        value = bytes.toByteArray(),
                        headers = Headers.build {
                            append(HttpHeaders.ContentType, ContentType("audio", "wav").toString())
                            append(HttpHeaders.ContentDisposition, "filename=\"voice.wav\"")
                        },
                    )
                },
            ),
        )
        if (!response.isSuccess) {
            // A non-success response becomes an ApiException with the response code and either the
            // server's failure reason or a default message, so it reaches the generic catch below.
            throw ApiException(response.code, response.getFailureReason() ?: "语音转写失败，请重试")
        }
        val transcript = response.data?.text.orEmpty()
        // check throws IllegalStateException for a missing or blank transcript, which also ends in
        // the failure branch.
        check(transcript.isNotBlank()) { "语音转写失败，请重试" }
        log.info { "语音转写成功: length=${transcript.length}" }
        onTranscribed(transcript)
        sendText(transcript)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        log.error(e) { "语音转写失败" }
        onFailed()
        scope.postSideEffect(e.message.localizedTip(Res.string.chat_voice_transcription_failed))
    }
}
