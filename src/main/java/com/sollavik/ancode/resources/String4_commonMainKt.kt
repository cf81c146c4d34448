/*
 * Builds StringResource values for the family strings, one private function per key, each
 * returning a new StringResource whose id is the key prefixed with string:. Every items set holds
 * four ResourceItem entries in the same order: Chinese with the Hant script, English, Chinese for
 * region CN, and an empty qualifier set. Each entry pairs those qualifiers with the
 * family.commonMain.cvr file under the matching values directory and with two integers. The
 * functions share no state and cache nothing, so they can be called in any order and every call
 * builds fresh objects.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Builders for the family string resources, with one ResourceItem per language or region variant.

/************
 * family.commonMain.cvr *
 ************/

private fun familyCodeDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_code",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3183, 31),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3507, 39),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3179, 31),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3179, 31)
    )
)

/**
 * In every builder here, the zh-CN item and the empty-qualifier item carry the same two integers
 * and differ only in directory, values-zh-rCN versus the unsuffixed values. For
 * string:family_confirm both hold 3211 and 30.
 */
private fun familyConfirmDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_confirm",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3215, 30),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3547, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3211, 30),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3211, 30)
    )
)

/**
 * The script variant is a two-element qualifier set, LanguageQualifier zh plus ScriptQualifier
 * Hant, and its directory name values-b+zh+Hant spells the same pair. Here its first integer 3295
 * is four above the zh-CN value 3291, the gap seen in every builder but the last.
 */
private fun familyCopyDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_copy",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3295, 39),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3635, 47),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3291, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3291, 39)
    )
)

/**
 * The English item is the only one built through QualifierSets.of with a bare language code rather
 * than an explicit setOf of qualifier objects. For string:family_copy_link its integers 3582 and
 * 52 differ from the three Chinese-related items, which all share 48 as the second value.
 */
private fun familyCopyLinkDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_copy_link",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3246, 48),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3582, 52),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3242, 48),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3242, 48)
    )
)

/**
 * Because this is an expression body, each call constructs a new StringResource and a new
 * four-item set, so two calls yield equal content but distinct objects. The id
 * string:family_create is the only field that names the key; the paths name only the shared file.
 */
private fun familyCreateDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_create",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3653, 41),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4005, 37),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3649, 41),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3649, 41)
    )
)

/**
 * All four variants of string:family_create_hint_agree carry 88 as the second integer, as do
 * family_date_last30 with 42 and family_device_current with 57. The first values are 3335 for
 * zh-Hant, 3683 for English and 3331 for zh-CN and the default.
 */
private fun familyCreateHintAgreeDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_create_hint_agree",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3335, 88),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3683, 88),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3331, 88),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3331, 88)
    )
)

/**
 * For string:family_create_hint_name the zh-Hant pair (3500, 67) and the zh-CN pair (3496, 67)
 * share the second integer and sit four apart in the first. English differs in both, with 3856 and
 * 63.
 */
private fun familyCreateHintNameDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_create_hint_name",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3500, 67),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3856, 63),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3496, 67),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3496, 67)
    )
)

/**
 * All four paths end in the same family.commonMain.cvr name; only the values directory changes
 * between variants. For string:family_create_hint_name_invalid the Chinese-related items share 75
 * as the second integer, while English carries 83.
 */
private fun familyCreateHintNameInvalidDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_create_hint_name_invalid",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3424, 75),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3772, 83),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3420, 75),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3420, 75)
    )
)

/**
 * The id string:family_created differs from string:family_create by a single trailing letter, so
 * each builder must keep its own id exactly. Its zh-CN and default first value 3610 lies between
 * family_created_groups at 3564 and family_create at 3649.
 */
private fun familyCreatedDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_created",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3614, 38),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3970, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3610, 38),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3610, 38)
    )
)

/**
 * For string:family_created_groups the English pair is 3920 and 49, and the three Chinese-related
 * items share 45. The zh-Hant first value 3568 is again four above the zh-CN value 3564.
 */
private fun familyCreatedGroupsDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_created_groups",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3568, 45),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 3920, 49),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3564, 45),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3564, 45)
    )
)

/**
 * For string:family_date_last30 all four items have 42 as the second integer. The first values run
 * 3695 for zh-Hant, 4043 for English and 3691 for zh-CN and the default.
 */
private fun familyDateLast30DelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_date_last30",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3695, 42),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4043, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3691, 42),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3691, 42)
    )
)

/**
 * Builds string:family_date_last7. Its English item (4086, 41) has a larger second integer than
 * the three Chinese-related items (37), unlike family_date_last30, where all four share one value.
 */
private fun familyDateLast7DelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_date_last7",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3738, 37),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4086, 41),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3734, 37),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3734, 37)
    )
)

/**
 * For string:family_device_all, English uses 4128 and 85, and the Chinese-related items use 89.
 * The default item repeats the zh-CN pair 3772 and 89 exactly.
 */
private fun familyDeviceAllDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_device_all",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3776, 89),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4128, 85),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3772, 89),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3772, 89)
    )
)

/**
 * string:family_device_confirm has the largest second integers in this group: 169 for the three
 * Chinese-related items and 173 for English. The zh-Hant first value 3866 keeps the four-unit lead
 * over zh-CN at 3862.
 */
private fun familyDeviceConfirmDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_device_confirm",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 3866, 169),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4214, 173),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 3862, 169),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 3862, 169)
    )
)

/**
 * For string:family_device_count, English carries 4388 and 43, the Chinese-related items carry 47,
 * and the default again mirrors zh-CN at 4032 and 47.
 */
private fun familyDeviceCountDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_device_count",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 4036, 47),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4388, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 4032, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 4032, 47)
    )
)

/**
 * All four variants of string:family_device_current share 57 as the second integer. The first
 * values are 4084 for zh-Hant, 4432 for English and 4080 for zh-CN and the default.
 */
private fun familyDeviceCurrentDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_device_current",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 4084, 57),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4432, 57),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 4080, 57),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 4080, 57)
    )
)

/**
 * This is the one builder where the zh-Hant and zh-CN items carry different second integers, 99
 * versus 111. The empty-qualifier item still copies the zh-CN pair (4138 and 111), not the Hant
 * one, following the rule that holds throughout the file.
 */
private fun familyDeviceDateHintDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_device_date_hint",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 4142, 99),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4490, 131),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 4138, 111),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 4138, 111)
    )
)

/**
 * This builder breaks the gap-of-four pattern: the zh-Hant first integer 4242 is eight below the
 * zh-CN value 4250. The numbers are therefore set per file and cannot be derived from one another.
 * The default item once more repeats the zh-CN pair 4250 and 122.
 */
private fun familyDeviceDateInvalidDelegateLambda0(): StringResource  =
    StringResource(
        id = "string:family_device_date_invalid",
        items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 4242, 122),
    ResourceItem(QualifierSets.of("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 4622, 118),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 4250, 122),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 4250, 122)
    )
)
