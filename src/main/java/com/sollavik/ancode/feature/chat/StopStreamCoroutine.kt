/*
 * Stops an in-progress reply by cancelling streamJob and marking Streaming messages Cancelled, and
 * does nothing when isStreaming is already false.
 */
package com.sollavik.ancode.feature.chat

private fun ChatViewModel.stopStream() {
    intent {
        if (!a().isStreaming) {
            log.d { "忽略停止生成：当前没有进行中的回复" }
            return@intent
        }

        log.b { "停止 AI 回复生成" }
        streamJob?.cancel()
        streamJob = null
        c {
            a.copy(
                messages =
                    a.messages.map { message ->
                        if (message.messageStatus == MessageStatus.Streaming) {
                            // Only messages still Streaming become Cancelled; any other status is
                            // kept, and isStreaming is reset in the same copy.
                            message.copy(messageStatus = MessageStatus.Cancelled)
                        } else {
                            message
                        }
                    },
                isStreaming = false,
            )
        }
    }
}
