/*
 * Builds private factories that each return a new StringResource: a "string:" key plus four
 * ResourceItems, one per qualifier set, each naming a strings.commonMain.cvr file and carrying two
 * Long values. The functions share no state, so they can be called in any order, and each call
 * builds a new array and set. Within each .cvr path the Long pairs chain from one function to the
 * next, so changing one entry's numbers moves the first value of every later entry for that same
 * path.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.MathUtils
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Generated string resource definitions. Each function builds a StringResource with its
// resource items for the base, English, Simplified Chinese and Traditional Chinese variants.

private fun applyPartnerDelegate(): StringResource {
    // The items are Hant script, en, zh-rCN region and an unqualified base item. In every function
    // here, the base item's two Long values equal the zh-rCN item's values (704 and 49 here), even
    // though the paths differ. For each path, the next function's first value is this first value
    // plus the second plus one. For example, Hant 716 + 53 + 1 = 770 in archiveCompleteDelegate.
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 716L, 53L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 764L, 57L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 704L, 49L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 704L, 49L), );
    // A standard-library setOf with a spread keeps insertion order, so iteration yields Hant, en,
    // zh-rCN, base. Any items that compare equal would collapse into one entry.
    val set4 = setOf(*ews);
    // The key is the snake_case form of the resource name after the "string:" prefix. The function
    // name is the camelCase form of the same name plus a Delegate suffix.
    return StringResource( "string:apply_partner", set4);
}

/**
 * Shows the chaining for the en path: 764 + 57 + 1 = 822. The zh-rCN path gives 704 + 49 + 1 =
 * 754.
 */
private fun archiveCompleteDelegate(): StringResource {
    // The Hant start is 16 above the zh-rCN start (770 against 754). The gap grew from 12 because
    // the previous Hant length was 53, against 49 for zh-rCN.
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 770L, 48L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 822L, 56L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 754L, 48L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 754L, 48L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_complete", set4);
}

/**
 * Continues each path's chain: Hant 770 + 48 + 1 = 819 and en 822 + 56 + 1 = 879.
 */
private fun archiveEditDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 819L, 44L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 879L, 48L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 803L, 44L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 803L, 44L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_edit", set4);
}

/**
 * Here the Hant, en and zh-rCN lengths are all 43. The starts still differ (864, 928, 848) because
 * earlier entries have different lengths.
 */
private fun archiveGoalsTitleDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 864L, 43L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 928L, 43L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 848L, 43L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 848L, 43L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_goals_title", set4);
}

/**
 * Chains from archiveGoalsTitleDelegate: Hant 864 + 43 + 1 = 908, en 928 + 43 + 1 = 972, zh-rCN
 * 848 + 43 + 1 = 892.
 */
private fun archiveHealthTagsTitleDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 908L, 61L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 972L, 69L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 892L, 61L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 892L, 61L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_health_tags_title", set4);
}

/**
 * These are the shortest lengths in this set (24 and 28). The next entries therefore start only 25
 * and 29 later: 970 + 24 + 1 = 995, and 1042 + 28 + 1 = 1071.
 */
private fun archiveNoneDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 970L, 24L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1042L, 28L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 954L, 24L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 954L, 24L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_none", set4);
}

/**
 * Hant length 51 exceeds zh-rCN length 43. As a result, the Hant start runs 24 above zh-rCN from
 * archiveSaveSuccessDelegate onward (1047 against 1023), instead of 16.
 */
private fun archiveSaveFailedDelegate(): StringResource {
    // Only the en item here has length 59. The base item again copies zh-rCN's 979 and 43.
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 995L, 51L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1071L, 59L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 979L, 43L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 979L, 43L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_save_failed", set4);
}

/**
 * Chains: Hant 995 + 51 + 1 = 1047, en 1071 + 59 + 1 = 1131, zh-rCN 979 + 43 + 1 = 1023.
 */
private fun archiveSaveSuccessDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1047L, 44L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1131L, 52L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1023L, 44L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1023L, 44L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_save_success", set4);
}

/**
 * These are long entries: 128 for Hant, zh-rCN and base, and 160 for en. The next function's
 * starts jump accordingly: 1092 + 128 + 1 = 1221 and 1184 + 160 + 1 = 1345.
 */
private fun archiveViewBpDescDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1092L, 128L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1184L, 160L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1068L, 128L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1068L, 128L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_view_bp_desc", set4);
}

/**
 * Chains: zh-rCN 1068 + 128 + 1 = 1197 matches this function's zh-rCN and base start values.
 */
private fun archiveViewBpNoteDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1221L, 100L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1345L, 108L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1197L, 100L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1197L, 100L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_view_bp_note", set4);
}

/**
 * In this pair and the next, the en lengths (31 and 30) are shorter than the Hant lengths (39 and
 * 38). The Hant and zh-rCN lengths match each other here.
 */
private fun archiveViewBpOffDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1322L, 39L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1454L, 31L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1298L, 39L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1298L, 39L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_view_bp_off", set4);
}

/**
 * Chains: Hant 1322 + 39 + 1 = 1362 and en 1454 + 31 + 1 = 1486.
 */
private fun archiveViewBpOnDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1362L, 38L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1486L, 30L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1338L, 38L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1338L, 38L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_view_bp_on", set4);
}

/**
 * The en length, 119, is below the Hant and zh-rCN length of 131. This continues the pattern from
 * the previous two functions, where the en length is the shorter one.
 */
private fun archiveWeightRequiredDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1401L, 131L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1517L, 119L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1377L, 131L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1377L, 131L), );
    val set4 = setOf(*ews);
    return StringResource( "string:archive_weight_required", set4);
}

/**
 * Chains: Hant 1401 + 131 + 1 = 1533 and zh-rCN 1377 + 131 + 1 = 1509. The base item again follows
 * zh-rCN.
 */
private fun assistantTypingDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1533L, 44L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1637L, 36L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1509L, 44L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1509L, 44L), );
    val set4 = setOf(*ews);
    return StringResource( "string:assistant_typing", set4);
}

/**
 * Hant length 125 exceeds zh-rCN length 109 by 16. From attachmentUploadingDelegate onward, the
 * Hant start therefore runs 40 above zh-rCN (1704 against 1664).
 */
private fun attachmentTypeLimitDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1578L, 125L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1674L, 161L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1554L, 109L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1554L, 109L), );
    val set4 = setOf(*ews);
    return StringResource( "string:attachment_type_limit", set4);
}

/**
 * Chains: en 1674 + 161 + 1 = 1836 and zh-rCN 1554 + 109 + 1 = 1664.
 */
private fun attachmentUploadingDelegate(): StringResource {
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1704L, 68L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1836L, 80L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1664L, 68L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1664L, 68L), );
    val set4 = setOf(*ews);
    return StringResource( "string:attachment_uploading", set4);
}

/**
 * This is the last entry shown for each path. Its starts follow the chain (1704 + 68 + 1 = 1773
 * for Hant), and the lengths are 41 for all four items.
 */
private fun authLoginFailedDelegate(): StringResource {
    // Any entry added after this one would have to start at 1815 for Hant, 1959 for en and 1775
    // for zh-rCN and base to keep the plus-one spacing.
    val ews = arrayOf<ResourceItem>( ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 1773L, 41L), ResourceItem( MathUtils.setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 1917L, 41L), ResourceItem( setOf<Qualifier>(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 1733L, 41L), ResourceItem( emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 1733L, 41L), );
    val set4 = setOf(*ews);
    return StringResource( "string:auth_login_failed", set4);
}
