/*
 * Lists the load states of a track health trend.
 */
package com.sollavik.ancode.vm

enum class TrackHealthTrendStatus { IDLE, LOADING, READY, NO_DEVICE, FAILED }
