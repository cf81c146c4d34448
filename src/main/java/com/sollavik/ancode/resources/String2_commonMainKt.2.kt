/*
 * Describes localized string keys as StringResource values, each built from an id of the form
 * string:<key> and a set of ResourceItem entries that pair a qualifier set with a path to a
 * per-locale strings.commonMain.cvr file and two integers. Each builder defined here constructs a
 * new object on every call, and nothing is cached or shared between calls. The public getters
 * getCopy and getChat_option_multiple forward to builders, and because of the JvmName annotation
 * Java sees them as static methods of String2_commonMainKt. Within each of the four files, a key's
 * first integer equals the preceding key's first integer plus its second integer plus one.
 */
@file:JvmName("String2_commonMainKt")

package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.Qualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each string resource has one entry per locale variant of strings.commonMain.cvr:
// zh-Hant, en, zh-CN and the default values.

private fun init_contact_customer_service(): StringResource = StringResource("string:contact_customer_service",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12091,
            48),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13779, 52),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11947,
            48),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12899,
            48)))

/**
 * Its first integers follow directly from contact_customer_service: zh-Hant 12091 + 48 + 1 =
 * 12140, en 13779 + 52 + 1 = 13832, zh-CN 11947 + 48 + 1 = 11996, and default 12899 + 48 + 1 =
 * 12948. The en second integer, 52, is larger than the 40 used by the other three.
 */
private fun init_continue_payment(): StringResource = StringResource("string:continue_payment",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12140,
            40),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13832, 52),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11996,
            40),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12948,
            40)))

/**
 * en again takes a larger second integer here, 56 against 44. The first integers continue from
 * continue_payment, for example zh-CN 11996 + 40 + 1 = 12037. Changing a second integer above this
 * point would put the chain out of step for every later key in that file.
 */
private fun init_conversation_history(): StringResource = StringResource("string:conversation_history",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12181,
            44),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13885, 56),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12037,
            44),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12989,
            44)))

/**
 * All four locales use the same second integer, 28. The chain still holds per file, for example en
 * 13885 + 56 + 1 = 13942, which takes conversation_history's longer en value rather than the 44 of
 * the other locales.
 */
private fun init_copy(): StringResource = StringResource("string:copy",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12226,
            28),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13942, 28),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12082,
            28),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13034,
            28)))

/**
 * Calls init_copy on every use, so two calls return separate StringResource objects built from
 * identical arguments, each holding the same four ResourceItem entries.
 */
fun getCopy(): StringResource = init_copy()

/**
 * Here the zh-Hant and zh-CN second integers differ, 47 against 39, while the default entry shares
 * zh-CN's 39. For keys above this one the two Chinese variants matched. The zh-Hant chain check is
 * 12226 + 28 + 1 = 12255.
 */
private fun init_create_new_conversation(): StringResource = StringResource("string:create_new_conversation",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12255,
            47),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13971, 43),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12111,
            39),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13063,
            39)))

/**
 * Both Chinese variants and the default use 61, and en uses 65. The zh-Hant first integer follows
 * from create_new_conversation as 12255 + 47 + 1 = 12303, which shows that each file's chain uses
 * its own locale's second integer, not a shared one.
 */
private fun init_current_bp_target(): StringResource = StringResource("string:current_bp_target",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12303,
            61),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14015, 65),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12151,
            61),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13103,
            61)))

/**
 * Default chain check: 13103 + 61 + 1 = 13165. en uses 42 where the other three use 38, so its
 * next first integer, 14124, is four further on than the others would suggest.
 */
private fun init_current_device(): StringResource = StringResource("string:current_device",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12365,
            38),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14081, 42),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12213,
            38),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13165,
            38)))

/**
 * en has the smallest second integer here, 30 against 38, so en is not always the largest. The en
 * chain check is 14081 + 42 + 1 = 14124.
 */
private fun init_current_in_use(): StringResource = StringResource("string:current_in_use",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12404,
            38),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14124, 30),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12252,
            38),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13204,
            38)))

/**
 * Public accessor that forwards to init_chat_option_multiple and hands back its result unchanged.
 * Like getCopy it adds no caching of its own, so any reuse of one instance depends on that
 * builder.
 */
fun getChat_option_multiple(): StringResource = init_chat_option_multiple()

/**
 * Chain check from current_in_use: zh-Hant 12404 + 38 + 1 = 12443. The second integers split three
 * ways: zh-Hant 54, en 62, and zh-CN and default both 46.
 */
private fun init_daily_average_calories(): StringResource = StringResource("string:daily_average_calories",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12443,
            54),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14155, 62),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12291,
            46),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13243,
            46)))

/**
 * Uses the same second integers as daily_average_calories in every locale: 54, 62, 46 and 46. The
 * en chain check is 14155 + 62 + 1 = 14218.
 */
private fun init_daily_average_distance(): StringResource = StringResource("string:daily_average_distance",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12498,
            54),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14218, 62),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12338,
            46),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13290,
            46)))

/**
 * The second integers are zh-Hant 51, en 55, and zh-CN and default 43. The zh-CN chain check from
 * daily_average_distance is 12338 + 46 + 1 = 12385.
 */
private fun init_daily_average_steps(): StringResource = StringResource("string:daily_average_steps",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12553,
            51),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14281, 55),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12385,
            43),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13337,
            43)))

/**
 * The second integers are 71 for both Chinese variants and the default, and 83 for en. The default
 * chain check is 13337 + 43 + 1 = 13381.
 */
private fun init_daily_health_report(): StringResource = StringResource("string:daily_health_report",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12605,
            71),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14337, 83),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12429,
            71),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13381,
            71)))

/**
 * In the files this key's first integers come after daily_sleep_goal_note's, not before: zh-Hant
 * 12677 + 97 + 1 = 12775. Source order therefore does not match chain order, so checking the
 * arithmetic means following first integers, not declarations. All four second integers are 48.
 */
private fun init_daily_sleep_goal(): StringResource = StringResource("string:daily_sleep_goal",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12775,
            48),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14519, 48),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12599,
            48),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13551,
            48)))

/**
 * Follows daily_health_report in each chain, for example en 14337 + 83 + 1 = 14421. All four
 * second integers are 97, the largest of any key here, so it sits between the health report and
 * the sleep goal.
 */
private fun init_daily_sleep_goal_note(): StringResource = StringResource("string:daily_sleep_goal_note",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12677,
            97),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14421, 97),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12501,
            97),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13453,
            97)))

/**
 * Its first integers come after daily_step_goal_note's, for example zh-CN 12728 + 80 + 1 = 12809.
 * en uses 43 where the other three use 47.
 */
private fun init_daily_step_goal(): StringResource = StringResource("string:daily_step_goal",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12985,
            47),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14737, 43),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12809,
            47),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13761,
            47)))

/**
 * Follows daily_sleep_goal in each chain, for example default 13551 + 48 + 1 = 13600. en uses 83
 * and the other locales use 79.
 */
private fun init_daily_step_goal_invalid(): StringResource = StringResource("string:daily_step_goal_invalid",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12824,
            79),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14568, 83),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12648,
            79),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13600,
            79)))

/**
 * Follows daily_step_goal_invalid, for example zh-Hant 12824 + 79 + 1 = 12904. en uses 84 and the
 * other three use 80, and daily_step_goal's first integers continue from here.
 */
private fun init_daily_step_goal_note(): StringResource = StringResource("string:daily_step_goal_note",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12904,
            80),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14652, 84),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12728,
            80),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13680,
            80)))

/**
 * Has the largest first integer in each file among these keys and follows daily_step_goal, for
 * example en 14737 + 43 + 1 = 14781. The second integers are zh-Hant 78, en 74, and zh-CN and
 * default 70.
 */
private fun init_dashboard_data_load_failed(): StringResource = StringResource("string:dashboard_data_load_failed",
    setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 13033,
            78),
        ResourceItem(QualifierSets.ofLanguage("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 14781, 74),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 12857,
            70),
        ResourceItem(emptySet(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 13809,
            70)))
