/*
 * Loads one notice's detail into an Orbit container as soon as the view model is built, keyed by
 * the injected noticeId. load sets the loading flags, calls the API and stores the response data.
 * Only after that does it tell NoticeCenter to mark the notice read and refresh. Any other failure
 * is logged, flagged in state and queued as an error message.
 */
package com.sollavik.ancode.vm.notice

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.generic_load_failed
import java.util.concurrent.CancellationException
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 消息详情 ViewModel：加载消息详情，成功后标记为已读并刷新 [NoticeCenter]。
 */
@KoinViewModel
class NoticeDetailViewModel(@InjectedParam val noticeId: Long) :
    BaseApiViewModel(), ContainerHost<NoticeDetailState, Nothing> {

    override val container = container<NoticeDetailState, Nothing>(NoticeDetailState())

    init {
        // Loading starts at construction; calling load again later serves as a retry.
        load()
    }

    /** 加载消息详情；成功后标记已读并刷新 [NoticeCenter]。 */
    fun load() = intent {
        // Clearing error here drops the flag left by an earlier failed attempt.
        reduce { state.copy(loading = true, error = false) }
        try {
            val resp = api.noticeDetail(noticeId)
            resp.requireSuccess("加载消息详情失败")
            reduce {
                state.copy(
                    loading = false,
                    loaded = true,
                    error = false,
                    notice = resp.data,
                )
            }
            NoticeCenter.markRead(noticeId)
            NoticeCenter.refresh()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below doesn't record it as a load
            // failure.
            throw e
        } catch (e: Exception) {
            log.error(e) { "加载消息详情失败：noticeId=$noticeId" }
            // loaded is set to true even on failure, so the state ends with both loaded and error
            // true.
            reduce { state.copy(loading = false, loaded = true, error = true) }
            enqueueMessage(e.message, Res.string.generic_load_failed, UiMessageType.ERROR)
        }
    }
}
