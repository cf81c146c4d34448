/*
 * Declares lazily built Compose string-resource handles for a block of keys, which run
 * alphabetically from payment_result_pending to report_exception_feedback, as extension properties
 * on Res.string. Each handle is a StringResource whose ResourceItems each pair a qualifier set (zh
 * with Hant, en, zh with CN, or none) with a .cvr file path and the byte offset and size of that
 * string inside the file; the resource loader later chooses one item by its qualifiers and reads
 * that range. Some properties keep their Lazy in a private field read by an explicit getter, and
 * the others delegate straight to lazy with by; either way each StringResource is built at most
 * once, on first read. _collectCommonMainString11Resources registers every property under its bare
 * key in a map the caller supplies, which forces all of them to be built. The file-level OptIn
 * lets these declarations use the library's internal and experimental resource API without
 * annotating each use.
 */
@file:OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import unnamed.ScriptQualifier

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Holds the handle for payment_status_query_failed behind a Lazy, so nothing is allocated until
 * the getter below first reads it. The first StringResource argument is the key prefixed with
 * "string:", and the second is the bare key that the collector map uses. The items below are
 * called zh-Hant, en, zh-CN and unqualified after their qualifier sets. In the zh-Hant file this
 * entry covers bytes 41595 up to 41595 + 67 = 41662. Under the Compose resource rules, the
 * unqualified item, with its empty qualifier set, is the one used when no locale-specific item
 * matches.
 */
@ExperimentalResourceApi
private val payment_status_query_failedDelegate: Lazy<StringResource> = lazy { StringResource("string:payment_status_query_failed", "payment_status_query_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41595, 67), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45259, 83), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40951, 67), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41903, 67))) }

/**
 * Reading this property runs the delegate's lambda once. The stdlib lazy is synchronized by
 * default, so racing first reads still build a single StringResource, and every later read returns
 * that same object. The Res.string receiver is never consulted, so all receivers share the
 * instance.
 */
public val Res.string.payment_status_query_failed: StringResource
  get() = payment_status_query_failedDelegate.value

private fun init_payment_status_query_failed(): StringResource =
    StringResource("string:payment_status_query_failed", "payment_status_query_failed", setOf())

/**
 * payment_success has small items: 39 bytes in both Chinese files and in the unqualified one, and
 * 47 in English. Its zh-Hant entry ends at 41748 + 39 = 41787, and in that file
 * payment_timeout_hint begins one byte later, at 41788.
 */
@ExperimentalResourceApi
private val payment_successDelegate: Lazy<StringResource> = lazy { StringResource("string:payment_success", "payment_success", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41748, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45452, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41100, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42052, 39))) }

/**
 * The getter name, the key strings inside the delegate and the matching put in
 * _collectCommonMainString11Resources all spell payment_success. Renaming one of them without the
 * others makes the map key disagree with the property it returns.
 */
public val Res.string.payment_success: StringResource
  get() = payment_successDelegate.value

private fun init_payment_success(): StringResource = StringResource("string:payment_success",
    "payment_success", setOf())

/**
 * Unlike payment_status_query_failed, whose zh-Hant and zh-CN items are both 67 bytes, this key
 * has 84 bytes for zh-Hant, 80 for zh-CN and the unqualified file, and 108 for English. In the
 * zh-Hant file, 41663 is one byte past payment_status_query_failed's end at 41662. Entries
 * declared apart from each other here can therefore sit side by side in the same file.
 */
@ExperimentalResourceApi
private val payment_success_benefitsDelegate: Lazy<StringResource> = lazy { StringResource("string:payment_success_benefits", "payment_success_benefits", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41663, 84), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45343, 108), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41019, 80), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41971, 80))) }

public val Res.string.payment_success_benefits: StringResource
  get() = payment_success_benefitsDelegate.value

private fun init_payment_success_benefits(): StringResource =
    StringResource("string:payment_success_benefits", "payment_success_benefits", setOf())

/**
 * payment_timeout_hint has sizes of 92 (zh-Hant), 100 (en) and 88 (zh-CN and unqualified). The
 * zh-Hant entry ends at 41788 + 92 = 41880, and payment_waiting's begins at 41881.
 */
@ExperimentalResourceApi
private val payment_timeout_hintDelegate: Lazy<StringResource> = lazy { StringResource("string:payment_timeout_hint", "payment_timeout_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41788, 92), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45500, 100), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41140, 88), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42092, 88))) }

public val Res.string.payment_timeout_hint: StringResource
  get() = payment_timeout_hintDelegate.value

private fun init_payment_timeout_hint(): StringResource =
    StringResource("string:payment_timeout_hint", "payment_timeout_hint", setOf())

/**
 * payment_waiting shows the same one-byte spacing in the English file. payment_success ends at
 * 45452 + 47 = 45499, timeout_hint starts at 45500 and ends at 45500 + 100 = 45600, and this entry
 * starts at 45601. Its zh-Hant entry ends at 41881 + 39 = 41920.
 */
@ExperimentalResourceApi
private val payment_waitingDelegate: Lazy<StringResource> = lazy { StringResource("string:payment_waiting", "payment_waiting", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41881, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45601, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41229, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42181, 39))) }

public val Res.string.payment_waiting: StringResource
  get() = payment_waitingDelegate.value

private fun init_payment_waiting(): StringResource = StringResource("string:payment_waiting",
    "payment_waiting", setOf())

/**
 * per_minute's English item is 22 bytes, against 34 in each of the other three files. Its zh-Hant
 * entry starts right after payment_waiting's end (41920 + 1 = 41921).
 */
@ExperimentalResourceApi
private val per_minuteDelegate: Lazy<StringResource> = lazy { StringResource("string:per_minute", "per_minute", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41921, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45649, 22), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41269, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42221, 34))) }

public val Res.string.per_minute: StringResource
  get() = per_minuteDelegate.value

private fun init_per_minute(): StringResource = StringResource("string:per_minute", "per_minute",
    setOf())

/**
 * All four percent_unit items are 24 bytes. In English, 45672 follows per_minute's 45649 + 22 =
 * 45671. In zh-Hant, this entry ends at 41956 + 24 = 41980.
 */
@ExperimentalResourceApi
private val percent_unitDelegate: Lazy<StringResource> = lazy { StringResource("string:percent_unit", "percent_unit", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41956, 24), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45672, 24), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41304, 24), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42256, 24))) }

public val Res.string.percent_unit: StringResource
  get() = percent_unitDelegate.value

private fun init_percent_unit(): StringResource = StringResource("string:percent_unit",
    "percent_unit", setOf())

/**
 * period_day is 22 bytes in every file. Its zh-CN and unqualified offsets differ by 42281 − 41329
 * = 952, the same gap as payment_status_query_failed (41903 − 40951). Offsets in different files
 * are independent, so each item must carry its own.
 */
@ExperimentalResourceApi
private val period_dayDelegate: Lazy<StringResource> = lazy { StringResource("string:period_day", "period_day", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41981, 22), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45697, 22), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41329, 22), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42281, 22))) }

public val Res.string.period_day: StringResource
  get() = period_dayDelegate.value

private fun init_period_day(): StringResource = StringResource("string:period_day", "period_day",
    setOf())

/**
 * period_month is 28 bytes in English and 24 elsewhere. The zh-Hant offset 42004 is 41981 + 22 +
 * 1, directly after period_day.
 */
@ExperimentalResourceApi
private val period_monthDelegate: Lazy<StringResource> = lazy { StringResource("string:period_month", "period_month", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42004, 24), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45720, 28), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41352, 24), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42304, 24))) }

public val Res.string.period_month: StringResource
  get() = period_monthDelegate.value

private fun init_period_month(): StringResource = StringResource("string:period_month",
    "period_month", setOf())

/**
 * period_week is 27 bytes in English and 23 elsewhere. In the English file it follows
 * period_month, which ends at 45720 + 28 = 45748, so this entry starts at 45749.
 */
@ExperimentalResourceApi
private val period_weekDelegate: Lazy<StringResource> = lazy { StringResource("string:period_week", "period_week", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42029, 23), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45749, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41377, 23), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42329, 23))) }

public val Res.string.period_week: StringResource
  get() = period_weekDelegate.value

private fun init_period_week(): StringResource = StringResource("string:period_week", "period_week",
    setOf())

/**
 * phone_prompt is 48 bytes in zh-Hant, 52 in English, and 44 in zh-CN and the unqualified file.
 * The two Chinese variants of one key need not be the same length.
 */
@ExperimentalResourceApi
private val phone_promptDelegate: Lazy<StringResource> = lazy { StringResource("string:phone_prompt", "phone_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42053, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45777, 52), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41401, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42353, 44))) }

public val Res.string.phone_prompt: StringResource
  get() = phone_promptDelegate.value

private fun init_phone_prompt(): StringResource = StringResource("string:phone_prompt",
    "phone_prompt", setOf())

/**
 * placing_order is 49 bytes in zh-Hant but only 45 in English and 37 in zh-CN and the unqualified
 * file, so no locale is the longest in every case. The zh-Hant entry ends at 42102 + 49 = 42151,
 * and plan_activated_success begins at 42152.
 */
@ExperimentalResourceApi
private val placing_orderDelegate: Lazy<StringResource> = lazy { StringResource("string:placing_order", "placing_order", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42102, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45830, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41446, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42398, 37))) }

public val Res.string.placing_order: StringResource
  get() = placing_orderDelegate.value

private fun init_placing_order(): StringResource = StringResource("string:placing_order",
    "placing_order", setOf())

/**
 * plan_activated is 42 bytes in all four files. Its zh-Hant offset 42203 follows
 * plan_activated_success (42152 + 50 = 42202), so the order of entries in the file differs from
 * the order of the keys. Only the stored offsets locate each string.
 */
@ExperimentalResourceApi
private val plan_activatedDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_activated", "plan_activated", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42203, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45927, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41539, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42491, 42))) }

public val Res.string.plan_activated: StringResource
  get() = plan_activatedDelegate.value

private fun init_plan_activated(): StringResource = StringResource("string:plan_activated",
    "plan_activated", setOf())

/**
 * plan_activated_success is 50 bytes in zh-Hant and English, and 54 in zh-CN and the unqualified
 * file. In English it ends at 45876 + 50 = 45926, right before plan_activated at 45927.
 */
@ExperimentalResourceApi
private val plan_activated_successDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_activated_success", "plan_activated_success", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42152, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45876, 50), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41484, 54), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42436, 54))) }

public val Res.string.plan_activated_success: StringResource
  get() = plan_activated_successDelegate.value

private fun init_plan_activated_success(): StringResource =
    StringResource("string:plan_activated_success", "plan_activated_success", setOf())

/**
 * plan_auto_activation_hint is among the longer items: 89 bytes (zh-Hant), 105 (en) and 81 (zh-CN
 * and unqualified). The zh-Hant entry ends at 42246 + 89 = 42335, and plan_benefits starts at
 * 42336.
 */
@ExperimentalResourceApi
private val plan_auto_activation_hintDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_auto_activation_hint", "plan_auto_activation_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42246, 89), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45970, 105), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41582, 81), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42534, 81))) }

public val Res.string.plan_auto_activation_hint: StringResource
  get() = plan_auto_activation_hintDelegate.value

private fun init_plan_auto_activation_hint(): StringResource =
    StringResource("string:plan_auto_activation_hint", "plan_auto_activation_hint", setOf())

/**
 * plan_benefits is 37 bytes in every file except English, where it is 41. The English offset 46076
 * is one past plan_auto_activation_hint's end, 45970 + 105 = 46075.
 */
@ExperimentalResourceApi
private val plan_benefitsDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_benefits", "plan_benefits", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42336, 37), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46076, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41664, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42616, 37))) }

public val Res.string.plan_benefits: StringResource
  get() = plan_benefitsDelegate.value

private fun init_plan_benefits(): StringResource = StringResource("string:plan_benefits",
    "plan_benefits", setOf())

/**
 * plan_management is 51 bytes everywhere but English, where it is 47. The zh-Hant offset 42374
 * equals 42336 + 37 + 1, just after plan_benefits.
 */
@ExperimentalResourceApi
private val plan_managementDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_management", "plan_management", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42374, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46118, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41702, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42654, 51))) }

public val Res.string.plan_management: StringResource
  get() = plan_managementDelegate.value

private fun init_plan_management(): StringResource = StringResource("string:plan_management",
    "plan_management", setOf())

/**
 * plan_usage_hint is 111 bytes in three files and 99 in English. Its zh-Hant entry ends at 42426 +
 * 111 = 42537. The next zh-Hant entry, at 42538, belongs to plan_valid_days_gift, not to
 * plan_valid_days.
 */
@ExperimentalResourceApi
private val plan_usage_hintDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_usage_hint", "plan_usage_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42426, 111), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46166, 99), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41754, 111), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42706, 111))) }

public val Res.string.plan_usage_hint: StringResource
  get() = plan_usage_hintDelegate.value

private fun init_plan_usage_hint(): StringResource = StringResource("string:plan_usage_hint",
    "plan_usage_hint", setOf())

/**
 * plan_valid_days is 47 bytes outside English, where it is 51. Its zh-Hant offset 42623 is 42538 +
 * 84 + 1, so it comes after the longer plan_valid_days_gift entry.
 */
@ExperimentalResourceApi
private val plan_valid_daysDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_valid_days", "plan_valid_days", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42623, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46375, 51), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41951, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42903, 47))) }

public val Res.string.plan_valid_days: StringResource
  get() = plan_valid_daysDelegate.value

private fun init_plan_valid_days(): StringResource = StringResource("string:plan_valid_days",
    "plan_valid_days", setOf())

/**
 * plan_valid_days_gift is 84 bytes in the Chinese and unqualified files and 108 in English. Its
 * English offset 46266 follows plan_usage_hint, which ends at 46166 + 99 = 46265.
 */
@ExperimentalResourceApi
private val plan_valid_days_giftDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_valid_days_gift", "plan_valid_days_gift", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42538, 84), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46266, 108), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41866, 84), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42818, 84))) }

public val Res.string.plan_valid_days_gift: StringResource
  get() = plan_valid_days_giftDelegate.value

private fun init_plan_valid_days_gift(): StringResource =
    StringResource("string:plan_valid_days_gift", "plan_valid_days_gift", setOf())

/**
 * plan_valid_until is 48 bytes in all four files. Its zh-Hant offset 42671 is 42623 + 47 + 1, just
 * after plan_valid_days.
 */
@ExperimentalResourceApi
private val plan_valid_untilDelegate: Lazy<StringResource> = lazy { StringResource("string:plan_valid_until", "plan_valid_until", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42671, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46427, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41999, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42951, 48))) }

public val Res.string.plan_valid_until: StringResource
  get() = plan_valid_untilDelegate.value

private fun init_plan_valid_until(): StringResource = StringResource("string:plan_valid_until",
    "plan_valid_until", setOf())

/**
 * play_voice is 34 bytes in every file. In English it sits at 46476, one byte past
 * plan_valid_until's end at 46427 + 48 = 46475.
 */
@ExperimentalResourceApi
private val play_voiceDelegate: Lazy<StringResource> = lazy { StringResource("string:play_voice", "play_voice", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42720, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46476, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42048, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43000, 34))) }

public val Res.string.play_voice: StringResource
  get() = play_voiceDelegate.value

private fun init_play_voice(): StringResource = StringResource("string:play_voice", "play_voice",
    setOf())

/**
 * preview_unavailable is 43 bytes in zh-Hant, 55 in English, and 47 in zh-CN and the unqualified
 * file. The zh-Hant offset 42755 follows play_voice (42720 + 34 + 1).
 */
@ExperimentalResourceApi
private val preview_unavailableDelegate: Lazy<StringResource> = lazy { StringResource("string:preview_unavailable", "preview_unavailable", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42755, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46511, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42083, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43035, 47))) }

public val Res.string.preview_unavailable: StringResource
  get() = preview_unavailableDelegate.value

private fun init_preview_unavailable(): StringResource =
    StringResource("string:preview_unavailable", "preview_unavailable", setOf())

/**
 * privacy_encryption is 106 bytes in zh-Hant and 98 in English, while the zh-CN and unqualified
 * items are larger still at 110. The zh-Hant entry ends at 42799 + 106 = 42905, and privacy_policy
 * starts at 42906.
 */
@ExperimentalResourceApi
private val privacy_encryptionDelegate: Lazy<StringResource> = lazy { StringResource("string:privacy_encryption", "privacy_encryption", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42799, 106), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46567, 98), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42131, 110), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43083, 110))) }

public val Res.string.privacy_encryption: StringResource
  get() = privacy_encryptionDelegate.value

private fun init_privacy_encryption(): StringResource =
    StringResource("string:privacy_encryption", "privacy_encryption", setOf())

/**
 * privacy_policy is 38 bytes in three files and 42 in English. The English offset 46666 is 46567 +
 * 98 + 1, right after privacy_encryption.
 */
@ExperimentalResourceApi
private val privacy_policyDelegate: Lazy<StringResource> = lazy { StringResource("string:privacy_policy", "privacy_policy", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42906, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46666, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42242, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43194, 38))) }

public val Res.string.privacy_policy: StringResource
  get() = privacy_policyDelegate.value

private fun init_privacy_policy(): StringResource = StringResource("string:privacy_policy",
    "privacy_policy", setOf())

/**
 * profile_avatar_upload_failed is 60 bytes in zh-Hant, zh-CN and the unqualified file, and 84 in
 * English. The zh-Hant offset 42945 is 42906 + 38 + 1.
 */
@ExperimentalResourceApi
private val profile_avatar_upload_failedDelegate: Lazy<StringResource> = lazy { StringResource("string:profile_avatar_upload_failed", "profile_avatar_upload_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42945, 60), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46709, 84), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42281, 60), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43233, 60))) }

public val Res.string.profile_avatar_upload_failed: StringResource
  get() = profile_avatar_upload_failedDelegate.value

private fun init_profile_avatar_upload_failed(): StringResource =
    StringResource("string:profile_avatar_upload_failed", "profile_avatar_upload_failed", setOf())

/**
 * profile_avatar_upload_success is 61 bytes outside English, where it is 69. The English offset
 * 46794 is one past the failure message's end at 46709 + 84 = 46793.
 */
@ExperimentalResourceApi
private val profile_avatar_upload_successDelegate: Lazy<StringResource> = lazy { StringResource("string:profile_avatar_upload_success", "profile_avatar_upload_success", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43006, 61), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46794, 69), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42342, 61), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43294, 61))) }

public val Res.string.profile_avatar_upload_success: StringResource
  get() = profile_avatar_upload_successDelegate.value

private fun init_profile_avatar_upload_success(): StringResource =
    StringResource("string:profile_avatar_upload_success", "profile_avatar_upload_success",
        setOf())

/**
 * profile_center is one of the keys whose English item (34 bytes) is shorter than the others (38).
 * The zh-Hant offset 43068 is 43006 + 61 + 1.
 */
@ExperimentalResourceApi
private val profile_centerDelegate: Lazy<StringResource> = lazy { StringResource("string:profile_center", "profile_center", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43068, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46864, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42404, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43356, 38))) }

public val Res.string.profile_center: StringResource
  get() = profile_centerDelegate.value

private fun init_profile_center(): StringResource = StringResource("string:profile_center",
    "profile_center", setOf())

/**
 * profile_save_failed is 51 bytes in zh-Hant, 59 in English, and 43 in zh-CN and the unqualified
 * file. The English offset 46899 follows profile_center (46864 + 34 + 1).
 */
@ExperimentalResourceApi
private val profile_save_failedDelegate: Lazy<StringResource> = lazy { StringResource("string:profile_save_failed", "profile_save_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43107, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46899, 59), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42443, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43395, 43))) }

public val Res.string.profile_save_failed: StringResource
  get() = profile_save_failedDelegate.value

private fun init_profile_save_failed(): StringResource =
    StringResource("string:profile_save_failed", "profile_save_failed", setOf())

/**
 * profile_username_required is 65 bytes in zh-Hant, 57 in English, and 61 in zh-CN and the
 * unqualified file. The zh-Hant entry ends at 43159 + 65 = 43224.
 */
@ExperimentalResourceApi
private val profile_username_requiredDelegate: Lazy<StringResource> = lazy { StringResource("string:profile_username_required", "profile_username_required", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43159, 65), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 46959, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42487, 61), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43439, 61))) }

public val Res.string.profile_username_required: StringResource
  get() = profile_username_requiredDelegate.value

private fun init_profile_username_required(): StringResource =
    StringResource("string:profile_username_required", "profile_username_required", setOf())

/**
 * profile_username_too_long starts in zh-Hant at 43225, one past the previous end. It is 85 bytes
 * there, 93 in English, and 77 in zh-CN and the unqualified file.
 */
@ExperimentalResourceApi
private val profile_username_too_longDelegate: Lazy<StringResource> = lazy { StringResource("string:profile_username_too_long", "profile_username_too_long", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43225, 85), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47017, 93), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42549, 77), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43501, 77))) }

public val Res.string.profile_username_too_long: StringResource
  get() = profile_username_too_longDelegate.value

private fun init_profile_username_too_long(): StringResource =
    StringResource("string:profile_username_too_long", "profile_username_too_long", setOf())

/**
 * pull_down_refresh is 53 bytes in zh-Hant and English but 41 in zh-CN and the unqualified file.
 * The English offset 47111 is 47017 + 93 + 1, after profile_username_too_long.
 */
@ExperimentalResourceApi
private val pull_down_refreshDelegate: Lazy<StringResource> = lazy { StringResource("string:pull_down_refresh", "pull_down_refresh", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43311, 53), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47111, 53), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42627, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43579, 41))) }

public val Res.string.pull_down_refresh: StringResource
  get() = pull_down_refreshDelegate.value

private fun init_pull_down_refresh(): StringResource = StringResource("string:pull_down_refresh",
    "pull_down_refresh", setOf())

/**
 * purchase_records is 40 bytes except in English, where it is 48. The zh-Hant offset 43365 is
 * 43311 + 53 + 1, right after pull_down_refresh.
 */
@ExperimentalResourceApi
private val purchase_recordsDelegate: Lazy<StringResource> = lazy { StringResource("string:purchase_records", "purchase_records", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43365, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47165, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42669, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43621, 40))) }

public val Res.string.purchase_records: StringResource
  get() = purchase_recordsDelegate.value

private fun init_purchase_records(): StringResource = StringResource("string:purchase_records",
    "purchase_records", setOf())

/**
 * quick_entry_family_care is 47 bytes in every file. In zh-Hant it ends at 43406 + 47 = 43453,
 * just before quick_links at 43454.
 */
@ExperimentalResourceApi
private val quick_entry_family_careDelegate: Lazy<StringResource> = lazy { StringResource("string:quick_entry_family_care", "quick_entry_family_care", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43406, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47214, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42710, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43662, 47))) }

public val Res.string.quick_entry_family_care: StringResource
  get() = quick_entry_family_careDelegate.value

private fun init_quick_entry_family_care(): StringResource =
    StringResource("string:quick_entry_family_care", "quick_entry_family_care", setOf())

/**
 * quick_links is 35 bytes in the Chinese and unqualified files and 31 in English. Its English
 * offset 47262 is 47214 + 47 + 1.
 */
@ExperimentalResourceApi
private val quick_linksDelegate: Lazy<StringResource> = lazy { StringResource("string:quick_links", "quick_links", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43454, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47262, 31), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42758, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43710, 35))) }

public val Res.string.quick_links: StringResource
  get() = quick_linksDelegate.value

private fun init_quick_links(): StringResource = StringResource("string:quick_links", "quick_links",
    setOf())

/**
 * read_and_agree is 50 bytes outside English, where it is 54. The zh-Hant offset 43490 is 43454 +
 * 35 + 1, after quick_links.
 */
@ExperimentalResourceApi
private val read_and_agreeDelegate: Lazy<StringResource> = lazy { StringResource("string:read_and_agree", "read_and_agree", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43490, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47294, 54), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42794, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43746, 50))) }

public val Res.string.read_and_agree: StringResource
  get() = read_and_agreeDelegate.value

private fun init_read_and_agree(): StringResource = StringResource("string:read_and_agree",
    "read_and_agree", setOf())

/**
 * recent_data is 35 bytes in all four files. The English offset 47349 follows read_and_agree,
 * which ends at 47294 + 54 = 47348.
 */
@ExperimentalResourceApi
private val recent_dataDelegate: Lazy<StringResource> = lazy { StringResource("string:recent_data", "recent_data", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43541, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47349, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42845, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43797, 35))) }

public val Res.string.recent_data: StringResource
  get() = recent_dataDelegate.value

private fun init_recent_data(): StringResource = StringResource("string:recent_data",
    "recent_data", setOf())

/**
 * recent_record is 37 bytes outside English, where it is 41. The zh-Hant offset 43577 is 43541 +
 * 35 + 1.
 */
@ExperimentalResourceApi
private val recent_recordDelegate: Lazy<StringResource> = lazy { StringResource("string:recent_record", "recent_record", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43577, 37), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47385, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42881, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43833, 37))) }

public val Res.string.recent_record: StringResource
  get() = recent_recordDelegate.value

private fun init_recent_record(): StringResource = StringResource("string:recent_record",
    "recent_record", setOf())

/**
 * recently_synced is 39 bytes in three files and 43 in English. The English offset 47427 is 47385
 * + 41 + 1, after recent_record.
 */
@ExperimentalResourceApi
private val recently_syncedDelegate: Lazy<StringResource> = lazy { StringResource("string:recently_synced", "recently_synced", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43615, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47427, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42919, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43871, 39))) }

public val Res.string.recently_synced: StringResource
  get() = recently_syncedDelegate.value

private fun init_recently_synced(): StringResource = StringResource("string:recently_synced",
    "recently_synced", setOf())

/**
 * reconnect is 33 bytes outside English, where it is 29. The zh-Hant entry starts at 43655 and
 * ends at 43655 + 33 = 43688.
 */
@ExperimentalResourceApi
private val reconnectDelegate: Lazy<StringResource> = lazy { StringResource("string:reconnect", "reconnect", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43655, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47471, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42959, 33), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43911, 33))) }

public val Res.string.reconnect: StringResource
  get() = reconnectDelegate.value

private fun init_reconnect(): StringResource = StringResource("string:reconnect", "reconnect",
    setOf())

/**
 * recording_failed is 64 bytes except in English, where it is 84. In English it starts at 47501,
 * one past reconnect's end at 47471 + 29 = 47500.
 */
@ExperimentalResourceApi
private val recording_failedDelegate: Lazy<StringResource> = lazy { StringResource("string:recording_failed", "recording_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43689, 64), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47501, 84), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 42993, 64), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 43945, 64))) }

public val Res.string.recording_failed: StringResource
  get() = recording_failedDelegate.value

private fun init_recording_failed(): StringResource = StringResource("string:recording_failed",
    "recording_failed", setOf())

/**
 * records is 23 bytes outside English, where it is 27. The zh-Hant offset 43754 is 43689 + 64 + 1,
 * right after recording_failed.
 */
@ExperimentalResourceApi
private val recordsDelegate: Lazy<StringResource> = lazy { StringResource("string:records", "records", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43754, 23), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47586, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43058, 23), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44010, 23))) }

public val Res.string.records: StringResource
  get() = recordsDelegate.value

private fun init_records(): StringResource = StringResource("string:records", "records",
    setOf())

/**
 * reference_bar_current_percentage is 64 bytes in three files and 68 in English. In zh-Hant it
 * ends at 43778 + 64 = 43842.
 */
@ExperimentalResourceApi
private val reference_bar_current_percentageDelegate: Lazy<StringResource> = lazy { StringResource("string:reference_bar_current_percentage", "reference_bar_current_percentage", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43778, 64), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47614, 68), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43082, 64), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44034, 64))) }

public val Res.string.reference_bar_current_percentage: StringResource
  get() = reference_bar_current_percentageDelegate.value

private fun init_reference_bar_current_percentage(): StringResource =
    StringResource("string:reference_bar_current_percentage",
        "reference_bar_current_percentage", setOf())

/**
 * reference_bar_hide_hint is 63 bytes outside English, where it is 67. The zh-Hant offset 43843
 * continues right after reference_bar_current_percentage.
 */
@ExperimentalResourceApi
private val reference_bar_hide_hintDelegate: Lazy<StringResource> = lazy { StringResource("string:reference_bar_hide_hint", "reference_bar_hide_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43843, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47683, 67), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43147, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44099, 63))) }

public val Res.string.reference_bar_hide_hint: StringResource
  get() = reference_bar_hide_hintDelegate.value

private fun init_reference_bar_hide_hint(): StringResource =
    StringResource("string:reference_bar_hide_hint", "reference_bar_hide_hint", setOf())

/**
 * reference_bar_semantics is 51 bytes in all four files. The English offset 47751 is 47683 + 67 +
 * 1, after reference_bar_hide_hint.
 */
@ExperimentalResourceApi
private val reference_bar_semanticsDelegate: Lazy<StringResource> = lazy { StringResource("string:reference_bar_semantics", "reference_bar_semantics", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43907, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47751, 51), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43211, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44163, 51))) }

public val Res.string.reference_bar_semantics: StringResource
  get() = reference_bar_semanticsDelegate.value

private fun init_reference_bar_semantics(): StringResource =
    StringResource("string:reference_bar_semantics", "reference_bar_semantics", setOf())

/**
 * reference_bar_show_hint has the same sizes as reference_bar_hide_hint (63, and 67 in English)
 * but its own offsets. The zh-Hant offset 43959 is 43907 + 51 + 1.
 */
@ExperimentalResourceApi
private val reference_bar_show_hintDelegate: Lazy<StringResource> = lazy { StringResource("string:reference_bar_show_hint", "reference_bar_show_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 43959, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47803, 67), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43263, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44215, 63))) }

public val Res.string.reference_bar_show_hint: StringResource
  get() = reference_bar_show_hintDelegate.value

private fun init_reference_bar_show_hint(): StringResource =
    StringResource("string:reference_bar_show_hint", "reference_bar_show_hint", setOf())

/**
 * reference_percentage_range is 62 bytes outside English, where it is 66. Its zh-Hant entry ends
 * at 44023 + 62 = 44085. The next zh-Hant entry, at 44086, is refresh_success rather than refresh.
 */
@ExperimentalResourceApi
private val reference_percentage_rangeDelegate: Lazy<StringResource> = lazy { StringResource("string:reference_percentage_range", "reference_percentage_range", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44023, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47871, 66), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43327, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44279, 62))) }

public val Res.string.reference_percentage_range: StringResource
  get() = reference_percentage_rangeDelegate.value

private fun init_reference_percentage_range(): StringResource =
    StringResource("string:reference_percentage_range", "reference_percentage_range", setOf())

/**
 * refresh is 31 bytes in zh-Hant, 27 in English, and 23 in zh-CN and the unqualified file. Its
 * zh-Hant offset 44177 follows refreshing, which ends at 44134 + 42 = 44176.
 */
@ExperimentalResourceApi
private val refreshDelegate: Lazy<StringResource> = lazy { StringResource("string:refresh", "refresh", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44177, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48029, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43465, 23), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44417, 23))) }

public val Res.string.refresh: StringResource
  get() = refreshDelegate.value

private fun init_refresh(): StringResource = StringResource("string:refresh", "refresh",
    setOf())

/**
 * refresh_success is 47 bytes in zh-Hant, 55 in English, and 39 in zh-CN and the unqualified file.
 * In English it starts at 47938, one past reference_percentage_range's end at 47871 + 66 = 47937.
 */
@ExperimentalResourceApi
private val refresh_successDelegate: Lazy<StringResource> = lazy { StringResource("string:refresh_success", "refresh_success", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44086, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47938, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43390, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44342, 39))) }

public val Res.string.refresh_success: StringResource
  get() = refresh_successDelegate.value

private fun init_refresh_success(): StringResource = StringResource("string:refresh_success",
    "refresh_success", setOf())

/**
 * refreshing is 42 bytes in zh-Hant and 34 in the other three files. Its zh-Hant offset 44134 is
 * 44086 + 47 + 1.
 */
@ExperimentalResourceApi
private val refreshingDelegate: Lazy<StringResource> = lazy { StringResource("string:refreshing", "refreshing", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44134, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 47994, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43430, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44382, 34))) }

public val Res.string.refreshing: StringResource
  get() = refreshingDelegate.value

private fun init_refreshing(): StringResource = StringResource("string:refreshing", "refreshing",
    setOf())

/**
 * region_select_title is 55 bytes outside English, where it is 71. The zh-Hant offset 44209 is
 * 44177 + 31 + 1, right after refresh.
 */
@ExperimentalResourceApi
private val region_select_titleDelegate: Lazy<StringResource> = lazy { StringResource("string:region_select_title", "region_select_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44209, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48057, 71), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43489, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44441, 55))) }

public val Res.string.region_select_title: StringResource
  get() = region_select_titleDelegate.value

private fun init_region_select_title(): StringResource =
    StringResource("string:region_select_title", "region_select_title", setOf())

/**
 * register_now is 36 bytes in every file. In English it starts at 48129, one past
 * region_select_title's end at 48057 + 71 = 48128.
 */
@ExperimentalResourceApi
private val register_nowDelegate: Lazy<StringResource> = lazy { StringResource("string:register_now", "register_now", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44265, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48129, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43545, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44497, 36))) }

public val Res.string.register_now: StringResource
  get() = register_nowDelegate.value

private fun init_register_now(): StringResource = StringResource("string:register_now",
    "register_now", setOf())

/**
 * register_partner_prefix is 51 bytes outside English, where it is 63. The zh-Hant offset 44302 is
 * 44265 + 36 + 1.
 */
@ExperimentalResourceApi
private val register_partner_prefixDelegate: Lazy<StringResource> = lazy { StringResource("string:register_partner_prefix", "register_partner_prefix", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44302, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48166, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43582, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44534, 51))) }

public val Res.string.register_partner_prefix: StringResource
  get() = register_partner_prefixDelegate.value

private fun init_register_partner_prefix(): StringResource =
    StringResource("string:register_partner_prefix", "register_partner_prefix", setOf())

/**
 * From here on, each property delegates to lazy with by. Kotlin then keeps one hidden delegate per
 * property instead of a named field and getter, but it still builds one shared StringResource on
 * first read. register_partner_suffix is 51 bytes in the Chinese and unqualified files and 31 in
 * English. Its zh-Hant offset 44354 follows the prefix (44302 + 51 + 1).
 */
public val Res.string.register_partner_suffix: StringResource by lazy { StringResource("string:register_partner_suffix", "register_partner_suffix", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44354, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48230, 31), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43634, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44586, 51))) }

/**
 * release_to_cancel is 45 bytes in zh-Hant, 49 in English, and 41 in zh-CN and the unqualified
 * file. The zh-Hant entry ends at 44406 + 45 = 44451.
 */
public val Res.string.release_to_cancel: StringResource by lazy { StringResource("string:release_to_cancel", "release_to_cancel", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44406, 45), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48262, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43686, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44638, 41))) }

/**
 * release_to_refresh is 54 bytes in zh-Hant, 50 in English, and 42 in zh-CN and the unqualified
 * file. The zh-Hant offset 44452 is one past release_to_cancel's end.
 */
public val Res.string.release_to_refresh: StringResource by lazy { StringResource("string:release_to_refresh", "release_to_refresh", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44452, 54), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48312, 50), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43728, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44680, 42))) }

/**
 * release_to_send is 43 bytes in zh-Hant and English and 39 in zh-CN and the unqualified file. The
 * English offset 48363 is 48312 + 50 + 1, after release_to_refresh.
 */
public val Res.string.release_to_send: StringResource by lazy { StringResource("string:release_to_send", "release_to_send", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44507, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48363, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43771, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44723, 39))) }

/**
 * remaining_credits is 53 bytes outside English, where it is 57. The English offset 48407 follows
 * release_to_send (48363 + 43 + 1).
 */
public val Res.string.remaining_credits: StringResource by lazy { StringResource("string:remaining_credits", "remaining_credits", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44551, 53), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48407, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43811, 53), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44763, 53))) }

/**
 * rename is one of the smallest entries: 30 bytes in three files and 22 in English. The zh-Hant
 * entry ends at 44605 + 30 = 44635.
 */
public val Res.string.rename: StringResource by lazy { StringResource("string:rename", "rename", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44605, 30), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48465, 22), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43865, 30), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44817, 30))) }

/**
 * reorder is 31 bytes outside English, where it is 39. The zh-Hant offset 44636 is one past
 * rename's end.
 */
public val Res.string.reorder: StringResource by lazy { StringResource("string:reorder", "reorder", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44636, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48488, 39), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43896, 31), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44848, 31))) }

/**
 * report_acupoint_advice is 46 bytes in three files and 50 in English. The English offset 48528 is
 * 48488 + 39 + 1, after reorder.
 */
public val Res.string.report_acupoint_advice: StringResource by lazy { StringResource("string:report_acupoint_advice", "report_acupoint_advice", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44668, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48528, 50), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43928, 46), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44880, 46))) }

/**
 * report_age is 26 bytes outside English, where it is 22. The zh-Hant offset 44715 is 44668 + 46 +
 * 1.
 */
public val Res.string.report_age: StringResource by lazy { StringResource("string:report_age", "report_age", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44715, 26), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48579, 22), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 43975, 26), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44927, 26))) }

/**
 * report_ai_agreement is 55 bytes outside English, where it is 59. In zh-Hant it ends at 44742 +
 * 55 = 44797.
 */
public val Res.string.report_ai_agreement: StringResource by lazy { StringResource("string:report_ai_agreement", "report_ai_agreement", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44742, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48602, 59), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 44002, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44954, 55))) }

/**
 * report_ai_disclaimer_prefix is large: 119 bytes in the Chinese and unqualified files and 151 in
 * English. Its zh-Hant entry runs from 44798 to 44798 + 119 = 44917.
 */
public val Res.string.report_ai_disclaimer_prefix: StringResource by lazy { StringResource("string:report_ai_disclaimer_prefix", "report_ai_disclaimer_prefix", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 44798, 119), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 48662, 151), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 44058, 119), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 45010, 119))) }

/**
 * report_ai_disclaimer_suffix sits far from its prefix, at 70370 in zh-Hant against the prefix's
 * end at 44917. A related key's entry need not be adjacent. All four items are 71 bytes, and the
 * zh-CN and unqualified offsets still differ by 70326 − 69374 = 952.
 */
public val Res.string.report_ai_disclaimer_suffix: StringResource by lazy { StringResource("string:report_ai_disclaimer_suffix", "report_ai_disclaimer_suffix", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70370, 71), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75474, 71), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69374, 71), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70326, 71))) }

/**
 * report_ai_no_treatment is 62 bytes in every file. The zh-Hant offset 70442 is 70370 + 71 + 1,
 * right after the disclaimer suffix.
 */
public val Res.string.report_ai_no_treatment: StringResource by lazy { StringResource("string:report_ai_no_treatment", "report_ai_no_treatment", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70442, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75546, 62), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69446, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70398, 62))) }

/**
 * report_ai_not_diagnosis is 63 bytes in all four files. In zh-Hant it ends at 70505 + 63 = 70568.
 */
public val Res.string.report_ai_not_diagnosis: StringResource by lazy { StringResource("string:report_ai_not_diagnosis", "report_ai_not_diagnosis", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70505, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75609, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69509, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70461, 63))) }

/**
 * report_ai_notice_intro is 62 bytes in every file. Its zh-Hant offset 70569 follows
 * report_ai_not_diagnosis directly.
 */
public val Res.string.report_ai_notice_intro: StringResource by lazy { StringResource("string:report_ai_notice_intro", "report_ai_notice_intro", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70569, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75673, 62), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69573, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70525, 62))) }

/**
 * report_ai_notice_name is 57 bytes in all four files. In English it starts at 75736, one past
 * notice_intro's end at 75673 + 62 = 75735.
 */
public val Res.string.report_ai_notice_name: StringResource by lazy { StringResource("string:report_ai_notice_name", "report_ai_notice_name", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70632, 57), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75736, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69636, 57), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70588, 57))) }

/**
 * report_ai_notice_title is 62 bytes everywhere. The zh-Hant offset 70690 is 70632 + 57 + 1, after
 * the notice name.
 */
public val Res.string.report_ai_notice_title: StringResource by lazy { StringResource("string:report_ai_notice_title", "report_ai_notice_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70690, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75794, 62), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69694, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70646, 62))) }

/**
 * report_ai_seek_care is 55 bytes in all four files. In zh-Hant it ends at 70753 + 55 = 70808.
 */
public val Res.string.report_ai_seek_care: StringResource by lazy { StringResource("string:report_ai_seek_care", "report_ai_seek_care", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70753, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75857, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69757, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70709, 55))) }

/**
 * report_ai_source is 48 bytes in every file. The zh-Hant offset 70809 is one past
 * report_ai_seek_care's end.
 */
public val Res.string.report_ai_source: StringResource by lazy { StringResource("string:report_ai_source", "report_ai_source", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70809, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75913, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69813, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70765, 48))) }

/**
 * report_all is 34 bytes everywhere. In English it starts at 75962, one past report_ai_source's
 * end at 75913 + 48 = 75961.
 */
public val Res.string.report_all: StringResource by lazy { StringResource("string:report_all", "report_all", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70858, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75962, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69862, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70814, 34))) }

/**
 * report_anomaly_section is 62 bytes in all four files. The zh-Hant offset 70893 is 70858 + 34 +
 * 1, after report_all.
 */
public val Res.string.report_anomaly_section: StringResource by lazy { StringResource("string:report_anomaly_section", "report_anomaly_section", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70893, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 75997, 62), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69897, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70849, 62))) }

/**
 * report_care_section is 55 bytes everywhere. In zh-Hant it ends at 70956 + 55 = 71011.
 */
public val Res.string.report_care_section: StringResource by lazy { StringResource("string:report_care_section", "report_care_section", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 70956, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 76060, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 69960, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70912, 55))) }

/**
 * report_clear_status_filter is 70 bytes in all four files. The zh-Hant offset 71012 is one past
 * report_care_section's end.
 */
public val Res.string.report_clear_status_filter: StringResource by lazy { StringResource("string:report_clear_status_filter", "report_clear_status_filter", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 71012, 70), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 76116, 70), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 70016, 70), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 70968, 70))) }

/**
 * report_count is 36 bytes everywhere. The zh-Hant offset 71083 is 71012 + 70 + 1, after the
 * filter label.
 */
public val Res.string.report_count: StringResource by lazy { StringResource("string:report_count", "report_count", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 71083, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 76187, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 70087, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 71039, 36))) }

/**
 * report_daily is 36 bytes in every file. The English offset 76224 is 76187 + 36 + 1, right after
 * report_count.
 */
public val Res.string.report_daily: StringResource by lazy { StringResource("string:report_daily", "report_daily", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 71120, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 76224, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 70124, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 71076, 36))) }

/**
 * report_daily_date_title is 63 bytes everywhere. Its zh-Hant offset 71157 is 71120 + 36 + 1.
 */
public val Res.string.report_daily_date_title: StringResource by lazy { StringResource("string:report_daily_date_title", "report_daily_date_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 71157, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 76261, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 70161, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 71113, 63))) }

/**
 * report_daily_load_failed is 64 bytes in all four files. In zh-Hant it ends at 71221 + 64 =
 * 71285.
 */
public val Res.string.report_daily_load_failed: StringResource by lazy { StringResource("string:report_daily_load_failed", "report_daily_load_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 71221, 64), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 76325, 64), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 70225, 64), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 71177, 64))) }

/**
 * report_daily_loading is 56 bytes everywhere. It starts at 71286, one past the load-failure
 * entry, and its zh-Hant entry ends at 71286 + 56 = 71342.
 */
public val Res.string.report_daily_loading: StringResource by lazy { StringResource("string:report_daily_loading", "report_daily_loading", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 71286, 56), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 76390, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 70290, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 71242, 56))) }

/**
 * report_daily_version jumps back to the 46000 range: 44 bytes in three files and 52 in English.
 * Its zh-Hant entry ends at 46122 + 44 = 46166, yet report_dashboard_section starts at 46196. The
 * gap shows that entries are not always one byte apart.
 */
public val Res.string.report_daily_version: StringResource by lazy { StringResource("string:report_daily_version", "report_daily_version", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46122, 44), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50114, 52), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45366, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46318, 44))) }

/**
 * report_dashboard_section is 56 bytes outside English, where it is 64. In English it starts at
 * 50196, 30 bytes past report_daily_version's end at 50114 + 52 = 50166.
 */
public val Res.string.report_dashboard_section: StringResource by lazy { StringResource("string:report_dashboard_section", "report_dashboard_section", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46196, 56), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50196, 64), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45440, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46392, 56))) }

/**
 * report_date is 47 bytes in three files and 43 in English. The zh-Hant offset 46253 is 46196 + 56
 * + 1.
 */
public val Res.string.report_date: StringResource by lazy { StringResource("string:report_date", "report_date", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46253, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50261, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45497, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46449, 47))) }

/**
 * report_delete_confirm is 101 bytes in the Chinese and unqualified files and 93 in English. The
 * zh-Hant entry ends at 46301 + 101 = 46402.
 */
public val Res.string.report_delete_confirm: StringResource by lazy { StringResource("string:report_delete_confirm", "report_delete_confirm", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46301, 101), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50305, 93), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45545, 101), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46497, 101))) }

/**
 * report_delete_failed is 52 bytes outside English, where it is 64. The zh-Hant offset 46403 is
 * one past the confirmation entry.
 */
public val Res.string.report_delete_failed: StringResource by lazy { StringResource("string:report_delete_failed", "report_delete_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46403, 52), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50399, 64), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45647, 52), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46599, 52))) }

/**
 * report_delete_success is 49 bytes in all four files. The English offset 50464 is 50399 + 64 + 1,
 * after report_delete_failed.
 */
public val Res.string.report_delete_success: StringResource by lazy { StringResource("string:report_delete_success", "report_delete_success", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46456, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50464, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45700, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46652, 49))) }

/**
 * report_delete_title is 51 bytes outside English, where it is 55. In zh-Hant it ends at 46506 +
 * 51 = 46557.
 */
public val Res.string.report_delete_title: StringResource by lazy { StringResource("string:report_delete_title", "report_delete_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46506, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50514, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45750, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46702, 51))) }

/**
 * report_detail_title is 43 bytes in three files and 47 in English. The zh-Hant offset 46558 is
 * one past report_delete_title's end.
 */
public val Res.string.report_detail_title: StringResource by lazy { StringResource("string:report_detail_title", "report_detail_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46558, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50570, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45802, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46754, 43))) }

/**
 * report_device_unlinked is 50 bytes outside English, where it is 54. The English offset 50618 is
 * 50570 + 47 + 1.
 */
public val Res.string.report_device_unlinked: StringResource by lazy { StringResource("string:report_device_unlinked", "report_device_unlinked", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46602, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50618, 54), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45846, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46798, 50))) }

/**
 * report_diastolic is 36 bytes everywhere. The zh-Hant offset 46653 is 46602 + 50 + 1, after
 * report_device_unlinked.
 */
public val Res.string.report_diastolic: StringResource by lazy { StringResource("string:report_diastolic", "report_diastolic", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46653, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50673, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45897, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46849, 36))) }

/**
 * payment_result_pending is declared among the report keys, but its items lie in the payment
 * range. It is 78 bytes in zh-Hant, 98 in English, and 82 in zh-CN and the unqualified file. The
 * zh-Hant entry ends at 41435 + 78 = 41513, and payment_retry_order begins at 41514.
 */
public val Res.string.payment_result_pending: StringResource by lazy { StringResource("string:payment_result_pending", "payment_result_pending", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41435, 78), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45071, 98), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40787, 82), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41739, 82))) }

/**
 * payment_retry_order is 43 bytes outside English, where it is 51. It ends in zh-Hant at 41514 +
 * 43 = 41557, just before payment_selected at 41558.
 */
public val Res.string.payment_retry_order: StringResource by lazy { StringResource("string:payment_retry_order", "payment_retry_order", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41514, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45170, 51), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40870, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41822, 43))) }

/**
 * payment_selected is 36 bytes in every file. Its zh-Hant entry ends at 41558 + 36 = 41594, one
 * byte before payment_status_query_failed at 41595. These three payment keys therefore precede the
 * first Lazy-backed property in file order.
 */
public val Res.string.payment_selected: StringResource by lazy { StringResource("string:payment_selected", "payment_selected", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41558, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45222, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40914, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41866, 36))) }

/**
 * report_diet_advice is 42 bytes in three files and 38 in English. The zh-Hant offset 46690 is
 * 46653 + 36 + 1, after report_diastolic.
 */
public val Res.string.report_diet_advice: StringResource by lazy { StringResource("string:report_diet_advice", "report_diet_advice", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46690, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50710, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45934, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46886, 42))) }

/**
 * report_emotional_advice is 47 bytes outside English, where it is 59. In zh-Hant it ends at 46733
 * + 47 = 46780.
 */
public val Res.string.report_emotional_advice: StringResource by lazy { StringResource("string:report_emotional_advice", "report_emotional_advice", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46733, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50749, 59), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 45977, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46929, 47))) }

/**
 * report_empty is 52 bytes in zh-Hant, 48 in English, and 44 in zh-CN and the unqualified file.
 * Its zh-Hant offset 46937 comes after report_empty_hint (46855 + 81 + 1), not before the filtered
 * variant.
 */
public val Res.string.report_empty: StringResource by lazy { StringResource("string:report_empty", "report_empty", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46937, 52), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50973, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46173, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47125, 44))) }

/**
 * report_empty_filtered is 73 bytes in zh-Hant, 69 in English, and 65 in zh-CN and the unqualified
 * file. The zh-Hant offset 46781 is one past report_emotional_advice's end.
 */
public val Res.string.report_empty_filtered: StringResource by lazy { StringResource("string:report_empty_filtered", "report_empty_filtered", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46781, 73), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50809, 69), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46025, 65), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 46977, 65))) }

/**
 * report_empty_hint is 81 bytes outside English, where it is 93. The English offset 50879 is 50809
 * + 69 + 1, after report_empty_filtered.
 */
public val Res.string.report_empty_hint: StringResource by lazy { StringResource("string:report_empty_hint", "report_empty_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46855, 81), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 50879, 93), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46091, 81), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47043, 81))) }

/**
 * report_exception_feedback is 57 bytes outside English, where it is 61. The zh-Hant offset 46990
 * is 46937 + 52 + 1, and the entry ends at 46990 + 57 = 47047.
 */
public val Res.string.report_exception_feedback: StringResource by lazy { StringResource("string:report_exception_feedback", "report_exception_feedback", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 46990, 57), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51022, 61), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46218, 57), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47170, 57))) }

/**
 * report_ai_notice_confirm lies in a separate high range: 77597 in zh-Hant and 82797 in English.
 * It is 48 bytes there and in the other Chinese files, and 40 in English. The zh-CN and
 * unqualified offsets still differ by 77553 − 76601 = 952.
 */
public val Res.string.report_ai_notice_confirm: StringResource by lazy { StringResource("string:report_ai_notice_confirm", "report_ai_notice_confirm", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 77597, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 82797, 40), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 76601, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 77553, 48))) }

/**
 * report_ai_notice_content has the largest items in this file: 136 bytes in the Chinese and
 * unqualified files and 172 in English. Its zh-Hant offset 77646 is 77597 + 48 + 1, directly after
 * the confirm label.
 */
public val Res.string.report_ai_notice_content: StringResource by lazy { StringResource("string:report_ai_notice_content", "report_ai_notice_content", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 77646, 136), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 82838, 172), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 76650, 136), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 77602, 136))) }

/**
 * Registers this file's handles in the caller's map, keyed by the same bare key that each
 * StringResource carries as its second argument, without the "string:" prefix. Each right-hand
 * side reads a property, so the call forces every lazy here to build its StringResource. A caller
 * can then look keys up by name without touching the properties. Nothing is removed from the map,
 * so entries added for other keys stay in place.
 */
internal fun _collectCommonMainString11Resources(map: MutableMap<String, StringResource>) {
  // The puts run in alphabetical key order, not declaration order. That is why
  // payment_result_pending, declared near the end, comes first. If the map already holds this key,
  // put replaces the old value and the returned previous value is discarded.
  map.put("payment_result_pending", Res.string.payment_result_pending)
  map.put("payment_retry_order", Res.string.payment_retry_order)
  map.put("payment_selected", Res.string.payment_selected)
  // This is the first put that goes through a private Lazy field. Reading the getter here builds
  // payment_status_query_failedDelegate unless some earlier read already has.
  map.put("payment_status_query_failed", Res.string.payment_status_query_failed)
  map.put("payment_success", Res.string.payment_success)
  map.put("payment_success_benefits", Res.string.payment_success_benefits)
  map.put("payment_timeout_hint", Res.string.payment_timeout_hint)
  map.put("payment_waiting", Res.string.payment_waiting)
  map.put("per_minute", Res.string.per_minute)
  map.put("percent_unit", Res.string.percent_unit)
  map.put("period_day", Res.string.period_day)
  map.put("period_month", Res.string.period_month)
  map.put("period_week", Res.string.period_week)
  map.put("phone_prompt", Res.string.phone_prompt)
  map.put("placing_order", Res.string.placing_order)
  map.put("plan_activated", Res.string.plan_activated)
  map.put("plan_activated_success", Res.string.plan_activated_success)
  map.put("plan_auto_activation_hint", Res.string.plan_auto_activation_hint)
  map.put("plan_benefits", Res.string.plan_benefits)
  map.put("plan_management", Res.string.plan_management)
  map.put("plan_usage_hint", Res.string.plan_usage_hint)
  map.put("plan_valid_days", Res.string.plan_valid_days)
  map.put("plan_valid_days_gift", Res.string.plan_valid_days_gift)
  map.put("plan_valid_until", Res.string.plan_valid_until)
  map.put("play_voice", Res.string.play_voice)
  map.put("preview_unavailable", Res.string.preview_unavailable)
  map.put("privacy_encryption", Res.string.privacy_encryption)
  map.put("privacy_policy", Res.string.privacy_policy)
  map.put("profile_avatar_upload_failed", Res.string.profile_avatar_upload_failed)
  map.put("profile_avatar_upload_success", Res.string.profile_avatar_upload_success)
  map.put("profile_center", Res.string.profile_center)
  map.put("profile_save_failed", Res.string.profile_save_failed)
  map.put("profile_username_required", Res.string.profile_username_required)
  map.put("profile_username_too_long", Res.string.profile_username_too_long)
  map.put("pull_down_refresh", Res.string.pull_down_refresh)
  map.put("purchase_records", Res.string.purchase_records)
  map.put("quick_entry_family_care", Res.string.quick_entry_family_care)
  map.put("quick_links", Res.string.quick_links)
  map.put("read_and_agree", Res.string.read_and_agree)
  map.put("recent_data", Res.string.recent_data)
  map.put("recent_record", Res.string.recent_record)
  map.put("recently_synced", Res.string.recently_synced)
  map.put("reconnect", Res.string.reconnect)
  map.put("recording_failed", Res.string.recording_failed)
  map.put("records", Res.string.records)
  map.put("reference_bar_current_percentage", Res.string.reference_bar_current_percentage)
  map.put("reference_bar_hide_hint", Res.string.reference_bar_hide_hint)
  map.put("reference_bar_semantics", Res.string.reference_bar_semantics)
  map.put("reference_bar_show_hint", Res.string.reference_bar_show_hint)
  map.put("reference_percentage_range", Res.string.reference_percentage_range)
  map.put("refresh", Res.string.refresh)
  map.put("refresh_success", Res.string.refresh_success)
  map.put("refreshing", Res.string.refreshing)
  map.put("region_select_title", Res.string.region_select_title)
  map.put("register_now", Res.string.register_now)
  map.put("register_partner_prefix", Res.string.register_partner_prefix)
  // register_partner_suffix begins the run of keys whose properties delegate to lazy with by. From
  // the map's side, these entries are indistinguishable from the Lazy-backed ones above.
  map.put("register_partner_suffix", Res.string.register_partner_suffix)
  map.put("release_to_cancel", Res.string.release_to_cancel)
  map.put("release_to_refresh", Res.string.release_to_refresh)
  map.put("release_to_send", Res.string.release_to_send)
  map.put("remaining_credits", Res.string.remaining_credits)
  map.put("rename", Res.string.rename)
  map.put("reorder", Res.string.reorder)
  map.put("report_acupoint_advice", Res.string.report_acupoint_advice)
  map.put("report_age", Res.string.report_age)
  map.put("report_ai_agreement", Res.string.report_ai_agreement)
  map.put("report_ai_disclaimer_prefix", Res.string.report_ai_disclaimer_prefix)
  map.put("report_ai_disclaimer_suffix", Res.string.report_ai_disclaimer_suffix)
  map.put("report_ai_no_treatment", Res.string.report_ai_no_treatment)
  map.put("report_ai_not_diagnosis", Res.string.report_ai_not_diagnosis)
  // report_ai_notice_confirm and report_ai_notice_content are declared last, but they take their
  // alphabetical place between report_ai_not_diagnosis and report_ai_notice_intro.
  map.put("report_ai_notice_confirm", Res.string.report_ai_notice_confirm)
  map.put("report_ai_notice_content", Res.string.report_ai_notice_content)
  map.put("report_ai_notice_intro", Res.string.report_ai_notice_intro)
  map.put("report_ai_notice_name", Res.string.report_ai_notice_name)
  map.put("report_ai_notice_title", Res.string.report_ai_notice_title)
  map.put("report_ai_seek_care", Res.string.report_ai_seek_care)
  map.put("report_ai_source", Res.string.report_ai_source)
  map.put("report_all", Res.string.report_all)
  map.put("report_anomaly_section", Res.string.report_anomaly_section)
  map.put("report_care_section", Res.string.report_care_section)
  map.put("report_clear_status_filter", Res.string.report_clear_status_filter)
  map.put("report_count", Res.string.report_count)
  map.put("report_daily", Res.string.report_daily)
  map.put("report_daily_date_title", Res.string.report_daily_date_title)
  map.put("report_daily_load_failed", Res.string.report_daily_load_failed)
  map.put("report_daily_loading", Res.string.report_daily_loading)
  map.put("report_daily_version", Res.string.report_daily_version)
  map.put("report_dashboard_section", Res.string.report_dashboard_section)
  map.put("report_date", Res.string.report_date)
  map.put("report_delete_confirm", Res.string.report_delete_confirm)
  map.put("report_delete_failed", Res.string.report_delete_failed)
  map.put("report_delete_success", Res.string.report_delete_success)
  map.put("report_delete_title", Res.string.report_delete_title)
  map.put("report_detail_title", Res.string.report_detail_title)
  map.put("report_device_unlinked", Res.string.report_device_unlinked)
  map.put("report_diastolic", Res.string.report_diastolic)
  map.put("report_diet_advice", Res.string.report_diet_advice)
  map.put("report_emotional_advice", Res.string.report_emotional_advice)
  map.put("report_empty", Res.string.report_empty)
  map.put("report_empty_filtered", Res.string.report_empty_filtered)
  map.put("report_empty_hint", Res.string.report_empty_hint)
  // After this last put, each of the 102 properties declared here has been read once. Later reads
  // return the instances now stored in the map.
  map.put("report_exception_feedback", Res.string.report_exception_feedback)
}
