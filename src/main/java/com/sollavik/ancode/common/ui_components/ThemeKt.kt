/*
 * Builds the app's theme and wraps screen content in it. AppTheme makes a uk8 value from the
 * file-level light and dark schemes and turns the chosen one into an s11 with
 * toMaterial3ColorScheme. It then nests providers: ku4.b, then c59.a, gf1.g and ec9.f, and finally
 * ScreenAdaptation around the content. The inner steps read ku4.a.current, so they only see the
 * new scheme because they run inside ku4.b.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Triple
import kotlin.collections.listOf
import unnamed.a11
import unnamed.a59
import unnamed.b59
import unnamed.c59
import unnamed.n21
import unnamed.o21
import unnamed.on1
import unnamed.pd1
import unnamed.s11
import unnamed.uk8
import unnamed.xl7
import unnamed.yl7
import unnamed.ec9
import unnamed.gf1
import unnamed.ku4
import unnamed.la5
import unnamed.lh9
import unnamed.m42
import unnamed.cu5
import unnamed.pt6
import unnamed.u11

/**
 * Both schemes are built once when the file loads and are shared by every AppTheme call; uk8 gets
 * both of them whichever mode is active.
 */
private val darkColorScheme = o21.a()
private val lightColorScheme = o21.b(-32769, la5.i(4284773515L))

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    screenScale: Float? = null,
    content: @Composable () -> Unit
) {
    // Keyed on darkTheme, so uk8 is rebuilt only when the mode flips.
    val uk8Scheme = remember(darkTheme) {
        uk8(
            if (darkTheme) u11.Dark else u11.Light,
            lightColorScheme,
            darkColorScheme
        )
    }
    // This is not remembered, so toMaterial3ColorScheme runs again on every recomposition of
    // AppTheme.
    val m3Scheme = if (darkTheme) {
        darkColorScheme.toMaterial3ColorScheme()
    } else {
        lightColorScheme.toMaterial3ColorScheme()
    }

    ku4.b(m3Scheme) {
        // The palette is chosen by pd1.q(), not by darkTheme, so it can follow a different mode
        // than the flag passed in.
        val palette = if (pd1.q()) on1.f else on1.e
        val highlight = a59(la5.i(4278895237L), la5.i(palette.a), la5.i(4293406799L))
        val materialColors = ku4.a.current.a
        val gradient = listOf(materialColors.a, materialColors.f, materialColors.j)
        val backgroundTone = ku4.a.current.a.A
        val borderTone = ku4.a.current.a.o
        // The same gradient list is both a key and an argument three times, filling three b59
        // slots.
        val style = remember(highlight, gradient, gradient, gradient, backgroundTone, borderTone) {
            b59(highlight, gradient, gradient, gradient, backgroundTone, borderTone)
        }
        c59.a(style) {
            gf1.g(uk8Scheme, null) {
                ec9.f(yl7.b.a(appShimmerTheme())) {
                    // A null screenScale calls the ScreenAdaptation overload that takes no scale,
                    // instead of passing a value.
                    if (screenScale == null) {
                        ScreenAdaptation { content() }
                    } else {
                        ScreenAdaptation(screenScale) { content() }
                    }
                }
            }
        }
    }
}

/**
 * Unlike AppTheme, darkTheme defaults to pd1.q() here, and screenScale is not exposed, so it stays
 * null.
 */
@Composable
fun ThemePreviewContainer(
    darkTheme: Boolean = pd1.q(),
    content: @Composable () -> Unit
) {
    AppTheme(darkTheme = darkTheme) {
        content()
    }
}

/**
 * Starts from the yl7.a preset and overrides it through copy. The color list puts a11.b(0.42f, …)
 * of o21.a.current.n() between two la5.g(0) entries, matching the stops 0, 0.5 and 1.
 */
@Composable
private fun appShimmerTheme(): xl7 {
    val preset = yl7.a
    return preset.copy(
        lh9.q(
            cu5.z(1400, 0, m42.d),
            pt6.Restart,
        ),
        3,
        listOf(
            la5.g(0),
            a11.b(0.42f, o21.a.current.n()),
            la5.g(0),
        ),
        listOf(
            0f,
            0.5f,
            1f,
        ),
        280.0f,
    )
}

/**
 * Passes most receiver values straight into s11 and derives the rest. Each derived value depends
 * on isBrighterBackground. For example, channel reads of 0.6 each give 0.2126·0.6 + 0.7152·0.6 +
 * 0.0722·0.6 = 0.6, which is over 0.5 and takes the bright branch. Reads of exactly 0.5 sum to
 * 0.5, which is not greater, so they take the dark branch.
 */
fun n21.toMaterial3ColorScheme(): s11 {
    // Perceived luminance of the background decides between the light and the dark derivation
    val isBrighterBackground = (
        0.2126f * a11.g(a()) +
            0.7152f * a11.f(a()) +
            0.0722f * a11.d(a())
        ) > 0.5f

    val tertiary = r()
    val onTertiary = q.value
    val tertiaryContainer = B.value
    val onTertiaryContainer = C.value
    // Both outline values blend w() with l(); only the fraction differs, 0.35 versus 0.15.
    val outline = la5.I(w(), l(), 0.35f)
    val outlineVariant = la5.I(w(), l(), 0.15f)
    val scrim = a11.b(0.32f, la5.i(4278190080L))
    // inversePrimary is p() in both branches; only the inverse surface pair changes.
    val (inverseSurface, inverseOnSurface, inversePrimary) = if (isBrighterBackground) {
        Triple(la5.i(4281413683L), la5.i(4294242292L), p())
    } else {
        Triple(la5.i(4293321189L), la5.i(4281413683L), p())
    }
    val surfaceBright =
        if (isBrighterBackground) la5.i(4294967295L) else la5.I(u(), l(), 0.1f)
    val surfaceContainer =
        if (isBrighterBackground) la5.I(u(), l(), 0.06f) else la5.I(u(), la5.i(4278190080L), 0.2f)
    val surfaceContainerLowest =
        if (isBrighterBackground) {
            la5.I(u(), la5.i(4294967295L), 0.5f)
        } else {
            la5.I(u(), la5.i(4278190080L), 0.2f)
        }
    val surfaceDim =
        if (isBrighterBackground) la5.i(4294967295L) else la5.I(u(), la5.i(4278190080L), 0.4f)

    // Each fixed family follows one pattern. The bright branch reuses a receiver value, and the
    // dark branch applies la5.I to a base color with a constant at 0.8. Dim is derived from Fixed,
    // and OnFixedVariant from OnFixed and Fixed, so changing Fixed also changes both.
    val primaryFixed =
        if (isBrighterBackground) q() else la5.I(p(), la5.i(4294967295L), 0.8f)
    val primaryFixedDim = la5.I(primaryFixed, la5.i(4278190080L), 0.15f)
    val onPrimaryFixed =
        if (isBrighterBackground) o.value else la5.i(4278197807L)
    val onPrimaryFixedVariant = la5.I(onPrimaryFixed, primaryFixed, 0.2f)

    val secondaryFixed =
        if (isBrighterBackground) s() else la5.I(r(), la5.i(4294967295L), 0.8f)
    val secondaryFixedDim = la5.I(secondaryFixed, la5.i(4278190080L), 0.15f)
    val onSecondaryFixed =
        if (isBrighterBackground) k() else la5.i(4280097568L)
    val onSecondaryFixedVariant = la5.I(onSecondaryFixed, secondaryFixed, 0.2f)

    val tertiaryFixed =
        if (isBrighterBackground) tertiaryContainer else la5.I(tertiary, la5.i(4294967295L), 0.8f)
    val tertiaryFixedDim = la5.I(tertiaryFixed, la5.i(4278190080L), 0.15f)
    val onTertiaryFixed =
        if (isBrighterBackground) onTertiaryContainer else la5.i(4280620081L)
    val onTertiaryFixedVariant = la5.I(onTertiaryFixed, tertiaryFixed, 0.2f)

    // The arguments are positional, so inserting or moving one shifts every later slot; p() fills
    // two slots.
    return s11(
        p(),
        j(),
        q(),
        o.value,
        inversePrimary,
        r(),
        q.value,
        s(),
        k(),
        tertiary,
        onTertiary,
        tertiaryContainer,
        onTertiaryContainer,
        a(),
        g(),
        u(),
        l(),
        w(),
        m(),
        p(),
        inverseSurface,
        inverseOnSurface,
        e(),
        i(),
        f(),
        h.value,
        outline,
        outlineVariant,
        scrim,
        surfaceBright,
        surfaceContainer,
        v(),
        R.value,
        T.value,
        surfaceContainerLowest,
        surfaceDim,
        primaryFixed,
        primaryFixedDim,
        onPrimaryFixed,
        onPrimaryFixedVariant,
        secondaryFixed,
        secondaryFixedDim,
        onSecondaryFixed,
        onSecondaryFixedVariant,
        tertiaryFixed,
        tertiaryFixedDim,
        onTertiaryFixed,
        onTertiaryFixedVariant,
    )
}
