/*
 * Declares lazily built string resource handles, each as an extension property on Res.string. Each
 * property builds one StringResource whose id is the property name prefixed with "string:". Its
 * items hold four variants: Chinese with the Hant script, English, Chinese for region CN, and one
 * entry with an empty qualifier set. Each variant points into a family.commonMain.cvr file under
 * composeResources, with two Long numbers. Nothing is built until a property is first read; the
 * lazy delegate then returns that same instance on every later read, and the properties share no
 * state.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * The suppression silences the IDE naming inspection that would flag the snake_case name, which
 * mirrors the key after "string:" in the id. The two Longs behave as a start and a length inside
 * the cvr file: 9197 + 210 = 9407, and the next property's entries start at 9408. So entries sit
 * one position apart.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_expired_footnote: StringResource by lazy { StringResource(
  id = "string:family_invite_expired_footnote",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9197L, 210L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        9893L, 202L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9197L, 210L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9197L,
        210L),
  )
) }

/**
 * The Hant, CN and unqualified items share one pair (9408, 61), and all four lengths are 61. Only
 * the English start, 10096, differs, since values-en is a separate file with its own layout.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_expired_inviter: StringResource by lazy { StringResource(
  id = "string:family_invite_expired_inviter",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9408L, 61L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10096L, 61L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9408L, 61L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9408L,
        61L),
  )
) }

/**
 * Lengths can differ between files: English spans 52 here while the Chinese items span 60. 9470 +
 * 60 + 1 = 9531 and 10158 + 52 + 1 = 10211 are exactly the starts of the role entry below.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_expired_rescan: StringResource by lazy { StringResource(
  id = "string:family_invite_expired_rescan",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9470L, 60L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10158L, 52L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9470L, 60L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9470L,
        60L),
  )
) }

/**
 * setOf keeps the four items in insertion order. The same chaining holds here: 9531 + 54 + 1 =
 * 9586 and 10211 + 46 + 1 = 10258, the title entry's starts.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_expired_role: StringResource by lazy { StringResource(
  id = "string:family_invite_expired_role",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9531L, 54L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10211L, 46L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9531L, 54L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9531L,
        54L),
  )
) }

/**
 * Here the chain breaks: 9586 + 71 + 1 = 9658 does not reach the next property's start of 9740. So
 * each property carries its own absolute start rather than deriving it from the one declared
 * before.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_expired_title: StringResource by lazy { StringResource(
  id = "string:family_invite_expired_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9586L, 71L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10258L, 67L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9586L, 71L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9586L,
        71L),
  )
) }

/**
 * 9740 + 57 + 1 = 9798 and 10428 + 49 + 1 = 10478 lead into the generate entry. Because the
 * delegate is lazy, this StringResource and its items are allocated only on the first read, and
 * the block never runs again.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_expires: StringResource by lazy { StringResource(
  id = "string:family_invite_expires",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9740L, 57L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10428L, 49L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9740L, 57L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9740L,
        57L),
  )
) }

/**
 * English is longer here (62) than the Chinese items (50). 10478 + 62 + 1 = 10541 matches
 * generating's English start, and 9798 + 50 + 1 = 9849 matches its Chinese one.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_generate: StringResource by lazy { StringResource(
  id = "string:family_invite_generate",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9798L, 50L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10478L, 62L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9798L, 50L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9798L,
        50L),
  )
) }

/**
 * Both 9849 + 64 + 1 = 9914 and 10541 + 60 + 1 = 10602 chain into the info entry. Each start is a
 * fixed literal, so it lines up with the cvr file only as long as the text before it there keeps
 * its length.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_generating: StringResource by lazy { StringResource(
  id = "string:family_invite_generating",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9849L, 64L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10541L, 60L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9849L, 64L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9849L,
        64L),
  )
) }

/**
 * These are the longest spans in the file: 146 for the Chinese items and 178 for English. 9914 +
 * 146 + 1 = 10061 and 10602 + 178 + 1 = 10781 lead into the members entry.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_info: StringResource by lazy { StringResource(
  id = "string:family_invite_info",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        9914L, 146L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10602L, 178L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        9914L, 146L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 9914L,
        146L),
  )
) }

/**
 * 10061 + 53 + 1 = 10115 and 10781 + 61 + 1 = 10843 chain into new_member. The unqualified item
 * still uses the same numbers as the Hant and CN items.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_members: StringResource by lazy { StringResource(
  id = "string:family_invite_members",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10061L, 53L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10781L, 61L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10061L, 53L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10061L, 53L),
  )
) }

/**
 * All four spans equal 60. 10115 + 60 + 1 = 10176 and 10843 + 60 + 1 = 10904 give the starts of
 * privacy_learn.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_new_member: StringResource by lazy { StringResource(
  id = "string:family_invite_new_member",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10115L, 60L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10843L, 60L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10115L, 60L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10115L, 60L),
  )
) }

/**
 * The span is 51 in every variant. 10176 + 51 + 1 = 10228 and 10904 + 51 + 1 = 10956 chain into
 * privacy_note, declared directly below.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_privacy_learn: StringResource by lazy { StringResource(
  id = "string:family_invite_privacy_learn",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10176L, 51L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10904L, 51L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10176L, 51L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10176L, 51L),
  )
) }

/**
 * 10228 + 134 + 1 = 10363 is where refresh_qr begins in all three Chinese variants, and 10956 +
 * 126 + 1 = 11083 is refresh_qr's English start. So the next property by position is refresh_qr,
 * not refresh, which is declared next.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_privacy_note: StringResource by lazy { StringResource(
  id = "string:family_invite_privacy_note",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10228L, 134L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        10956L, 126L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10228L, 134L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10228L, 134L),
  )
) }

/**
 * The three Chinese items stop sharing one pair here. Hant starts at 10424, while CN and the
 * unqualified item start at 10416, eight lower. Each later property keeps that gap of eight, so
 * these items cannot be copied between Chinese variants without checking their numbers. English
 * 11136 + 57 + 1 = 11194 starts remaining_day_hour.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_refresh: StringResource by lazy { StringResource(
  id = "string:family_invite_refresh",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10424L, 57L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        11136L, 57L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10416L, 57L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10416L, 57L),
  )
) }

/**
 * From the same start, 10363, the Hant item spans 60 while the CN and unqualified items span 52.
 * 10363 + 60 + 1 = 10424 and 10363 + 52 + 1 = 10416 are exactly the two refresh starts, which is
 * where the gap of eight arises. English 11083 + 52 + 1 = 11136 matches refresh too.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_refresh_qr: StringResource by lazy { StringResource(
  id = "string:family_invite_refresh_qr",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10363L, 60L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        11083L, 52L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10363L, 52L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10363L, 52L),
  )
) }

/**
 * Hant 10482 + 64 + 1 = 10547 and CN 10474 + 64 + 1 = 10539 are the starts of
 * remaining_hour_minute. English 11194 + 56 + 1 = 11251 matches as well, so the property declared
 * next here is not the next by position.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_remaining_day_hour: StringResource by lazy { StringResource(
  id = "string:family_invite_remaining_day_hour",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10482L, 64L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        11194L, 56L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10474L, 64L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10474L, 64L),
  )
) }

/**
 * This property is declared before hour_minute but placed after it: its Hant start 10674 lies
 * above 10547, and its English start 11362 lies above 11251. The Hant item keeps its offset of
 * eight over the CN and unqualified items (10674 against 10666).
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_remaining: StringResource by lazy { StringResource(
  id = "string:family_invite_remaining",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10674L, 55L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        11362L, 47L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10666L, 55L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10666L, 55L),
  )
) }

/**
 * The Hant item again sits eight above the CN and unqualified items (10547 against 10539),
 * spanning 71 in every Chinese variant and 59 in English. Reading this property builds only its
 * own StringResource; every other lazy property in the file stays unbuilt until it is read.
 */
@Suppress("ObjectPropertyName")
val Res.string.family_invite_remaining_hour_minute: StringResource by lazy { StringResource(
  id = "string:family_invite_remaining_hour_minute",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
        10547L, 71L),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
        11251L, 59L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
        10539L, 71L),
    ResourceItem(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
        10539L, 71L),
  )
) }
