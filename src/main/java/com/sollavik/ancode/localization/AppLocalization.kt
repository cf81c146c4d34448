package com.sollavik.ancode.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import unnamed.EnvironmentProvider
import unnamed.LanguageQualifier
import unnamed.LanguageTag
import unnamed.LocalAppEnvironment
import unnamed.Qualifiers
import unnamed.RegionQualifier
import unnamed.ScriptQualifier

@Composable
public fun ProvideAppLocalization(
    languageTag: String? = null,
    content: @Composable () -> Unit,
) {
    // The inherited environment is read before the early return, so this composable call happens
    // whether or not a tag is given.
    val base = LocalAppEnvironment.current.rememberEnvironment()
    val overrideTag = remember(languageTag) {
        languageTag?.let(::LanguageTag)
    }
    // Without an explicit language tag the inherited environment is used as is.
    if (overrideTag == null) {
        content()
        return
    }

    val locale = overrideTag.locale
    // Keyed on the tag and the inherited environment, so a change in either builds a new provider;
    // otherwise the same instance is reused on recomposition.
    val appEnvironment = remember(overrideTag, base) {
        // Only language, script and region come from the tag; density and request are kept from
        // the inherited environment.
        val resourceEnvironment = Qualifiers(
            language = LanguageQualifier(locale.language),
            script = ScriptQualifier(locale.script),
            region = RegionQualifier(locale.country),
            density = base.density,
            request = base.request,
        )
        object : EnvironmentProvider {
            @Composable
            override fun rememberEnvironment(): Qualifiers = resourceEnvironment
        }
    }

    CompositionLocalProvider(
        LocalAppEnvironment provides appEnvironment,
        content = content,
    )
}
