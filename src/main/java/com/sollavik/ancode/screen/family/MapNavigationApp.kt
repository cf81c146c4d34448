/*
 * Identifies which installed map app should open a navigation route.
 */
package com.sollavik.ancode.screen.family

internal enum class MapNavigationApp { AMAP, BAIDU }
