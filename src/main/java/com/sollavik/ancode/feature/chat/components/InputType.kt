package com.sollavik.ancode.feature.chat.components

/**
 * Constant names differ in casing, so any lookup by name must match exactly.
 */
internal enum class InputType { Text, VOICE }
