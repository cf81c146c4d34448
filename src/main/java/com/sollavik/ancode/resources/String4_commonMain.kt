/*
 * Builds one string-resource descriptor for each key in the family group. Each descriptor is a
 * StringResource whose id is "string:" plus the key, and whose items give four variants:
 * Hant-script Chinese, English, Chinese with region CN, and an empty qualifier set. Each
 * ResourceItem pairs a qualifier set with a file path and two integers. Within one file, each
 * record's first integer equals the previous record's first integer plus its second integer plus
 * one, so the pairs read as start and length of back-to-back records. The functions share no state
 * and build a new object on every call.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * For zh-Hant this record starts at 1765 and is 38 long. The next zh-Hant record,
 * family_archive_choice, starts at 1765 + 38 + 1 = 1804.
 */
private fun familyArchiveAgeResource(): StringResource = StringResource(
  id = "string:family_archive_age",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 1765, 38),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 1941, 46),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 1761, 38),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 1761, 38),
  )
)

/**
 * The default and zh-CN items share start 1800 and length 81 even though they name different
 * files, while zh-Hant sits 4 further on at 1804. That 4-unit gap holds for every key here,
 * because a record's length moves every later start in its own file.
 */
private fun familyArchiveChoiceResource(): StringResource = StringResource(
  id = "string:family_archive_choice",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 1804, 81),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 1988, 81),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 1800, 81),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 1800, 81),
  )
)

/**
 * The en start of 2070 is 184 past the zh-Hant start of 1886. The gap was 176 at
 * family_archive_age and grew by 8 there, because that en record is 46 long against 38.
 */
private fun familyArchiveEditEntryResource(): StringResource = StringResource(
  id = "string:family_archive_edit_entry",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 1886, 49),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2070, 49),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 1882, 49),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 1882, 49),
  )
)

/**
 * These starts are larger than those of family_archive_edit_title_named below: 1936 + 67 + 1 =
 * 2004. The order of records in the file therefore does not follow the order of these functions.
 */
private fun familyArchiveEditTitleResource(): StringResource = StringResource(
  id = "string:family_archive_edit_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2004, 57),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2188, 61),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2000, 57),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2000, 57),
  )
)

/**
 * The length is 67 in all four variants, yet en starts at 2120 (2070 + 49 + 1) while the other
 * variants start at 1932 or 1936, so an equal length implies nothing about equal starts.
 */
private fun familyArchiveEditTitleNamedResource(): StringResource = StringResource(
  id = "string:family_archive_edit_title_named",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 1936, 67),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2120, 67),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 1932, 67),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 1932, 67),
  )
)

/**
 * This record follows family_archive_edit_title in each file: zh-Hant 2004 + 57 + 1 = 2062, and en
 * 2188 + 61 + 1 = 2250, where the en title is 61 long instead of 57.
 */
private fun familyArchiveElderEditableHintResource(): StringResource = StringResource(
  id = "string:family_archive_elder_editable_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2062, 146),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2250, 162),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2058, 146),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2058, 146),
  )
)

/**
 * Lengths differ by variant here, 109 for the Chinese and default items and 117 for en. Each
 * ResourceItem therefore carries its own length rather than sharing one per key.
 */
private fun familyArchiveElderHintResource(): StringResource = StringResource(
  id = "string:family_archive_elder_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2209, 109),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2413, 117),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2205, 109),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2205, 109),
  )
)

/**
 * The en qualifier set comes from the QualifierSets.ofLanguage helper, while the other three are
 * literal sets. The last item, with no qualifiers at all, names the values directory without any
 * suffix.
 */
private fun familyArchiveEmptyResource(): StringResource = StringResource(
  id = "string:family_archive_empty",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2319, 68),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2531, 76),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2315, 68),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2315, 68),
  )
)

/**
 * The en record is 60 longer than the others (174 against 114). That alone puts the next en start
 * at 2608 + 174 + 1 = 2783.
 */
private fun familyArchiveExplanationResource(): StringResource = StringResource(
  id = "string:family_archive_explanation",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2388, 114),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2608, 174),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2384, 114),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2384, 114),
  )
)

/**
 * Each path's directory mirrors its qualifiers: b+zh+Hant for language plus script, zh-rCN for
 * language plus region, and en for language alone.
 */
private fun familyArchiveGrantConfirmResource(): StringResource = StringResource(
  id = "string:family_archive_grant_confirm",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2503, 144),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2783, 164),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2499, 144),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2499, 144),
  )
)

/**
 * Starts come from family_archive_grant_confirm: zh-Hant 2503 + 144 + 1 = 2648, and en 2783 + 164
 * + 1 = 2948.
 */
private fun familyArchiveRevokeConfirmResource(): StringResource = StringResource(
  id = "string:family_archive_revoke_confirm",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2648, 97),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 2948, 117),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2644, 97),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2644, 97),
  )
)

/**
 * Every variant is 55 long, so the en start stays 320 ahead of zh-Hant from here to
 * family_archive_title (3066 − 2746 and 3122 − 2802).
 */
private fun familyArchiveSaveSuccessResource(): StringResource = StringResource(
  id = "string:family_archive_save_success",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2746, 55),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3066, 55),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2742, 55),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2742, 55),
  )
)

/**
 * The en record is 56 long against 52, which widens the en lead from 320 to 324 at
 * family_archive_values (3179 against 2855).
 */
private fun familyArchiveTitleResource(): StringResource = StringResource(
  id = "string:family_archive_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2802, 52),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3122, 56),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2798, 52),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2798, 52),
  )
)

/**
 * With length 81 in every variant, the zh-Hant start of family_cancel follows as 2855 + 81 + 1 =
 * 2937.
 */
private fun familyArchiveValuesResource(): StringResource = StringResource(
  id = "string:family_archive_values",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2855, 81),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3179, 81),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2851, 81),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2851, 81),
  )
)

/**
 * The length is 29 everywhere, giving family_close_confirm its starts at 2937 + 29 + 1 = 2967 for
 * zh-Hant and 3261 + 29 + 1 = 3291 for en.
 */
private fun familyCancelResource(): StringResource = StringResource(
  id = "string:family_cancel",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2937, 29),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3261, 29),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2933, 29),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2933, 29),
  )
)

/**
 * Unlike every key above it in this file, the en record is shorter than the others, 104 against
 * 116. This shrinks the en lead from 324 to 312 at family_close_subscription (3396 against 3084).
 */
private fun familyCloseConfirmResource(): StringResource = StringResource(
  id = "string:family_close_confirm",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 2967, 116),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3291, 104),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 2963, 116),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 2963, 116),
  )
)

/**
 * These records come after family_close_subscription below, not before it: zh-Hant 3084 + 69 + 1 =
 * 3154, and en 3396 + 81 + 1 = 3478.
 */
private fun familyCloseResource(): StringResource = StringResource(
  id = "string:family_close",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3154, 28),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3478, 28),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3150, 28),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3150, 28),
  )
)

/**
 * This record starts right after family_close_confirm (2967 + 116 + 1 = 3084). The default and
 * zh-CN items again sit 4 below zh-Hant at 3080, and en is 81 long against 69.
 */
private fun familyCloseSubscriptionResource(): StringResource = StringResource(
  id = "string:family_close_subscription",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3084, 69),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3396, 81),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3080, 69),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3080, 69),
  )
)
