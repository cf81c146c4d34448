/*
 * Exposes named string resources as StringResource extension properties on Res.string, plus
 * private builders and public create functions that make such handles from per-locale entries.
 * Each property passes a numbered supplier object to Kotlin's lazy, so its handle is produced on
 * first read and the same instance comes back afterwards. Each builder puts together a "string:"
 * key and four ResourceItems, one per locale folder; each item names a strings.commonMain.cvr file
 * and carries two Long values. The create functions call a builder and keep nothing, so they do
 * not share the caching of the lazy properties.
 */
package com.sollavik.ancode.resources

import unnamed.Qualifier
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ScriptQualifier
import unnamed.ResourceItem
import unnamed.StringResource
import unnamed.ValueSupplier
import unnamed.StringResourceProvider
import unnamed.StringResourceProvider2
import unnamed.StringResourceGetter0
import unnamed.StringResourceInitializer
import unnamed.QualifierSets

/**
 * A top-level property's lazy delegate exists once for the file, so every read of Res.string.about
 * sees the instance built by the first read, whatever receiver is used. The default lazy mode
 * synchronizes that first build across threads.
 */
val Res.string.about: StringResource by
      lazy(ValueSupplier(29))


/**
 * The supplier class and its number are written together for each entry. In this file no supplier
 * class repeats a number; for example about has 29 and about_icp has 21 under ValueSupplier.
 */
val Res.string.about_icp: StringResource by
      lazy(ValueSupplier(21))


val Res.string.about_website: StringResource by
      lazy(StringResourceInitializer(4))


val Res.string.about_wechat_service: StringResource by
      lazy(StringResourceInitializer(17))


val Res.string.activate_now: StringResource by
      lazy(StringResourceProvider(0))


val Res.string.active_energy_steps_trend: StringResource by
      lazy(StringResourceProvider(13))


val Res.string.activity: StringResource by
      lazy(StringResourceProvider(26))


val Res.string.activity_and_calories: StringResource by
      lazy(StringResourceProvider2(9))


val Res.string.add_attachment: StringResource by
      lazy(StringResourceProvider2(22))


val Res.string.add_device: StringResource by
      lazy(ValueSupplier(14))


val Res.string.add_image: StringResource by
      lazy(StringResourceInitializer(11))


val Res.string.ai_conversation_agreement: StringResource by
      lazy(StringResourceInitializer(23))


/**
 * The number 5 alone does not single out an entry. It appears here with StringResourceProvider,
 * with StringResourceGetter0 for apply_partner and with StringResourceInitializer for
 * assistant_typing.
 */
val Res.string.ai_daily_credits: StringResource by
      lazy(StringResourceProvider(5))


val Res.string.ai_generated: StringResource by
      lazy(StringResourceProvider(17))


val Res.string.album: StringResource by
      lazy(StringResourceProvider(29))


val Res.string.announcements: StringResource by
      lazy(StringResourceProvider2(11))


val Res.string.app_name: StringResource by
      lazy(StringResourceProvider2(23))


/**
 * apply_partner is the only property in this file that uses StringResourceGetter0.
 */
val Res.string.apply_partner: StringResource by
      lazy(StringResourceGetter0(5))


val Res.string.archive_complete: StringResource by
      lazy(ValueSupplier(16))


val Res.string.archive_edit: StringResource by
      lazy(ValueSupplier(19))


/**
 * archive_goals_title through archive_view_bp_note take the consecutive ValueSupplier numbers 22
 * to 28. The following archive_view_bp entries use StringResourceInitializer instead.
 */
val Res.string.archive_goals_title: StringResource by
      lazy(ValueSupplier(22))


val Res.string.archive_health_tags_title: StringResource by
      lazy(ValueSupplier(23))


val Res.string.archive_none: StringResource by
      lazy(ValueSupplier(24))


val Res.string.archive_save_failed: StringResource by
      lazy(ValueSupplier(25))


val Res.string.archive_save_success: StringResource by
      lazy(ValueSupplier(26))


val Res.string.archive_view_bp_desc: StringResource by
      lazy(ValueSupplier(27))


val Res.string.archive_view_bp_note: StringResource by
      lazy(ValueSupplier(28))


val Res.string.archive_view_bp_off: StringResource by
      lazy(StringResourceInitializer(0))


val Res.string.archive_view_bp_on: StringResource by
      lazy(StringResourceInitializer(2))


val Res.string.archive_weight_required: StringResource by
      lazy(StringResourceInitializer(3))


val Res.string.assistant_typing: StringResource by
      lazy(StringResourceInitializer(5))


val Res.string.attachment_type_limit: StringResource by
      lazy(StringResourceInitializer(6))


val Res.string.attachment_uploading: StringResource by
      lazy(StringResourceInitializer(7))


/**
 * Builds the handle for ble_disconnecting from four variants. The first pairs language zh with
 * script Hant, the second is English through QualifierSets.ofLanguage, the third pairs zh with
 * region CN, and the last has an empty qualifier set and points at the unqualified values folder.
 * Read as start and length, the English entry covers 5041 + 45 = 5086. That is before the next
 * key's English start at 5126.
 */
private fun bleDisconnectingDelegateLambda0(): StringResource =
      StringResource("string:ble_disconnecting", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4169L, 49L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5041L, 45L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4089L, 37L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4709L, 37L)
      ))

/**
 * Same four-variant shape as the builder above; each variant's path and numbers are separate
 * literals. For ble_dropdown the zh-CN start of 4158 follows ble_disconnecting's 4089 + 37 = 4126
 * in that file.
 */
private fun bleDropdownDelegateLambda0(): StringResource =
      StringResource("string:ble_dropdown", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4258L, 28L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5126L, 32L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4158L, 28L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4778L, 28L)
      ))

/**
 * Across these builders, the start value in each file rises in the order the keys appear here.
 * Each entry also ends before the next one begins; in the default folder, 4807 + 34 = 4841 sits
 * just below 4842 for ble_empty_devices.
 */
private fun bleEmptyDataDelegateLambda0(): StringResource =
      StringResource("string:ble_empty_data", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4287L, 38L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5159L, 34L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4187L, 34L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4807L, 34L)
      ))

/**
 * Lengths differ per locale. This key has 121 for Hant, 133 for English, and 125 for both zh-CN
 * and the default.
 */
private fun bleEmptyDevicesDelegateLambda0(): StringResource =
      StringResource("string:ble_empty_devices", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4326L, 121L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5194L, 133L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4222L, 125L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4842L, 125L)
      ))

/**
 * Hant, zh-CN and the default all use length 111 while English uses 115, so one locale's numbers
 * cannot be copied to another.
 */
private fun bleEmptyOperationDelegateLambda0(): StringResource =
      StringResource("string:ble_empty_operation", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4448L, 111L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5328L, 115L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4348L, 111L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4968L, 111L)
      ))

/**
 * The default entry at 5080 starts one past the end of ble_empty_operation, since 4968 + 111 =
 * 5079.
 */
private fun bleHomeTitleDelegateLambda0(): StringResource =
      StringResource("string:ble_home_title", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4560L, 38L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5444L, 46L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4460L, 38L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5080L, 38L)
      ))

/**
 * Also reached through createBleJsonArraySummary below, which returns this builder's result
 * directly instead of going through a lazy property.
 */
private fun bleJsonArraySummaryDelegateLambda0(): StringResource =
      StringResource("string:ble_json_array_summary", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4599L, 54L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5491L, 58L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4499L, 54L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5119L, 54L)
      ))

/**
 * Both Chinese variants and the default have length 63 while English has 59. In the Hant file this
 * start follows the previous key: 4599 + 54 = 4653, before 4654.
 */
private fun bleJsonObjectSummaryDelegateLambda0(): StringResource =
      StringResource("string:ble_json_object_summary", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4654L, 63L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5550L, 59L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4554L, 63L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5174L, 63L)
      ))

/**
 * Last builder here. All four variants have length 40, and the Hant start of 4718 follows
 * ble_json_object_summary's 4654 + 63 = 4717.
 */
private fun bleJsonPreviewDelegateLambda0(): StringResource =
      StringResource("string:ble_json_preview", setOf(
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
              "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4718L, 40L),
          ResourceItem(QualifierSets.ofLanguage("en"),
              "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5610L, 40L),
          ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
              "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4618L, 40L),
          ResourceItem(emptySet(),
              "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5238L, 40L)
      ))

// Each of these builds a new resource handle on every call.
fun createBleConfirm(): StringResource = bleConfirmDelegateLambda0()

/**
 * Its name matches the lazy property Res.string.archive_health_tags_title above. That property
 * gets its handle through ValueSupplier(23), while this function calls its own builder function.
 */
fun createArchiveHealthTagsTitle(): StringResource = archiveHealthTagsTitleDelegateLambda0()

/**
 * Each create function takes no arguments and returns its builder's result unchanged. Any change
 * to a key or its locale data is therefore made in the builder.
 */
fun createBleCopy(): StringResource = bleCopyDelegateLambda0()

fun createBleClearAll(): StringResource = bleClearAllDelegateLambda0()

fun createBatteryStatusLow(): StringResource = batteryStatusLowDelegateLambda0()

fun createBleDeviceName(): StringResource = bleDeviceNameDelegateLambda0()

fun createBatteryPercentText(): StringResource = batteryPercentTextDelegateLambda0()

/**
 * Wraps the builder defined above, so the key string:ble_json_array_summary and its four locale
 * entries come from there. For example, the English entry starts at 5491 with length 58.
 */
fun createBleJsonArraySummary(): StringResource = bleJsonArraySummaryDelegateLambda0()

fun createBleConnectedCount(): StringResource = bleConnectedCountDelegateLambda0()

/**
 * Returns its builder's result as is, like the rest. These functions are not sorted by key:
 * createBleConfirm comes before createArchiveHealthTagsTitle.
 */
fun createBleDeviceId(): StringResource = bleDeviceIdDelegateLambda0()
