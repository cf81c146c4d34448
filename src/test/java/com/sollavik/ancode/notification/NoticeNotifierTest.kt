package com.sollavik.ancode.notification

import android.app.Application
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeNotifierTest {

    @Test
    fun postedNoticeTapRelaunchesTheAppWithTheNoticeAndItsLink() {
        val app: Application = RuntimeEnvironment.getApplication()
        NoticeNotifier.initialize(app)
        NoticeNotifier.postNotice(7L, "日报已生成", "点击查看", "ancode://health-report/daily?id=3")

        val manager = app.getSystemService(NotificationManager::class.java)!!
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("notice_messages_v3", notification.channelId)
        assertNotNull(manager.getNotificationChannel("notice_messages_v3"))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(app.packageName, tap.component?.packageName)
        assertEquals(7L, tap.getLongExtra("ancode_open_notice_id", -1))
        assertEquals("ancode://health-report/daily?id=3", tap.getStringExtra("ancode_open_notice_link"))
    }
}
