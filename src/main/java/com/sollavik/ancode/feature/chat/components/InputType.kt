/*
 * Two input kinds, Text and VOICE; valueOf needs these exact spellings.
 */
package com.sollavik.ancode.feature.chat.components

enum class InputType { Text, VOICE }
