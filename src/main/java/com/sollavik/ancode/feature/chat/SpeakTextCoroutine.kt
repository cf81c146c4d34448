/*
 * Marks the message as speaking, plays the text on localTtsSpeaker, then clears the mark; any
 * other failure shows the fallback tip and sends the text to ttsClient.
 */
package com.sollavik.ancode.feature.chat

import java.util.concurrent.CancellationException

private suspend fun ChatViewModel.speakText(
    text: String,
    messageUiKey: String,
) {
    try {
        intent {
            setSpeakingKey(messageUiKey)
        }
        localTtsSpeaker.speak(text)
        intent {
            clearSpeakingKey()
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so that it is not routed to the server fallback.
        throw error
    } catch (error: Exception) {
        log.f(error) { "本地语音播报失败，降级服务端" }
        intent {
            showFallbackTip()
        }
        ttsClient.speak(messageUiKey, text)
    }
}
