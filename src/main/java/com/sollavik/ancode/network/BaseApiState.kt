package com.sollavik.ancode.network

/**
 * Base state carrying the initial load status of a screen.
 */
public open class BaseApiState(
    public open val initialLoad: InitialLoad = InitialLoad.Ready,
)
