/*
 * Builds, on each call, a fresh StringResource that binds a "string:"-prefixed id to four
 * ResourceItem entries, each pointing at a family.commonMain.cvr file in a different values folder
 * together with two integers. Nothing is cached or shared between calls, and because the builders
 * are private at file level, only code in this file can reach them. The qualifier set of each item
 * mirrors its folder name: b+zh+Hant gives zh plus Hant, en gives en, zh-rCN gives zh plus CN, and
 * the bare values folder gives an empty set. Within one path the integer pairs chain, since each
 * entry's first number equals the previous entry's first number plus its second number plus one.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Private builders that create the StringResource entries for the family strings,
// each with its traditional Chinese, English, simplified Chinese and default variants.

private fun familyMonth11Resource(): StringResource  =
    StringResource(
        id = "string:family_month_11",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18539, 31),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 19795, 35),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18527, 31),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18527, 31),
        )
    )

/**
 * Continues the chain from family_month_11 in every path, for example Hant 18539 + 31 + 1 = 18571
 * and en 19795 + 35 + 1 = 19831, so changing month_11's second number means shifting this
 * builder's first numbers too.
 */
private fun familyMonth12Resource(): StringResource  =
    StringResource(
        id = "string:family_month_12",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18571, 31),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 19831, 35),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18559, 31),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18559, 31),
        )
    )

/**
 * Follows family_month_12: zh-CN and default 18559 + 31 + 1 = 18591. The second number drops to 30
 * for three items and to 34 for en, which moves month_2's starting numbers by the same amount.
 */
private fun familyMonth1Resource(): StringResource  =
    StringResource(
        id = "string:family_month_1",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18603, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 19867, 34),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18591, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18591, 30),
        )
    )

/**
 * setOf keeps insertion order, so these items iterate Hant, en, zh-CN, then default, and if the
 * set ever judged two items equal it would keep only the first. Chain check: en 19867 + 34 + 1 =
 * 19902.
 */
private fun familyMonth2Resource(): StringResource  =
    StringResource(
        id = "string:family_month_2",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18634, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 19902, 34),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18622, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18622, 30),
        )
    )

/**
 * The en second number is 30 here, the same as the other three items, unlike months 11 through 2.
 * The chain still holds: en 19902 + 34 + 1 = 19937.
 */
private fun familyMonth3Resource(): StringResource  =
    StringResource(
        id = "string:family_month_3",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18665, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 19937, 30),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18653, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18653, 30),
        )
    )

/**
 * In every builder the Hant first number is exactly 12 above the shared zh-CN and default first
 * number, here 18696 − 18684 = 12, so an edit to one of those offsets needs a matching edit to the
 * other.
 */
private fun familyMonth4Resource(): StringResource  =
    StringResource(
        id = "string:family_month_4",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18696, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 19968, 30),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18684, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18684, 30),
        )
    )

/**
 * Only month builder whose en second number is 26 rather than 30 or more. The chain absorbs it:
 * 19999 + 26 + 1 = 20026, the en first number of family_month_6.
 */
private fun familyMonth5Resource(): StringResource  =
    StringResource(
        id = "string:family_month_5",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18727, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 19999, 26),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18715, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18715, 30),
        )
    )

/**
 * All second numbers are 30 except en, which is also 30. Chain: Hant 18727 + 30 + 1 = 18758,
 * carried from family_month_5.
 */
private fun familyMonth6Resource(): StringResource  =
    StringResource(
        id = "string:family_month_6",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18758, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20026, 30),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18746, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18746, 30),
        )
    )

/**
 * Continues family_month_6 in each path, for example zh-CN 18746 + 30 + 1 = 18777. As in every
 * builder, zh-CN and default share identical numbers even though their paths differ.
 */
private fun familyMonth7Resource(): StringResource  =
    StringResource(
        id = "string:family_month_7",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18789, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20057, 30),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18777, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18777, 30),
        )
    )

/**
 * Chain from family_month_7: en 20057 + 30 + 1 = 20088, Hant 18789 + 30 + 1 = 18820.
 */
private fun familyMonth8Resource(): StringResource  =
    StringResource(
        id = "string:family_month_8",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18820, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20088, 30),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18808, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18808, 30),
        )
    )

/**
 * The en second number rises to 34 here, and 20119 + 34 + 1 = 20154 is where family_name_counter's
 * en entry starts.
 */
private fun familyMonth9Resource(): StringResource  =
    StringResource(
        id = "string:family_month_9",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18851, 30),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20119, 34),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18839, 30),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18839, 30),
        )
    )

/**
 * All four second numbers are 39. The next link in each path is family_name_rule, not family_name:
 * en 20154 + 39 + 1 = 20194.
 */
private fun familyNameCounterResource(): StringResource  =
    StringResource(
        id = "string:family_name_counter",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18882, 39),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20154, 39),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18870, 39),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18870, 39),
        )
    )

/**
 * Its numbers follow family_name_rule's, not family_name_counter's: 18910 + 88 + 1 = 18999, so the
 * order of the builders in this file does not match the order of the numbers in the paths.
 */
private fun familyNameResource(): StringResource  =
    StringResource(
        id = "string:family_name",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19011, 39),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20283, 35),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18999, 39),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18999, 39),
        )
    )

/**
 * Carries the largest second number shown, 88, on every item. Its chain goes on into family_name:
 * Hant 18922 + 88 + 1 = 19011.
 */
private fun familyNameRuleResource(): StringResource  =
    StringResource(
        id = "string:family_name_rule",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18922, 88),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20194, 88),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18910, 88),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 18910, 88),
        )
    )

/**
 * The en second number, 84, differs from the 72 on the other three items. Chain from family_name:
 * en 20283 + 35 + 1 = 20319, default 18999 + 39 + 1 = 19039.
 */
private fun familyNoSharedDevicesResource(): StringResource  =
    StringResource(
        id = "string:family_no_shared_devices",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19051, 72),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20319, 84),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19039, 72),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 19039, 72),
        )
    )

/**
 * Continues from family_no_shared_devices: default 19039 + 72 + 1 = 19112, en 20319 + 84 + 1 =
 * 20404.
 */
private fun familyNoSubscriptionsResource(): StringResource  =
    StringResource(
        id = "string:family_no_subscriptions",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19124, 55),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20404, 63),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19112, 55),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 19112, 55),
        )
    )

/**
 * Chain from family_no_subscriptions: zh-CN 19112 + 55 + 1 = 19168, en 20404 + 63 + 1 = 20468.
 */
private fun familyNotSharedResource(): StringResource  =
    StringResource(
        id = "string:family_not_shared",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19180, 37),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20468, 41),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19168, 37),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 19168, 37),
        )
    )

/**
 * Does not continue from family_not_shared, since 19168 + 37 + 1 = 19206, not 19365. It is also
 * the only builder whose Hant second number (65) differs from the zh-CN and default one (61), so
 * their lengths can't be assumed equal.
 */
private fun familyNoticeResource(): StringResource  =
    StringResource(
        id = "string:family_notice",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19377, 65),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 20677, 73),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19365, 61),
            ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 19365, 61),
        )
    )
