// The served compose-resources keeps its environment types internal; this override reaches them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sollavik.ancode.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import java.util.Locale
import org.jetbrains.compose.resources.ComposeEnvironment
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.LocalComposeEnvironment
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ThemeQualifier

@Composable
public fun ProvideAppLocalization(
    languageTag: String? = null,
    content: @Composable () -> Unit,
) {
    // The inherited environment is read before the early return, so this composable call happens
    // whether or not a tag is given.
    val base = LocalComposeEnvironment.current.rememberEnvironment()
    val overrideTag = remember(languageTag) {
        languageTag?.let(Locale::forLanguageTag)
    }
    // Without an explicit language tag the inherited environment is used as is.
    if (overrideTag == null) {
        content()
        return
    }

    val locale = overrideTag
    // The served resource environment keeps theme and density (no script): read them as the default one does.
    val theme = ThemeQualifier.selectByValue(isSystemInDarkTheme())
    val density = DensityQualifier.selectByDensity(LocalDensity.current.density)
    // Keyed on the tag and the inherited environment, so a change in either builds a new provider;
    // otherwise the same instance is reused on recomposition.
    val appEnvironment = remember(overrideTag, base) {
        // Only language and region come from the tag; theme and density stay the system's.
        val resourceEnvironment = ResourceEnvironment(
            language = LanguageQualifier(locale.language),
            region = RegionQualifier(locale.country),
            theme = theme,
            density = density,
        )
        object : ComposeEnvironment {
            @Composable
            override fun rememberEnvironment(): ResourceEnvironment = resourceEnvironment
        }
    }

    CompositionLocalProvider(
        LocalComposeEnvironment provides appEnvironment,
        content = content,
    )
}
