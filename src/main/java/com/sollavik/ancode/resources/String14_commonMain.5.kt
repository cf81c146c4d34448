/*
 * Declares seventeen string resources as extension properties on Res.string, each backed by a
 * private builder function that returns a StringResource. The first read of a property runs its
 * builder through lazy, and later reads get the same stored instance. Every builder pairs an id of
 * the form "string:" plus the property name with four ResourceItem entries: zh with the Hant
 * script, QualifierSets.language("en"), zh with region CN, and an empty qualifier set. Each entry
 * names a strings.commonMain.cvr path whose values folder suffix mirrors its qualifiers, followed
 * by two integers.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still run
 * unknownDeviceDelegate only once. The id string in the builder is written out by hand and is not
 * derived from the property name, so renaming one leaves the other unchanged.
 */
val Res.string.unknown_device: StringResource by lazy { unknownDeviceDelegate() }
val Res.string.update_notes: StringResource by lazy { updateNotesDelegate() }
val Res.string.update_now: StringResource by lazy { updateNowDelegate() }
val Res.string.updated_just_now: StringResource by lazy { updatedJustNowDelegate() }
val Res.string.updated_minutes_ago: StringResource by lazy { updatedMinutesAgoDelegate() }
val Res.string.upload_evidence_optional: StringResource by lazy { uploadEvidenceOptionalDelegate() }
val Res.string.upload_failed_retry: StringResource by lazy { uploadFailedRetryDelegate() }
val Res.string.uploading: StringResource by lazy { uploadingDelegate() }
/**
 * The usage_bills and usage_pricing properties follow the same pattern as those above; their
 * builders differ only in id and in the integer pairs.
 */
val Res.string.usage_bills_empty: StringResource by lazy { usageBillsEmptyDelegate() }
val Res.string.usage_bills_load_failed: StringResource by lazy { usageBillsLoadFailedDelegate() }
val Res.string.usage_bills_title: StringResource by lazy { usageBillsTitleDelegate() }
val Res.string.usage_chat_credits: StringResource by lazy { usageChatCreditsDelegate() }
val Res.string.usage_per_use: StringResource by lazy { usagePerUseDelegate() }
val Res.string.usage_pricing_chat: StringResource by lazy { usagePricingChatDelegate() }
val Res.string.usage_pricing_plan: StringResource by lazy { usagePricingPlanDelegate() }
val Res.string.usage_pricing_reports: StringResource by lazy { usagePricingReportsDelegate() }
val Res.string.usage_pricing_title: StringResource by lazy { usagePricingTitleDelegate() }

/**
 * Within one path, each following builder's first integer equals this one plus its second integer
 * plus one. For example, 60196 + 38 + 1 = 60235 for the zh Hant entry of updateNotesDelegate, so
 * the pairs in later builders follow on from these. Only the en pair differs in its second integer
 * here, 42 against 38.
 */
private fun unknownDeviceDelegate(): StringResource = StringResource(
    id = "string:unknown_device", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60196, 38),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65116, 42),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59256, 38),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60208, 38)), 
)

/**
 * The folder names carry the same qualifiers as the set beside them. b+zh+Hant means language plus
 * script, zh-rCN means language plus region, and the plain values folder goes with the empty set.
 * Changing one side without the other makes them disagree.
 */
private fun updateNotesDelegate(): StringResource = StringResource(
    id = "string:update_notes", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60235, 36),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65159, 36),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59295, 36),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60247, 36)), 
)

/**
 * All four second integers are 34, but the first integers differ per path (60272, 65196, 59332,
 * 60284), so a pair belongs to its own path and cannot be reused for another.
 */
private fun updateNowDelegate(): StringResource = StringResource(
    id = "string:update_now", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60272, 34),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65196, 34),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59332, 34),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60284, 34)), 
)

/**
 * The en second integer is 48 against 40 elsewhere. The en start in updatedMinutesAgoDelegate,
 * 65280, equals 65231 + 48 + 1.
 */
private fun updatedJustNowDelegate(): StringResource = StringResource(
    id = "string:updated_just_now", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60307, 40),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65231, 48),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59367, 40),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60319, 40)), 
)

/**
 * The CN pair continues as 59408 + 55 + 1 = 59464, which is the CN start in
 * uploadEvidenceOptionalDelegate.
 */
private fun updatedMinutesAgoDelegate(): StringResource = StringResource(
    id = "string:updated_minutes_ago", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60348, 55),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65280, 59),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59408, 55),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60360, 55)), 
)

/**
 * The setOf() entry carries no language, region or script qualifier, and its path is the
 * unsuffixed values folder. Its pair continues as 60416 + 76 + 1 = 60493.
 */
private fun uploadEvidenceOptionalDelegate(): StringResource = StringResource(
    id = "string:upload_evidence_optional", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60404, 76),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65340, 84),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59464, 76),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60416, 76)), 
)

/**
 * Every entry here has 63 as its second integer, so the next start in each path is this start plus
 * 64, for example 60481 to 60545 for zh Hant.
 */
private fun uploadFailedRetryDelegate(): StringResource = StringResource(
    id = "string:upload_failed_retry", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60481, 63),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65425, 63),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59541, 63),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60493, 63)), 
)

/**
 * This entry's zh Hant start, 60545, is 60481 + 63 + 1 from the previous builder. It in turn leads
 * to usageBillsEmptyDelegate's zh Hant start: 60545 + 29 + 1 = 60575.
 */
private fun uploadingDelegate(): StringResource = StringResource(
    id = "string:uploading", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60545, 29),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65489, 29),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59605, 29),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60557, 29)), 
)

/**
 * The second integers split three ways: zh Hant 57, en 53, and CN and default 49. Each entry
 * therefore keeps its own count rather than a shared one.
 */
private fun usageBillsEmptyDelegate(): StringResource = StringResource(
    id = "string:usage_bills_empty", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60575, 57),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65519, 53),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59635, 49),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60587, 49)), 
)

/**
 * The default start follows from the previous builder: 60587 + 49 + 1 = 60637. The zh Hant start
 * does too: 60575 + 57 + 1 = 60633.
 */
private fun usageBillsLoadFailedDelegate(): StringResource = StringResource(
    id = "string:usage_bills_load_failed", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60633, 63),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65573, 67),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59685, 63),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60637, 63)), 
)

/**
 * The title entries follow on from the load-failed ones, for example en 65573 + 67 + 1 = 65641 and
 * CN 59685 + 63 + 1 = 59749.
 */
private fun usageBillsTitleDelegate(): StringResource = StringResource(
    id = "string:usage_bills_title", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60697, 41),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65641, 45),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59749, 41),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60701, 41)), 
)

/**
 * en is 42 against 46 for the other three. The en sequence then continues as 65687 + 42 + 1 =
 * 65730 in usagePerUseDelegate.
 */
private fun usageChatCreditsDelegate(): StringResource = StringResource(
    id = "string:usage_chat_credits", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60739, 46),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65687, 42),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59791, 46),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60743, 46)), 
)

/**
 * The zh Hant pair leads into usagePricingChatDelegate: 60786 + 29 + 1 = 60816. The CN pair does
 * the same: 59838 + 29 + 1 = 59868.
 */
private fun usagePerUseDelegate(): StringResource = StringResource(
    id = "string:usage_per_use", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60786, 29),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65730, 33),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59838, 29),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60790, 29)), 
)

/**
 * These are among the largest pairs here, 126 for three entries and 130 for en. The next zh Hant
 * start is 60816 + 126 + 1 = 60943.
 */
private fun usagePricingChatDelegate(): StringResource = StringResource(
    id = "string:usage_pricing_chat", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60816, 126),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65764, 130),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59868, 126),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60820, 126)), 
)

/**
 * The second integers split three ways: 122 for zh Hant, 142 for en, and 118 for CN and default.
 * en continues as 65895 + 142 + 1 = 66038.
 */
private fun usagePricingPlanDelegate(): StringResource = StringResource(
    id = "string:usage_pricing_plan", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60943, 122),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65895, 142),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59995, 118),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60947, 118)), 
)

/**
 * The default and zh Hant entries both start at 61066, but they sit in different paths, so the
 * equal values are unrelated. The default reaches it by 60947 + 118 + 1, and zh Hant by 60943 +
 * 122 + 1.
 */
private fun usagePricingReportsDelegate(): StringResource = StringResource(
    id = "string:usage_pricing_reports", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61066, 117),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66038, 133),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60114, 105),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61066, 105)), 
)

/**
 * The starts here follow from the reports builder in every path: default 61066 + 105 + 1 = 61172,
 * CN 60114 + 105 + 1 = 60220, zh Hant 61066 + 117 + 1 = 61184, and en 66038 + 133 + 1 = 66172.
 */
private fun usagePricingTitleDelegate(): StringResource = StringResource(
    id = "string:usage_pricing_title", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61184, 43),
ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66172, 39),
ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60220, 43),
ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61172, 43)), 
)
