/*
 * Declares string resources as functions that each return a StringResource built from an id and a
 * set of four ResourceItem entries: Chinese in Hant script, English, Chinese for region CN, and an
 * item with no qualifiers. Every item pairs a qualifier set with a .cvr path under
 * composeResources and two integers. Public accessors forward to private builders that construct
 * the object on the spot, so nothing is stored and no call order matters. Within each of the four
 * paths, the integers form one unbroken chain through the blocks in the order they are written.
 */
package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.InternalResourceApi
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each accessor builds a new resource on every call.
public fun myDeviceTag(): StringResource = myDeviceTagDelegateLambda0()

/**
 * The return type is written out, so the public signature stays StringResource even if the
 * delegate's inferred type changes; the body simply returns whatever payNowDelegateLambda0
 * produces.
 */
public fun payNow(): StringResource = payNowDelegateLambda0()

/**
 * The opt-in lets the body use declarations that carry the InternalResourceApi requirement without
 * an opt-in diagnostic. This block starts each chain: for the en path, 43064 plus 54 plus one
 * gives 43119, the first number of the next block's en item. The other paths start at 39604, 38976
 * and 39928 and follow the same rule.
 */
@OptIn(InternalResourceApi::class)
private fun officialReplyDelegateLambda0() = StringResource(
  id = "string:official_reply", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39604,
        50), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43064, 54), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38976,
        50), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39928, 50),
    ), 
)

/**
 * The en item's second number, 63, is larger than the 51 to 55 of the Chinese items. Sizes differ
 * per path, so each column's chain must be checked on its own: 43119 plus 63 plus one gives 43183,
 * the start of open_file's en item.
 */
@OptIn(InternalResourceApi::class)
private fun oldPasswordPromptDelegateLambda0() = StringResource(
  id = "string:old_password_prompt", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39655,
        55), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43119, 63), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39027,
        51), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39979, 51),
    ), 
)

/**
 * Both Chinese items carry LanguageQualifier zh. Only the ScriptQualifier Hant or the
 * RegionQualifier CN in the set tells them apart. For the Hant path, 39711 plus 41 plus one gives
 * 39753.
 */
@OptIn(InternalResourceApi::class)
private fun openFileDelegateLambda0() = StringResource(
  id = "string:open_file", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39711,
        41), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43183, 37), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39079,
        41), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40031, 41),
    ), 
)

/**
 * The emptySet item points at the values folder with no suffix. In every block its second number
 * equals the zh CN item's, and its first number is that item's plus 952. Here 39121 plus 952 gives
 * 40073.
 */
@OptIn(InternalResourceApi::class)
private fun optionalDetailsDelegateLambda0() = StringResource(
  id = "string:optional_details", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39753,
        56), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43221, 64), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39121,
        56), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40073, 56),
    ), 
)

/**
 * Because items is a Set, entries that compare equal would collapse into one. Each of these four
 * has a distinct path, so all four are kept.
 */
@OptIn(InternalResourceApi::class)
private fun orderCancelFailedDelegateLambda0() = StringResource(
  id = "string:order_cancel_failed", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39810,
        51), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43286, 63), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39178,
        51), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40130, 51),
    ), 
)

/**
 * All four items have 48 as their second number, so every chain advances by 49 here. For example,
 * the en chain goes from 43350 to 43399.
 */
@OptIn(InternalResourceApi::class)
private fun orderCancelSuccessDelegateLambda0() = StringResource(
  id = "string:order_cancel_success", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39862,
        48), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43350, 48), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39230,
        48), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40182, 48),
    ), 
)

/**
 * The id is the "string:" prefix followed by the snake_case form of the builder's name, as in
 * every block in this file. Here that is order_closed for orderClosedDelegateLambda0.
 */
@OptIn(InternalResourceApi::class)
private fun orderClosedDelegateLambda0() = StringResource(
  id = "string:order_closed", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39911,
        32), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43399, 28), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39279,
        32), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40231, 32),
    ), 
)

/**
 * The Hant item is 48 while the CN and default items are 44, so the two Chinese variants do not
 * share sizes. The chains give 39944 plus 48 plus one equals 39993, and 39312 plus 44 plus one
 * equals 39357.
 */
@OptIn(InternalResourceApi::class)
private fun orderNumberDelegateLambda0() = StringResource(
  id = "string:order_number", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39944,
        48), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43428, 44), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39312,
        44), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40264, 44),
    ), 
)

/**
 * The en item is 26 against 30 for the others. 43473 plus 26 plus one gives 43500, the first
 * number of order_pending's en item.
 */
@OptIn(InternalResourceApi::class)
private fun orderPaidDelegateLambda0() = StringResource(
  id = "string:order_paid", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39993,
        30), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43473, 26), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39357,
        30), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40309, 30),
    ), 
)

/**
 * The CN item's 39388 plus 952 gives 40340, the default item's first number, which matches the
 * constant gap between those two paths.
 */
@OptIn(InternalResourceApi::class)
private fun orderPendingDelegateLambda0() = StringResource(
  id = "string:order_pending", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40024,
        33), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43500, 41), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39388,
        33), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40340, 33),
    ), 
)

/**
 * The en item runs to 77 while the three Chinese items are 65. 43542 plus 77 plus one gives 43620
 * for the next en item.
 */
@OptIn(InternalResourceApi::class)
private fun orderRecordsLoadFailedDelegateLambda0() = StringResource(
  id = "string:order_records_load_failed", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40058,
        65), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43542, 77), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39422,
        65), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40374, 65),
    ), 
)

/**
 * Here Hant and en are both 84 while CN and the default are 92. A size under one Chinese path says
 * nothing about the other.
 */
@OptIn(InternalResourceApi::class)
private fun otherHistoryPromptDelegateLambda0() = StringResource(
  id = "string:other_history_prompt", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40124,
        84), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43620, 84), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39488,
        92), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40440, 92),
    ), 
)

/**
 * The Hant chain continues with 40209 plus 65 plus one, giving 40275 for oxygen_saturation's Hant
 * item.
 */
@OptIn(InternalResourceApi::class)
private fun oxygenDetailLoadFailedDelegateLambda0() = StringResource(
  id = "string:oxygen_detail_load_failed", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40209,
        65), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43705, 81), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39581,
        65), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40533, 65),
    ), 
)

/**
 * The en item, at 41, is shorter than the three Chinese items at 45. 43787 plus 41 plus one gives
 * 43829.
 */
@OptIn(InternalResourceApi::class)
private fun oxygenSaturationDelegateLambda0() = StringResource(
  id = "string:oxygen_saturation", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40275,
        45), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43787, 41), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39647,
        45), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40599, 45),
    ), 
)

/**
 * This public accessor sits between private builders. Its position has no effect, because
 * top-level Kotlin functions may be declared in any order within a file.
 */
public fun metricBloodOxygenRange(): StringResource = metricBloodOxygenRangeDelegateLambda0()

/**
 * Like the other accessors, it has a single-expression body and an explicit StringResource type,
 * with no property or cache behind it.
 */
public fun moveUpToCancel(): StringResource = moveUpToCancelDelegateLambda0()

/**
 * This block has the largest entries in the file: en at 114, Hant at 98, and CN and the default at
 * 110. 43829 plus 114 plus one gives 43944.
 */
@OptIn(InternalResourceApi::class)
private fun partUploadFailedDelegateLambda0() = StringResource(
  id = "string:part_upload_failed", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40321,
        98), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43829, 114), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39693,
        110), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40645, 110),
    ), 
)

/**
 * The Hant chain goes from 40420 plus 54 plus one to 40475, and CN plus 952 gives the default:
 * 39804 to 40756.
 */
@OptIn(InternalResourceApi::class)
private fun passwordChangeFailedDelegateLambda0() = StringResource(
  id = "string:password_change_failed", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40420,
        54), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43944, 66), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39804,
        54), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40756, 54),
    ), 
)

/**
 * This last block ends every chain, with each item at 43. Continuing the pattern, a further en
 * entry would begin at 44011 plus 43 plus one, which is 44055.
 */
@OptIn(InternalResourceApi::class)
private fun passwordPromptDelegateLambda0() = StringResource(
  id = "string:password_prompt", items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40475,
        43), 
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44011, 43), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39859,
        43), 
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40811, 43),
    ), 
)
