/*
 * Declares string keys as lazily built StringResource values on Res.string, each with one id and
 * four ResourceItem entries. Each entry pairs a set of language, script or region qualifiers with
 * a compiled strings file in a per-locale values folder, plus two integers. The last entry of
 * every key has an empty qualifier set and points at the plain values folder. Because every
 * property uses by lazy, its StringResource is built on first read and the same instance is
 * returned after that, so nothing is constructed when the file loads. The two public functions
 * return whatever their delegate functions produce instead of reading a cached property.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Kotlin's lazy delegate uses synchronized initialisation by default, so concurrent first reads
 * still share one StringResource. Each id is the property name prefixed with string:, and every
 * key here follows that pattern.
 */
internal val Res.string.bp_target_note: StringResource by lazy {
      // The four items differ only in qualifiers, folder and numbers. Script and region are
      // written differently in folder names: the zh Hant entry uses values-b+zh+Hant, while the zh
      // CN entry uses values-zh-rCN.
      StringResource(
    id = "string:bp_target_note",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7333, 98),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8725, 110),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7209, 94),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8161, 94),
    )
)
}

/**
 * Within each file, this key's first number sits one past the sum of the previous key's two
 * numbers. In values-en, bp_target_note had 8725 and 110, which sum to 8835, and this en entry
 * starts at 8836. The other files follow the same rule: 7333+98=7431 gives 7432, 7209+94=7303
 * gives 7304, and 8161+94=8255 gives 8256.
 */
internal val Res.string.bside_management: StringResource by lazy {
      StringResource(
    id = "string:bside_management",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7432, 48),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8836, 56),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7304, 48),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8256, 48),
    )
)
}

// Builds a fresh resource on every call instead of going through the lazy delegate.
public fun bleReadSteps(): StringResource = bleReadStepsDelegate()

// Builds a fresh resource on every call instead of going through the lazy delegate.
public fun chatName(): StringResource = chatNameDelegate()

/**
 * The second numbers differ by locale here: en has 48 while the other three have 56. Each file
 * therefore keeps its own running position, and one key's first numbers do not line up across
 * files (7481, 8893, 7353, 8305).
 */
internal val Res.string.calendar_day_caption: StringResource by lazy {
      StringResource(
    id = "string:calendar_day_caption",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7481, 56),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8893, 48),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7353, 56),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8305, 56),
    )
)
}

internal val Res.string.calendar_month_caption: StringResource by lazy {
      // Only the en entry builds its qualifiers through ArgHelpers.qualifiersOf with a bare code;
      // the other entries construct LanguageQualifier, ScriptQualifier or RegionQualifier objects
      // directly.
      StringResource(
    id = "string:calendar_month_caption",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7538, 50),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8942, 42),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7410, 50),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8362, 50),
    )
)
}

/**
 * Each entry's numbers belong to its own file. Here zh Hant, zh CN and the default share 39 while
 * en has 43, so changing one entry's numbers has no bearing on the other three.
 */
internal val Res.string.calendar_month_cell: StringResource by lazy {
      StringResource(
    id = "string:calendar_month_cell",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7589, 39),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8985, 43),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7461, 39),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8413, 39),
    )
)
}

internal val Res.string.calendar_range_caption: StringResource by lazy {
      StringResource(
    id = "string:calendar_range_caption",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7629, 50),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9029, 50),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7501, 50),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8453, 50),
    )
)
}

/**
 * All four entries share 38 here, so equal second numbers across locales do occur, but no other
 * key relies on it.
 */
internal val Res.string.calendar_scope_day: StringResource by lazy {
      StringResource(
    id = "string:calendar_scope_day",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7680, 38),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9080, 38),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7552, 38),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8504, 38),
    )
)
}

/**
 * The en entry has 44 against 40 for the rest. The en position advances from 9080+38=9118 to 9119,
 * keeping the one-past-the-sum pattern.
 */
internal val Res.string.calendar_scope_month: StringResource by lazy {
      StringResource(
    id = "string:calendar_scope_month",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7719, 40),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9119, 44),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7591, 40),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8543, 40),
    )
)
}

internal val Res.string.calendar_scope_week: StringResource by lazy {
      StringResource(
    id = "string:calendar_scope_week",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7760, 39),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9164, 39),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7632, 39),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8584, 39),
    )
)
}

internal val Res.string.calendar_title: StringResource by lazy {
      // The setOf() entry is the only one whose folder has no locale suffix, pairing an empty
      // qualifier set with the plain values directory.
      StringResource(
    id = "string:calendar_title",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7800, 38),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9204, 38),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7672, 38),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8624, 38),
    )
)
}

internal val Res.string.calendar_today: StringResource by lazy {
      StringResource(
    id = "string:calendar_today",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7839, 30),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9243, 30),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7711, 30),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8663, 30),
    )
)
}

/**
 * The zh Hant entry has 24 while the others have 28. Camera's zh Hant entry then starts at 7895,
 * which is 7870+24+1, so the shorter length carries forward only in that file.
 */
internal val Res.string.calories: StringResource by lazy {
      StringResource(
    id = "string:calories",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7870, 24),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9274, 28),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7742, 28),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8694, 28),
    )
)
}

internal val Res.string.camera: StringResource by lazy {
      StringResource(
    id = "string:camera",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7895, 22),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9303, 22),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7771, 22),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8723, 22),
    )
)
}

/**
 * File order differs from source order. Cancel's first numbers 8143, 9527, 8003 and 8955 each
 * follow cancelling_order's end directly, for example 8098+44=8142 in the zh Hant file. Neighbours
 * in this source are therefore not always neighbours in the files.
 */
internal val Res.string.cancel: StringResource by lazy {
      StringResource(
    id = "string:cancel",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8143, 22),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9527, 22),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8003, 22),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8955, 22),
    )
)
}

/**
 * These are the largest second numbers in this set (136, 112, 124, 124). The zh Hant start 7918
 * follows camera's 7895+22=7917, so in the files this key comes right after camera rather than
 * after cancel.
 */
internal val Res.string.cancel_order_confirm: StringResource by lazy {
      StringResource(
    id = "string:cancel_order_confirm",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7918, 136),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9326, 112),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7794, 124),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8746, 124),
    )
)
}

/**
 * Every start here is one past cancel_order_confirm's end, for example 7918+136+1=8055 and
 * 9326+112+1=9439, which ties these two keys together in all four files.
 */
internal val Res.string.cancel_order_title: StringResource by lazy {
      StringResource(
    id = "string:cancel_order_title",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8055, 42),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9439, 42),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7919, 42),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8871, 42),
    )
)
}

/**
 * Hant and en use 44 while zh CN and the default use 40. The resulting ends, such as 8914+40=8954
 * in the plain values file, lead straight into cancel's 8955.
 */
internal val Res.string.cancelling_order: StringResource by lazy {
      StringResource(
    id = "string:cancelling_order",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8098, 44),
        ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9482, 44),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7962, 40),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8914, 40),
    )
)
}
