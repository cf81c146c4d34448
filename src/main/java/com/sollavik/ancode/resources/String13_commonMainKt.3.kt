/*
 * Builds lookup descriptors for a group of text keys. Each function returns a new StringResource
 * that pairs a "string:<name>" key with four ResourceItem entries. Each entry pairs a qualifier
 * set with a strings.commonMain.cvr path and two integers. The four variants are zh with script
 * Hant, en, zh with region CN, and one with an empty qualifier set, and each folder name mirrors
 * its qualifiers. Nothing is cached or shared, so every call rebuilds the objects. Within one path
 * the integers usually chain from one function to the next: an entry's first number equals the
 * previous function's first number plus its second plus one.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * The en variant takes its qualifiers from ArgHelpers.qualifierSetOf, while the other qualified
 * variants list LanguageQualifier with ScriptQualifier or RegionQualifier inline. The second
 * number differs by variant here: 43 for Hant, 35 for en and 39 for the rest. Chain example on the
 * unqualified path: 55647 + 39 + 1 = 55687, which is where sleepScoreLabel's unqualified entry
 * starts.
 */
private fun sleepRingViewStringResource(): StringResource = StringResource(
  "string:sleep_ring_view", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55615, 43),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60183, 35),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54695, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55647, 39),
  )
)

/**
 * All four variants carry the same second number, 41. On the unqualified path, 55687 + 41 + 1 =
 * 55729 gives the start used by sleepStageHeading.
 */
private fun sleepScoreLabelStringResource(): StringResource = StringResource(
  "string:sleep_score_label", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55659, 41),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60219, 41),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54735, 41),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55687, 41),
  )
)

/**
 * Each variant's second number is 43. On the en path, 60261 + 43 + 1 = 60305 gives the first
 * number of sleepStructureHeading's en entry, so changing a pair here without the ones after it
 * breaks the chain.
 */
private fun sleepStageHeadingStringResource(): StringResource = StringResource(
  "string:sleep_stage_heading", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55701, 43),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60261, 43),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54777, 43),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55729, 43),
  )
)

/**
 * Only en differs, with 51 against 47 elsewhere, so the en path advances further. Traced: 60305 +
 * 51 + 1 = 60357, the first number of sleepTargetShort's en entry.
 */
private fun sleepStructureHeadingStringResource(): StringResource = StringResource(
  "string:sleep_structure_heading", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55745, 47),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60305, 51),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54821, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55773, 47),
  )
)

/**
 * Every variant uses 34. On the zh-rCN path, 54869 + 34 + 1 = 54904, matching sleepTitle's zh-rCN
 * entry.
 */
private fun sleepTargetShortStringResource(): StringResource = StringResource(
  "string:sleep_target_short", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55793, 34),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60357, 34),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54869, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55821, 34),
  )
)

/**
 * The smallest second number in this set of functions is 27, and all four variants share it. On
 * the Hant path, 55828 + 27 + 1 = 55856, which sleepTotalDuration's Hant entry uses as its first
 * number.
 */
private fun sleepTitleStringResource(): StringResource = StringResource(
  "string:sleep_title", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55828, 27),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60392, 27),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54904, 27),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55856, 27),
  )
)

/**
 * The en entry stands apart at 48, against 40 for the other three. Chain on en: 60420 + 48 + 1 =
 * 60469, the start of sleepWaketime's en entry.
 */
private fun sleepTotalDurationStringResource(): StringResource = StringResource(
  "string:sleep_total_duration", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55856, 40),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60420, 48),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54932, 40),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55884, 40),
  )
)

/**
 * en uses 34 and the others use 30. On the Hant path, 55897 + 30 + 1 = 55928 lines up with
 * sleepWeekEarliest's Hant entry.
 */
private fun sleepWaketimeStringResource(): StringResource = StringResource(
  "string:sleep_waketime", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55897, 30),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60469, 34),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 54973, 30),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55925, 30),
  )
)

/**
 * en has 51, the others 43. Traced on en: 60504 + 51 + 1 = 60556, which is where sleepWeekLatest's
 * en entry begins.
 */
private fun sleepWeekEarliestStringResource(): StringResource = StringResource(
  "string:sleep_week_earliest", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55928, 43),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60504, 51),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55004, 43),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 55956, 43),
  )
)

/**
 * The one-step chain does not hold from here to smartBand. On the unqualified path, 56000 + 41 + 1
 * = 56042, but smartBand starts at 56064. Every path shows the same gap of 22; on en, for example,
 * 60606 is reached against 60628.
 */
private fun sleepWeekLatestStringResource(): StringResource = StringResource(
  "string:sleep_week_latest", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 55972, 41),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60556, 49),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55048, 41),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56000, 41),
  )
)

/**
 * All variants share 34. The chain resumes from here: on the unqualified path, 56064 + 34 + 1 =
 * 56099, the start of smartWatch's unqualified entry.
 */
private fun smartBandStringResource(): StringResource = StringResource(
  "string:smart_band", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56036, 34),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60628, 34),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55112, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56064, 34),
  )
)

/**
 * Each variant uses 35. On the zh-rCN path, 55147 + 35 + 1 = 55183 equals smokingYears' zh-rCN
 * first number.
 */
private fun smartWatchStringResource(): StringResource = StringResource(
  "string:smart_watch", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56071, 35),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60663, 35),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55147, 35),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56099, 35),
  )
)

/**
 * Here the Hant entry is the one that differs, with 49 against 41 for en, zh-rCN and the
 * unqualified variant. Hant chain: 56107 + 49 + 1 = 56157, the start of staleDataWarning's Hant
 * entry.
 */
private fun smokingYearsStringResource(): StringResource = StringResource(
  "string:smoking_years", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56107, 49),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60699, 41),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55183, 41),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56135, 41),
  )
)

/**
 * These are the largest second numbers in this set of functions: 70 for Hant, zh-rCN and the
 * unqualified variant, and 66 for en. Unqualified chain: 56177 + 70 + 1 = 56248, where
 * startSubtitle begins.
 */
private fun staleDataWarningStringResource(): StringResource = StringResource(
  "string:stale_data_warning", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56157, 70),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60741, 66),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55225, 70),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56177, 70),
  )
)

/**
 * en uses 66 and the others use 62. On en, 60808 + 66 + 1 = 60875 gives startTitle2's en first
 * number.
 */
private fun startSubtitleStringResource(): StringResource = StringResource(
  "string:start_subtitle", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56228, 62),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60808, 66),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55296, 62),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56248, 62),
  )
)

/**
 * The key string is "string:start_title_2", which is distinct from startTitle's key even though
 * this function comes first. en has 65, the others 45. Traced: 60875 + 65 + 1 = 60941, which
 * startTitle's en entry uses.
 */
private fun startTitle2StringResource(): StringResource = StringResource(
  "string:start_title_2", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56291, 45),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60875, 65),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55359, 45),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56311, 45),
  )
)

/**
 * The last function in this order carries the highest first number on each path, for example 56357
 * on the unqualified path, reached from startTitle2 by 56311 + 45 + 1. en uses 55 and the other
 * three use 39.
 */
private fun startTitleStringResource(): StringResource = StringResource(
  "string:start_title", setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56337, 39),
    ResourceItem(ArgHelpers.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60941, 55),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55405, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56357, 39),
  )
)
