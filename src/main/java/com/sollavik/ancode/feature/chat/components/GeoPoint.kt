package com.sollavik.ancode.feature.chat.components

/**
 * Private to this file; equality compares both coordinates as exact Double values.
 */
private data class GeoPoint(val latitude: Double, val longitude: Double)
