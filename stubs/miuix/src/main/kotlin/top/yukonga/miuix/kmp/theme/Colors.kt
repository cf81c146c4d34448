// Stands in for miuix (top.yukonga.miuix.kmp.theme), which no registry serves: the colour scheme and theme entry the app calls.
package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The 53 colour roles, in the order of the tree's own scheme tables (unnamed/ColorSchemes.java). */
class Colors(
    val primary: Color,
    val onPrimary: Color,
    val primaryVariant: Color,
    val onPrimaryVariant: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val disabledPrimary: Color,
    val disabledOnPrimary: Color,
    val disabledPrimaryButton: Color,
    val disabledOnPrimaryButton: Color,
    val disabledPrimarySlider: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryVariant: Color,
    val onSecondaryVariant: Color,
    val disabledSecondary: Color,
    val disabledOnSecondary: Color,
    val disabledSecondaryVariant: Color,
    val disabledOnSecondaryVariant: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val secondaryContainerVariant: Color,
    val onSecondaryContainerVariant: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val tertiaryContainerVariant: Color,
    val background: Color,
    val onBackground: Color,
    val onBackgroundVariant: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val onSurfaceVariantSummary: Color,
    val onSurfaceVariantActions: Color,
    val disabledOnSurface: Color,
    val surfaceContainer: Color,
    val onSurfaceContainer: Color,
    val onSurfaceContainerVariant: Color,
    val surfaceContainerHigh: Color,
    val onSurfaceContainerHigh: Color,
    val surfaceContainerHighest: Color,
    val onSurfaceContainerHighest: Color,
    val outline: Color,
    val dividerLine: Color,
    val windowDimming: Color,
    val sliderKeyPoint: Color,
    val sliderKeyPointForeground: Color,
    val sliderBackground: Color,
    val onSurfaceSecondary: Color = onSurfaceVariantSummary,
)

/** The dark scheme, with the values of the tree's table. */
fun darkColorScheme(): Colors = Colors(
    Color(0xFF277AF7),
    Color(0xFFFFFFFF),
    Color(0xFF0073DD),
    Color(0xFF99C7F1),
    Color(0xFFF12522),
    Color(0xFFFFFFFF),
    Color(0xFF2E0603),
    Color(0xFFFFDAD6),
    Color(0xFF253E64),
    Color(0xFF677993),
    Color(0xFF253E64),
    Color(0xFF677893),
    Color(0xFF44587C),
    Color(0xFF338FE4),
    Color(0xFFFFFFFF),
    Color(0xFF505050),
    Color(0xFFFFFFFF),
    Color(0xFF434343),
    Color(0xFFD9D9D9),
    Color(0xFF3F3F3F),
    Color(0xFF797979),
    Color(0xFF404040),
    Color(0xFF707170),
    Color(0xFF434343),
    Color(0xFF7C7C7C),
    Color(0xFF4F4F4F),
    Color(0xFF959595),
    Color(0xFF2B3B54),
    Color(0xFF4788FF),
    Color(0xFF505050),
    Color(0xFF242424),
    Color(0xE6FFFFFF),
    Color(0xFF787E96),
    Color(0xFF000000),
    Color(0xFFF2F2F2),
    Color(0xFF242424),
    Color(0xCCFFFFFF),
    Color(0x80FFFFFF),
    Color(0x66FFFFFF),
    Color(0xFF666666),
    Color(0xFF242424),
    Color(0xE6FFFFFF),
    Color(0xFF737373),
    Color(0xFF242424),
    Color(0xFF666666),
    Color(0xFF2D2D2D),
    Color(0xFFE9E9E9),
    Color(0xFF404040),
    Color(0xFF393939),
    Color(0xFF000000).copy(alpha = 0.6f),
    Color(0x4D7A8AA6),
    Color(0xFF5DAAFF),
    Color(0x26FFFFFF),
)

/** The light scheme; only the secondary colour can be chosen, as in the tree's table. */
fun lightColorScheme(secondary: Color = Color(0xFFE6E6E6)): Colors = Colors(
    Color(0xFF3482FF),
    Color(0xFFFFFFFF),
    Color(0xFF3482FF),
    Color(0xFFAECDFF),
    Color(0xFFE94634),
    Color(0xFFFFFFFF),
    Color(0xFFFDF6F4),
    Color(0xFF410002),
    Color(0xFFC2D9FF),
    Color(0xFFF3F8FF),
    Color(0xFFC2D9FF),
    Color(0xFFFFFFFF),
    Color(0xFFB8CFF5),
    Color(0xFF5D9BFF),
    Color(0xFFFFFFFF),
    secondary,
    Color(0xFFFFFFFF),
    Color(0xFFF0F0F0),
    Color(0xFF303030),
    Color(0xFFF0F0F0),
    Color(0xFFFCFCFC),
    Color(0xFFF2F2F2),
    Color(0xFFB2B2B2),
    Color(0xFFF0F0F0),
    Color(0xFFA9A9A9),
    Color(0xFFF0F0F0),
    Color(0xFFA8A8A8),
    Color(0xFFEAF2FF),
    Color(0xFF3482FF),
    Color(0xFFEAF2FF),
    Color(0xFFFFFFFF),
    Color(0xFF000000),
    Color(0xFF8C93B0),
    Color(0xFFF7F7F7),
    Color(0xFF000000),
    Color(0xFFFFFFFF),
    Color(0xCC000000),
    Color(0x99000000),
    Color(0x66000000),
    Color(0xFFB2B2B2),
    Color(0xFFFFFFFF),
    Color(0xFF000000),
    Color(0xFF959595),
    Color(0xFFE8E8E8),
    Color(0xFFA2A2A2),
    Color(0xFFE8E8E8),
    Color(0xFF000000),
    Color(0xFFD9D9D9),
    Color(0xFFE0E0E0),
    Color(0xFF000000).copy(alpha = 0.3f),
    Color(0x4DA3B3CD),
    Color(0xFF6EB5FF),
    Color(0x0F000000),
)

val LocalColors = staticCompositionLocalOf { lightColorScheme() }

enum class ColorSchemeMode { System, Light, Dark }

/** Picks the scheme for the mode; System follows isDark. */
class ThemeController(
    val mode: ColorSchemeMode,
    val currLightColorScheme: Colors = lightColorScheme(),
    val currDarkColorScheme: Colors = darkColorScheme(),
) {
    fun currentColors(isDark: Boolean): Colors = when (mode) {
        ColorSchemeMode.Light -> currLightColorScheme
        ColorSchemeMode.Dark -> currDarkColorScheme
        ColorSchemeMode.System -> if (isDark) currDarkColorScheme else currLightColorScheme
    }
}

class TextStyles(
    val main: TextStyle = TextStyle.Default,
    val title2: TextStyle = TextStyle(fontSize = 24.sp),
    val title4: TextStyle = TextStyle(fontSize = 18.sp),
    val body2: TextStyle = TextStyle(fontSize = 14.sp),
    val button: TextStyle = TextStyle(fontSize = 17.sp),
    val footnote1: TextStyle = TextStyle(fontSize = 13.sp),
)

val LocalTextStyles = staticCompositionLocalOf { TextStyles() }

object MiuixTheme {
    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val textStyles: TextStyles
        @Composable @ReadOnlyComposable get() = LocalTextStyles.current
}

@Composable
fun MiuixTheme(
    controller: ThemeController,
    textStyles: TextStyles? = null,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides controller.currentColors(androidx.compose.foundation.isSystemInDarkTheme()),
        LocalTextStyles provides (textStyles ?: TextStyles()),
        content = content,
    )
}
