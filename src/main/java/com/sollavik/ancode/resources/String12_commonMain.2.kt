/*
 * Builds localized string descriptors, each a StringResource whose id is paired with four
 * ResourceItem entries. Every private builder fills a four-slot array with one entry per locale
 * folder: Traditional Chinese by script, English, mainland Chinese by region, and an unqualified
 * default. It then checks the array for empty slots and spreads it into a set. Each entry names a
 * shared .cvr file plus two numbers, and within one file the entries here chain back to back:
 * first number plus second number plus one gives the next entry's first number, so editing one
 * string's numbers shifts its neighbours. Only the two public wrappers are visible outside the
 * file, and each call builds a new object rather than reusing one.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * In the English file this entry starts at 55191 with 25, and 55191 + 25 + 1 = 55217, the first
 * number of string:save; in the Hant file 50811 + 27 + 1 = 50839 links retry_short to this entry.
 */
private fun retryResource(): StringResource {
    val id = "string:retry"
    // The array length must match the assignments below. A fifth assignment without resizing
    // throws ArrayIndexOutOfBoundsException, and a larger array with an unfilled slot fails at
    // requireNoNulls.
    val ews = arrayOfNulls<ResourceItem>(4)
    // Traditional Chinese is keyed by language plus script, matching the b+zh+Hant folder, rather
    // than by region.
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 50839, 29)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55191, 25)
    // Mainland Chinese is keyed by language plus region. In every builder here its second number
    // equals the default entry's, and its first number is exactly 952 lower, e.g. 50043 against
    // 50995.
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50043, 29)
    // Carries no qualifiers at all, so it is the only entry not tied to a language, and it reads
    // from the plain values folder.
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 50995, 29)
    // requireNoNulls throws IllegalArgumentException if any slot is still null. The spread into
    // setOf keeps insertion order and would merge items that compare equal.
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * English gets 113 here against 93 for the three other entries; the Hant entry ends where 50717 +
 * 93 + 1 = 50811, the first number of retry_short.
 */
private fun retryOrDeleteFailedAttachmentResource(): StringResource {
    val id = "string:retry_or_delete_failed_attachment"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 50717, 93)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55049, 113)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 49921, 93)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 50873, 93)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * All four entries share the second number 27, so only the first numbers differ between locales.
 */
private fun retryShortResource(): StringResource {
    val id = "string:retry_short"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 50811, 27)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55163, 27)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50015, 27)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 50967, 27)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * Delegates to the private builder, so each call allocates a fresh StringResource with the same id
 * and items.
 */
fun scanCheckRetryString(): StringResource {
    return scanCheckRetryResource()
}

/**
 * Returns whatever reportGeneratingHintResource builds, unchanged, in the same way as the wrapper
 * above.
 */
fun reportGeneratingHintString(): StringResource {
    return reportGeneratingHintResource()
}

/**
 * All four entries share 20. English chain: 55217 + 20 + 1 = 55238, where
 * scan_bluetooth_unavailable begins.
 */
private fun saveResource(): StringResource {
    val id = "string:save"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 50869, 20)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55217, 20)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50073, 20)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51025, 20)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * Each locale has its own second number here (114, 126, 110, 110), so an entry cannot be copied
 * into another locale's file without adjusting both numbers.
 */
private fun scanBluetoothUnavailableResource(): StringResource {
    val id = "string:scan_bluetooth_unavailable"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 50890, 114)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55238, 126)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50094, 110)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51046, 110)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * The Hant and English entries both use 104, while zh-CN and the default use 96; Hant 51005 + 104
 * + 1 = 51110 leads into scan_connecting_named.
 */
private fun scanCheckRetryResource(): StringResource {
    val id = "string:scan_check_retry"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51005, 104)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55365, 104)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50205, 96)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51157, 96)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * Although this id sorts before scan_connecting_named, its first numbers are higher in every file,
 * because the chain places it after the named entry: Hant 51110 + 57 + 1 = 51168.
 */
private fun scanConnectingResource(): StringResource {
    val id = "string:scan_connecting"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51168, 51)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55528, 55)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50360, 51)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51312, 51)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * All four entries share 57; in zh-CN 50302 + 57 + 1 = 50360 hands on to scan_connecting.
 */
private fun scanConnectingNamedResource(): StringResource {
    val id = "string:scan_connecting_named"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51110, 57)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55470, 57)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50302, 57)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51254, 57)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * With retry, this is one of two builders here whose English second number (170) is below zh-CN's
 * (186). The default chain continues 51364 + 186 + 1 = 51551, the start of scan_do_not_interrupt.
 */
private fun scanDiscoverableHintResource(): StringResource {
    val id = "string:scan_discoverable_hint"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51220, 178)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55584, 170)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50412, 186)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51364, 186)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * English chain: 55755 + 89 + 1 = 55845, where scan_enable_bluetooth_hint begins; the three other
 * entries all use 73.
 */
private fun scanDoNotInterruptResource(): StringResource {
    val id = "string:scan_do_not_interrupt"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51399, 73)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55755, 89)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50599, 73)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51551, 73)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * Hant uses 94 while zh-CN and the default use 110, so the two Chinese files do not hold the same
 * layout even for one id.
 */
private fun scanEnableBluetoothHintResource(): StringResource {
    val id = "string:scan_enable_bluetooth_hint"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51473, 94)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55845, 126)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50673, 110)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51625, 110)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * zh-CN chain: 50784 + 34 + 1 = 50819, the first number of scan_finished in that file.
 */
private fun scanErrorResource(): StringResource {
    val id = "string:scan_error"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51568, 34)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 55972, 38)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50784, 34)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51736, 34)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * Default chain: 51771 + 37 + 1 = 51809, where scan_keep_near starts in the plain values file.
 */
private fun scanFinishedResource(): StringResource {
    val id = "string:scan_finished"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51603, 37)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56011, 41)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50819, 37)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51771, 37)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * Hant's 94 exceeds both English's 90 and zh-CN's 82. Hant chain: 51641 + 94 + 1 = 51736, the
 * start of scan_no_device.
 */
private fun scanKeepNearResource(): StringResource {
    val id = "string:scan_keep_near"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51641, 94)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56053, 90)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50857, 82)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51809, 82)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * English chain: 56144 + 58 + 1 = 56203, the first number of scan_searching.
 */
private fun scanNoDeviceResource(): StringResource {
    val id = "string:scan_no_device"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51736, 50)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56144, 58)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50940, 50)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51892, 50)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * Hant chain: 51787 + 50 + 1 = 51838, where scan_unknown_error starts.
 */
private fun scanSearchingResource(): StringResource {
    val id = "string:scan_searching"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51787, 50)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56203, 54)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 50991, 50)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51943, 50)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}

/**
 * Closes each chain in this file; the English entry runs from 56258 for 86, so 56258 + 86 = 56344
 * is its end.
 */
private fun scanUnknownErrorResource(): StringResource {
    val id = "string:scan_unknown_error"
    val ews = arrayOfNulls<ResourceItem>(4)
    ews[0] = ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51838, 66)
    ews[1] = ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56258, 86)
    ews[2] = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51042, 66)
    ews[3] = ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 51994, 66)
    return StringResource(id, setOf(*ews.requireNoNulls()))
}
