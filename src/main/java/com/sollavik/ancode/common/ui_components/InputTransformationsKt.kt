package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.byValue
import androidx.compose.foundation.text.input.then

/**
 * Allows typing digits only.
 */
fun InputTransformation.mustNumber(): InputTransformation {
  fun CharSequence.digitsOnly(): CharSequence = buildString {
    this@digitsOnly.forEach {
      if (it.isDigit()) append(it)
    }
  }

  // Non-digits are dropped from the proposed value, so pasting "a1b2" gives "12".
  return then(InputTransformation.byValue { _, proposed -> proposed.digitsOnly() })
}
