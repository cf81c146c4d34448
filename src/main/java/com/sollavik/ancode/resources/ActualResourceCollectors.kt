/*
 * Builds name-keyed registries of the module's generated resources, one per resource kind, each
 * exposed as a lazy extension property on Res. The first read of a property runs its private
 * create function, which makes a fresh mutable map, passes it to collector functions in turn, and
 * returns it to be cached for later reads. Only the string and drawable registries call
 * collectors; the plural, string-array and font registries stay empty maps.
 */
package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Kotlin's default lazy is synchronized, so the sixteen string collectors run once even if several
 * threads read this property at the same time.
 */
public val Res.allStringResources: Map<String, StringResource> by lazy {
    createStringResources()
}

public val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    createPluralStringResources()
}

public val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    createStringArrayResources()
}

public val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    createDrawableResources()
}

public val Res.allFontResources: Map<String, FontResource> by lazy {
    createFontResources()
}

private fun createStringResources(): Map<String, StringResource> {
    val map = mutableMapOf<String, StringResource>()
    // Collectors run in lexicographic name order (0, then 10–15, then 1–9), so if two of them put
    // the same key, the value from the later call stays in the map.
    _collectCommonMainString0Resources(map)
    _collectCommonMainString10Resources(map)
    _collectCommonMainString11Resources(map)
    _collectCommonMainString12Resources(map)
    _collectCommonMainString13Resources(map)
    _collectCommonMainString14Resources(map)
    _collectCommonMainString15Resources(map)
    _collectCommonMainString1Resources(map)
    _collectCommonMainString2Resources(map)
    _collectCommonMainString3Resources(map)
    _collectCommonMainString4Resources(map)
    _collectCommonMainString5Resources(map)
    _collectCommonMainString6Resources(map)
    _collectCommonMainString7Resources(map)
    _collectCommonMainString8Resources(map)
    _collectCommonMainString9Resources(map)
    return map
}

private fun createPluralStringResources(): Map<String, PluralStringResource> {
    val map = mutableMapOf<String, PluralStringResource>()
    return map
}

private fun createStringArrayResources(): Map<String, StringArrayResource> {
    val map = mutableMapOf<String, StringArrayResource>()
    return map
}

private fun createDrawableResources(): Map<String, DrawableResource> {
    val map = mutableMapOf<String, DrawableResource>()
    _collectCommonMainDrawable0Resources(map)
    return map
}

private fun createFontResources(): Map<String, FontResource> {
    val map = mutableMapOf<String, FontResource>()
    return map
}
