/*
 * Reports that this chat client is the Android one; this implementation always returns true.
 */
package com.sollavik.ancode

fun isAndroidChatClient(): Boolean = true
