/*
 * Defines five ordered levels, Zero to Four, each bound to one fixed, fully opaque colour.
 */
package com.sollavik.ancode.common.ui_components.calendar

import androidx.compose.ui.graphics.Color

internal enum class Level(val color: Color) {
    Zero(Color(0xffebedf0)),
    One(Color(0xff9be9a8)),
    Two(Color(0xff40c463)),
    Three(Color(0xff30a14e)),
    Four(Color(0xff216e39))
}
