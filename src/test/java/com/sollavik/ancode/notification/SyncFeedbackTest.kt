/*
 * Drives SyncFeedback through one band's progress, completion and failure. Posted notifications
 * are read from the shadow NotificationManager and the last toast from ShadowToast. initialize
 * runs before showProgress, and every call uses the same MAC address, so completion and failure
 * remove the notification that progress posted.
 */
package com.sollavik.ancode.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AppContextHolder

/** A band sync shows as an ongoing notification on `device_sync` and ends in a toast with the band's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncFeedbackTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = app.getSystemService(NotificationManager::class.java)

    @Test
    fun progressIsOngoingAndClampedThenCompletionOrFailureClearsItWithAToast() {
        AppContextHolder.contextRef = WeakReference(app)
        SyncFeedback.initialize(app)

        // 140 is above the range, and the notification shows 100: the value is clamped to at most
        // 100.
        SyncFeedback.showProgress("AA:01", "Band A", 140)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("device_sync", posted.channelId)
        assertEquals("Syncing Band A…", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(100, posted.extras.getInt(Notification.EXTRA_PROGRESS))
        // An ongoing notification cannot be swiped away by the user while the sync runs.
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // Completion removes the progress notification for this address and leaves a toast that
        // names the band.
        SyncFeedback.showCompleted("AA:01", "Band A")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertEquals("Band A sync completed", ShadowToast.getTextOfLatestToast())

        // a failure is always reported
        SyncFeedback.showProgress("AA:01", "Band A", 30)
        SyncFeedback.showFailed("AA:01", "Band A")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertEquals("Band A sync failed", ShadowToast.getTextOfLatestToast())
    }
}
