package com.sollavik.ancode.background

/** 悬浮层的半透明深色背景 */
private const val OVERLAY_BG: Int = 0xF210151D.toInt()

/** 悬浮层的半透明白色描边 */
private const val OVERLAY_BORDER: Int = 0x1FFFFFFF

/** 悬浮层的灰色文字 */
private const val OVERLAY_GRAY: Int = 0xFF98A2B3.toInt()

/** 悬浮层的白色文字 */
private const val OVERLAY_TEXT: Int = 0xFFFFFFFF.toInt()

/** 悬浮层的橙色强调色 */
private const val OVERLAY_ORANGE = 0xFFFF5A1F.toInt()
