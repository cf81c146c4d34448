package com.sollavik.ancode.vm.notice

import android.app.Application
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notice list, a notice's detail, and marking it read on the server and in the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeCenterTest {

    @get:Rule
    val backend = StandInBackend()

    private fun serverUnread() = runBlocking { backend.api.noticeUnreadCount() }.data

    @Test
    fun listDetailAndMarkRead() {
        // Signing up leaves a welcome notice for the new account.
        backend.login("13800000031")
        // The read cache is process-wide: start this session without other tests' ids.
        NoticeCenter.reset(clearPendingNotice = true)
        val list = NoticeListViewModel()
        val notices = list.awaitState { it.loaded && !it.loading }.notices
        assertEquals(1, notices.size)
        val welcome = notices.single()
        assertFalse(welcome.read)
        assertEquals(1L, serverUnread())
        runBlocking { NoticeCenter.refresh() }
        assertEquals(1L, NoticeCenter.unreadCount.value)

        val detail = NoticeDetailViewModel(welcome.id)
        val shown = detail.awaitState { it.loaded }
        assertFalse(shown.error)
        assertEquals(welcome.title, shown.notice!!.title)
        assertTrue(welcome.id in NoticeCenter.readNoticeIds.value)
        // Opening it (as from a push tap) reads it on the server, and the badge reloads that count.
        val deadline = System.currentTimeMillis() + 10_000
        while (NoticeCenter.unreadCount.value != 0L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0L, serverUnread())
        assertEquals(0L, NoticeCenter.unreadCount.value)

        // A tap in the list shows it read there through the shared read ids.
        list.markRead(welcome.id)
        list.awaitState { s -> s.notices.single().read }
    }
}
