/*
 * Checks that opening a push notification queues a PendingNotice in NoticeCenter and starts an
 * activity that carries the notice id and link as extras. Extras without a noticeId do neither.
 * The app context is registered and NoticeCenter reset first, because both are process-wide, so no
 * notice from elsewhere can be consumed here.
 */
package com.sollavik.ancode.notification

import android.app.Application
import cn.jpush.android.api.NotificationMessage
import com.sollavik.ancode.vm.notice.NoticeCenter
import com.sollavik.ancode.vm.notice.PendingNotice
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContextHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JpushMessageReceiverTest {

    /**
     * Only notificationExtras is set, and the receiver reads the notice from that string.
     */
    private fun message(extras: String) = NotificationMessage().apply { notificationExtras = extras }

    @Test
    fun pushTapQueuesTheNoticeAndRelaunchesTheAppWithItUnlessTheIdIsMissing() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppContextHolder.contextRef = WeakReference(app)
        NoticeCenter.reset(clearPendingNotice = true)

        // the vendor cloud may wrap the extras object in a JSON string
        JpushMessageReceiver().onNotifyMessageOpened(app, message("\"{\\\"noticeId\\\":\\\"42\\\",\\\"link\\\":\\\"ancode://health-report/daily?id=3\\\"}\""))
        // The id arrives as the string "42" and comes out as the Long 42.
        assertEquals(PendingNotice(42L, "ancode://health-report/daily?id=3"), NoticeCenter.consumePendingDetail())
        // nextStartedActivity also removes the intent from the shadow's queue, so the null check
        // below sees only launches from the second message.
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(42L, launch.getLongExtra("ancode_open_notice_id", -1))
        assertEquals("ancode://health-report/daily?id=3", launch.getStringExtra("ancode_open_notice_link"))

        JpushMessageReceiver().onNotifyMessageOpened(app, message("{\"title\":\"x\"}"))
        assertNull(NoticeCenter.consumePendingDetail())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
