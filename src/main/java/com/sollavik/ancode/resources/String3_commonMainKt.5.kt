/*
 * Builds descriptors for family activity strings. Each private function creates a new
 * StringResource from a key starting with "string:" and a set of four ResourceItem entries. Each
 * entry pairs a qualifier set with a family.commonMain.cvr path and two numbers. The qualifier
 * sets are zh with script Hant, en, zh with region CN, and an empty set, and each path sits under
 * a values directory whose name matches its qualifiers. The public getter forwards to a delegate.
 * The functions share no state and need no call order, since every result is built from constants.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource
import unnamed.setOfOne

/**
 * Returns exactly what family_approve_confirm_delegate produces. Nothing is stored here, so every
 * call goes through to that function again.
 */
public fun getFamilyApproveConfirm(): StringResource = family_approve_confirm_delegate()


/**
 * The ResourceItem entries are held in a Set, so two equal entries would merge into one. Each
 * entry here differs at least by its path, so all four stay. Across this file, within one .cvr
 * path, a string's first number equals the previous string's first number plus its second number
 * plus one. The start value here is 10 in every file.
 */
private fun family_activity_archive_edited_by_leader_delegate(): StringResource = StringResource("string:family_activity_archive_edited_by_leader", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 10, 80),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 10, 92),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 10, 80),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 10, 80))
)


/**
 * The Hant, CN and default entries carry identical numbers in every delegate here, while en has
 * its own sequence. Here 91 = 10 + 80 + 1 in the first three files and 103 = 10 + 92 + 1 in en.
 * Editing one pair without the later ones breaks that sequence.
 */
private fun family_activity_archive_revoked_delegate(): StringResource = StringResource("string:family_activity_archive_revoked", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 91, 63),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 103, 71),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 91, 63),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 91, 63))
)


/**
 * Follows revoked in all four files: 91 + 63 + 1 = 155, and in en 103 + 71 + 1 = 175. Only the en
 * entry is built with setOfOne rather than an explicit set of qualifier objects.
 */
private fun family_activity_archive_shared_delegate(): StringResource = StringResource("string:family_activity_archive_shared", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 155, 62),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 175, 70),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 155, 62),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 155, 62))
)


/**
 * The next value after this string is 218 + 94 + 1 = 313 (en: 246 + 94 + 1 = 341). That belongs to
 * family_activity_date_year, not to family_activity_date defined below, so the order of functions
 * here differs from the order of the numbers.
 */
private fun family_activity_button_summary_delegate(): StringResource = StringResource("string:family_activity_button_summary", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 218, 94),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 246, 94),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 218, 94),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 218, 94))
)


/**
 * Sits after date_year in the numbers: 313 + 57 + 1 = 371, and in en 341 + 53 + 1 = 395. Its
 * second number differs between en (40) and the other three files (44), as for most strings here.
 */
private fun family_activity_date_delegate(): StringResource = StringResource("string:family_activity_date", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 371, 44),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 395, 40),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 371, 44),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 371, 44))
)


/**
 * Comes straight after button_summary in every file, at 313 and 341, even though it is defined
 * after family_activity_date.
 */
private fun family_activity_date_year_delegate(): StringResource = StringResource("string:family_activity_date_year", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 313, 57),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 341, 53),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 313, 57),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 313, 57))
)


/**
 * Continues from date: 371 + 44 + 1 = 416, and in en 395 + 40 + 1 = 436. As in every delegate, the
 * key is the function name without the _delegate suffix, prefixed with "string:".
 */
private fun family_activity_device_updated_delegate(): StringResource = StringResource("string:family_activity_device_updated", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 416, 62),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 436, 70),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 416, 62),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 416, 62))
)


/**
 * 416 + 62 + 1 = 479 for the Hant, CN and default files, and 436 + 70 + 1 = 507 for en.
 */
private fun family_activity_dissolved_delegate(): StringResource = StringResource("string:family_activity_dissolved", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 479, 53),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 507, 69),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 479, 53),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 479, 53))
)


/**
 * Follows dissolved: 479 + 53 + 1 = 533 and 507 + 69 + 1 = 577. Like the others, it is an ordinary
 * descriptor with all four entries.
 */
private fun family_activity_empty_delegate(): StringResource = StringResource("string:family_activity_empty", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 533, 53),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 577, 61),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 533, 53),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 533, 53))
)


/**
 * Starts at 587 = 533 + 53 + 1 and, in en, 639 = 577 + 61 + 1. The en second number here is 49
 * against 45 elsewhere.
 */
private fun family_activity_entry_delegate(): StringResource = StringResource("string:family_activity_entry", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 587, 45),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 639, 49),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 587, 45),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 587, 45))
)


/**
 * Directly after entry: 587 + 45 + 1 = 633 and 639 + 49 + 1 = 689.
 */
private fun family_activity_group_updated_delegate(): StringResource = StringResource("string:family_activity_group_updated", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 633, 57),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 689, 69),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 633, 57),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 633, 57))
)


/**
 * Follows join_mode_updated, defined below, rather than group_updated above: 691 + 65 + 1 = 757,
 * and in en 759 + 69 + 1 = 829. Reordering these functions changes nothing about where their
 * numbers fall.
 */
private fun family_activity_join_delegate(): StringResource = StringResource("string:family_activity_join", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 757, 48),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 829, 60),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 757, 48),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 757, 48))
)


/**
 * Its numbers, 691 and 759, come before those of join defined above it. They follow group_updated:
 * 633 + 57 + 1 = 691 and 689 + 69 + 1 = 759.
 */
private fun family_activity_join_mode_updated_delegate(): StringResource = StringResource("string:family_activity_join_mode_updated", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 691, 65),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 759, 69),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 691, 65),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 691, 65))
)


/**
 * Follows join: 757 + 48 + 1 = 806, and in en 829 + 60 + 1 = 890.
 */
private fun family_activity_left_delegate(): StringResource = StringResource("string:family_activity_left", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 806, 48),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 890, 56),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 806, 48),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 806, 48))
)


/**
 * 855 = 806 + 48 + 1 in the Hant, CN and default files, and 947 = 890 + 56 + 1 in en.
 */
private fun family_activity_stat_members_delegate(): StringResource = StringResource("string:family_activity_stat_members", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 855, 52),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 947, 48),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 855, 52),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 855, 52))
)


/**
 * 908 = 855 + 52 + 1 and 996 = 947 + 48 + 1. This string has the same second number, 50, in all
 * four entries.
 */
private fun family_activity_stat_month_delegate(): StringResource = StringResource("string:family_activity_stat_month", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 908, 50),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 996, 50),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 908, 50),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 908, 50))
)


/**
 * 959 = 908 + 50 + 1 and 1047 = 996 + 50 + 1. Here too the second number, 46, is equal across all
 * four entries.
 */
private fun family_activity_stat_total_delegate(): StringResource = StringResource("string:family_activity_stat_total", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 959, 46),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 1047, 46),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 959, 46),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 959, 46))
)


/**
 * Ends the sequence shown in this file: 1006 = 959 + 46 + 1 and 1094 = 1047 + 46 + 1. The en
 * entry's second number, 85, is the largest in this file.
 */
private fun family_activity_subscription_approved_delegate(): StringResource = StringResource("string:family_activity_subscription_approved", setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 1006, 77),
    ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 1094, 85),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 1006, 77),
    ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 1006, 77))
)
