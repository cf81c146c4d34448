/*
 * Reports the outcome of a device-run tool action to the server through viewModel.api. It then
 * updates the matching action card through updateClientToolActionCard, with this collector as the
 * effects sink. Any failure to submit marks the card failed and shows a tip.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatToolActionResultRequest
import com.sollavik.ancode.network.requireSuccess
import java.util.concurrent.CancellationException
import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector.submitClientToolActionResult(
        viewModel: ChatViewModel,
        actionId: String,
        success: Boolean,
        result: String,
    ) {
        try {
            requireSuccess(
                viewModel.api.completeToolAction(
                    actionId = actionId,
                    request = ChatToolActionResultRequest(success = success, result = result),
                ),
                "提交本机操作结果失败",
            )
            // The card uses the device's own outcome, so success=false is still submitted and then
            // shown as "failed".
            viewModel.updateClientToolActionCard(
                effects = this,
                actionId = actionId,
                status = if (success) "success" else "failed",
                result = result,
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not caught below and reported as a failed
            // action.
            throw e
        } catch (e: Exception) {
            viewModel.log.error(e) { "提交本机操作结果失败: actionId=$actionId" }
            // Both the card result and the tip use the exception message, or a fixed fallback text
            // when it is null.
            viewModel.updateClientToolActionCard(
                effects = this,
                actionId = actionId,
                status = "failed",
                result = e.message ?: "提交操作结果失败",
            )
            sendEffect(ChatSideEffect.ShowTip(e.message ?: "提交操作结果失败"))
        }
    }
