package com.sollavik.ancode.common.ui_components.utils

/** printf-style formatting, e.g. formatString("%.1f", 5.84) gives "5.8". */
fun formatString(format: String, vararg args: Any?): String = String.format(format, *args)
