package com.sollavik.ancode.feature.chat.voice

/**
 * This actual declaration reports recording as supported unconditionally.
 */
actual val isVoiceRecordingSupported: Boolean = true
