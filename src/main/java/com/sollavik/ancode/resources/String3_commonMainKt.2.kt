/*
 * Builds, for each of eighteen string keys, a LocalizedString that pairs a "string:" key with four
 * ResourceVariant entries: Traditional Chinese by script, English, Chinese for region CN, and an
 * empty qualifier set. Each variant names one of four strings.commonMain.cvr files under
 * composeResources and carries two Long values that are set separately for that key and file. The
 * functions are private, take no arguments and store nothing, so each call builds its value again
 * and any caching is up to the callers. Every function lists the same four paths in the same
 * order.
 */
package com.sollavik.ancode.resources

import kotlin.collections.emptySet
import kotlin.collections.setOf
import unnamed.LanguageTag
import unnamed.LocalizedString
import unnamed.QualifierSets
import unnamed.RegionTag
import unnamed.ResourceVariant
import unnamed.ScriptQualifier

/**
 * The Long pair is chosen per file, not per key: here it is 16050/42 for Hant, 17974/50 for en,
 * 15818/42 for zh-CN and 16770/42 for the default. Only the en entry has a second value other than
 * 42.
 */
private fun device_information_delegate(): LocalizedString =
    LocalizedString(
      "string:device_information",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16050L, 42L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17974L, 50L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15818L, 42L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16770L, 42L)
      )
    )

/**
 * The zh+Hant qualifier set is built from a LanguageTag plus a ScriptQualifier and goes with the
 * values-b+zh+Hant directory, the BCP 47 form of Android resource qualifiers. Renaming either the
 * set or the directory means changing the other, in every function of this file.
 */
private fun device_language_apply_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_apply",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16093L, 45L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18025L, 49L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15861L, 45L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16813L, 45L)
      )
    )

/**
 * The en variant gets its qualifiers from QualifierSets.language("en") rather than an explicit
 * setOf like the two Chinese variants. Its path, values-en, has to stay matched to whatever set
 * that helper returns.
 */
private fun device_language_failed_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_failed",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16139L, 62L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18075L, 70L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15907L, 62L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16859L, 62L)
      )
    )

/**
 * The zh-CN variant combines LanguageTag("zh") with RegionTag("CN") and points at values-zh-rCN,
 * the Android region form in which "r" prefixes the region code. It differs from the Hant variant
 * only in the second qualifier's type and value.
 */
private fun device_language_not_connected_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_not_connected",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16202L, 57L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18146L, 69L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15970L, 57L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16922L, 57L)
      )
    )

/**
 * The last variant has emptySet() as its qualifiers and the plain values directory. It is the only
 * entry in each function with no qualifier at all.
 */
private fun device_language_not_ready_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_not_ready",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16260L, 61L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18216L, 77L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16028L, 61L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16980L, 61L)
      )
    )

/**
 * setOf keeps insertion order, so iterating the variants yields Hant, en, zh-CN, then default.
 * Which variant is picked for a given locale is decided by the code that consumes the
 * LocalizedString, not here.
 */
private fun device_language_prompt_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_prompt",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16322L, 78L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18294L, 86L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16090L, 78L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17042L, 78L)
      )
    )

/**
 * The second Long is 58 in all four files, while the first still differs per file (16401, 18381,
 * 16169, 17121). Equal second values therefore say nothing about the first ones.
 */
private fun device_language_select_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_select",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16401L, 58L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18381L, 58L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16169L, 58L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17121L, 58L)
      )
    )

/**
 * A new key should follow the same shape: a private no-argument function returning
 * LocalizedString, with a "string:"-prefixed key and the four variants in this order and with
 * these paths.
 */
private fun device_language_setting_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_setting",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16460L, 67L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18440L, 67L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16228L, 67L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17180L, 67L)
      )
    )

/**
 * The en pair differs in its second value, 91 against 75 in the other three files. Values for one
 * key cannot be copied from one language's entry to another's.
 */
private fun device_language_success_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_success",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16528L, 75L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18508L, 91L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16296L, 75L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17248L, 75L)
      )
    )

/**
 * The key passed to LocalizedString is the function name without the "_delegate" suffix, prefixed
 * with "string:". The same holds for every function in this file, so renaming one means renaming
 * the other.
 */
private fun device_language_title_delegate(): LocalizedString =
    LocalizedString(
      "string:device_language_title",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16604L, 53L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18600L, 57L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16372L, 53L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17324L, 53L)
      )
    )

/**
 * Here the Hant second value (85) differs from the zh-CN and default ones (93). The two Chinese
 * variants therefore cannot be assumed to share values even though their qualifiers share
 * LanguageTag("zh").
 */
private fun device_list_load_failed_retry_delegate(): LocalizedString =
    LocalizedString(
      "string:device_list_load_failed_retry",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16658L, 85L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18658L, 101L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16426L, 93L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17378L, 93L)
      )
    )

/**
 * The second Long is 47 in every file for this key, yet the first values are all different. Each
 * entry still needs its own pair.
 */
private fun device_logo_description_delegate(): LocalizedString =
    LocalizedString(
      "string:device_logo_description",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16744L, 47L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18760L, 47L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16520L, 47L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17472L, 47L)
      )
    )

/**
 * The second values split three ways: 84 for Hant, 88 for en, and 76 shared by zh-CN and the
 * default.
 */
private fun device_manually_disconnected_delegate(): LocalizedString =
    LocalizedString(
      "string:device_manually_disconnected",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16792L, 84L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18808L, 88L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16568L, 76L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17520L, 76L)
      )
    )

/**
 * Here the en second value (28) is lower than the 36 used by the other three files. The relation
 * between en and the other entries is not fixed in either direction.
 */
private fun device_model_delegate(): LocalizedString =
    LocalizedString(
      "string:device_model",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16877L, 36L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18897L, 28L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16645L, 36L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17597L, 36L)
      )
    )

/**
 * Although this function is declared before device_name_prompt, its first values (17317 for Hant,
 * 19313 for en) are larger than those of the three functions after it. The order of functions in
 * this file does not follow the order of those values.
 */
private fun device_name_delegate(): LocalizedString =
    LocalizedString(
      "string:device_name",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17317L, 35L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19313L, 35L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17073L, 35L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18025L, 35L)
      )
    )

/**
 * Only the Hant entry has a second value of 74. The en, zh-CN and default entries share 70.
 */
private fun device_name_prompt_delegate(): LocalizedString =
    LocalizedString(
      "string:device_name_prompt",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16914L, 74L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18926L, 70L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16682L, 70L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17634L, 70L)
      )
    )

/**
 * The en second value (56) is the only one below 60. The Hant, zh-CN and default entries agree
 * with each other.
 */
private fun device_name_required_delegate(): LocalizedString =
    LocalizedString(
      "string:device_name_required",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 16989L, 60L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 18997L, 56L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16753L, 60L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17705L, 60L)
      )
    )

/**
 * The second values pair up by file: 80 for Hant and en, 76 for zh-CN and the default. Like every
 * function here, it returns a new LocalizedString on each call.
 */
private fun device_name_too_long_delegate(): LocalizedString =
    LocalizedString(
      "string:device_name_too_long",
      setOf(
        ResourceVariant(setOf(LanguageTag("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17190L, 80L),
        ResourceVariant(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19186L, 80L),
        ResourceVariant(setOf(LanguageTag("zh"), RegionTag("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16950L, 76L),
        ResourceVariant(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17902L, 76L)
      )
    )
