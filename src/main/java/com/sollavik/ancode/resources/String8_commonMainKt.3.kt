/*
 * Builds one StringResource per key, giving it an id of the form "string:<key>" and four variants:
 * Chinese with the Hant script, English, Chinese for region CN, and one with no qualifiers. Each
 * variant names the strings.commonMain.cvr file in its matching values directory, plus two
 * integers that act as a start position and a length within that file. The private functions share
 * no state and need no call order, and each call constructs a new StringResource. When two keys
 * sit next to each other in a file, the first one's start plus its length plus one gives the next
 * one's start.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Worked example of the position rule: the Hant entry starts at 24618 with length 39, and 24618 +
 * 39 + 1 = 24658, which is where health_settings_unknown starts in the same file. The English
 * entry works the same way: 27214 + 43 + 1 = 27258. The two Chinese variants and the unqualified
 * variant each have length 39, while English has 43.
 */
private fun health_settings_turn_on_delegate_lambda(): StringResource = StringResource(
    id = "string:health_settings_turn_on",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24618, 39),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27214, 43),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24190, 39),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25142, 39),
    )
)

/**
 * The unqualified variant starts at 25182, which is 25142 + 39 + 1 from the entry above. Its
 * length of 47 matches both Chinese variants, while English is longer at 51. The four items can
 * coexist in setOf because their qualifier sets differ.
 */
private fun health_settings_unknown_delegate_lambda(): StringResource = StringResource(
    id = "string:health_settings_unknown",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24658, 47),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27258, 51),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24230, 47),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25182, 47),
    )
)

/**
 * English is far longer here, at 75 against 55 for the other three. So the English offsets drift
 * further from the Chinese ones with each key: 27310 + 75 + 1 = 27386 starts the next English
 * entry.
 */
private fun health_settings_unsupported_delegate_lambda(): StringResource = StringResource(
    id = "string:health_settings_unsupported",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24706, 55),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27310, 75),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24278, 55),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25230, 55),
    )
)

/**
 * In the zh-rCN file, 24334 + 65 + 1 = 24400 gives the start of health_settings_writing. The Hant
 * file follows the same rule: 24762 + 65 + 1 = 24828.
 */
private fun health_settings_write_success_delegate_lambda(): StringResource = StringResource(
    id = "string:health_settings_write_success",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24762, 65),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27386, 77),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24334, 65),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25286, 65),
    )
)

/**
 * English is not always the longest variant. Here it has length 47, while the other three have 51,
 * so the English chain advances by 48 (27464 to 27512) and the Chinese chains by 52.
 */
private fun health_settings_writing_delegate_lambda(): StringResource = StringResource(
    id = "string:health_settings_writing",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24828, 51),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27464, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24400, 51),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25352, 51),
    )
)

/**
 * The Hant entry ends its run at 24880 + 38 + 1 = 24919, where health_unit_blood_fat begins. The
 * unqualified entry is the only one with an empty qualifier set, and it points at the plain values
 * directory.
 */
private fun health_summary_delegate_lambda(): StringResource = StringResource(
    id = "string:health_summary",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24880, 38),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27512, 42),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24452, 38),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25404, 38),
    )
)

/**
 * Lengths here are 45 for the Chinese and unqualified variants and 53 for English. The English
 * start of 27555 equals 27512 + 42 + 1 from health_summary.
 */
private fun health_unit_blood_fat_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_blood_fat",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24919, 45),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27555, 53),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24491, 45),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25443, 45),
    )
)

/**
 * 24965 + 40 + 1 = 25006, so this entry is directly followed in the Hant file by
 * health_unit_capability_supported. In the English file, 27609 + 44 + 1 = 27654 gives the same
 * adjacency.
 */
private fun health_unit_busy_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_busy",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24965, 40),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27609, 44),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24537, 40),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25489, 40),
    )
)

/**
 * Both Chinese variants share length 60 with the unqualified variant, and English uses 68. Because
 * the lengths match, the zh-rCN and unqualified starts stay a fixed 952 apart here (24578 and
 * 25530).
 */
private fun health_unit_capability_supported_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_capability_supported",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25006, 60),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27654, 68),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24578, 60),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25530, 60),
    )
)

/**
 * This key has the longest English entry so far, at 102. Its end gives the next English start:
 * 27723 + 102 + 1 = 27826.
 */
private fun health_unit_capability_unknown_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_capability_unknown",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25067, 82),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27723, 102),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24639, 82),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25591, 82),
    )
)

/**
 * The Hant entry leads straight into health_unit_celsius: 25150 + 78 + 1 = 25229. For English,
 * 27826 + 106 + 1 = 27933.
 */
private fun health_unit_capability_unsupported_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_capability_unsupported",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25150, 78),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27826, 106),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24722, 78),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25674, 78),
    )
)

/**
 * All four variants have the same length, 47. The English start of 27933 and the Hant start of
 * 25229 therefore both advance by 48, to 27981 and 25277.
 */
private fun health_unit_celsius_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_celsius",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25229, 47),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27933, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24801, 47),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25753, 47),
    )
)

/**
 * English is shorter here (53) than the other three (57). Its next start is 27981 + 53 + 1 =
 * 28035, and the Hant file moves from 25277 to 25335.
 */
private fun health_unit_current_value_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_current_value",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25277, 57),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27981, 53),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24849, 57),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25801, 57),
    )
)

/**
 * With length 40 in Chinese and 44 in English, the next starts are 25335 + 41 = 25376 and 28035 +
 * 45 = 28080. Those are the values that health_unit_fahrenheit uses.
 */
private fun health_unit_edit_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_edit",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25335, 40),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 28035, 44),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24907, 40),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25859, 40),
    )
)

/**
 * 25376 + 50 + 1 = 25427 is where health_unit_failed starts in the Hant file. The unqualified file
 * gives 25900 + 51 = 25951.
 */
private fun health_unit_fahrenheit_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_fahrenheit",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25376, 50),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 28080, 54),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24948, 50),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25900, 50),
    )
)

/**
 * The lengths are 86 against 94 for English. The Hant entry ends where health_unit_imperial
 * begins: 25427 + 86 + 1 = 25514.
 */
private fun health_unit_failed_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_failed",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25427, 86),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 28135, 94),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24999, 86),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25951, 86),
    )
)

/**
 * The position rule does not carry into the next function. In the Hant file, 25514 + 36 + 1 =
 * 25551, but health_unit_metric starts at 25613, and in English 28230 + 40 + 1 = 28271 against
 * 28345. The rule holds only for entries that sit directly next to each other in a file.
 */
private fun health_unit_imperial_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_imperial",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25514, 36),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 28230, 40),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25086, 36),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 26038, 36),
    )
)

/**
 * All four variants share length 34, including English. As in every function here, the unqualified
 * item comes last in the set, and each call returns a new StringResource with id
 * "string:health_unit_metric".
 */
private fun health_unit_metric_delegate_lambda(): StringResource = StringResource(
    id = "string:health_unit_metric",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25613, 34),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 28345, 34),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25185, 34),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 26137, 34),
    )
)
