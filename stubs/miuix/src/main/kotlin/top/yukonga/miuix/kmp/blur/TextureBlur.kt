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

/** Preset blend colour lists for blurred surfaces (light scheme). */
object ColorBlendToken {
    val Overlay_Thin_Light = listOf(BlendColorEntry(Color(0x4DA9A9A9), 18), BlendColorEntry(Color(0x1AF2F2F2), 100))
    val Pured_Regular_Light = listOf(BlendColorEntry(Color(0x99E0E0E0), 19), BlendColorEntry(Color(0x4DFFFFFF), 100))
}

/** [entries] with brightness added, contrast scaled about mid grey and saturation scaled about the luminance. */
@Composable
fun rememberBlendColors(
    entries: List<BlendColorEntry>,
    brightness: Float,
    contrast: Float,
    saturation: Float,
): List<BlendColorEntry> = remember(entries, brightness, contrast, saturation) {
    entries.map { entry ->
        val c = entry.color
        val luminance = 0.2126f * c.red + 0.7152f * c.green + 0.0722f * c.blue
        fun adjust(v: Float) = ((luminance + (v - luminance) * saturation - 0.5f) * contrast + 0.5f + brightness).coerceIn(0f, 1f)
        BlendColorEntry(Color(adjust(c.red), adjust(c.green), adjust(c.blue), c.alpha), entry.mode)
    }
}
