package com.sollavik.ancode.network

/**
 * States of the first load; only Failed carries a reason.
 */
sealed interface InitialLoad {

    /** Data is being loaded. */
    data object Loading : InitialLoad

    /** Data has been loaded. */
    data object Ready : InitialLoad

    /** Loading failed for the given reason. */
    data class Failed(val reason: FeedError) : InitialLoad
}
