/*
 * Declares one private builder per string key, each returning a newly built StringResource whose
 * id is the key prefixed with "string:" and whose items hold four variants: Chinese with script
 * Hant, English, Chinese with region CN, and one with no qualifiers. Every item pairs a qualifier
 * set with a path to a strings.commonMain.cvr file in a per-qualifier values folder, plus two
 * integers. The builders share no state and need no call order. Within one .cvr file the integer
 * pairs chain: first plus second plus one gives the next key's first integer, so changing one
 * pair's second integer breaks that chain for the keys after it.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * The Hant item combines LanguageQualifier("zh") with ScriptQualifier("Hant") and points at
 * values-b+zh+Hant. The CN item combines zh with RegionQualifier("CN") and points at
 * values-zh-rCN. The empty set goes with the plain values folder. The second integer is 42 in all
 * four items. The first integers differ per file, for example 45927 in values-en against 42491 in
 * values.
 */
private fun planActivatedDelegateLambda(): StringResource = StringResource(
  id = "string:plan_activated",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42203, 42),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45927, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41539, 42),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42491, 42),
  )
)

/**
 * In each file this key's pair sits just before plan_activated's. In values-en, 45876 + 50 + 1 =
 * 45927, and in values, 42436 + 54 + 1 = 42491, which are plan_activated's first integers there.
 * The zh-rCN and unqualified items share 54, while the Hant and en items share 50.
 */
private fun planActivatedSuccessDelegateLambda(): StringResource = StringResource(
  id = "string:plan_activated_success",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42152, 50),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45876, 50),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41484, 54),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42436, 54),
  )
)

/**
 * The second integers range from 81 (zh-rCN and unqualified) to 105 (en). Chaining from
 * plan_activated in values-en, 45927 + 42 + 1 = 45970, which is this key's first integer there.
 */
private fun planAutoActivationHintDelegateLambda(): StringResource = StringResource(
  id = "string:plan_auto_activation_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42246, 89),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45970, 105),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41582, 81),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42534, 81),
  )
)

/**
 * Only the en item differs in its second integer, 41 against 37 elsewhere. In values-en the pair
 * continues from the hint key: 45970 + 105 + 1 = 46076.
 */
private fun planBenefitsDelegateLambda(): StringResource = StringResource(
  id = "string:plan_benefits",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42336, 37),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46076, 41),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41664, 37),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42616, 37),
  )
)

/**
 * The en item has the smallest second integer, 47, against 51 in the other three. In values-zh-rCN
 * this key follows plan_benefits: 41664 + 37 + 1 = 41702.
 */
private fun planManagementDelegateLambda(): StringResource = StringResource(
  id = "string:plan_management",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42374, 51),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46118, 47),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41702, 51),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42654, 51),
  )
)

/**
 * The Hant, zh-rCN and unqualified items share 111, and en has 99. In values-b+zh+Hant the chain
 * from plan_management gives 42374 + 51 + 1 = 42426.
 */
private fun planUsageHintDelegateLambda(): StringResource = StringResource(
  id = "string:plan_usage_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42426, 111),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46166, 99),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41754, 111),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42706, 111),
  )
)

/**
 * Although declared before the gift key, this key has higher first integers in each file. In
 * values-en, 46266 + 108 + 1 = 46375, and in values-b+zh+Hant, 42538 + 84 + 1 = 42623, so in both
 * files it comes right after plan_valid_days_gift.
 */
private fun planValidDaysDelegateLambda(): StringResource = StringResource(
  id = "string:plan_valid_days",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42623, 47),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46375, 51),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41951, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42903, 47),
  )
)

/**
 * In values-en this key follows plan_usage_hint: 46166 + 99 + 1 = 46266. Its en second integer,
 * 108, is the largest of its four items, and the other three share 84.
 */
private fun planValidDaysGiftDelegateLambda(): StringResource = StringResource(
  id = "string:plan_valid_days_gift",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42538, 84),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46266, 108),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41866, 84),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42818, 84),
  )
)

/**
 * All four items share the second integer 48. In values the chain from plan_valid_days gives 42903
 * + 47 + 1 = 42951.
 */
private fun planValidUntilDelegateLambda(): StringResource = StringResource(
  id = "string:plan_valid_until",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42671, 48),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46427, 48),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41999, 48),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42951, 48),
  )
)

/**
 * Every item has the second integer 34. In values-zh-rCN it follows plan_valid_until: 41999 + 48 +
 * 1 = 42048.
 */
private fun playVoiceDelegateLambda(): StringResource = StringResource(
  id = "string:play_voice",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42720, 34),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46476, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42048, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43000, 34),
  )
)

/**
 * The second integers are 43 for Hant, 55 for en, and 47 for zh-rCN and unqualified. In
 * values-b+zh+Hant it follows play_voice: 42720 + 34 + 1 = 42755.
 */
private fun previewUnavailableDelegateLambda(): StringResource = StringResource(
  id = "string:preview_unavailable",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42755, 43),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46511, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42083, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43035, 47),
  )
)

/**
 * The second integers are 98 for en, 106 for Hant, and 110 for zh-rCN and unqualified. In
 * values-en, 46511 + 55 + 1 = 46567 ties it to the preceding preview_unavailable pair.
 */
private fun privacyEncryptionDelegateLambda(): StringResource = StringResource(
  id = "string:privacy_encryption",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42799, 106),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46567, 98),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42131, 110),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43083, 110),
  )
)

/**
 * The en item's 42 is the only second integer that differs from 38. In values, 43083 + 110 + 1 =
 * 43194 follows from privacy_encryption.
 */
private fun privacyPolicyDelegateLambda(): StringResource = StringResource(
  id = "string:privacy_policy",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42906, 38),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46666, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42242, 38),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43194, 38),
  )
)

/**
 * The en item has 84 and the other three share 60. In values-zh-rCN, 42242 + 38 + 1 = 42281
 * follows from privacy_policy.
 */
private fun profileAvatarUploadFailedDelegateLambda(): StringResource = StringResource(
  id = "string:profile_avatar_upload_failed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42945, 60),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46709, 84),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42281, 60),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43233, 60),
  )
)

/**
 * In values-en, 46709 + 84 + 1 = 46794 follows from the upload-failed key. The non-English items
 * share 61, and en has 69.
 */
private fun profileAvatarUploadSuccessDelegateLambda(): StringResource = StringResource(
  id = "string:profile_avatar_upload_success",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43006, 61),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46794, 69),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42342, 61),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43294, 61),
  )
)

/**
 * Here the en item's second integer, 34, is smaller than the 38 shared by the others. In
 * values-b+zh+Hant, 43006 + 61 + 1 = 43068 follows from the upload-success key.
 */
private fun profileCenterDelegateLambda(): StringResource = StringResource(
  id = "string:profile_center",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43068, 38),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46864, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42404, 38),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43356, 38),
  )
)

/**
 * This key has three distinct second integers: Hant 51, en 59, and 43 for zh-rCN and unqualified.
 * In values, 43356 + 38 + 1 = 43395 follows from profile_center.
 */
private fun profileSaveFailedDelegateLambda(): StringResource = StringResource(
  id = "string:profile_save_failed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43107, 51),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46899, 59),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42443, 43),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43395, 43),
  )
)
