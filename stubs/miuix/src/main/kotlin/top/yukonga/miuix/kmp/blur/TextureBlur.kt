// Stands in for miuix's blur module (top.yukonga.miuix.kmp.blur), which no registry serves: texture blur on the kyant backdrop.
package top.yukonga.miuix.kmp.blur

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur

/** A colour laid over the blur; [mode] is the blend mode id of the original, drawn here as plain alpha blending. */
class BlendColorEntry(val color: Color, val mode: Int)

@Composable
fun rememberBlendColors(entries: List<BlendColorEntry>): List<BlendColorEntry> = remember(entries) { entries }

/** Blurs [backdrop] behind the node by [blurRadius] px in [shape] and lays [colors] over it; no noise grain is drawn. */
fun Modifier.textureBlur(
    backdrop: Backdrop,
    shape: Shape,
    blurRadius: Float,
    noiseCoefficient: Float,
    colors: List<BlendColorEntry>,
): Modifier = drawBackdrop(
    backdrop = backdrop,
    shape = { shape },
    effects = { blur(blurRadius) },
    onDrawSurface = { colors.forEach { drawRect(it.color) } },
)
