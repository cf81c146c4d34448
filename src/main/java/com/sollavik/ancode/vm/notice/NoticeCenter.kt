package com.sollavik.ancode.vm.notice

import com.sollavik.ancode.api_contract.NoticeApi
import com.sollavik.ancode.api_contract.NoticeLink
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.NotifiedNoticeIds
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.notification.NoticeNotifier
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

/**
 * 消息中心：未读数、本地已读缓存、待打开的消息详情，以及后台轮询时的本地通知。
 */
object NoticeCenter {

    private const val BACKGROUND_PAGE_SIZE = 20

    private val log = KotlinLogging.logger("NoticeCenter")

    private val api: NoticeApi get() = GlobalContext.get().get<ServerApi>()

    private val _unreadCount = MutableStateFlow(0L)
    val unreadCount: StateFlow<Long> = _unreadCount.asStateFlow()

    /** Notices read in this session, so lists loaded earlier can show them read. */
    private val _readNoticeIds = MutableStateFlow<Set<Long>>(emptySet())
    val readNoticeIds: StateFlow<Set<Long>> = _readNoticeIds.asStateFlow()

    /** A notice to open once the app is signed in and loaded (from a push or notification tap). */
    private val _pendingNotice = MutableStateFlow<PendingNotice?>(null)
    val pendingNotice: StateFlow<PendingNotice?> = _pendingNotice.asStateFlow()

    /** While JPush delivers notices, the background poll posts no local notifications of its own. */
    @Volatile
    private var remotePushActive = false

    fun setRemotePushActive(active: Boolean) {
        remotePushActive = active
    }

    /** 刷新未读数。 Best-effort: App's 60 s loop calls this unguarded, so a failure keeps the last count. */
    suspend fun refresh() {
        try {
            _unreadCount.value = api.noticeUnreadCount().requireSuccess("加载未读消息数失败").data ?: 0L
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.warn(e) { "刷新未读消息数失败" }
        }
    }

    /**
     * 后台轮询：刷新未读数，并为新出现的未读消息发送本地通知。
     * The first poll after sign-in only records the unread notices that already exist (the
     * baseline), so old notices never produce a notification.
     */
    suspend fun refreshForBackground() {
        refresh()
        val resp = api.noticePage(1, BACKGROUND_PAGE_SIZE, null, true).requireSuccess("加载消息失败")
        val unread = resp.data?.list.orEmpty().filter { !it.read && it.id !in _readNoticeIds.value }
        val notify = NotifiedNoticeIds.hasBaseline() && !remotePushActive
        for (notice in unread) {
            if (NotifiedNoticeIds.contains(notice.id)) continue
            if (notify) NoticeNotifier.postNotice(notice.id, notice.title, notice.content, notice.link)
            NotifiedNoticeIds.add(notice.id)
        }
        NotifiedNoticeIds.markBaselineReady()
    }

    /** 远程推送已展示过该消息，轮询不再重复通知。 */
    fun markRemoteNotified(noticeId: Long) {
        NotifiedNoticeIds.add(noticeId)
    }

    fun markRead(noticeId: Long) {
        if (noticeId in _readNoticeIds.value) return
        _readNoticeIds.update { it + noticeId }
        _unreadCount.update { (it - 1).coerceAtLeast(0L) }
    }

    fun markAllRead() {
        _unreadCount.value = 0L
    }

    /** 请求打开消息详情（点击推送或通知后）。 */
    fun requestOpenDetail(noticeId: Long, link: String?) {
        _pendingNotice.value = PendingNotice(noticeId, link)
    }

    /** 取出并清空待打开的消息。 */
    fun consumePendingDetail(): PendingNotice? {
        val notice = _pendingNotice.value
        _pendingNotice.value = null
        return notice
    }

    /** A link the app knows (ancode://health-report/daily?id=N) opens its page; anything else the notice detail. */
    fun resolveNoticeRoute(noticeId: Long, link: String?): Route =
        NoticeLink.toRoute(link) ?: Route.NoticeDetailKey(noticeId)

    /** 切换账号或退出登录时清空。 */
    fun reset(clearPendingNotice: Boolean) {
        _unreadCount.value = 0L
        _readNoticeIds.value = emptySet()
        NotifiedNoticeIds.clear()
        if (clearPendingNotice) _pendingNotice.value = null
    }
}
