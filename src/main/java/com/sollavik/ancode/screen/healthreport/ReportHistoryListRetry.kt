package com.sollavik.ancode.screen.healthreport

import android.os.Build
import android.util.Log
import unnamed.n54

private class ReportHistoryListRetry(private val holder: n54) : () -> Unit {
    override fun invoke() {
        val presenter = holder.c_2
        // Debug log only when the "Paging" tag is loggable at DEBUG level
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Retry signal received", null)
        }
        // Logging never gates the retry: c.b runs whether or not the tag is loggable.
        presenter.c.b()
    }
}
