/*
 * Builds one StringResource per string key and exposes each as an extension property on
 * Res.string, backed by a private builder function. Every builder fills a four-slot array with
 * ResourceItem entries for the same four qualifier sets, always in the same order: Chinese with
 * the Hant script, "en" via ArgHelpers.setOfOne, Chinese with region CN, and an empty set. It then
 * wraps them under a "string:"-prefixed id. Each entry names a per-directory .cvr file, either
 * family or strings, and stores two Long numbers. The builders share no state, so their results do
 * not depend on the order they run in.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.Qualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * In each file the first numbers of consecutive keys line up end to end. The next key's start is
 * this start plus this second number plus one, for example 25449 + 52 + 1 = 25502 in the builder
 * below. Changing one pair therefore means checking its neighbours in the same file.
 */
private fun familyTipSavedDelegate(): StringResource {
    // There is one slot per qualifier set. All four slots are assigned before filtering, so adding
    // a fifth entry needs a larger array here.
    val ews = arrayOfNulls<ResourceItem>(4)
    // Language plus script, matching the b+zh+Hant directory in the path.
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25449L, 52L)
    // The en entry keeps its own chain of numbers. Its start of 27169 is 1772 above the zh-rCN
    // start of 25397.
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27169L, 64L)
    // Language plus region, matching the zh-rCN directory in the path.
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25397L, 52L)
    // This is the only entry with no qualifiers, and it points at the plain values directory.
    val set3: Set<Qualifier> = emptySet()
    // In the family file this entry repeats the zh-rCN numbers exactly (25397 and 52). The
    // strings-file builders further down give it different starts.
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25397L, 52L)
    // Every slot is set, so filterNotNull removes nothing, but it turns the nullable array into a
    // non-null list. Kotlin's toSet returns an insertion-ordered set, so the array order is kept.
    val set4 = ews.filterNotNull().toSet()
    // The id joins "string:" with the same key that the property below is named after.
    return StringResource("string:family_tip_saved", set4)
}

/**
 * Kotlin's lazy runs the builder only on the first read, in its default synchronized mode, and
 * every later read returns that same instance.
 */
val Res.string.family_tip_saved: StringResource by lazy(::familyTipSavedDelegate)

/**
 * The Hant start stays 52 above the zh-rCN start (25502 against 25450), as in the builder above.
 * That gap only changes where the Hant and zh-rCN second numbers differ.
 */
private fun familyTipShareFailedDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25502L, 83L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27234L, 87L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25450L, 83L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25450L, 83L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:family_tip_share_failed", set4)
}

/**
 * Each property has its own delegate, so reading one key never builds another key's entries.
 */
val Res.string.family_tip_share_failed: StringResource by lazy(::familyTipShareFailedDelegate)

/**
 * The chains continue from the previous key: 25450 + 83 + 1 = 25534 for zh-rCN and 27234 + 87 + 1
 * = 27322 for en.
 */
private fun familyTipSubscribedApprovedDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25586L, 58L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27322L, 74L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25534L, 58L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25534L, 58L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:family_tip_subscribed_approved", set4)
}

val Res.string.family_tip_subscribed_approved: StringResource by lazy(::familyTipSubscribedApprovedDelegate)

/**
 * The second numbers are not shared across languages: here Hant is 85 while en is 69. For the
 * zh-rCN chain, 25534 + 58 + 1 = 25593.
 */
private fun familyTipSubscribedDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25645L, 85L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27397L, 69L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25593L, 85L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25593L, 85L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:family_tip_subscribed", set4)
}

val Res.string.family_tip_subscribed: StringResource by lazy(::familyTipSubscribedDelegate)

/**
 * This key has the smallest second numbers in the family file: 32 for both Chinese entries and 40
 * for en. Its Hant start follows from 25645 + 85 + 1 = 25731.
 */
private fun familyTitleDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25731L, 32L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27467L, 40L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25679L, 32L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25679L, 32L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:family_title", set4)
}

val Res.string.family_title: StringResource by lazy(::familyTitleDelegate)

/**
 * Here the Hant and zh-rCN second numbers first differ, 96 against 88. From the next key on, Hant
 * starts run 60 above zh-rCN starts instead of 52, as in 25861 against 25801.
 */
private fun familyUncertainDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25764L, 96L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27508L, 100L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25712L, 88L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25712L, 88L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:family_uncertain", set4)
}

val Res.string.family_uncertain: StringResource by lazy(::familyUncertainDelegate)

/**
 * The en second number here, 34, is smaller than the Chinese 38. The en start follows from 27508 +
 * 100 + 1 = 27609.
 */
private fun familyUpdatedDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25861L, 38L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27609L, 34L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25801L, 38L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25801L, 38L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:family_updated", set4)
}

val Res.string.family_updated: StringResource by lazy(::familyUpdatedDelegate)

/**
 * The 60 gap persists (25900 − 25840). The Hant start comes from 25861 + 38 + 1.
 */
private fun familyViewHealthReportsDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25900L, 58L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27644L, 62L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25840L, 58L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25840L, 58L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:family_view_health_reports", set4)
}

val Res.string.family_view_health_reports: StringResource by lazy(::familyViewHealthReportsDelegate)

/**
 * This is the last family-file key in this set. Both Chinese chains advance by 59 from the builder
 * above: 25900 + 58 + 1 = 25959 and 25840 + 58 + 1 = 25899.
 */
private fun familyViewLocationDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25959L, 52L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 27707L, 56L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25899L, 52L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 25899L, 52L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:family_view_location", set4)
}

val Res.string.family_view_location: StringResource by lazy(::familyViewLocationDelegate)

/**
 * This is the first builder reading the strings files, whose starts form chains separate from the
 * family file's. The zh-rCN and default entries no longer share a start (20159 against 21111, 952
 * apart), although both second numbers are 35.
 */
private fun feeDetailsDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20483L, 35L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22683L, 39L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20159L, 35L)
    val set3: Set<Qualifier> = emptySet()
    // Unlike the family builders, this default entry has its own chain in the plain values strings
    // file, continuing with 21111 + 35 + 1 = 21147 in the next builder.
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21111L, 35L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:fee_details", set4)
}

/**
 * The property name is the key after "string:" in the id returned above.
 */
val Res.string.fee_details: StringResource by lazy(::feeDetailsDelegate)

/**
 * All four second numbers are equal (56). The Hant chain continues from 20483 + 35 + 1 = 20519.
 */
private fun feedbackChooseTypeDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20519L, 56L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22723L, 56L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20195L, 56L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21147L, 56L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:feedback_choose_type", set4)
}

val Res.string.feedback_choose_type: StringResource by lazy(::feedbackChooseTypeDelegate)

/**
 * The second numbers split three ways: Hant 91, en 107, and 87 for both zh-rCN and default. The
 * Hant start comes from 20519 + 56 + 1 = 20576.
 */
private fun feedbackContentLengthInvalidDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20576L, 91L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22780L, 107L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20252L, 87L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21204L, 87L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:feedback_content_length_invalid", set4)
}

val Res.string.feedback_content_length_invalid: StringResource by lazy(::feedbackContentLengthInvalidDelegate)

/**
 * Because of the split above, the chains advance unevenly: 20576 + 91 + 1 = 20668 for Hant and
 * 22780 + 107 + 1 = 22888 for en.
 */
private fun feedbackDescriptionHintLengthDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20668L, 108L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22888L, 112L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20340L, 100L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21292L, 100L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:feedback_description_hint_length", set4)
}

val Res.string.feedback_description_hint_length: StringResource by lazy(::feedbackDescriptionHintLengthDelegate)

/**
 * The default chain runs 21292 + 100 + 1 = 21393, still 952 above zh-rCN (20441).
 */
private fun feedbackDescriptionLengthDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20777L, 79L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 23001L, 91L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20441L, 75L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21393L, 75L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:feedback_description_length", set4)
}

val Res.string.feedback_description_length: StringResource by lazy(::feedbackDescriptionLengthDelegate)

/**
 * Here Hant's second number (106) is larger than en's (82), the reverse of most keys in this set.
 */
private fun feedbackEmptyDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20857L, 106L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 23093L, 82L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20517L, 74L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21469L, 74L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:feedback_empty", set4)
}

val Res.string.feedback_empty: StringResource by lazy(::feedbackEmptyDelegate)

/**
 * The Hant start comes from 20857 + 106 + 1 = 20964. All four second numbers are 36.
 */
private fun feedbackHandledDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20964L, 36L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 23176L, 36L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20592L, 36L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21544L, 36L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:feedback_handled", set4)
}

val Res.string.feedback_handled: StringResource by lazy(::feedbackHandledDelegate)

/**
 * The en start comes from 23176 + 36 + 1 = 23213, with the largest en second number so far in the
 * strings file, 106.
 */
private fun feedbackImageExpiredDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 21001L, 74L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 23213L, 106L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20629L, 74L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21581L, 74L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:feedback_image_expired", set4)
}

val Res.string.feedback_image_expired: StringResource by lazy(::feedbackImageExpiredDelegate)

/**
 * This is the last strings-file key in this set: 21001 + 74 + 1 = 21076. No later builder shown
 * here checks where its spans end.
 */
private fun feedbackImageLimitTrimmedDelegate(): StringResource {
    val ews = arrayOfNulls<ResourceItem>(4)
    val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    ews[0] = ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 21076L, 108L)
    val set1 = ArgHelpers.setOfOne("en")
    ews[1] = ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 23320L, 124L)
    val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
    ews[2] = ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20704L, 96L)
    val set3: Set<Qualifier> = emptySet()
    ews[3] = ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21656L, 96L)
    val set4 = ews.filterNotNull().toSet()
    return StringResource("string:feedback_image_limit_trimmed", set4)
}

/**
 * As with the other properties, the first read builds the entries and later reads reuse them.
 */
val Res.string.feedback_image_limit_trimmed: StringResource by lazy(::feedbackImageLimitTrimmedDelegate)
