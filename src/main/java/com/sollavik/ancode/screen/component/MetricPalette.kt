package com.sollavik.ancode.screen.component

import androidx.compose.ui.graphics.Color

// Accent colours of the health metrics (cards, charts and overview cards).
val StepsPalette = Color(0xFFF59E0B)
val CaloriesPalette = Color(0xFFF97316)
val SleepPalette = Color(0xFF6366F1)
val HeartRatePalette = Color(0xFFEF4444)
val Spo2Palette = Color(0xFF3B82F6)
val GlucosePalette = Color(0xFF10B981)
val TemperaturePalette = Color(0xFFFB923C)
val BloodPressurePalette = Color(0xFF8B5CF6)
val LowPressurePalette = Color(0xFF60A5FA)
