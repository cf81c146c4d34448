package com.sollavik.ancode.screen.healthreport

import android.os.Build
import android.util.Log
import androidx.paging.compose.LazyPagingItems

private class ReportHistoryListRetry(private val holder: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() {
        // Debug log only when the "Paging" tag is loggable at DEBUG level
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Retry signal received", null)
        }
        // Logging never gates the retry: it runs whether or not the tag is loggable.
        holder.retry()
    }
}
