/*
 * Chooses a painter for a device model. The model string is trimmed and uppercased, then matched
 * against a fixed set of names that have bundled watch images. Any other model falls back to the
 * Material Watch vector icon.
 */
package com.sollavik.ancode.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Watch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.WATCH_BK05
import com.sollavik.ancode.resources.WATCH_G08
import com.sollavik.ancode.resources.WATCH_JA02
import com.sollavik.ancode.resources.WATCH_JL05
import org.jetbrains.compose.resources.painterResource

@Composable
public fun rememberDeviceLogoImage(model: String): Painter {
  val normalizedModel = model.trim().uppercase()
  // Keyed on the normalized model, so " g08 pro " and "G08 PRO" share one lookup. "G08 PRO" reuses
  // the G08 image.
  val resource = remember(normalizedModel) {
    when (normalizedModel) {
      "G08" -> Res.drawable.WATCH_G08
      "BK05" -> Res.drawable.WATCH_BK05
      "JA02" -> Res.drawable.WATCH_JA02
      "JL05" -> Res.drawable.WATCH_JL05
      "G08 PRO" -> Res.drawable.WATCH_G08
      else -> null
    }
  }
  if (resource != null) {
    return painterResource(resource)
  }
  return rememberVectorPainter(Icons.Filled.Watch)
}
