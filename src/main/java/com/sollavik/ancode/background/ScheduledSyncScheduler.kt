/*
 * Schedules ScheduledSyncWorker as a chain of one-time requests under one unique name, each
 * needing a network connection and delayed 5 minutes by default. start cancels any existing chain
 * before enqueueing, so calling it again restarts the timer. stop cancels by name and also every
 * request with the tag. Nothing happens until initialize stores a context.
 */
package com.sollavik.ancode.background

import android.content.Context
import java.util.concurrent.TimeUnit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

object ScheduledSyncScheduler {

    private const val workName = "ancode-periodic-health-sync"
    private const val workTag = "ancode-session-work"
    private var appContext: Context? = null

    fun initialize(context: Any) {
        appContext = (context as Context).applicationContext
    }

    /**
     * 启动定时同步。
     * 首次启动时：取消旧任务并安排第一轮。
     */
    fun start() {
        val context = appContext ?: return
        // Cancelling first means the APPEND_OR_REPLACE in scheduleNext begins a new chain rather
        // than appending to a pending one.
        WorkManager.getInstance(context).cancelUniqueWork(workName)
        scheduleNext()
    }

    /** 关闭定时同步（取消未执行的 Worker）。 */
    fun stop() {
        val context = appContext ?: return
        WorkManager.getInstance(context).cancelUniqueWork(workName)
        WorkManager.getInstance(context).cancelAllWorkByTag(workTag)
    }

    /**
     * A call made while a request in the chain is running queues the new one behind it.
     */
    fun scheduleNext(delayMinutes: Long = 5) {
        val context = appContext ?: return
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
        val builder = OneTimeWorkRequest.Builder(ScheduledSyncWorker::class.java)
        builder.addTag(workTag)
        builder.setConstraints(constraints)
        builder.setInitialDelay(delayMinutes, TimeUnit.MINUTES)
        // 指数退避，初始间隔 30 分钟
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.MINUTES)
        val request = builder.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request,
        )
    }
}
