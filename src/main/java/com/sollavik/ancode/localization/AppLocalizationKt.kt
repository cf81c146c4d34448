/*
 * Overrides the resource environment for a subtree with one built from a locale string. It keeps
 * density and layout direction from the surrounding environment, and it leaves the environment
 * untouched when no locale is given.
 */
package com.sollavik.ancode.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

import unnamed.AppLocale
import unnamed.EnvironmentLocals
import unnamed.EnvironmentProvider
import unnamed.LanguageCode
import unnamed.RegionCode
import unnamed.ResourceSettings
import unnamed.ScriptCode

/**
 * Runs [content] with a resource environment built from [locale].
 * Without a locale, [content] keeps the current environment.
 */
@Composable
fun ProvideAppLocalization(
    locale: String? = null,
    content: @Composable () -> Unit,
) {
    val baseEnvironment = EnvironmentLocals.localEnvironment.current.rememberEnvironment()
    // Parsed again only when the locale string changes; a null locale yields null.
    val resolved = remember(locale) { locale?.let { AppLocale(it) } }

    if (resolved == null) {
        content()
        return
    }

    // Keyed on both inputs, so the provider object keeps the same identity until the locale or the
    // base environment changes.
    val appEnvironment = remember(resolved, baseEnvironment) {
        val currentLocale = resolved.locale
        // Language, script and region come from the locale; density and layout direction are
        // carried over unchanged from the base environment.
        val resourceEnvironment = ResourceSettings(
            LanguageCode(currentLocale.language),
            ScriptCode(currentLocale.script),
            RegionCode(currentLocale.country),
            baseEnvironment.density,
            baseEnvironment.layoutDirection,
        )
        object : EnvironmentProvider {
            @Composable
            override fun rememberEnvironment(): ResourceSettings = resourceEnvironment
        }
    }

    // Only the composables inside content see the overridden environment.
    CompositionLocalProvider(EnvironmentLocals.localEnvironment provides appEnvironment, content = content)
}
