/*
 * Builds an About screen where a large header (logo, app name, version) sits behind a scrolling
 * list and fades out as the list scrolls over it. AboutPage derives a 0–1 fade ratio from the list
 * scroll position and uses it to set the top bar's colour, title alpha and blur, then passes the
 * same ratio to Content as a lambda. Content draws the background effect and header, and each
 * header element fades within its own slice of the ratio. An invisible keyed spacer at the top of
 * the list must match the header's measured height, because the ratio is computed from that
 * spacer.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.nonInteractiveScrollbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.blur.BlendColorEntry
import top.yukonga.miuix.kmp.blur.ColorBlendToken
import com.kyant.backdrop.backdrops.layerBackdrop
import top.yukonga.miuix.kmp.blur.rememberBlendColors
import top.yukonga.miuix.kmp.blur.textureBlur
import com.sollavik.ancode.common.ui_components.effect.BgEffectBackground
import com.sollavik.ancode.common.ui_components.effect.isBgEffectSupported
import com.sollavik.ancode.common.ui_components.utils.BlurredBar
import com.sollavik.ancode.common.ui_components.utils.pageContentPadding
import com.sollavik.ancode.common.ui_components.utils.pageScrollModifiers
import com.sollavik.ancode.common.ui_components.utils.rememberBlurBackdrop
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.about
import org.jetbrains.compose.resources.stringResource
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.CardDefaults
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.SmallTopAppBar
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** 关于页
 * @param visible 选择混色方案
 * @param painter Logo
 * @param title 标题（应用名）
 * @param subtitle 副标题（版本号）
 * @param padding 外部内边距
 * @param onBack 返回事件
 * @param content 内容
 * */
@Composable
fun AboutPage(
    visible: Boolean,
    painter: Painter,
    title: String,
    subtitle: String = "v1.0.9(1187)",
    padding: PaddingValues,
    onBack: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    // The same scroll behaviour is passed to the top bar and, through Content, to the list's
    // scroll modifiers, so the bar reacts to the list's scrolling.
    val scrollBehavior = MiuixScrollBehavior()
    // Hoisted here so that the fade ratio below and the LazyColumn in Content read and drive the
    // same state.
    val listState = rememberLazyListState()

    // 响应式进度：0f = 大 Logo，1f = Logo 占位区已完全滚出
    val logoFadeRatio by remember {
        // derivedStateOf makes readers recompose only when the computed ratio changes, not on
        // every layout pass of the list.
        derivedStateOf {
            // Once any later item is first, the spacer has scrolled completely out of view, so the
            // header counts as fully hidden.
            if (listState.firstVisibleItemIndex > 0) {
                1f
            } else {
                // 通过 spacer 的高度计算进度
                val spacerItem = listState.layoutInfo.visibleItemsInfo.find { it.key == "logoSpacer" }
                // The size check avoids dividing by zero before the spacer is measured. For
                // example, a 600px spacer scrolled by 300px gives 0.5, and the result is clamped
                // to 0..1.
                if (spacerItem != null && spacerItem.size > 0) {
                    (listState.firstVisibleItemScrollOffset.toFloat() / spacerItem.size)
                        .coerceIn(0f, 1f)
                } else {
                    0f
                }
            }
        }
    }
    // A null backdrop means blur is unavailable, and every blur path below falls back to plain
    // modifiers.
    val blurBackdrop = rememberBlurBackdrop()
    // Sticky mode starts only at the exact end of the fade, so an opaque bar never covers a header
    // that is still partly visible.
    val titleStickyMode by remember { derivedStateOf { logoFadeRatio == 1f } }
    // 模糊只在进度完全到达时显示
    val blurVisible by remember(blurBackdrop) {
        // Keyed on the backdrop so the derived state is rebuilt if the backdrop instance changes.
        // The result is true only when blur exists and the header is fully scrolled away.
        derivedStateOf { blurBackdrop != null && logoFadeRatio == 1f }
    }

    // In the top bar, the bar stays transparent while the header shows or while blur supplies the
    // backing, and it becomes the surface colour only in sticky mode without blur. The bar title
    // alpha is (ratio − 0.35) / 0.65 clamped to 0..1, so it is 0 up to 0.35, 0.5 at 0.675 and 1 at
    // 1.0.
    Scaffold(
        topBar = {
            val barColor = if (blurVisible) {
                // Blur draws the bar backing, so the bar colour stays clear even when sticky.
                Color.Transparent
            } else if (titleStickyMode) {
                MiuixTheme.colorScheme.surface
            } else {
                Color.Transparent
            }
            val titleColor = MiuixTheme.colorScheme.onSurface.copy(
                alpha = ((logoFadeRatio - 0.35f) / 0.65f).coerceIn(0f, 1f)
            )
            BlurredBar(blurBackdrop, blurVisible, scrollBehavior) {
                // The bar title is the fixed "about" string resource, not the app name passed as
                // the title parameter.
                SmallTopAppBar(
                    title = stringResource(Res.string.about),
                    color = barColor,
                    titleColor = titleColor,
                    navigationIcon = { BackNavigationIcon(onBack) },
                    scrollBehavior = scrollBehavior,
                )
            }
        },
    ) { innerPadding ->
        Box(
            modifier = if (blurBackdrop != null) Modifier.layerBackdrop(blurBackdrop) else Modifier
        ) {
            // Top padding comes from the Scaffold so the list starts below the bar. Bottom padding
            // comes from the caller's padding. The ratio is passed as a lambda so the
            // graphicsLayer blocks read it at draw time instead of recomposing Content on every
            // scroll frame.
            Content(
                visible,
                painter,
                title,
                subtitle,
                PaddingValues(
                    top = innerPadding.calculateTopPadding(),
                    bottom = padding.calculateBottomPadding(),
                ),
                scrollBehavior,
                listState,
                { logoFadeRatio },
                content,
            )
        }
    }
}

/** 页面主体：背景效果、头部 Logo 与标题、可滚动内容
 * @param progress 头部淡出进度 0f ~ 1f
 * */
@Composable
private fun Content(
    visible: Boolean = false,
    painter: Painter,
    title: String,
    subtitle: String = "",
    padding: PaddingValues,
    scrollBehavior: ScrollBehavior,
    listState: LazyListState,
    progress: () -> Float,
    content: @Composable () -> Unit,
) {
    // This backdrop serves the background effect layer, which the title and card then sample
    // through textureBlur.
    val blurBackdrop = rememberBlurBackdrop()
    var showTextureSet by remember { mutableStateOf(false) }
    // 卡片纹理模糊参数
    var textureBlurRadius by remember { mutableFloatStateOf(60f) }
    // These texture parameters feed only the card's textureBlur and blend colours. The title uses
    // a fixed radius of 150 but shares textureNoise.
    var textureNoise by remember { mutableFloatStateOf(0.0045f) }
    var textureBrightness by remember { mutableFloatStateOf(0f) }
    var textureContrast by remember { mutableFloatStateOf(1f) }
    var textureSaturation by remember { mutableFloatStateOf(1f) }

    // Side padding comes from the display cutout insets on both sides, resolved in left-to-right
    // order.
    val contentPadding = pageContentPadding(
        padding,
        padding,
        false,
        startPadding = WindowInsets.displayCutout.asPaddingValues().calculateStartPadding(LayoutDirection.Ltr),
        endPadding = WindowInsets.displayCutout.asPaddingValues().calculateEndPadding(LayoutDirection.Ltr),
    )
    // The header padding differs from contentPadding only by the extra 40dp top, which moves the
    // header down relative to the list.
    val headerPadding = pageContentPadding(
        padding,
        padding,
        false,
        extraTopPadding = 40.dp,
        startPadding = WindowInsets.displayCutout.asPaddingValues().calculateStartPadding(LayoutDirection.Ltr),
        endPadding = WindowInsets.displayCutout.asPaddingValues().calculateEndPadding(LayoutDirection.Ltr),
    )

    // Starts with the dynamic effect enabled only where isBgEffectSupported reports support.
    val dynamicBackground = remember { mutableStateOf(isBgEffectSupported()) }
    val effectBackground = remember { mutableStateOf(true) }
    // The visible flag only chooses between two blend tokens for the card here, and between two
    // colour lists for the title below.
    val cardBlendColors = if (visible) {
        ColorBlendToken.Overlay_Thin_Light
    } else {
        ColorBlendToken.Pured_Regular_Light
    }
    // Keyed on visible, so the list is rebuilt only when the scheme flips. This keeps the value
    // passed to rememberBlendColors stable across recompositions.
    val titleBlendColors = remember(visible) {
        if (visible) {
            listOf(
                BlendColorEntry(Color(0xE6A1A1A1), 18),
                BlendColorEntry(Color(0x4DE6E6E6), 100),
                BlendColorEntry(Color(0xFF1AF500), 106),
            )
        } else {
            listOf(
                BlendColorEntry(Color(0xCC4A4A4A), 19),
                BlendColorEntry(Color(0xFF4F4F4F), 100),
                BlendColorEntry(Color(0xFF1AF200), 106),
            )
        }
    }
    // Needed to turn the measured pixel height into dp for the spacer height.
    val density = LocalDensity.current
    // The 300dp value is used until the header's first measurement, so the spacer height may
    // change once after first layout.
    var headerHeight by remember { mutableStateOf(300.dp) }

    // The background fades as 1 − progress, for example 0.3 alpha at progress 0.7, and it is fully
    // hidden once the header has scrolled away.
    BgEffectBackground(
        dynamicBackground = dynamicBackground.value,
        modifier = Modifier.fillMaxSize(),
        bgModifier = if (blurBackdrop != null) Modifier.layerBackdrop(blurBackdrop) else Modifier,
        effectBackground = effectBackground.value,
        alpha = { 1f - progress() },
    ) {
        // 头部：Logo、应用名、版本号
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = headerPadding.calculateStartPadding(LayoutDirection.Ltr),
                    top = headerPadding.calculateTopPadding() + 52.dp,
                    end = headerPadding.calculateEndPadding(LayoutDirection.Ltr),
                )
                .onSizeChanged { headerHeight = with(density) { it.height.toDp() } },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 88dp white tile with a rounded clip frames a 74dp logo, leaving 7dp of white on
            // each side.
            Box(
                modifier = Modifier
                    .size(88.dp)
                    .graphicsLayer {
                        // The logo fades last, over progress 0.35 to 0.5. At 0.425, fade is 0.5,
                        // alpha is 0.5 and scale is 0.975. The shrink is never more than 5%.
                        val fade = ((progress() - 0.35f) / 0.15f).coerceIn(0f, 1f)
                        clip = true
                        shape = RoundedCornerShape(24.dp)
                        alpha = 1f - fade
                        val scale = 1f - fade * 0.05f
                        scaleX = scale
                        scaleY = scale
                    }
                    .background(Color.White),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(74.dp),
                )
            }
            // App name, measured and padded inside the header column, so its size counts toward
            // headerHeight.
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 5.dp)
                    .graphicsLayer {
                        // The name fades over progress 0.2 to 0.35, before the logo starts to
                        // fade.
                        val fade = ((progress() - 0.2f) / 0.15f).coerceIn(0f, 1f)
                        alpha = 1f - fade
                        val scale = 1f - fade * 0.05f
                        scaleX = scale
                        scaleY = scale
                    }
                    .then(
                        if (blurBackdrop != null) {
                            Modifier.textureBlur(
                                blurBackdrop,
                                RoundedCornerShape(16.dp),
                                150f,
                                textureNoise,
                                rememberBlendColors(titleBlendColors),
                            )
                        } else {
                            Modifier
                        }
                    ),
                color = MiuixTheme.colorScheme.onBackground,
                fontSize = 35.sp,
                fontWeight = FontWeight.Bold,
            )
            // The version line fades first, over progress 0.05 to 0.2. So the order from bottom to
            // top is subtitle, then title, then logo.
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // At progress 0.125, fade is 0.5 and scale is 0.975.
                        val fade = ((progress() - 0.05f) / 0.15f).coerceIn(0f, 1f)
                        alpha = 1f - fade
                        val scale = 1f - fade * 0.05f
                        scaleX = scale
                        scaleY = scale
                    },
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }

        // The list is drawn over the header in the same background box. Its transparent spacer
        // lets the header show through until content scrolls over it. No bottom padding is set
        // here, because the about item applies it itself.
        LazyColumn(
            // The scrollbar follows the same list state; Android draws it on the list itself.
            modifier = Modifier.fillMaxSize().pageScrollModifiers(true, true, scrollBehavior)
                .then(
                    listState.scrollIndicatorState?.let { Modifier.nonInteractiveScrollbar(it, Orientation.Vertical) }
                        ?: Modifier
                ),
            state = listState,
            contentPadding = PaddingValues(
                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                top = contentPadding.calculateTopPadding(),
                end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
            ),
        ) {
            // 头部占位区，点击打开纹理设置
            item(key = "logoSpacer") {
                // The height is the header top padding, plus the measured header, plus the 52dp
                // offset used in the header padding, minus the list's own top padding so that
                // padding isn't counted twice, plus 126dp of extra space. The fade ratio is
                // measured against this height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            headerPadding.calculateTopPadding() + (headerHeight + 52.dp) -
                                contentPadding.calculateTopPadding() + 126.dp
                        )
                        .pointerInput(Unit) {
                            // Tapping the empty header area sets showTextureSet.
                            detectTapGestures(onTap = { showTextureSet = true })
                        },
                    contentAlignment = Alignment.TopCenter,
                ) {}
            }
            // Stable keys keep item identity fixed. The ratio lookup above depends on the
            // "logoSpacer" key.
            item(key = "about") {
                Box {
                    // The parent-height spacer makes this item at least one viewport tall, so even
                    // short content can scroll far enough to push the spacer fully off screen and
                    // bring the ratio to 1.
                    Spacer(Modifier.fillParentMaxHeight())
                    Column(
                        modifier = Modifier.padding(bottom = contentPadding.calculateBottomPadding())
                    ) {
                        // With blur, the card is transparent and the textured blur of the
                        // background shows through. Without blur, it falls back to the theme's
                        // surfaceContainer colour.
                        Card(
                            modifier = Modifier
                                .padding(horizontal = 12.dp)
                                .then(
                                    if (blurBackdrop != null) {
                                        Modifier.textureBlur(
                                            blurBackdrop,
                                            RoundedCornerShape(16.dp),
                                            textureBlurRadius,
                                            textureNoise,
                                            rememberBlendColors(
                                                cardBlendColors,
                                                textureBrightness,
                                                textureContrast,
                                                textureSaturation,
                                            ),
                                        )
                                    } else {
                                        Modifier
                                    }
                                ),
                            colors = CardDefaults.defaultColors(
                                color = if (blurBackdrop != null) {
                                    Color.Transparent
                                } else {
                                    MiuixTheme.colorScheme.surfaceContainer
                                },
                                contentColor = Color.Transparent,
                            ),
                        ) {
                            // Caller content is drawn inside the card.
                            content()
                        }
                        // Keeps a 12dp gap below the card, inside the bottom padding.
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }
        }

    }
}
