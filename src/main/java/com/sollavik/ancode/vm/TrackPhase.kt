/*
 * Lists the track phases, from selecting through recording to viewing.
 */
package com.sollavik.ancode.vm

enum class TrackPhase { SELECT, RECORDING, PAUSED, VIEW_RECORD }
