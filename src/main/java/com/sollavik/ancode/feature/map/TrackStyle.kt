package com.sollavik.ancode.feature.map

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Visuals for a drawn track.
 *
 * The track draws as a composite — a **casing** line under the colour line
 * keeps it legible over dense tile imagery — plus optional start/end **markers**.
 */
data class TrackStyle(
    val lineColor: Color = Color(0xFFFF7A00),
    val lineWidth: Dp = 5.dp,
    /** Halo under the colour line. A width of zero or less disables the casing. */
    val casingColor: Color = Color(0xFFFFFFFF),
    val casingWidth: Dp = 9.dp,
    /** Start/end markers for positioned tracks. */
    val showMarkers: Boolean = true,
    val startColor: Color = Color(0xFF2FBF71),
    val endColor: Color = Color(0xFFE53935),
    val markerRadius: Dp = 8.dp,
    val markerStrokeWidth: Dp = 2.dp,
)
