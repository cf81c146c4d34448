/*
 * Draws a circular progress indicator into a Compose DrawScope, choosing what to draw from the
 * phase the ProgressModel reports. Line thickness, ring radius and center are all worked out on
 * each call from the configured stroke width. Determinate and finished phases hand arc drawing to
 * ArcDrawer. Auto mode draws a faded ring with a dot placed by an optional angle state, pulse
 * shrinks a ring while its top edge stays fixed, and the connected phase draws nothing.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class CircularProgressDrawer(
    private val strokeWidthDp: Dp,
    private val progressModel: ProgressModel,
    private val color: Color,
    private val angleState: State<Float>?
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The pixel width sets the radius floor and the center, while the drawn line is only an
        // eleventh of it: 22px gives a 2px stroke.
        val strokeWidthPx = drawScope.run { strokeWidthDp.toPx() }
        val strokeWidth = strokeWidthPx / 11.0f

        // The radius is half the smaller canvas side, floored at strokeWidthPx/3.5: a 100x60
        // canvas with 35px width gives max(30, 10) = 30.
        val arcRadius = max(drawScope.size.minDimension / 2.0f, strokeWidthPx / 3.5f)

        // The center comes from the stroke width, not the canvas size: 36px gives (18, 20).
        val canvasCenter = Offset(strokeWidthPx / 2.0f, strokeWidthPx / 1.8f)
        val model = progressModel
        when (model.phase()) {
            DeterminateState -> {
                // An arc appears only once progress passes progressPercent; before that a full
                // ring fades in with alpha fraction minus 0.2, so fraction 0.5 gives 0.3 and
                // anything at or below 0.2 is invisible.
                if (model.progress() > model.progressPercent) {
                    ArcDrawer.drawArc(
                        drawScope = drawScope, canvasCenter = canvasCenter, radius = arcRadius, strokeWidth = strokeWidth, color = color, progress = model.progress(), progressPercent = model.progressPercent, rotationOffset = model.angle
                    )
                } else drawScope.drawCircle(
                    color = color.copy(alpha = (model.fraction() - 0.2f).coerceAtLeast(0f)),
                    radius = arcRadius,
                    center = canvasCenter,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                )
            }


            AutoMode -> {
                // Maps fraction 0.2..1 onto 0..1, clamped, then scales the color's own alpha:
                // fraction 0.6 gives 0.5.
                val alphaLerp = ((model.fraction() - 0.2f) / 0.8f).coerceIn(0f, 1f)
                val baseColor = color.copy(alpha = color.alpha * alphaLerp)

                // The angle is in degrees; with no state the dot sits at 0°, on the positive x
                // side.
                val sweep = angleState?.value ?: 0f
                val arcLength = strokeWidth
                drawScope.drawCircle(
                    color = baseColor, radius = arcRadius, center = canvasCenter,
                    style = Stroke(width = arcLength, cap = StrokeCap.Round)
                )
                // Dot travelling along the ring at the current angle
                val radians = sweep * PI / 180.0
                // The dot orbits inside the ring: radius 30 and stroke 2 give distance 26, and 90°
                // puts it 26px below center, since y grows downward.
                val distance = (arcRadius - 2.0f * arcLength).toDouble()
                val x = (cos(radians) * distance).toFloat()
                val y = (sin(radians) * distance).toFloat()
                drawScope.drawCircle(
                    color = baseColor, radius = arcLength, center = canvasCenter + Offset(x, y)
                )
            }

            PulseState -> {
                // As animatedValue rises the ring shrinks, but never below 90% of arcRadius: 0.05
                // gives size 0.95r and alpha 0.6.
                val dim = 1f - model.animatedValue.floatValue
                val matchedSize = dim.coerceAtLeast(0.9f) * arcRadius
                val alphaRetract = dim

                val pulseColor = color.copy(
                    alpha = (alphaRetract - 0.35f).coerceAtLeast(0f),
                )

                // Keep the top edge of the pulsing ring in place while it shrinks
                val pulseCenterY = canvasCenter.y - arcRadius - strokeWidth + matchedSize
                // The top edge at pulseCenterY minus matchedSize equals center.y minus arcRadius
                // minus strokeWidth, whatever matchedSize is.
                drawScope.drawCircle(
                    color = pulseColor,
                    radius = matchedSize,
                    center = Offset(canvasCenter.x, pulseCenterY),
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                )
            }

            // Unlike the determinate phase, this draws the arc without comparing progress to
            // progressPercent.
            FinishedState -> {
                ArcDrawer.drawArc(
                    drawScope = drawScope,
                    canvasCenter = canvasCenter,
                    radius = arcRadius,
                    strokeWidth = strokeWidth,
                    color = color,
                    progress = model.progress(),
                    progressPercent = model.progressPercent,
                    rotationOffset = model.angle
                )
            }

            ConnectedState -> Unit
        }
    }
}
