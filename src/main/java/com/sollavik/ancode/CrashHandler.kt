/*
 * Routes uncaught exceptions to a full-screen crash report. init stores the application context,
 * remembers the previous default handler and installs the shared instance. On a crash the handler
 * logs the error and starts CrashActivity in a new, cleared task with the thread name and stack
 * trace. It then ends the process.
 */
package com.sollavik.ancode

import android.content.Context
import android.content.Intent
import android.os.Process
import android.util.Log
import kotlin.system.exitProcess

/**
 * Catches an uncaught exception, shows it on CrashActivity and ends the process. Installed by
 * Application when the build type is not "release".
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var context: Context? = null
    private var previous: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val context = context
        if (context == null) {
            previous?.uncaughtException(thread, throwable)
            return
        }
        Log.e("CrashHandler", "Uncaught exception in ${thread.name}", throwable)
        val crashInfo = "Thread: ${thread.name}\n${Log.getStackTraceString(throwable)}"
        context.startActivity(
            Intent(context, CrashActivity::class.java)
                .putExtra(CrashActivity.EXTRA_CRASH_INFO, crashInfo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        // The activity is started before the process is killed; killing the process is what stops
        // the crashed app from going on.
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }

    companion object {
        private val shared by lazy { CrashHandler() }

        @JvmStatic
        fun getInstance(): CrashHandler = shared
    }
}
