/*
 * Refreshes notices in the background through NoticeCenter, then queues the next poll through
 * NoticePollScheduler. A blank token ends the job as success without scheduling again, so polling
 * stops until something calls start. A failure returns retry, so WorkManager re-runs this request
 * with its backoff and the next poll is not queued yet. Cancellation is rethrown, so a stopped job
 * is not reported as a retry.
 */
package com.sollavik.ancode.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.vm.notice.NoticeCenter
import java.util.concurrent.CancellationException
import io.github.oshai.kotlinlogging.KotlinLogging

class NoticePollWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val globalViewModel: GlobalViewModel,
) : CoroutineWorker(appContext, workerParams) {

    private val log = KotlinLogging.logger("消息轮询任务")

    override suspend fun doWork(): Result {
        if (globalViewModel.token.isBlank()) {
            log.info { "消息轮询跳过：用户未登录" }
            return Result.success()
        }

        return try {
            NoticeCenter.refreshForBackground()
            NoticePollScheduler.scheduleNext()
            log.debug { "消息轮询完成，runAttemptCount=$runAttemptCount" }
            Result.success()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            log.warn(exception) { "消息轮询失败，按 WorkManager 策略重试" }
            Result.retry()
        }
    }
}
