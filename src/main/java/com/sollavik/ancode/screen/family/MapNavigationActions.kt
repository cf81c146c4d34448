/*
 * Pairs the installed navigation apps with a callback that starts routing to coordinates.
 */
package com.sollavik.ancode.screen.family

internal class MapNavigationActions(
    val availableApps: List<MapNavigationApp>,
    val open: (Double, Double, String?, MapNavigationApp) -> Boolean,
)
