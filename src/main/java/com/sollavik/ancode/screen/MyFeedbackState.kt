/*
 * Holds the screen state for a list of support feedback items.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad

/**
 * The defaults give an empty list that is not refreshing, with initialLoad (overriding the
 * BaseApiState member) already Ready.
 */
data class MyFeedbackState(
    val feedbacks: List<SupportFeedbackVO> = emptyList(),
    val refreshing: Boolean = false,
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState()
