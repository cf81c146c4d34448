/*
 * Keeps a chain of one-time WorkManager requests for NoticePollWorker under one unique name, each
 * delayed and needing a network connection. start uses KEEP, so an already queued or running chain
 * is left untouched. scheduleNext, called by the worker after success, uses APPEND_OR_REPLACE, so
 * a request queued from inside a running worker runs after it finishes. stop cancels by name and
 * by tag. initialize must be called first; before that every method returns without doing
 * anything.
 */
package com.sollavik.ancode.background

import android.content.Context
import java.util.concurrent.TimeUnit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object NoticePollScheduler {

    private const val workName = "ancode-notice-poll"
    private const val workTag = "ancode-notice-poll-tag"
    private const val defaultDelayMinutes = 15L

    private var appContext: Context? = null

    fun initialize(context: Any) {
        appContext = (context as Context).applicationContext
    }

    /**
     * 启动消息轮询。
     * 创建下一次延迟 15 分钟后执行的 OneTimeWorkRequest。
     */
    fun start() {
        val context = appContext ?: return
        val request = buildRequest(defaultDelayMinutes)
        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.KEEP,
            request,
        )
    }

    /** 停止消息轮询（取消未执行的 Worker）。 */
    fun stop() {
        val context = appContext ?: return
        WorkManager.getInstance(context).cancelUniqueWork(workName)
        // Cancelling by tag also reaches tagged requests that are not under the unique name.
        WorkManager.getInstance(context).cancelAllWorkByTag(workTag)
    }

    /** 安排下一轮（由 Worker 在成功执行后调用）。 */
    fun scheduleNext(nextDelayMinutes: Long = defaultDelayMinutes) {
        val context = appContext ?: return
        // If the previous work in the chain failed or was cancelled, APPEND_OR_REPLACE starts a
        // fresh chain instead of appending to it.
        val request = buildRequest(nextDelayMinutes)
        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request,
        )
    }

    private fun buildRequest(delayMinutes: Long): OneTimeWorkRequest {
        // 仅要求网络已连接，其余约束保持默认
        val constraints = Constraints(
            NetworkType.CONNECTED,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            emptySet(),
        )
        val builder = OneTimeWorkRequest.Builder(NoticePollWorker::class.java)
        builder.addTag(workTag)
        builder.setConstraints(constraints)
        builder.setInitialDelay(delayMinutes, TimeUnit.MINUTES)
        // 指数退避，初始间隔 1 分钟
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES)
        return builder.build()
    }
}
