/*
 * Maps seventeen sleep-related string keys onto entries in four compiled string files, one per
 * locale variant. Each function builds a new StringResource whose id is the key prefixed with
 * "string:" and whose items pair a qualifier set with a file path and two numbers. Within each
 * file, the first number of each key equals the previous key's first number plus its second number
 * plus one, so the entries sit back to back in a fixed order. The functions share no state and
 * need no particular call order, and all are private to this file.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Builds the string resource entries for the sleep-related labels, one function per key, each
// listing its resource items for the zh-Hant, English, zh-CN and default variants.
private fun sleep_no_chart_data_delegate(): StringResource = StringResource(
    id = "string:sleep_no_chart_data",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 54787, 51),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59339, 51),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 53943, 43),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 54895, 43)
    )
)

/**
 * Follows sleep_no_chart_data in each of the four files: in the English file 59339 plus 51 plus
 * one gives 59391, and the zh-CN and default entries advance the same way from 53943 and 54895, by
 * 43 plus one.
 */
private fun sleep_no_data_delegate(): StringResource = StringResource(
    id = "string:sleep_no_data",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 54839, 53),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59391, 53),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 53987, 45),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 54939, 45)
    )
)

/**
 * The English second number here, 35, is smaller than the 47 of the zh-Hant entry, so sizes differ
 * per file and a change to one locale's entry shifts only that file's later first numbers: 59445
 * plus 35 plus one gives the 59481 that sleep_no_reported uses.
 */
private fun sleep_no_record_delegate(): StringResource = StringResource(
    id = "string:sleep_no_record",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 54893, 47),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59445, 35),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54033, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 54985, 39)
    )
)

/**
 * The zh-CN and default entries carry the same second number for every key in this file, here 45,
 * and their first numbers stay 952 apart (54073 and 55025); that gap holds only while both files'
 * entries keep equal sizes.
 */
private fun sleep_no_reported_delegate(): StringResource = StringResource(
    id = "string:sleep_no_reported",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 54941, 53),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59481, 57),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54073, 45),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55025, 45)
    )
)

/**
 * Qualifier sets mirror the directory in each path: LanguageQualifier("zh") with
 * ScriptQualifier("Hant") for values-b+zh+Hant, LanguageQualifier("zh") with RegionQualifier("CN")
 * for values-zh-rCN, and an empty set for the plain values directory, so an edit to one should
 * keep the other in step.
 */
private fun sleep_primary_label_delegate(): StringResource = StringResource(
    id = "string:sleep_primary_label",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 54995, 43),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59539, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54119, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55071, 39)
    )
)

/**
 * Starts the four quality keys, which sit back to back in each file; in the zh-Hant file 55039
 * plus 39 plus one reaches 55079, the start of sleep_quality_fair.
 */
private fun sleep_quality_excellent_delegate(): StringResource = StringResource(
    id = "string:sleep_quality_excellent",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55039, 39),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59583, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54159, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55111, 39)
    )
)

/**
 * All four entries use 34 as their second number, as do those of the good and poor keys that
 * follow, so the zh-Hant first numbers step by 35: 55079, 55114, 55149.
 */
private fun sleep_quality_fair_delegate(): StringResource = StringResource(
    id = "string:sleep_quality_fair",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55079, 34),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59627, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54199, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55151, 34)
    )
)

/**
 * The English entry starts at 59662, which is sleep_quality_fair's 59627 plus 34 plus one; its
 * qualifier set comes from ArgHelpers.setOfOne with "en" rather than from a LanguageQualifier
 * literal like the zh entries.
 */
private fun sleep_quality_good_delegate(): StringResource = StringResource(
    id = "string:sleep_quality_good",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55114, 34),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59662, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54234, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55186, 34)
    )
)

/**
 * Last of the quality keys; in the default file 55221 plus 34 plus one gives 55256, where
 * sleep_ratio_deep begins.
 */
private fun sleep_quality_poor_delegate(): StringResource = StringResource(
    id = "string:sleep_quality_poor",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55149, 34),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59697, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54269, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55221, 34)
    )
)

/**
 * Begins the ratio keys; only the English entry has a different second number (44 against 40), so
 * 59732 plus 44 plus one puts sleep_ratio_light at 59777.
 */
private fun sleep_ratio_deep_delegate(): StringResource = StringResource(
    id = "string:sleep_ratio_deep",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55184, 40),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59732, 44),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54304, 40),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55256, 40)
    )
)

/**
 * English uses 49 against 41 in the other three files: 59777 plus 49 plus one gives 59827 for
 * sleep_ratio_rem, while zh-CN steps from 54345 to 54387.
 */
private fun sleep_ratio_light_delegate(): StringResource = StringResource(
    id = "string:sleep_ratio_light",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55225, 41),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59777, 49),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54345, 41),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55297, 41)
    )
)

/**
 * Here the zh-Hant entry has the largest second number, 55, so in that file
 * sleep_recommended_range_accessibility starts at 55267 plus 55 plus one, which is 55323.
 */
private fun sleep_ratio_rem_delegate(): StringResource = StringResource(
    id = "string:sleep_ratio_rem",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55267, 55),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59827, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54387, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55339, 39)
    )
)

/**
 * Holds the largest second numbers in this file, 105, 133, 93 and 93; in English 59871 plus 133
 * plus one puts sleep_reference at 60005.
 */
private fun sleep_recommended_range_accessibility_delegate(): StringResource = StringResource(
    id = "string:sleep_recommended_range_accessibility",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55323, 105),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 59871, 133),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54427, 93),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55379, 93)
    )
)

/**
 * The default entry at 55473 with 47 leads to 55521 for sleep_regularity_heading; because each
 * file's entries follow one key sequence, a key placed between these two would move every later
 * first number in that file.
 */
private fun sleep_reference_delegate(): StringResource = StringResource(
    id = "string:sleep_reference",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55429, 47),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60005, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54521, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55473, 47)
    )
)

/**
 * Its entries end where sleep_rem_full begins, not sleep_rem: zh-Hant 55477 plus 48 plus one gives
 * 55526, the first number of sleep_rem_full below.
 */
private fun sleep_regularity_heading_delegate(): StringResource = StringResource(
    id = "string:sleep_regularity_heading",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55477, 48),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60061, 56),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54569, 52),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55521, 52)
    )
)

/**
 * Declared before sleep_rem_full but placed after it in every file: its zh-Hant start 55573 is
 * sleep_rem_full's 55526 plus 46 plus one, so declaration order here does not follow file order.
 */
private fun sleep_rem_delegate(): StringResource = StringResource(
    id = "string:sleep_rem",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55573, 41),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60153, 29),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54669, 25),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55621, 25)
    )
)

/**
 * Sits between sleep_regularity_heading and sleep_rem in all four files; its English start 60118
 * is 60061 plus 56 plus one, and 60118 plus 34 plus one gives sleep_rem's 60153.
 */
private fun sleep_rem_full_delegate(): StringResource = StringResource(
    id = "string:sleep_rem_full",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55526, 46),
    ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60118, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54622, 46),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55574, 46)
    )
)
