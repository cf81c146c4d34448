/*
 * Exposes localized string resources as extension properties on Res.string, each backed by a
 * private lazy delegate so its StringResource is built only on first read and then shared. Most
 * keys build their StringResource inline from an identifier of the form "string:<key>" and one
 * ResourceItem per locale variant. Each ResourceItem names a qualifier set, a .cvr file, and a
 * byte offset and length inside that file. The first four keys instead get their StringResource
 * from create_ functions called inside their lazy blocks. Callers only touch the public getters,
 * while the private delegates hold the single instance per key.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * lazy with no mode argument is synchronized, so even if several threads read the property at
 * once, create_payment_methods_coming_soon runs once and every later read returns that same
 * object.
 */
private val payment_methods_coming_soon_delegate = lazy { create_payment_methods_coming_soon() }
private val payment_order_create_failed_delegate = lazy { create_payment_order_create_failed() }
private val payment_plan_unavailable_delegate = lazy { create_payment_plan_unavailable() }
/**
 * If a create_ call throws, lazy caches nothing, so the next read of the getter runs the call
 * again instead of remembering the failure.
 */
private val payment_plans_load_failed_delegate = lazy { create_payment_plans_load_failed() }

/**
 * The getter does no work beyond reading the delegate: the first read triggers construction, and
 * later reads return the cached value.
 */
val Res.string.payment_methods_coming_soon: StringResource
    get() = payment_methods_coming_soon_delegate.value

val Res.string.payment_order_create_failed: StringResource
    get() = payment_order_create_failed_delegate.value

val Res.string.payment_plan_unavailable: StringResource
    get() = payment_plan_unavailable_delegate.value

val Res.string.payment_plans_load_failed: StringResource
    get() = payment_plans_load_failed_delegate.value

/**
 * This getter appears above its delegate, which works because the delegate is read only when the
 * getter runs, not while the file's top-level values are being set up.
 */
val Res.string.map_track_web_unsupported_hint: StringResource
  get() = map_track_web_unsupported_hint_delegate.value

/**
 * The four variants cover Traditional Chinese through a script qualifier, English, Chinese for
 * region CN, and an entry with an empty qualifier set that lookup falls back to when no qualified
 * item matches the current locale.
 */
private val map_track_web_unsupported_hint_delegate = lazy {
      // Each ResourceItem gives a byte range in its own .cvr file. For English the text starts at
      // offset 39223 and spans 102 bytes, so reading stops before byte 39325. The zh-Hant, zh-CN
      // and default entries are each 114 bytes long but sit at different offsets in different
      // files, so one item's offset is never valid for another file.
      StringResource("string:map_track_web_unsupported_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36023, 114),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39223, 102),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35451, 114),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36403, 114),
    ))
  }

val Res.string.max_characters: StringResource
  get() = max_characters_delegate.value

/**
 * Keys share each file in separate ranges. map_track_web_unsupported_hint's default range ends
 * before 36517 (36403 + 114), which is below this key's default start of 36600, so the two ranges
 * never overlap.
 */
private val max_characters_delegate = lazy {
      // The identifier repeats the property name after the "string:" prefix, so renaming the
      // property without changing this string leaves the two out of step.
      StringResource("string:max_characters", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36220, 58),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39428, 70),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35648, 58),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36600, 58),
    ))
  }

/**
 * Lengths are set per item, not per key. Here each Chinese and default entry is 62 bytes, while
 * English is 70.
 */
val Res.string.max_images_allowed: StringResource
  get() = max_images_allowed_delegate.value

private val max_images_allowed_delegate = lazy {
      StringResource("string:max_images_allowed", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36279, 62),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39499, 70),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35707, 62),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36659, 62),
    ))
  }

/**
 * Ranges are exact byte lengths. The default medical_history entry covers bytes 36722 through
 * 36760 (36722 + 39 − 1), and membership_gift's default entry starts at 36762, right after it.
 */
val Res.string.medical_history: StringResource
  get() = medical_history_delegate.value

private val medical_history_delegate = lazy {
      StringResource("string:medical_history", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36342, 39),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39570, 43),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35770, 39),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36722, 39),
    ))
  }

/**
 * The order of items inside setOf does not decide which variant is used. Selection goes by the
 * qualifiers each item carries, not by its position.
 */
val Res.string.membership_gift: StringResource
  get() = membership_gift_delegate.value

private val membership_gift_delegate = lazy {
      StringResource("string:membership_gift", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36382, 51),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39614, 79),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35810, 51),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36762, 51),
    ))
  }

/**
 * The English entry runs 45 bytes from 39694 and ends before 39739, and menu_data_center's English
 * entry starts at 39740. Lengthening this text without moving the later offsets would run into
 * that range.
 */
val Res.string.menu_archive_edit: StringResource
  get() = menu_archive_edit_delegate.value

private val menu_archive_edit_delegate = lazy {
      StringResource("string:menu_archive_edit", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36434, 41),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39694, 45),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35862, 41),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36814, 41),
    ))
  }

/**
 * All four variants here are 40 bytes long. Among the keys defined inline in this file, this is
 * the only one where the English length matches the Chinese and default lengths.
 */
val Res.string.menu_data_center: StringResource
  get() = menu_data_center_delegate.value

private val menu_data_center_delegate = lazy {
      StringResource("string:menu_data_center", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36476, 40),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39740, 40),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35904, 40),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36856, 40),
    ))
  }

/**
 * The zh-CN offset 35945 is menu_data_center's zh-CN start 35904 plus its 40 bytes plus one, so
 * consecutive entries in a file sit one byte apart.
 */
val Res.string.menu_device_manage: StringResource
  get() = menu_device_manage_delegate.value

private val menu_device_manage_delegate = lazy {
      StringResource("string:menu_device_manage", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36517, 42),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39781, 50),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35945, 42),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36897, 42),
    ))
  }

val Res.string.menu_health_dashboard: StringResource
  get() = menu_health_dashboard_delegate.value

private val menu_health_dashboard_delegate = lazy {
      StringResource("string:menu_health_dashboard", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36560, 49),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39832, 53),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35988, 49),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36940, 49),
    ))
  }

/**
 * The English entry begins at 39886, just past menu_health_dashboard's English range, which ends
 * at byte 39884 (39832 + 53 − 1).
 */
val Res.string.menu_health_reports: StringResource
  get() = menu_health_reports_delegate.value

private val menu_health_reports_delegate = lazy {
      StringResource("string:menu_health_reports", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36610, 43),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39886, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36038, 43),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36990, 43),
    ))
  }

/**
 * Unlike most keys here, the English entry (38 bytes) is shorter than the Chinese and default
 * entries (42 bytes).
 */
val Res.string.menu_person_center: StringResource
  get() = menu_person_center_delegate.value

private val menu_person_center_delegate = lazy {
      StringResource("string:menu_person_center", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36654, 42),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39934, 38),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36082, 42),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37034, 42),
    ))
  }

/**
 * Declaration order need not match the order inside a file. message_notification_settings_title's
 * zh-Hant range (36697, 67 bytes) ends at 36763, before this key's start at 36765, even though it
 * is declared below.
 */
val Res.string.message_notification: StringResource
  get() = message_notification_delegate.value

private val message_notification_delegate = lazy {
      StringResource("string:message_notification", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36765, 44),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40057, 48),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36193, 44),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37145, 44),
    ))
  }

val Res.string.message_notification_settings_title: StringResource
  get() = message_notification_settings_title_delegate.value

/**
 * The default entry at 37077 plus 67 bytes ends at 37143, so the default message_notification
 * entry at 37145 follows it, matching the one-byte spacing seen elsewhere.
 */
private val message_notification_settings_title_delegate = lazy {
      StringResource("string:message_notification_settings_title", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36697, 67),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39973, 83),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36125, 67),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37077, 67),
    ))
  }

/**
 * The English entry is 64 bytes, against 52 for every other variant, and starts at 40106, after
 * message_notification's English range ends at 40104 (40057 + 48 − 1).
 */
val Res.string.metric_average_blood_glucose: StringResource
  get() = metric_average_blood_glucose_delegate.value

private val metric_average_blood_glucose_delegate = lazy {
      StringResource("string:metric_average_blood_glucose", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36810, 52),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40106, 64),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36238, 52),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37190, 52),
    ))
  }

/**
 * This is the last key in the file, and it sits right after the glucose entries in every file. For
 * example, the glucose default range ends at 37241 (37190 + 52 − 1), and this default starts at
 * 37243.
 */
val Res.string.metric_average_blood_oxygen: StringResource
  get() = metric_average_blood_oxygen_delegate.value

private val metric_average_blood_oxygen_delegate = lazy {
      StringResource("string:metric_average_blood_oxygen", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36863, 51),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40171, 63),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36291, 51),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37243, 51),
    ))
  }
