package com.sollavik.ancode.vm.notice

import com.sollavik.ancode.api_contract.NoticeLink
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.NotifiedNoticeIds
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.notification.NoticeNotifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.LoggingConfig

/**
 * 消息中心：进程内的未读数、本地已读 id、待打开的消息详情，以及后台轮询时的本地通知。
 */
object NoticeCenter : KoinComponent {

    private val api: ServerApi by inject()
    private val log = LoggingConfig.loggerFactory.logger("消息中心")

    private val _unreadCount = MutableStateFlow(0L)
    private val _readNoticeIds = MutableStateFlow<Set<Long>>(emptySet())
    private val _pendingNotice = MutableStateFlow<PendingNotice?>(null)

    /** 未读数，首页铃铛角标。 */
    val unreadCount: StateFlow<Long> = _unreadCount.asStateFlow()

    /** 本次会话中已读的消息 id，消息列表据此合并已读状态。 */
    val readNoticeIds: StateFlow<Set<Long>> = _readNoticeIds.asStateFlow()

    /** 推送点击后待打开的消息，登录且初始加载完成后由 App 消费。 */
    val pendingNotice: StateFlow<PendingNotice?> = _pendingNotice.asStateFlow()

    /** 极光推送就绪后为 true，后台轮询不再发本地通知，避免与远程推送重复。 */
    @Volatile
    private var remotePushActive = false

    fun setRemotePushActive(active: Boolean) {
        remotePushActive = active
    }

    /** 远程推送已展示过的消息，后台轮询不再重复通知。 */
    fun markRemoteNotified(noticeId: Long) {
        NotifiedNoticeIds.add(noticeId)
    }

    fun requestOpenDetail(noticeId: Long, link: String?) {
        _pendingNotice.value = PendingNotice(noticeId, link)
    }

    /** 取出并清除待打开的消息。 */
    fun consumePendingDetail(): PendingNotice? = _pendingNotice.getAndUpdate { null }

    /** 链接能解析成页面时跳该页面，否则打开消息详情。 */
    fun resolveNoticeRoute(noticeId: Long, link: String?): Route =
        NoticeLink.toRoute(link) ?: Route.NoticeDetailKey(noticeId)

    fun markRead(noticeId: Long) {
        _readNoticeIds.update { it + noticeId }
    }

    fun markAllRead() {
        _unreadCount.value = 0L
    }

    /** 刷新未读数；失败只记日志，保留当前值（前台轮询不能因一次失败而中断）。 */
    suspend fun refresh() {
        try {
            fetchUnreadCount()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.warnWithCause(e) { "刷新未读消息数失败" }
        }
    }

    /**
     * 后台轮询：刷新未读数，并为尚未通知过的未读消息发本地通知。失败时抛出，由 Worker 重试。
     * 首次轮询只记录基线（已有的未读消息不再通知），之后只通知新出现的消息。
     */
    suspend fun refreshForBackground() {
        fetchUnreadCount()
        val resp = api.noticePage(1, BACKGROUND_PAGE_SIZE, null, true)
        resp.requireSuccess("加载未读消息失败")
        val unread = resp.data?.list.orEmpty().filter { !it.read && !NotifiedNoticeIds.contains(it.id) }
        val notify = NotifiedNoticeIds.hasBaseline() && !remotePushActive
        // Oldest first, so notifications show in publishing order.
        for (notice in unread.asReversed()) {
            if (notify) {
                NoticeNotifier.postNotice(notice.id, notice.title, noticePreview(notice.content), notice.link)
            }
            NotifiedNoticeIds.add(notice.id)
        }
        if (!NotifiedNoticeIds.hasBaseline()) NotifiedNoticeIds.markBaselineReady()
    }

    /**
     * 退出登录或切换账号时清空；[clearPendingNotice] 为 false 时保留推送点击待打开的消息。
     * 已通知记录与基线一并清除，下个账号首次轮询重新记录基线。
     */
    fun reset(clearPendingNotice: Boolean) {
        _unreadCount.value = 0L
        _readNoticeIds.value = emptySet()
        NotifiedNoticeIds.clear()
        if (clearPendingNotice) _pendingNotice.value = null
    }

    private suspend fun fetchUnreadCount() {
        val resp = api.noticeUnreadCount()
        resp.requireSuccess("加载未读消息数失败")
        _unreadCount.value = resp.data ?: 0L
    }

    private const val BACKGROUND_PAGE_SIZE = 20
}
