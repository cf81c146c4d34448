package com.sollavik.ancode.feature.chat.components

/**
 * Equality compares both coordinates as exact Double values.
 */
internal data class GeoPoint(val latitude: Double, val longitude: Double)
