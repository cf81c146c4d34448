/*
 * Defines lazily built handles for a group of string resources. Each handle pairs a "string:" key
 * with four ResourceItem entries: one qualified by Traditional Chinese script, one by English, one
 * by Chinese with the CN region, and one with no qualifiers. Every entry names one of four
 * strings.commonMain.cvr paths, one for each values directory, and carries two integers. Within
 * one path the integers form a chain once sorted by the first integer: each first integer equals
 * the previous entry's first integer plus that entry's second integer plus one. Edits to one pair
 * therefore have to be made together with its neighbours.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// String resources for the reference, refresh, region, register, release,
// report and remaining-credits strings. Each one lists the resource items
// for every locale variant and is built lazily on first access.
internal val Res.string.reference_percentage_range: StringResource by lazy {
      // The key is the property name behind a "string:" prefix, as in every declaration here, so a
      // rename must change both. The items are listed as zh-Hant, en, zh-CN, then the empty
      // qualifier set, and setOf keeps that insertion order. In the zh-Hant path this entry leads
      // to the next one: 44023 + 62 + 1 = 44086, which is the first integer of refresh_success.
      StringResource("string:reference_percentage_range", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44023, 62),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47871, 66),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43327, 62),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44279, 62),
    ))
}

/**
 * Declared before refresh_success and refreshing, but placed after them in the integer chain. In
 * zh-Hant, refreshing gives 44134 + 42 + 1 = 44177, this entry's first integer. Source order and
 * integer order differ, so edits must follow the integers.
 */
internal val Res.string.refresh: StringResource by lazy {
      // Kotlin's lazy delegate runs this block once, on first read, and returns the same
      // StringResource on every later read. Its default mode synchronizes that first run across
      // threads.
      StringResource("string:refresh", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44177, 31),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48029, 27),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43465, 23),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44417, 23),
    ))
}

/**
 * Comes directly after reference_percentage_range in every path. For en, 47871 + 66 + 1 = 47938,
 * and for zh-CN, 43327 + 62 + 1 = 43390, which match this entry's first integers.
 */
internal val Res.string.refresh_success: StringResource by lazy {
      // The directory names follow the Android resource-qualifier forms: "b+zh+Hant" is the BCP 47
      // form carrying a script, and "zh-rCN" is the language-plus-region form. They agree with the
      // ScriptQualifier and RegionQualifier in the same item.
      StringResource("string:refresh_success", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44086, 47),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47938, 55),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43390, 39),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44342, 39),
    ))
}

/**
 * First integers come from refresh_success: 44086 + 47 + 1 = 44134 for zh-Hant and 47938 + 55 + 1
 * = 47994 for en.
 */
internal val Res.string.refreshing: StringResource by lazy {
      StringResource("string:refreshing", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44134, 42),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47994, 34),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43430, 34),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44382, 34),
    ))
}

/**
 * Follows refresh, for example 48029 + 27 + 1 = 48057 in the en path. The en second integer, 71,
 * differs from the 55 shared by the other three entries, so each path's pair has to be checked on
 * its own.
 */
internal val Res.string.region_select_title: StringResource by lazy {
      StringResource("string:region_select_title", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44209, 55),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48057, 71),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43489, 55),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44441, 55),
    ))
}

/**
 * All four entries have second integer 36. The zh-Hant first integer, 44265, is 44209 + 55 + 1,
 * coming from region_select_title.
 */
internal val Res.string.register_now: StringResource by lazy {
      StringResource("string:register_now", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44265, 36),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48129, 36),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43545, 36),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44497, 36),
    ))
}

/**
 * This and register_partner_suffix are separate resources with their own entries, and nothing in
 * these declarations joins them. Chain check for zh-CN: 43545 + 36 + 1 = 43582.
 */
internal val Res.string.register_partner_prefix: StringResource by lazy {
      StringResource("string:register_partner_prefix", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44302, 51),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48166, 63),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43582, 51),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44534, 51),
    ))
}

/**
 * In the en path the second integer is 31, while the other three entries have 51. Its first
 * integer, 48230, is 48166 + 63 + 1, coming from the prefix entry.
 */
internal val Res.string.register_partner_suffix: StringResource by lazy {
      StringResource("string:register_partner_suffix", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44354, 51),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48230, 31),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43634, 51),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44586, 51),
    ))
}

/**
 * First of the three release_to_ resources in the chain. For zh-Hant, 44354 + 51 + 1 = 44406,
 * coming from register_partner_suffix.
 */
internal val Res.string.release_to_cancel: StringResource by lazy {
      StringResource("string:release_to_cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44406, 45),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48262, 49),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43686, 41),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44638, 41),
    ))
}

/**
 * Follows release_to_cancel in every path. For the unqualified entry, 44638 + 41 + 1 = 44680.
 */
internal val Res.string.release_to_refresh: StringResource by lazy {
      StringResource("string:release_to_refresh", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44452, 54),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48312, 50),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43728, 42),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44680, 42),
    ))
}

/**
 * Ends the release_to_ group. For en, 48312 + 50 + 1 = 48363, and its own pair leads on to 48363 +
 * 43 + 1 = 48407 for remaining_credits.
 */
internal val Res.string.release_to_send: StringResource by lazy {
      StringResource("string:release_to_send", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44507, 43),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48363, 43),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43771, 39),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44723, 39),
    ))
}

/**
 * In every declaration here, the unqualified entry and the zh-CN entry have equal second integers,
 * and their first integers are 952 apart. Here, 44763 − 43811 = 952, with 53 in both.
 */
internal val Res.string.remaining_credits: StringResource by lazy {
      StringResource("string:remaining_credits", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44551, 53),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48407, 57),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43811, 53),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44763, 53),
    ))
}

/**
 * This is the smallest en second integer in this set, 22, shared only with report_age. The en
 * chain runs 48407 + 57 + 1 = 48465.
 */
internal val Res.string.rename: StringResource by lazy {
      StringResource("string:rename", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44605, 30),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48465, 22),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43865, 30),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44817, 30),
    ))
}

/**
 * Follows rename. For zh-Hant, 44605 + 30 + 1 = 44636, and for the unqualified entry, 44817 + 30 +
 * 1 = 44848.
 */
internal val Res.string.reorder: StringResource by lazy {
      StringResource("string:reorder", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44636, 31),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48488, 39),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43896, 31),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44848, 31),
    ))
}

/**
 * For zh-CN, 43896 + 31 + 1 = 43928, coming from reorder. The zh-Hant, zh-CN and unqualified
 * entries share second integer 46, while en has 50.
 */
internal val Res.string.report_acupoint_advice: StringResource by lazy {
      StringResource("string:report_acupoint_advice", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44668, 46),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48528, 50),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43928, 46),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44880, 46),
    ))
}

/**
 * Follows report_acupoint_advice. For en, 48528 + 50 + 1 = 48579.
 */
internal val Res.string.report_age: StringResource by lazy {
      StringResource("string:report_age", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44715, 26),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48579, 22),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43975, 26),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44927, 26),
    ))
}

/**
 * For zh-Hant, 44715 + 26 + 1 = 44742, coming from report_age. The second integers are 55, except
 * 59 for en.
 */
internal val Res.string.report_ai_agreement: StringResource by lazy {
      StringResource("string:report_ai_agreement", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44742, 55),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48602, 59),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 44002, 55),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44954, 55),
    ))
}

/**
 * Last entry of the chain in this set, with the largest second integers: 119 for three entries and
 * 151 for en. Its first integers follow report_ai_agreement, for example 44954 + 55 + 1 = 45010
 * for the unqualified entry.
 */
internal val Res.string.report_ai_disclaimer_prefix: StringResource by lazy {
      StringResource("string:report_ai_disclaimer_prefix", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44798, 119),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48662, 151),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 44058, 119),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 45010, 119),
    ))
}
