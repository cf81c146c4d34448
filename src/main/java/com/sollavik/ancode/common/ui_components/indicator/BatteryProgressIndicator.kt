/*
 * Draws a battery level as an animated Compose canvas icon and wraps it in two label widgets.
 * BatteryIconGauge animates a fill fraction and a color from a nullable percent and a charging
 * flag. It then draws an outline, a tip and an inner fill on a Canvas, with a bolt icon on top
 * while charging. BatteryProgressBarWidget and CompactBatteryWidget derive percent and charging
 * from a nullable BatteryData. They pick their text color through the same
 * BatteryColors.resolveColor call the gauge uses, and place the gauge beside a percent text. Null
 * data gives an empty outline and a dash placeholder.
 */
package com.sollavik.ancode.common.ui_components.indicator

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.battery_charging
import org.jetbrains.compose.resources.stringResource

/**
 * 电池图标仪表
 * @param batteryPercent 电量百分比
 * @param modifier 修饰符
 * @param isCharging 是否充电中
 * @param batteryWidth 电池主体宽度
 * @param batteryHeight 电池主体高度
 */
@Composable
fun BatteryIconGauge(
    batteryPercent: Int?,
    modifier: Modifier = Modifier,
    isCharging: Boolean = false,
    batteryWidth: Dp = 22.dp,
    batteryHeight: Dp = 12.dp
) {
    // 动画值计算
    val animatedProgress by animateFloatAsState(
        targetValue = (batteryPercent ?: 0).coerceIn(0, 100) / 100f,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = "BatteryLevelAnimation"
    )

    // 颜色动画过渡
    val animatedColor by animateColorAsState(
        targetValue = BatteryColors.resolveColor(batteryPercent, isCharging),
        animationSpec = tween(durationMillis = 300),
        label = "BatteryColorAnimation"
    )

    // 总宽度包含端帽的空间
    val totalWidth = batteryWidth + 3.dp + 0.dp

    // The box is 3dp wider than the body so the 2dp tip, drawn from the body's right edge, fits
    // inside it with 1dp to spare.
    Box(
        modifier = modifier.size(totalWidth, batteryHeight),
        contentAlignment = Alignment.CenterStart
    ) {
        // 绘制电池图标
        Canvas(modifier = Modifier.size(totalWidth, batteryHeight)) {
            // A stroke is centered on its path, so the outline below is inset by half the stroke
            // width to keep its outer edge exactly on the canvas bounds.
            val strokeWidth = 1.5f.dp.toPx()
            val componentWidth = batteryWidth.toPx()
            val componentHeight = batteryHeight.toPx()

            // 主体边框颜色
            val frameColor = animatedColor.copy(alpha = 0.6f)

            // 绘制电池主体边框
            val cornerRadius = 3f.dp.toPx()
            // Offsetting by half the stroke and shrinking the size by a whole stroke puts the
            // stroked rectangle's outer edge at 0 and at componentWidth by componentHeight.
            drawRoundRect(
                color = frameColor,
                topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                size = Size(componentWidth - strokeWidth, componentHeight - strokeWidth),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                style = Stroke(strokeWidth)
            )

            // 绘制电池端帽 - 垂直居中，宽度固定，高度为主体高度的 45%
            val tipWidth = 2f.dp.toPx()
            // For the default 12dp height the tip is 5.4dp tall, and its top sits at (12 − 5.4) /
            // 2 = 3.3dp, so it is vertically centered.
            val tipHeight = 0.45f * componentHeight
            val tipRadius = 1.dp.toPx()

            // The tip has no Stroke style, so it is drawn filled rather than outlined, starting
            // just right of the body.
            drawRoundRect(
                color = frameColor,
                topLeft = Offset(componentWidth, (componentHeight - tipHeight) / 2),
                size = Size(tipWidth, tipHeight),
                cornerRadius = CornerRadius(tipRadius, tipRadius)
            )

            // 计算填充
            val internalPadding = 1f.dp.toPx() + strokeWidth
            // Padding is 1dp + 1.5dp stroke = 2.5dp per side, so a 22dp body gives at most 17dp of
            // fill, and 50% gives 8.5dp. The clamp keeps a body narrower than 5dp from producing a
            // negative width.
            val fillWidth = ((componentWidth - internalPadding * 2) * animatedProgress)
                .coerceAtLeast(0f)

            // 绘制电量进度
            if (batteryPercent != null && fillWidth > 0) {
                // 进度条尺寸计算
                val fillHeight = componentHeight - internalPadding * 2
                // With the default 12dp height the fill is 12 − 2 × 2.5 = 7dp tall. Because of the
                // null check above, a null percent hides the fill at once instead of waiting for
                // the animation toward zero.
                val progressCornerRadius = 1.5f.dp.toPx()

                // 绘制进度填充
                drawRoundRect(
                    color = animatedColor,
                    topLeft = Offset(internalPadding, internalPadding),
                    size = Size(fillWidth, fillHeight),
                    cornerRadius = CornerRadius(progressCornerRadius, progressCornerRadius)
                )
            }
        }

        // 充电状态下显示闪电图标
        if (isCharging) {
            // The bolt is as tall as the body and centered over the whole box, tip included. Its
            // tint stays white whatever the level color is.
            Icon(
                imageVector = Icons.Default.Bolt,
                contentDescription = stringResource(Res.string.battery_charging),
                modifier = Modifier
                    .size(batteryHeight)
                    .align(Alignment.Center),
                tint = Color.White
            )
        }
    }
}

/**
 * 电池进度条控件
 */
@Composable
fun BatteryProgressBarWidget(data: BatteryData?, modifier: Modifier = Modifier) {
    val batteryPercent = data?.batteryPercent
    // Charging counts as true when either state or powerModel equals 1. For null data, let yields
    // null, and comparing with true gives false.
    val isCharging = data?.let { it.state == 1 || it.powerModel == 1 } == true

    // 计算颜色
    val color = BatteryColors.resolveColor(batteryPercent, isCharging)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 面板部分：显示电池图标和百分比
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This larger 28 × 14dp gauge makes the box 31dp wide. The text beside it shows
                // "--" when the percent is null.
                BatteryIconGauge(
                    batteryPercent = batteryPercent,
                    isCharging = isCharging,
                    batteryWidth = 28.dp,
                    batteryHeight = 14.dp
                )

                // 电量文本（在图标右侧）
                Text(
                    text = if (batteryPercent != null) "$batteryPercent%" else "--",
                    color = color,
                    style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * 紧凑型电池显示组件
 * @param data 电池数据
 * @param modifier 修饰符
 * @param showText 是否显示电量文字
 */
@Composable
fun CompactBatteryWidget(data: BatteryData?, modifier: Modifier = Modifier, showText: Boolean = true) {
    val batteryPercent = data?.batteryPercent
    // This uses the same charging rule as the other widget, so both widgets agree on color for the
    // same data.
    val isCharging = data?.let { it.state == 1 || it.powerModel == 1 } == true
    
    // 使用统一的颜色逻辑
    val color = BatteryColors.resolveColor(batteryPercent, isCharging)

    // 横向显示：图标和文字
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 使用统一的电池仪表
        BatteryIconGauge(
            batteryPercent = batteryPercent,
            isCharging = isCharging
        )

        // 电量文本（在图标右侧）
        if (showText) {
            // The placeholder here is "--%" rather than "--". The text color is not animated, so
            // it switches at once while the gauge fades over 300ms.
            Text(
                text = if (batteryPercent != null) "$batteryPercent%" else "--%",
                color = color,
                style = MaterialTheme.typography.labelMedium.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
