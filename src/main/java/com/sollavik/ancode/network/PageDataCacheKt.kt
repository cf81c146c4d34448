package com.sollavik.ancode.network

// MAC 归一化：去除首尾空白并转为大写
internal fun String.normalizeKey(): String = trim().uppercase()
