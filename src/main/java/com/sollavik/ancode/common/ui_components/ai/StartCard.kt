/*
 * Draws a 160 dp start card with a gradient background and border that appear only when enabled, a
 * faint oversized watermark, two bold title lines and a subtitle on the left, and an animated
 * shield emblem on the right. The emblem takes all of its motion from one infinite transition. Six
 * looping float values from it feed rotate modifiers, an offset, Canvas draw blocks and
 * graphicsLayer lambdas. The strings come from Compose Multiplatform resources and are resolved
 * during composition, and the preview wraps the card in the theme container.
 */
package com.sollavik.ancode.common.ui_components.ai

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.health_shield
import com.sollavik.ancode.resources.start_subtitle
import com.sollavik.ancode.resources.start_title
import com.sollavik.ancode.resources.start_title_2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Builds the emblem by stacking children in one centered Box, where later children draw on top: a
 * glow, an outer and a middle ring of arcs, two breathing discs, the shield image, a pulsing
 * status light and two small accent dots. Every offset is measured from the center of the 130 dp
 * box.
 */
@Composable
private fun ShieldDynamicIcon() {
    Box(
        modifier = Modifier
            .size(130.dp)
            .offset(y = (-1).dp),
        contentAlignment = Alignment.Center
    ) {
        // All six animated values share this transition, so they tick on the same clock and start
        // together; the labels only name them in tooling.
        val infiniteTransition = rememberInfiniteTransition(label = "shield")

        // With Reverse, the scale goes from 0.95 to 1.06 in 2200 ms and back again, so one full
        // breath takes 4400 ms. Both discs and the left accent dot read this value.
        val scaleBreathing by infiniteTransition.animateFloat(
            initialValue = 0.95f,
            targetValue = 1.06f,
            animationSpec = infiniteRepeatable(
                animation = tween(2200, easing = LinearOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "pulse"
        )

        // Because 0 and 360 degrees give the same orientation, the jump back on Restart cannot be
        // seen. The ring turns clockwise at 360/8 = 45 degrees per second.
        val outerRingRotateSlow by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(8000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "ring1"
        )

        // Running from 360 down to 0 turns this ring the opposite way to the outer ring, at 360/13
        // ≈ 27.7 degrees per second, so the two rings never line up in a fixed pattern.
        val middleRingRotate by infiniteTransition.animateFloat(
            initialValue = 360f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(13000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "ring2"
        )

        // A vertical bob between -2 and 2 dp, taking 1800 ms each way.
        val shieldFloat by infiniteTransition.animateFloat(
            initialValue = -2f,
            targetValue = 2f,
            animationSpec = infiniteRepeatable(
                animation = tween(1800, easing = LinearOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "bob"
        )

        // The glow uses the same 2200 ms duration and easing as the breathing scale, and both
        // start together, so the glow is brightest when the discs are largest.
        val glowAlpha by infiniteTransition.animateFloat(
            initialValue = 0.30f,
            targetValue = 0.85f,
            animationSpec = infiniteRepeatable(
                animation = tween(2200, easing = LinearOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "glow"
        )

        // No easing is given here, so the tween uses its default easing, unlike the other eased
        // values, and each half-cycle lasts 1100 ms.
        val innerLightAlpha by infiniteTransition.animateFloat(
            initialValue = 0.3f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(1100),
                repeatMode = RepeatMode.Reverse
            ),
            label = "status"
        )

        // Everything inside this Box moves with the bob, so rings, discs, shield and dots rise and
        // fall as one unit.
        Box(
            modifier = Modifier
                .size(130.dp)
                .offset(y = shieldFloat.dp),
            contentAlignment = Alignment.Center
        ) {
            // The glow canvas is 128 dp, which is slightly larger than the 118 dp outer ring, so
            // the halo shows just beyond it.
            Canvas(
                modifier = Modifier
                    .size(128.dp)
            ) {
                // 绘制外层光晕
                val centerX = size.width / 2f
                val centerY = size.height / 2f
                // Both the gradient radius and the circle radius equal half the width, so the glow
                // fades to transparent exactly at the canvas edge. Worked example: at glowAlpha
                // 0.85 the first two stops have alpha 0.102 and 0.068, and at 0.30 they drop to
                // 0.036 and 0.024.
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(0xFF7EA2FF).copy(alpha = glowAlpha * 0.12f),
                            Color(0xFF69C9C1).copy(alpha = glowAlpha * 0.08f),
                            Color.Transparent
                        ),
                        center = Offset(centerX, centerY),
                        radius = centerX
                    ),
                    radius = centerX,
                    center = Offset(centerX, centerY)
                )
            }

            // rotate turns the whole canvas about its center, so each arc can be drawn at a fixed
            // angle and still spin.
            Canvas(
                modifier = Modifier
                    .size(118.dp)
                    .rotate(outerRingRotateSlow)
            ) {
                // 绘制外环弧线
                val stroke = Stroke(width = 4.5f, cap = StrokeCap.Round)
                // The three 65 degree arcs start at 0, 130 and 255 degrees, leaving uneven gaps of
                // 65, 60 and 40 degrees. Angles run clockwise from the 3 o'clock position. The
                // stroke width is in pixels, not dp, so the line looks thinner on denser screens.
                drawArc(
                    color = Color(0xFF8CD6D0).copy(alpha = 0.72f),
                    startAngle = 0f,
                    sweepAngle = 65f,
                    useCenter = false,
                    style = stroke
                )
                drawArc(
                    color = Color(0xFF8AA9FF).copy(alpha = 0.65f),
                    startAngle = 130f,
                    sweepAngle = 65f,
                    useCenter = false,
                    style = stroke
                )
                drawArc(
                    color = Color(0xFF8BD2A5).copy(alpha = 0.58f),
                    startAngle = 255f,
                    sweepAngle = 65f,
                    useCenter = false,
                    style = stroke
                )
            }

            // This canvas is smaller at 95 dp, so the middle ring sits inside the outer ring and
            // turns against it.
            Canvas(
                modifier = Modifier
                    .size(95.dp)
                    .rotate(middleRingRotate)
            ) {
                // 绘制中环
                val stroke = Stroke(width = 2.5f, cap = StrokeCap.Round)
                // The arcs cover 20–65, 160–205 and 285–315 degrees, 120 of 360 degrees in total,
                // and they are fainter than the outer ring.
                drawArc(
                    color = Color(0xFF7AA3FF).copy(alpha = 0.38f),
                    startAngle = 20f,
                    sweepAngle = 45f,
                    useCenter = false,
                    style = stroke
                )
                drawArc(
                    color = Color(0xFF7CD7D7).copy(alpha = 0.36f),
                    startAngle = 160f,
                    sweepAngle = 45f,
                    useCenter = false,
                    style = stroke
                )
                drawArc(
                    color = Color(0xFF9AA9E8).copy(alpha = 0.28f),
                    startAngle = 285f,
                    sweepAngle = 30f,
                    useCenter = false,
                    style = stroke
                )
            }

            // 呼吸缩放的渐变背景
            Box(
                modifier = Modifier
                    .size(84.dp)
                    .graphicsLayer {
                        // The graphicsLayer scale acts about the layer's center and does not
                        // change layout. The 84 dp disc therefore appears between about 79.8 and
                        // 89 dp, and the 42 dp corners keep it a circle.
                        scaleX = scaleBreathing
                        scaleY = scaleBreathing
                    }
                    .background(
                        Brush.radialGradient(
                            listOf(
                                Color(0xFF8AA9FF).copy(alpha = 0.14f),
                                Color(0xFF76C7C8).copy(alpha = 0.08f),
                                Color.Transparent
                            )
                        ),
                        RoundedCornerShape(42.dp)
                    )
            )

            // This disc uses the same scale as the 84 dp disc, so the two stay concentric while
            // they breathe. A 35 dp corner on a 70 dp box makes it a circle.
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .graphicsLayer {
                        scaleX = scaleBreathing
                        scaleY = scaleBreathing
                        alpha = 0.97f
                    }
                    .background(
                        Brush.radialGradient(
                            listOf(
                                Color(0xFFF7FAFF),
                                Color(0xFFEAF3FF)
                            )
                        ),
                        RoundedCornerShape(35.dp)
                    )
            )

            // A null contentDescription leaves the shield out of accessibility descriptions.
            Image(
                painter = painterResource(Res.drawable.health_shield),
                contentDescription = null,
                modifier = Modifier.size(62.dp)
            )

            // 状态指示灯
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .offset(x = 34.dp, y = (-25).dp),
                contentAlignment = Alignment.Center
            ) {
                // The halo's alpha follows innerLightAlpha times 0.38, so it ranges from 0.114 to
                // 0.38. Corners of 99 dp are clamped to half the size, which gives a full circle.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .graphicsLayer {
                            alpha = innerLightAlpha * 0.38f
                        }
                        .background(Color(0xFF7FD0A6), RoundedCornerShape(99.dp))
                )

                // The core stays almost opaque, with alpha from 0.895 to 1.0. Its scale runs from
                // 0.945 to 1.05 in step with the halo.
                Box(
                    modifier = Modifier
                        .size(9.dp)
                        .graphicsLayer {
                            alpha = innerLightAlpha * 0.15f + 0.85f
                            scaleX = innerLightAlpha * 0.15f + 0.9f
                            scaleY = innerLightAlpha * 0.15f + 0.9f
                        }
                        .background(Color(0xFF7FD0A6), RoundedCornerShape(99.dp))
                )
            }

            // Driven by the breathing scale, this dot's alpha moves only between about 0.714 and
            // 0.727. The offset places it left of and below the center.
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .offset(x = (-40).dp, y = 12.dp)
                    .graphicsLayer {
                        alpha = scaleBreathing * 0.12f + 0.6f
                    }
                    .background(Color(0xFF86D7D8), RoundedCornerShape(99.dp))
            )

            // This accent dot does not animate apart from the shared bob.
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .offset(x = 34.dp, y = 22.dp)
                    .graphicsLayer {
                        alpha = 0.55f
                    }
                    .background(Color(0xFF9AA9E8), RoundedCornerShape(99.dp))
            )
        }
    }
}

/**
 * The enabled flag only switches the background and border. The text and the emblem are drawn
 * either way. The caller's modifier comes first in the chain, so its settings apply outside the
 * width, height and clip set here.
 */
@Composable
public fun StartCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // These strings are looked up during composition, so a change of resource locale recomposes
    // the card with the new text.
    val title1 = stringResource(Res.string.start_title)
    val title2 = stringResource(Res.string.start_title_2)
    val subtitle = stringResource(Res.string.start_subtitle)

    val backgroundBrush = Brush.horizontalGradient(
        listOf(
            Color(0xFFF7FAFF),
            Color(0xFFEAF5FF),
            Color(0xFFF3F9F8)
        )
    )
    val borderColor = Color(0xFFDDEAFB)
    val title1Color = Color(0xFF4A6AF0).copy(alpha = 0.82f)
    val title2Color = Color(0xFF2DA7A0).copy(alpha = 0.78f)
    val subtitleColor = Color(0xFF5E6B7A)

    // The clip comes before the background and border so both follow the 18 dp corners. The
    // padding comes last, so it insets only the content and the background still fills the whole
    // card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp)
            .clip(RoundedCornerShape(18.dp))
            .then(
                // 启用时绘制渐变背景和描边
                if (enabled) {
                    Modifier
                        .background(backgroundBrush)
                        .border(BorderStroke(1.dp, borderColor.copy(alpha = 0.8f)), RoundedCornerShape(18.dp))
                } else {
                    Modifier
                }
            )
            .padding(start = 24.dp, end = 24.dp)
    ) {
        // The watermark is black at 2.5% alpha and shifted 10 dp up. At 72 sp it can spill past
        // the card, but the clip above trims it to the card's shape.
        Text(
            text = "AI HEALTH",
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(y = (-10).dp),
            color = Color(0xFF000000).copy(alpha = 0.025f),
            fontSize = 72.sp,
            fontWeight = FontWeight.Black
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Row measures the 130 dp emblem first, and weight(1f) gives this Column all the
            // width that remains. Long text therefore wraps instead of pushing the emblem out of
            // the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title1,
                    color = title1Color,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = title2,
                    color = title2Color,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    fontSize = 14.sp
                )
            }
            ShieldDynamicIcon()
        }
    }
}

/**
 * The preview shows the card with its default arguments, which means enabled with the full
 * background.
 */
@Preview
@Composable
fun StartCardPreview() {
    ThemePreviewContainer {
        StartCard()
    }
}
