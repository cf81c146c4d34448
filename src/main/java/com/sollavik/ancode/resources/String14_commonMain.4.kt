/*
 * Declares localized text entries as StringResource values, each keyed by a "string:" id matching
 * its builder's name and holding four ResourceItem variants: Chinese with the Hant script,
 * English, Chinese for region CN, and one with an empty qualifier set under the plain values
 * folder. Every variant names a strings.commonMain.cvr file plus two integers, and for consecutive
 * entries in the same file the first integer equals the previous entry's first integer plus its
 * second integer plus one. Private builders construct the descriptors, and the public accessors
 * return a builder's result unchanged. No field holds a descriptor, so nothing is shared between
 * calls.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * The en variant starts at 64302 with length 58, and 64302 + 58 + 1 = 64361 is exactly where
 * trend_average_metric's en variant starts. The other three variants all have length 50, so
 * changing only the English text would shift every later en number and leave the other three
 * files' numbers alone.
 */
private fun trend_average_low_pressure_delegate_lambda_0(): StringResource = StringResource("string:trend_average_low_pressure", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59474, 50),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64302, 58),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58542, 50),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59494, 50)
))

/**
 * All four variants have length 44. The Hant start of 59525 comes from the previous builder's Hant
 * entry: 59474 + 50 + 1. Any change to trend_average_low_pressure's Hant length therefore moves
 * this start too.
 */
private fun trend_average_metric_delegate_lambda_0(): StringResource = StringResource("string:trend_average_metric", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59525, 44),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64361, 44),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58593, 44),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59545, 44)
))

/**
 * The en start of 64406 is 64361 + 44 + 1, carried over from trend_average_metric. English uses
 * length 39 here while the other three files use 35, so lengths are tracked per file and can't be
 * copied across variants.
 */
private fun trend_high_pressure_delegate_lambda_0(): StringResource = StringResource("string:trend_high_pressure", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59570, 35),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64406, 39),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58638, 35),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59590, 35)
))

/**
 * The zh-rCN start of 58674 is 58638 + 35 + 1, taken from trend_high_pressure's CN entry. English
 * has length 38 against 34 for the other variants.
 */
private fun trend_low_pressure_delegate_lambda_0(): StringResource = StringResource("string:trend_low_pressure", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59606, 34),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64446, 38),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58674, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59626, 34)
))

/**
 * The default-variant start of 59661 is 59626 + 34 + 1, continuing from trend_low_pressure's
 * unqualified entry. English uses 55 here, while the three other variants share 47.
 */
private fun trend_max_high_pressure_delegate_lambda_0(): StringResource = StringResource("string:trend_max_high_pressure", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59641, 47),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64485, 55),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58709, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59661, 47)
))

/**
 * Every variant has length 40. The en start of 64541 is 64485 + 55 + 1, so it depends on the
 * 55-long English text of trend_max_high_pressure just above.
 */
private fun trend_max_metric_delegate_lambda_0(): StringResource = StringResource("string:trend_max_metric", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59689, 40),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64541, 40),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58757, 40),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59709, 40)
))

/**
 * The Hant start of 59730 is 59689 + 40 + 1, following trend_max_metric. English is 54 long while
 * the other three variants are 42.
 */
private fun trend_metric_blood_glucose_delegate_lambda_0(): StringResource = StringResource("string:trend_metric_blood_glucose", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59730, 42),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64582, 54),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58798, 42),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59750, 42)
))

/**
 * The en start of 64637 is 64582 + 54 + 1, following trend_metric_blood_glucose. At 65, English is
 * the longest variant here; the others are 53.
 */
private fun trend_metric_blood_oxygen_delegate_lambda_0(): StringResource = StringResource("string:trend_metric_blood_oxygen", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59773, 53),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64637, 65),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58841, 53),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59793, 53)
))

/**
 * The zh-rCN start of 58895 is 58841 + 53 + 1, following trend_metric_blood_oxygen's CN entry.
 * English is 55 long and the other variants are 43.
 */
private fun trend_metric_blood_pressure_delegate_lambda_0(): StringResource = StringResource("string:trend_metric_blood_pressure", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59827, 43),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64703, 55),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58895, 43),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59847, 43)
))

/**
 * The default start of 59891 is 59847 + 43 + 1, continuing the unqualified file after
 * trend_metric_blood_pressure. English uses 47 here and the rest use 39.
 */
private fun trend_metric_heart_rate_delegate_lambda_0(): StringResource = StringResource("string:trend_metric_heart_rate", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59871, 39),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64759, 47),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58939, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59891, 39)
))

/**
 * The Hant start of 59911 is 59871 + 39 + 1, following trend_metric_heart_rate. English has length
 * 56 against 40 for the three others.
 */
private fun trend_metric_temperature_delegate_lambda_0(): StringResource = StringResource("string:trend_metric_temperature", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59911, 40),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64807, 56),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58979, 40),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59931, 40)
))

/**
 * The en start of 64864 is 64807 + 56 + 1, so the longer English text of trend_metric_temperature
 * pushes this entry along. English is 54 here and the other variants are 46.
 */
private fun trend_min_low_pressure_delegate_lambda_0(): StringResource = StringResource("string:trend_min_low_pressure", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59952, 46),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64864, 54),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59020, 46),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59972, 46)
))

/**
 * All four variants have length 40. The zh-rCN start of 59067 is 59020 + 46 + 1, following
 * trend_min_low_pressure's CN entry.
 */
private fun trend_min_metric_delegate_lambda_0(): StringResource = StringResource("string:trend_min_metric", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59999, 40),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64919, 40),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59067, 40),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60019, 40)
))

/**
 * English is the short variant here, at 26 against 38 for the other three, the reverse of most
 * entries above. Its en start of 64960 is 64919 + 40 + 1.
 */
private fun trend_unit_bpm_delegate_lambda_0(): StringResource = StringResource("string:trend_unit_bpm", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60040, 38),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64960, 26),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59108, 38),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60060, 38)
))

/**
 * The en start of 64987 is 64960 + 26 + 1, so the short English unit text right above pulls this
 * entry earlier. The default start of 60099 is 60060 + 38 + 1.
 */
private fun try_again_later_delegate_lambda_0(): StringResource = StringResource("string:try_again_later", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60079, 43),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64987, 55),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59147, 43),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60099, 43)
))

/**
 * The en start of 65043 is 64987 + 55 + 1, following try_again_later. English is 49 long and the
 * other variants are 41.
 */
private fun turn_on_bluetooth_delegate_lambda_0(): StringResource = StringResource("string:turn_on_bluetooth", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60123, 41),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65043, 49),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59191, 41),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60143, 41)
))

// Builds a fresh resource descriptor on each call
public fun today_total(): StringResource = today_total_delegate_lambda_0()

/**
 * Forwards to version_updating_delegate_lambda_0 and returns its StringResource directly, without
 * storing it. Callers get whatever that builder produces each time.
 */
public fun version_updating(): StringResource = version_updating_delegate_lambda_0()

/**
 * Unlike the other builders, the two Chinese variants differ in length here: Hant is 30 while CN,
 * English and default are 22 each. The starts still follow the same rule, for example Hant 60165 =
 * 60123 + 41 + 1 and en 65093 = 65043 + 49 + 1, both following turn_on_bluetooth.
 */
private fun unbind_delegate_lambda_0(): StringResource = StringResource("string:unbind", setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60165, 30),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65093, 22),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59233, 22),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60185, 22)
))
