package com.sollavik.ancode

/**
 * The Android implementation always answers true.
 */
actual fun isAndroidChatClient(): Boolean = true
