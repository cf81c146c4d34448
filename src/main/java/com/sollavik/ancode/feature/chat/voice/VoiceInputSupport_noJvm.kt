/*
 * Reports voice recording as supported through a fixed true value.
 */
package com.sollavik.ancode.feature.chat.voice

val isVoiceRecordingSupported: Boolean = true
