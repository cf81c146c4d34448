/*
 * Adds a digit-only filter to the end of an existing input transformation chain.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.byValue
import androidx.compose.foundation.text.input.then

// Keeps only the digits of the proposed text.
fun InputTransformation.mustNumber(): InputTransformation = this.then(
    InputTransformation.byValue { oldValue, newValue ->
        val out = StringBuilder()
        // Walks the new value and copies only the characters that pass isDigit, so "a1b2" becomes
        // "12".
        for (ch in newValue) {
            if (ch.isDigit()) out.append(ch)
        }
        // Becomes the accepted value; input with no digits yields empty text.
        out
    }
)
