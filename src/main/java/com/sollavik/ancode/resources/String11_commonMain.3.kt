/*
 * Builds descriptors for localized strings. Each private builder returns a StringResource whose
 * key is "string:" plus a snake_case name, holding four ResourceItems, one per locale variant.
 * Each item points at a byte range (offset and size) inside that locale's strings file. Public
 * accessors only forward to a builder, and nothing here reads the files or caches results, so each
 * builder call allocates a new set and descriptor. Within each locale file, the ranges follow the
 * order of the builders below, and each entry starts one past the end of the one before.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.MathUtils
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each builder lists the locale variants of one string: the qualifiers, the resource file,
// and the entry's offset and size inside that file.
private fun profileUsernameRequiredDelegate(): StringResource {
  // The four variants are Traditional-script Chinese (language plus script qualifier), English
  // (qualifiers taken from MathUtils), mainland Chinese (language plus region qualifier) and an
  // entry with no qualifiers from the plain values directory. Packing example: the zh-CN range
  // here starts at 42487 with size 61, so the next zh-CN entry, in the builder below, starts at
  // 42487 + 61 + 1 = 42549.
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43159L, 65L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46959L, 57L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42487L, 61L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43439L, 61L),
  )
  // The key string is passed with the item set unchanged; its suffix matches the builder name in
  // snake_case.
  return StringResource("string:profile_username_required", items)
}

/**
 * The English range starts where the previous one ended plus one: 46959 + 57 + 1 = 47017, and
 * likewise 43159 + 65 + 1 = 43225 for zh-Hant.
 */
private fun profileUsernameTooLongDelegate(): StringResource {
  // Because the offsets are packed back to back, changing one size means every later offset in the
  // same file must move by the same amount, or the ranges will no longer line up.
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43225L, 85L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47017L, 93L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42549L, 77L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43501L, 77L),
  )
  return StringResource("string:profile_username_too_long", items)
}

/**
 * The zh-Hant size (53) differs from the zh-CN and default sizes (41). In every builder in this
 * file, the zh-CN and default sizes are equal, while their offsets differ because the files
 * differ.
 */
private fun pullDownRefreshDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43311L, 53L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47111L, 53L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42627L, 41L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43579L, 41L),
  )
  // Returns a new descriptor on every call. Callers that compare descriptors depend on
  // StringResource equality, not on identity.
  return StringResource("string:pull_down_refresh", items)
}

/**
 * The default range continues the packing: 43579 + 41 + 1 = 43621. The zh-Hant and zh-CN sizes are
 * both 40, while English is 48.
 */
private fun purchaseRecordsDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43365L, 40L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47165L, 48L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42669L, 40L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43621L, 40L),
  )
  return StringResource("string:purchase_records", items)
}

/**
 * Public entry point that only forwards to reportDeleteTitleDelegate; callers get whatever that
 * builder returns.
 */
public fun reportDeleteTitle(): StringResource = reportDeleteTitleDelegate()

/**
 * Forwards to planValidUntilDelegate with no added logic, like the other public accessors here.
 */
public fun planValidUntil(): StringResource = planValidUntilDelegate()

/**
 * All four sizes are 47. The offsets still follow the packing, for example 43621 + 40 + 1 = 43662
 * for the default file.
 */
private fun quickEntryFamilyCareDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43406L, 47L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47214L, 47L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42710L, 47L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43662L, 47L),
  )
  return StringResource("string:quick_entry_family_care", items)
}

/**
 * English is the only variant with a different size here (31 against 35). The next English entry
 * therefore starts at 47262 + 31 + 1 = 47294.
 */
private fun quickLinksDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43454L, 35L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47262L, 31L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42758L, 35L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43710L, 35L),
  )
  return StringResource("string:quick_links", items)
}

/**
 * Forwards to reportCareSectionDelegate. The public accessors are interleaved with builders and
 * are not grouped, so the order of declarations does not match the order of keys.
 */
public fun reportCareSection(): StringResource = reportCareSectionDelegate()

/**
 * Public accessor for the first builder above. Each call rebuilds its four-item set and
 * StringResource.
 */
public fun profileUsernameRequired(): StringResource = profileUsernameRequiredDelegate()

/**
 * The zh-Hant range 43490 to 43540 (size 50) is followed by recent_data at 43541, which keeps the
 * one-byte step.
 */
private fun readAndAgreeDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43490L, 50L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47294L, 54L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42794L, 50L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43746L, 50L),
  )
  return StringResource("string:read_and_agree", items)
}

/**
 * All three non-English sizes are 35, and English is 35 as well. The zh-CN range starts at 42794 +
 * 50 + 1 = 42845.
 */
private fun recentDataDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43541L, 35L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47349L, 35L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42845L, 35L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43797L, 35L),
  )
  return StringResource("string:recent_data", items)
}

/**
 * English is 41 bytes against 37 for the others. The next English offset is 47385 + 41 + 1 =
 * 47427.
 */
private fun recentRecordDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43577L, 37L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47385L, 41L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42881L, 37L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43833L, 37L),
  )
  return StringResource("string:recent_record", items)
}

/**
 * The default range 43871 plus 39 ends at 43910, and reconnect's default entry starts at 43911.
 */
private fun recentlySyncedDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43615L, 39L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47427L, 43L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42919L, 39L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43871L, 39L),
  )
  return StringResource("string:recently_synced", items)
}

/**
 * English is 29 bytes against 33 for the other three. English is the variant whose size most often
 * differs within a builder here.
 */
private fun reconnectDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43655L, 33L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47471L, 29L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42959L, 33L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43911L, 33L),
  )
  return StringResource("string:reconnect", items)
}

/**
 * English is 84 bytes against 64 for the others. The next English entry therefore starts at 47501
 * + 84 + 1 = 47586.
 */
private fun recordingFailedDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43689L, 64L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47501L, 84L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42993L, 64L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43945L, 64L),
  )
  return StringResource("string:recording_failed", items)
}

/**
 * The smallest ranges in this file are 23 bytes for zh-Hant, zh-CN and default, and 27 bytes for
 * English.
 */
private fun recordsDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43754L, 23L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47586L, 27L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43058L, 23L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44010L, 23L),
  )
  return StringResource("string:records", items)
}

/**
 * The zh-CN offset follows from records: 43058 + 23 + 1 = 43082. English is 68 bytes against 64
 * for the rest.
 */
private fun referenceBarCurrentPercentageDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43778L, 64L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47614L, 68L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43082L, 64L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44034L, 64L),
  )
  return StringResource("string:reference_bar_current_percentage", items)
}

/**
 * The same pattern as the percentage builder, with English 4 bytes longer: 67 against 63.
 */
private fun referenceBarHideHintDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43843L, 63L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47683L, 67L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43147L, 63L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44099L, 63L),
  )
  return StringResource("string:reference_bar_hide_hint", items)
}

/**
 * All four sizes are 51. The English offset is 47683 + 67 + 1 = 47751.
 */
private fun referenceBarSemanticsDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43907L, 51L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47751L, 51L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43211L, 51L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44163L, 51L),
  )
  return StringResource("string:reference_bar_semantics", items)
}

/**
 * The last builder in this file. Its ranges end at 43959 + 63 = 44022 (zh-Hant), 47803 + 67 =
 * 47870 (English), 43263 + 63 = 43326 (zh-CN) and 44215 + 63 = 44278 (default).
 */
private fun referenceBarShowHintDelegate(): StringResource {
  val items = setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43959L, 63L),
    ResourceItem(MathUtils.languageQualifiers("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47803L, 67L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43263L, 63L),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44215L, 63L),
  )
  // Unlike the earlier reference-bar builders, this one has no public accessor in this file.
  return StringResource("string:reference_bar_show_hint", items)
}
