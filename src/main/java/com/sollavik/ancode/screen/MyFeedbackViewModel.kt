/*
 * Loads the user's feedback list into an Orbit container and refreshes once when the view model is
 * built. Each refresh marks the state as loading, calls api.mySupports, then either stores the
 * list or records the failure.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FeedError
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.generic_load_failed
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class MyFeedbackViewModel : BaseApiViewModel(), ContainerHost<MyFeedbackState, Nothing> {

    override val container =
        container<MyFeedbackState, Nothing>(MyFeedbackState())

    init {
        refresh()
    }

    fun refresh(quiet: Boolean = false) = intent {
        // A quiet refresh sets refreshing and keeps initialLoad, so content already shown stays; a
        // full refresh sets refreshing to false and initialLoad to Loading.
        reduce {
            state.copy(
                refreshing = quiet,
                initialLoad = if (quiet) state.initialLoad else InitialLoad.Loading
            )
        }
        try {
            val resp = api.mySupports()
            resp.requireSuccess("加载反馈列表失败")
            // A null data field is stored as an empty list.
            reduce {
                state.copy(
                    feedbacks = resp.data ?: emptyList(),
                    refreshing = false,
                    initialLoad = InitialLoad.Ready
                )
            }
        } catch (e: Exception) {
            log.error(e) { "加载我的反馈失败" }
            reduce { state.copy(refreshing = false) }
            // A quiet failure stops here with initialLoad unchanged and no message; only a full
            // refresh queues the error message and moves to Failed.
            if (quiet) return@intent
            enqueueMessage(e.message, Res.string.generic_load_failed, UiMessageType.ERROR)
            reduce {
                state.copy(refreshing = false, initialLoad = InitialLoad.Failed(FeedError.Unknown))
            }
        }
    }
}
