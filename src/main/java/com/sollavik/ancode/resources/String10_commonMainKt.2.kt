/*
 * Lazily builds StringResource descriptors for localized strings and exposes each one as an
 * extension property on Res.string. Each descriptor holds the id "string:<key>", the key, and four
 * ResourceItem entries: zh with Hant, en, zh with region CN, and an unqualified default. Each
 * entry gives a .cvr path plus a byte offset and length. Nothing is read here: the Compose
 * resources library later picks the item that matches the environment, falling back to the
 * unqualified one, and reads that range. The opt-in is required because these constructors are
 * internal library API. Keys through notice_empty use a private Lazy plus a getter, and later keys
 * delegate straight to lazy.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import unnamed.ScriptQualifier


/**
 * Built once, on the first read of the getter below, by Kotlin's synchronized lazy, and later
 * reads return the same StringResource. The en record is offset 39614, size 79, so bytes 39614 to
 * 39692, and the next key's en record starts at 39694. The zh with region CN record is 35810 plus
 * 51, ending at byte 35860.
 */
private val membership_gift: Lazy<StringResource> = lazy { StringResource("string:membership_gift", "membership_gift", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36382, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39614, 79), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35810, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36762, 51))) }

/**
 * The getter names the private Lazy by its fully qualified path, so the reference resolves to that
 * top-level value and not to this extension property of the same name. The receiver is never used,
 * so any Res.string receiver gets the same object.
 */
val Res.string.membership_gift: StringResource
  get() = 
    com.sollavik.ancode.resources.membership_gift.value

/**
 * Its records sit right after membership_gift's in each file. The default record starts at 36814,
 * while membership_gift's default record, 36762 plus 51, ends at byte 36812, leaving one byte,
 * 36813, between them.
 */
private val menu_archive_edit: Lazy<StringResource> = lazy { StringResource("string:menu_archive_edit", "menu_archive_edit", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36434, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39694, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35862, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36814, 41))) }

/**
 * Reading the property forces the Lazy. If the builder block throws, Kotlin's lazy passes the
 * exception to the caller and leaves the value unset, so the next read runs the block again.
 */
val Res.string.menu_archive_edit: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_archive_edit.value

/**
 * All four records have size 40. In the en file it spans bytes 39740 to 39779, and the next key's
 * en record begins at 39781, with the same one-byte spacing seen for the earlier keys.
 */
private val menu_data_center: Lazy<StringResource> = lazy { StringResource("string:menu_data_center", "menu_data_center", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36476, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39740, 40), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35904, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36856, 40))) }

/**
 * Construction allocates four ResourceItem objects and their qualifier sets. This happens on the
 * first read from any thread and never again, since the synchronized lazy lets only one
 * initializer run.
 */
val Res.string.menu_data_center: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_data_center.value

/**
 * Only the en record differs in length here: 50 bytes at 39781, against 42 in the other three
 * files. Each ResourceItem therefore carries its own size rather than sharing one across locales.
 */
private val menu_device_manage: Lazy<StringResource> = lazy { StringResource("string:menu_device_manage", "menu_device_manage", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36517, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39781, 50), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35945, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36897, 42))) }

/**
 * Repeated reads return the identical object, so comparing two reads with === gives true.
 */
val Res.string.menu_device_manage: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_device_manage.value

/**
 * The Hant record is offset 36560, size 49, so bytes 36560 to 36608, and the following key's Hant
 * record opens at 36610. In the default file the same arithmetic gives bytes 36940 to 36988, with
 * the next record at 36990.
 */
private val menu_health_dashboard: Lazy<StringResource> = lazy { StringResource("string:menu_health_dashboard", "menu_health_dashboard", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36560, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39832, 53), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 35988, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36940, 49))) }

val Res.string.menu_health_dashboard: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_health_dashboard.value

/**
 * The zh with region CN record runs from 36038 for 43 bytes, ending at 36080. The default record
 * runs from 36990 for 43 bytes, ending at 37032. The size is the byte count taken from that
 * offset, so it has to match the record stored in the .cvr file.
 */
private val menu_health_reports: Lazy<StringResource> = lazy { StringResource("string:menu_health_reports", "menu_health_reports", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36610, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39886, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36038, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 36990, 43))) }

val Res.string.menu_health_reports: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_health_reports.value

/**
 * In all four files the next record belongs to message_notification_settings_title, not
 * message_notification. For example, en 39934 plus 38 ends at byte 39971, and the settings title
 * starts at 39973. Declaration order here therefore does not follow byte order in the .cvr files.
 */
private val menu_person_center: Lazy<StringResource> = lazy { StringResource("string:menu_person_center", "menu_person_center", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36654, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39934, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36082, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37034, 42))) }

val Res.string.menu_person_center: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_person_center.value

/**
 * Declared before the settings title but stored after it. The settings title covers en bytes 39973
 * to 40055, this record starts at 40057 and, with size 48, runs to 40104, and
 * metric_average_blood_glucose begins at 40106.
 */
private val message_notification: Lazy<StringResource> = lazy { StringResource("string:message_notification", "message_notification", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36765, 44), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40057, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36193, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37145, 44))) }

val Res.string.message_notification: StringResource
  get() = 
    com.sollavik.ancode.resources.message_notification.value

/**
 * Its records are 67 bytes in the Hant, zh with region CN and default files and 83 bytes in en.
 * They sit between menu_person_center and message_notification: in the default file that is bytes
 * 37077 to 37143, with message_notification at 37145.
 */
private val message_notification_settings_title: Lazy<StringResource> = lazy { StringResource("string:message_notification_settings_title", "message_notification_settings_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36697, 67), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 39973, 83), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36125, 67), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37077, 67))) }

/**
 * In every declaration here the id is "string:" followed by the key, and the key equals the
 * property name. A rename therefore touches the id, the key, the private val, this qualified
 * reference and the extension name together.
 */
val Res.string.message_notification_settings_title: StringResource
  get() = 
    com.sollavik.ancode.resources.message_notification_settings_title.value

/**
 * Hant offset 36810, size 52 gives bytes 36810 to 36861, and the next Hant record is at 36863. The
 * en record, 64 bytes from 40106, ends at 40169, and metric_average_blood_oxygen's en record
 * starts at 40171.
 */
private val metric_average_blood_glucose: Lazy<StringResource> = lazy { StringResource("string:metric_average_blood_glucose", "metric_average_blood_glucose", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36810, 52), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40106, 64), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36238, 52), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37190, 52))) }

val Res.string.metric_average_blood_glucose: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_average_blood_glucose.value

/**
 * The zh with region CN record, 36291 plus 51, ends at byte 36341, and the pressure key follows at
 * 36343. The default record, 37243 plus 51, ends at 37293, followed at 37295.
 */
private val metric_average_blood_oxygen: Lazy<StringResource> = lazy { StringResource("string:metric_average_blood_oxygen", "metric_average_blood_oxygen", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36863, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40171, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36291, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37243, 51))) }

val Res.string.metric_average_blood_oxygen: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_average_blood_oxygen.value

/**
 * The en record is 69 bytes from 40235, so bytes 40235 to 40303, with the heart rate key at 40305.
 * The Hant record, 53 bytes from 36915, ends at 36967, and the next starts at 36969.
 */
private val metric_average_blood_pressure: Lazy<StringResource> = lazy { StringResource("string:metric_average_blood_pressure", "metric_average_blood_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36915, 53), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40235, 69), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36343, 53), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37295, 53))) }

val Res.string.metric_average_blood_pressure: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_average_blood_pressure.value

/**
 * The en record runs 57 bytes from 40305 to 40361, and the next key is at 40363. The zh with
 * region CN record runs 49 bytes from 36397 to 36445, with the next at 36447.
 */
private val metric_average_heart_rate: Lazy<StringResource> = lazy { StringResource("string:metric_average_heart_rate", "metric_average_heart_rate", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36969, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40305, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36397, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37349, 49))) }

val Res.string.metric_average_heart_rate: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_average_heart_rate.value

/**
 * The Hant record spans 50 bytes, 37019 to 37068, and the next begins at 37070. The default file
 * uses the same size from 37399, ending at 37448, with metric_blood_oxygen_range at 37450.
 */
private val metric_blood_glucose_range: Lazy<StringResource> = lazy { StringResource("string:metric_blood_glucose_range", "metric_blood_glucose_range", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37019, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40363, 62), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36447, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37399, 50))) }

val Res.string.metric_blood_glucose_range: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_blood_glucose_range.value

/**
 * The en record, 57 bytes from 40426, covers bytes 40426 to 40482, and
 * metric_blood_pressure_records starts at 40484. The zh with region CN record is 49 bytes from
 * 36498, ending at 36546.
 */
private val metric_blood_oxygen_range: Lazy<StringResource> = lazy { StringResource("string:metric_blood_oxygen_range", "metric_blood_oxygen_range", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37070, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40426, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36498, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37450, 49))) }

val Res.string.metric_blood_oxygen_range: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_blood_oxygen_range.value

/**
 * The en record is 69 bytes from 40484, covering bytes 40484 to 40552, and metric_distance's en
 * record begins at 40554. The other three files use 53 bytes, e.g. Hant 37120 to 37172.
 */
private val metric_blood_pressure_records: Lazy<StringResource> = lazy { StringResource("string:metric_blood_pressure_records", "metric_blood_pressure_records", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37120, 53), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40484, 69), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36548, 53), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37500, 53))) }

val Res.string.metric_blood_pressure_records: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_blood_pressure_records.value

/**
 * Sizes are 31 in the Hant, zh with region CN and default files and 35 in en. The Hant record
 * spans bytes 37174 to 37204, and the heart rate range record starts at 37206.
 */
private val metric_distance: Lazy<StringResource> = lazy { StringResource("string:metric_distance", "metric_distance", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37174, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40554, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36602, 31), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37554, 31))) }

val Res.string.metric_distance: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_distance.value

/**
 * The default record is 47 bytes from 37586, so bytes 37586 to 37632, and the sleep duration key
 * follows at 37634. The en record is 55 bytes, spanning 40590 to 40644.
 */
private val metric_heart_rate_range: Lazy<StringResource> = lazy { StringResource("string:metric_heart_rate_range", "metric_heart_rate_range", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37206, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40590, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36634, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37586, 47))) }

val Res.string.metric_heart_rate_range: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_heart_rate_range.value

/**
 * The Hant record covers 45 bytes, 37254 to 37298, and the next begins at 37300. The en record is
 * 49 bytes, 40646 to 40694, and the en sleep score record is at 40696.
 */
private val metric_sleep_duration: Lazy<StringResource> = lazy { StringResource("string:metric_sleep_duration", "metric_sleep_duration", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37254, 45), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40646, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36682, 45), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37634, 45))) }

val Res.string.metric_sleep_duration: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_sleep_duration.value

/**
 * All four sizes are 42. The en record spans 40696 to 40737, and the zh with region CN record
 * spans 36728 to 36769, with microphone_required following at 36771.
 */
private val metric_sleep_score: Lazy<StringResource> = lazy { StringResource("string:metric_sleep_score", "metric_sleep_score", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37300, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40696, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36728, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37680, 42))) }

val Res.string.metric_sleep_score: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_sleep_score.value

/**
 * Every record is 95 bytes: Hant 37343 to 37437, en 40739 to 40833, zh with region CN 36771 to
 * 36865, default 37723 to 37817. Each next key starts two past the last byte shown.
 */
private val microphone_required: Lazy<StringResource> = lazy { StringResource("string:microphone_required", "microphone_required", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37343, 95), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40739, 95), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36771, 95), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37723, 95))) }

val Res.string.microphone_required: StringResource
  get() = 
    com.sollavik.ancode.resources.microphone_required.value

/**
 * The en record is smaller than the rest: 24 bytes from 40835, ending at 40858, against 28 bytes
 * in the other files. month_day_time's en record begins at 40860.
 */
private val minutes_unit: Lazy<StringResource> = lazy { StringResource("string:minutes_unit", "minutes_unit", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37439, 28), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40835, 24), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36867, 28), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37819, 28))) }

val Res.string.minutes_unit: StringResource
  get() = 
    com.sollavik.ancode.resources.minutes_unit.value

/**
 * The Hant record is 50 bytes from 37468, ending at byte 37517, and move_up_to_cancel follows at
 * 37519. The en record is 42 bytes, 40860 to 40901.
 */
private val month_day_time: Lazy<StringResource> = lazy { StringResource("string:month_day_time", "month_day_time", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37468, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40860, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36896, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37848, 50))) }

val Res.string.month_day_time: StringResource
  get() = 
    com.sollavik.ancode.resources.month_day_time.value

/**
 * The Hant and zh with region CN records differ: 53 bytes at 37519 against 41 bytes at 36947. The
 * qualifier set alone decides which of the two ranges is read.
 */
private val move_up_to_cancel: Lazy<StringResource> = lazy { StringResource("string:move_up_to_cancel", "move_up_to_cancel", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37519, 53), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40903, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36947, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37899, 41))) }

val Res.string.move_up_to_cancel: StringResource
  get() = 
    com.sollavik.ancode.resources.move_up_to_cancel.value

/**
 * The en record is 48 bytes from 40953, ending at 41000, while the other three are 32 bytes.
 * my_device_tag's en record starts at 41002.
 */
private val multi_select: Lazy<StringResource> = lazy { StringResource("string:multi_select", "multi_select", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37573, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40953, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36989, 32), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37941, 32))) }

val Res.string.multi_select: StringResource
  get() = 
    com.sollavik.ancode.resources.multi_select.value

/**
 * All four records are 29 bytes. In the default file that is bytes 37974 to 38002, and my_devices
 * follows at 38004.
 */
private val my_device_tag: Lazy<StringResource> = lazy { StringResource("string:my_device_tag", "my_device_tag", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37606, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41002, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37022, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37974, 29))) }

val Res.string.my_device_tag: StringResource
  get() = 
    com.sollavik.ancode.resources.my_device_tag.value

/**
 * The sizes are 34 throughout. The Hant record spans 37636 to 37669, and my_feedback's Hant record
 * starts at 37671.
 */
private val my_devices: Lazy<StringResource> = lazy { StringResource("string:my_devices", "my_devices", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37636, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41032, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37052, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38004, 34))) }

val Res.string.my_devices: StringResource
  get() = 
    com.sollavik.ancode.resources.my_devices.value

/**
 * The sizes are 35 throughout. The zh with region CN record covers 37087 to 37121, and
 * my_personal_devices begins at 37123 in that file.
 */
private val my_feedback: Lazy<StringResource> = lazy { StringResource("string:my_feedback", "my_feedback", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37671, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41067, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37087, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38039, 35))) }

val Res.string.my_feedback: StringResource
  get() = 
    com.sollavik.ancode.resources.my_feedback.value

/**
 * The en record is 55 bytes from 41103, ending at 41157, and my_plan's en record starts at 41159.
 * The Hant record is 51 bytes, 37707 to 37757.
 */
private val my_personal_devices: Lazy<StringResource> = lazy { StringResource("string:my_personal_devices", "my_personal_devices", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37707, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41103, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37123, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38075, 51))) }

val Res.string.my_personal_devices: StringResource
  get() = 
    com.sollavik.ancode.resources.my_personal_devices.value

/**
 * The en record is 27 bytes, 41159 to 41185, against 31 bytes elsewhere. my_services' en record
 * starts at 41187.
 */
private val my_plan: Lazy<StringResource> = lazy { StringResource("string:my_plan", "my_plan", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37759, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41159, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37175, 31), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38127, 31))) }

val Res.string.my_plan: StringResource
  get() = 
    com.sollavik.ancode.resources.my_plan.value

/**
 * The sizes are 35 in all files. The en record runs 41187 to 41221, and nap's en record begins at
 * 41223.
 */
private val my_services: Lazy<StringResource> = lazy { StringResource("string:my_services", "my_services", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37791, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41187, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37207, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38159, 35))) }

val Res.string.my_services: StringResource
  get() = 
    com.sollavik.ancode.resources.my_services.value

/**
 * One of the smallest entries: 19 bytes in the Hant, zh with region CN and default files and 15 in
 * en. In en that is bytes 41223 to 41237, and new_password_prompt starts at 41239.
 */
private val nap: Lazy<StringResource> = lazy { StringResource("string:nap", "nap", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37827, 19), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41223, 15), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37243, 19), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38195, 19))) }

val Res.string.nap: StringResource
  get() = 
    com.sollavik.ancode.resources.nap.value

/**
 * The Hant record is 51 bytes from 37847, ending at 37897, with new_title at 37899. The en record
 * is 55 bytes from 41239, ending at 41293, with the next at 41295.
 */
private val new_password_prompt: Lazy<StringResource> = lazy { StringResource("string:new_password_prompt", "new_password_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37847, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41239, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37263, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38215, 51))) }

val Res.string.new_password_prompt: StringResource
  get() = 
    com.sollavik.ancode.resources.new_password_prompt.value

/**
 * All records are 29 bytes. The Hant record spans 37899 to 37927, and new_version_found's Hant
 * record is at 37929.
 */
private val new_title: Lazy<StringResource> = lazy { StringResource("string:new_title", "new_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37899, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41295, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37315, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38267, 29))) }

val Res.string.new_title: StringResource
  get() = 
    com.sollavik.ancode.resources.new_title.value

/**
 * The en record is 53 bytes from 41325, covering 41325 to 41377, and night_sleep's en record
 * starts at 41379. The other files use 45 bytes.
 */
private val new_version_found: Lazy<StringResource> = lazy { StringResource("string:new_version_found", "new_version_found", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37929, 45), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41325, 53), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37345, 45), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38297, 45))) }

val Res.string.new_version_found: StringResource
  get() = 
    com.sollavik.ancode.resources.new_version_found.value

/**
 * The sizes are 35 throughout. The zh with region CN record spans 37391 to 37425, and
 * no_active_plan begins at 37427.
 */
private val night_sleep: Lazy<StringResource> = lazy { StringResource("string:night_sleep", "night_sleep", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37975, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41379, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37391, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38343, 35))) }

val Res.string.night_sleep: StringResource
  get() = 
    com.sollavik.ancode.resources.night_sleep.value

/**
 * The Hant record is 46 bytes, 38011 to 38056, with the next at 38058. The en record is 42 bytes,
 * 41415 to 41456, with the next at 41458.
 */
private val no_active_plan: Lazy<StringResource> = lazy { StringResource("string:no_active_plan", "no_active_plan", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38011, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41415, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37427, 46), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38379, 46))) }

val Res.string.no_active_plan: StringResource
  get() = 
    com.sollavik.ancode.resources.no_active_plan.value

/**
 * Three sizes appear: 85 for Hant, 93 for en and 97 for zh with region CN and default. The zh with
 * region CN record covers 37474 to 37570, and no_bound_devices starts at 37572.
 */
private val no_bound_device_dashboard: Lazy<StringResource> = lazy { StringResource("string:no_bound_device_dashboard", "no_bound_device_dashboard", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38058, 85), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41458, 93), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37474, 97), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38426, 97))) }

val Res.string.no_bound_device_dashboard: StringResource
  get() = 
    com.sollavik.ancode.resources.no_bound_device_dashboard.value

/**
 * The en record is 76 bytes from 41552, ending at 41627, and no_cache_refresh's en record begins
 * at 41629. The other three files use 60 bytes.
 */
private val no_bound_devices: Lazy<StringResource> = lazy { StringResource("string:no_bound_devices", "no_bound_devices", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38144, 60), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41552, 76), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37572, 60), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38524, 60))) }

val Res.string.no_bound_devices: StringResource
  get() = 
    com.sollavik.ancode.resources.no_bound_devices.value

/**
 * Here the Hant record is the larger one, 92 bytes from 38205 to 38296, while the other three are
 * 84. no_devices' Hant record starts at 38298.
 */
private val no_cache_refresh: Lazy<StringResource> = lazy { StringResource("string:no_cache_refresh", "no_cache_refresh", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38205, 92), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41629, 84), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37633, 84), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38585, 84))) }

val Res.string.no_cache_refresh: StringResource
  get() = 
    com.sollavik.ancode.resources.no_cache_refresh.value

/**
 * The sizes are 42 for Hant, 38 for en and 34 for the rest. The zh with region CN record spans
 * 37718 to 37751, and the next key begins at 37753.
 */
private val no_devices: Lazy<StringResource> = lazy { StringResource("string:no_devices", "no_devices", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38298, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41714, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37718, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38670, 34))) }

val Res.string.no_devices: StringResource
  get() = 
    com.sollavik.ancode.resources.no_devices.value

/**
 * The first sizes above 100 in this group: 120 for Hant, 112 for en and 108 for the other two. The
 * Hant record spans 38341 to 38460, and no_images follows at 38462.
 */
private val no_health_data_today: Lazy<StringResource> = lazy { StringResource("string:no_health_data_today", "no_health_data_today", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38341, 120), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41753, 112), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37753, 108), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38705, 108))) }

val Res.string.no_health_data_today: StringResource
  get() = 
    com.sollavik.ancode.resources.no_health_data_today.value

/**
 * The en record is 45 bytes, 41866 to 41910, and the others are 33. no_latest_health_report's en
 * record starts at 41912.
 */
private val no_images: Lazy<StringResource> = lazy { StringResource("string:no_images", "no_images", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38462, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41866, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37862, 33), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38814, 33))) }

val Res.string.no_images: StringResource
  get() = 
    com.sollavik.ancode.resources.no_images.value

/**
 * The sizes are 131 for Hant, 143 for en and 127 for the rest. The en record covers 41912 to
 * 42054, and no_more's en record is at 42056.
 */
private val no_latest_health_report: Lazy<StringResource> = lazy { StringResource("string:no_latest_health_report", "no_latest_health_report", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38496, 131), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41912, 143), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37896, 127), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38848, 127))) }

val Res.string.no_latest_health_report: StringResource
  get() = 
    com.sollavik.ancode.resources.no_latest_health_report.value

/**
 * The default record is 47 bytes from 38976, ending at 39022, and no_purchase_records follows at
 * 39024. The Hant record is 51 bytes and the en record is 43.
 */
private val no_more: Lazy<StringResource> = lazy { StringResource("string:no_more", "no_more", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38628, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42056, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38024, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38976, 47))) }

val Res.string.no_more: StringResource
  get() = 
    com.sollavik.ancode.resources.no_more.value

/**
 * Hant and en both use 59 bytes, while zh with region CN and default use 51. The default record
 * covers 39024 to 39074, with the next key at 39076.
 */
private val no_purchase_records: Lazy<StringResource> = lazy { StringResource("string:no_purchase_records", "no_purchase_records", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38680, 59), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42100, 59), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38072, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39024, 51))) }

val Res.string.no_purchase_records: StringResource
  get() = 
    com.sollavik.ancode.resources.no_purchase_records.value

/**
 * The sizes are 55 for Hant, 43 for en and 47 for the others. The zh with region CN record spans
 * 38124 to 38170, and the key none follows at 38172.
 */
private val no_sync_records: Lazy<StringResource> = lazy { StringResource("string:no_sync_records", "no_sync_records", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38740, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42160, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38124, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39076, 47))) }

val Res.string.no_sync_records: StringResource
  get() = 
    com.sollavik.ancode.resources.no_sync_records.value

/**
 * The key is none, with id "string:none". Sizes are 16 in three files and 20 in en. The default
 * record covers 39124 to 39139, and not_included starts at 39141.
 */
private val none: Lazy<StringResource> = lazy { StringResource("string:none", "none", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38796, 16), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42204, 20), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38172, 16), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39124, 16))) }

val Res.string.none: StringResource
  get() = 
    com.sollavik.ancode.resources.none.value

/**
 * The sizes are 32 for Hant, 36 for en and 28 for the rest. The Hant record spans 38813 to 38844,
 * and not_set's Hant record begins at 38846.
 */
private val not_included: Lazy<StringResource> = lazy { StringResource("string:not_included", "not_included", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38813, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42225, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38189, 28), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39141, 28))) }

val Res.string.not_included: StringResource
  get() = 
    com.sollavik.ancode.resources.not_included.value

/**
 * Every record is 27 bytes. The en record runs 42262 to 42288, and notice_center_title's en record
 * is at 42290.
 */
private val not_set: Lazy<StringResource> = lazy { StringResource("string:not_set", "not_set", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38846, 27), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42262, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38218, 27), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39170, 27))) }

val Res.string.not_set: StringResource
  get() = 
    com.sollavik.ancode.resources.not_set.value

/**
 * The en record is 47 bytes from 42290 to 42336, and notice_detail_title follows at 42338. The
 * remaining files use 43 bytes.
 */
private val notice_center_title: Lazy<StringResource> = lazy { StringResource("string:notice_center_title", "notice_center_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38874, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42290, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38246, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39198, 43))) }

val Res.string.notice_center_title: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_center_title.value

/**
 * The en record is 55 bytes from 42338, ending at 42392, and notice_empty's en record starts at
 * 42394.
 */
private val notice_detail_title: Lazy<StringResource> = lazy { StringResource("string:notice_detail_title", "notice_detail_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38918, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42338, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38290, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39242, 43))) }

val Res.string.notice_detail_title: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_detail_title.value

/**
 * The last key that uses a private Lazy plus a getter. Its en record is 48 bytes, 42394 to 42441,
 * and the next en record begins at 42443.
 */
private val notice_empty: Lazy<StringResource> = lazy { StringResource("string:notice_empty", "notice_empty", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38962, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42394, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38334, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39286, 36))) }

val Res.string.notice_empty: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_empty.value

/**
 * From here the extension property delegates straight to lazy. Kotlin keeps one delegate per
 * delegated top-level extension property, not one per receiver, so the descriptor is still built
 * once and shared. The en record covers 42443 to 42490, and the next starts at 42492.
 */
val Res.string.notice_mark_all_read: StringResource by lazy { StringResource("string:notice_mark_all_read", "notice_mark_all_read", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38999, 44), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42443, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38371, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39323, 44))) }

/**
 * The Hant record is 55 bytes, 39044 to 39098, and the message key follows at 39100. The en record
 * is 51 bytes, 42492 to 42542, with the next at 42544.
 */
val Res.string.notice_permission_guide_confirm: StringResource by lazy { StringResource("string:notice_permission_guide_confirm", "notice_permission_guide_confirm", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39044, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42492, 51), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38416, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39368, 55))) }

/**
 * The largest records here: 223 bytes in three files and 235 in en. The en record covers 42544 to
 * 42778, with the title key at 42780. The default record covers 39424 to 39646, with the next at
 * 39648.
 */
val Res.string.notice_permission_guide_message: StringResource by lazy { StringResource("string:notice_permission_guide_message", "notice_permission_guide_message", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39100, 223), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42544, 235), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38472, 223), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39424, 223))) }

/**
 * The Hant record is 61 bytes, 39324 to 39384, with notice_retry at 39386. The en record is 65
 * bytes, 42780 to 42844, with the next at 42846.
 */
val Res.string.notice_permission_guide_title: StringResource by lazy { StringResource("string:notice_permission_guide_title", "notice_permission_guide_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39324, 61), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42780, 65), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38696, 61), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39648, 61))) }

/**
 * The en record is 28 bytes from 42846 to 42873, against 36 elsewhere. notice_tab_all's en record
 * starts at 42875.
 */
val Res.string.notice_retry: StringResource by lazy { StringResource("string:notice_retry", "notice_retry", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39386, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42846, 28), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38758, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39710, 36))) }

/**
 * The Hant record is 30 bytes, 39423 to 39452, and the announcement tab key follows at 39454. The
 * en record is 26 bytes.
 */
val Res.string.notice_tab_all: StringResource by lazy { StringResource("string:notice_tab_all", "notice_tab_all", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39423, 30), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42875, 26), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38795, 30), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39747, 30))) }

/**
 * The en record is 51 bytes from 42902, ending at 42952, and notice_tab_message begins at 42954.
 * The other files use 39 bytes.
 */
val Res.string.notice_tab_announcement: StringResource by lazy { StringResource("string:notice_tab_announcement", "notice_tab_announcement", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39454, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42902, 51), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38826, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39778, 39))) }

/**
 * The Hant record is 34 bytes, 39494 to 39527, and notice_top follows at 39529. The en record is
 * 38 bytes.
 */
val Res.string.notice_tab_message: StringResource by lazy { StringResource("string:notice_tab_message", "notice_tab_message", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39494, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42954, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38866, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39818, 34))) }

/**
 * All four records are 26 bytes. The zh with region CN record spans 38901 to 38926, and
 * notice_unread_count starts at 38928.
 */
val Res.string.notice_top: StringResource by lazy { StringResource("string:notice_top", "notice_top", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39529, 26), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42993, 26), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38901, 26), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39853, 26))) }

/**
 * The Hant record is 47 bytes from 39556, ending at 39602, and official_reply follows at 39604.
 * The en record is 43 bytes.
 */
val Res.string.notice_unread_count: StringResource by lazy { StringResource("string:notice_unread_count", "notice_unread_count", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39556, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43020, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38928, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39880, 47))) }

/**
 * The en record is 54 bytes, 43064 to 43117, and old_password_prompt's en record begins at 43119.
 * The other files use 50 bytes.
 */
val Res.string.official_reply: StringResource by lazy { StringResource("string:official_reply", "official_reply", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39604, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43064, 54), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38976, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39928, 50))) }

/**
 * The sizes are 55 for Hant, 63 for en and 51 for the rest. The default record covers 39979 to
 * 40029, and open_file follows at 40031.
 */
val Res.string.old_password_prompt: StringResource by lazy { StringResource("string:old_password_prompt", "old_password_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39655, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43119, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39027, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 39979, 51))) }

/**
 * The en record is 37 bytes, 43183 to 43219, and optional_details is at 43221. The other files use
 * 41 bytes.
 */
val Res.string.open_file: StringResource by lazy { StringResource("string:open_file", "open_file", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39711, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43183, 37), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39079, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40031, 41))) }

/**
 * The en record is 64 bytes from 43221 to 43284, and order_cancel_failed's en record begins at
 * 43286. The other files use 56 bytes.
 */
val Res.string.optional_details: StringResource by lazy { StringResource("string:optional_details", "optional_details", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39753, 56), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43221, 64), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39121, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40073, 56))) }

/**
 * The Hant record is 51 bytes, 39810 to 39860, and order_cancel_success follows at 39862. The en
 * record is 63 bytes.
 */
val Res.string.order_cancel_failed: StringResource by lazy { StringResource("string:order_cancel_failed", "order_cancel_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39810, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43286, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39178, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40130, 51))) }

/**
 * Every record is 48 bytes. The en record spans 43350 to 43397, and order_closed's en record
 * starts at 43399.
 */
val Res.string.order_cancel_success: StringResource by lazy { StringResource("string:order_cancel_success", "order_cancel_success", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39862, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43350, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39230, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40182, 48))) }

/**
 * The Hant record is 32 bytes, 39911 to 39942, and order_number's Hant record is at 39944. The en
 * record is 28 bytes.
 */
val Res.string.order_closed: StringResource by lazy { StringResource("string:order_closed", "order_closed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39911, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43399, 28), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39279, 32), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40231, 32))) }

/**
 * The Hant record is 48 bytes and the other three are 44. The zh with region CN record covers
 * 39312 to 39355, and order_paid follows at 39357.
 */
val Res.string.order_number: StringResource by lazy { StringResource("string:order_number", "order_number", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39944, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43428, 44), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39312, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40264, 44))) }

/**
 * The en record is 26 bytes, 43473 to 43498, and order_pending's en record begins at 43500. The
 * other files use 30 bytes.
 */
val Res.string.order_paid: StringResource by lazy { StringResource("string:order_paid", "order_paid", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 39993, 30), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43473, 26), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39357, 30), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40309, 30))) }

/**
 * The en record is 41 bytes from 43500, ending at 43540, and the next key's en record starts at
 * 43542. The other files use 33 bytes.
 */
val Res.string.order_pending: StringResource by lazy { StringResource("string:order_pending", "order_pending", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40024, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43500, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39388, 33), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40340, 33))) }

/**
 * The Hant record is 65 bytes, 40058 to 40122, and other_history_prompt follows at 40124. The en
 * record is 77 bytes.
 */
val Res.string.order_records_load_failed: StringResource by lazy { StringResource("string:order_records_load_failed", "order_records_load_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40058, 65), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43542, 77), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39422, 65), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40374, 65))) }

/**
 * Hant and en share 84 bytes, while zh with region CN and default use 92. The zh with region CN
 * record covers 39488 to 39579, and the next key starts at 39581.
 */
val Res.string.other_history_prompt: StringResource by lazy { StringResource("string:other_history_prompt", "other_history_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40124, 84), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43620, 84), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39488, 92), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40440, 92))) }

/**
 * The en record is 81 bytes from 43705, ending at 43785, and oxygen_saturation's en record begins
 * at 43787. The other files use 65 bytes.
 */
val Res.string.oxygen_detail_load_failed: StringResource by lazy { StringResource("string:oxygen_detail_load_failed", "oxygen_detail_load_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40209, 65), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43705, 81), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39581, 65), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40533, 65))) }

/**
 * The Hant record is 45 bytes, 40275 to 40319, and part_upload_failed follows at 40321. The en
 * record is 41 bytes.
 */
val Res.string.oxygen_saturation: StringResource by lazy { StringResource("string:oxygen_saturation", "oxygen_saturation", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40275, 45), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43787, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39647, 45), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40599, 45))) }

/**
 * The sizes are 98 for Hant, 114 for en and 110 for the rest. The default record covers 40645 to
 * 40754, and password_change_failed begins at 40756.
 */
val Res.string.part_upload_failed: StringResource by lazy { StringResource("string:part_upload_failed", "part_upload_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40321, 98), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43829, 114), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39693, 110), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40645, 110))) }

/**
 * The en record is 66 bytes from 43944 to 44009, and password_prompt's en record starts at 44011.
 * The other files use 54 bytes.
 */
val Res.string.password_change_failed: StringResource by lazy { StringResource("string:password_change_failed", "password_change_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40420, 54), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 43944, 66), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39804, 54), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40756, 54))) }

/**
 * All four records are 43 bytes. The Hant record spans 40475 to 40517, and password_relogin_hint
 * follows at 40519.
 */
val Res.string.password_prompt: StringResource by lazy { StringResource("string:password_prompt", "password_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40475, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44011, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39859, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40811, 43))) }

/**
 * The en record is 145 bytes from 44055, ending at 44199, and password_rule_hint begins at 44201.
 * The Hant record is 105 bytes and the other two are 109.
 */
val Res.string.password_relogin_hint: StringResource by lazy { StringResource("string:password_relogin_hint", "password_relogin_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40519, 105), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44055, 145), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39903, 109), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40855, 109))) }

/**
 * In each file the record after this one is pay_now_price, not pay_now. The default record covers
 * 40965 to 41062, and pay_now_price's default record starts at 41064.
 */
val Res.string.password_rule_hint: StringResource by lazy { StringResource("string:password_rule_hint", "password_rule_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40625, 118), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44201, 118), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40013, 98), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40965, 98))) }

/**
 * Declared before pay_now_price but stored after it: the Hant record begins at 40794, after
 * pay_now_price's bytes 40744 to 40792. At 31 bytes it ends at 40824, and payment_cancel follows
 * at 40826.
 */
val Res.string.pay_now: StringResource by lazy { StringResource("string:pay_now", "pay_now", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40794, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44362, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40162, 31), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41114, 31))) }

/**
 * The en record is 41 bytes, 44320 to 44360, and pay_now's en record sits at 44362. The other
 * files use 49 bytes.
 */
val Res.string.pay_now_price: StringResource by lazy { StringResource("string:pay_now_price", "pay_now_price", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40744, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44320, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40112, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41064, 49))) }

/**
 * Every record is 30 bytes. The en record covers 44390 to 44419, and payment_cashier's en record
 * begins at 44421.
 */
val Res.string.payment_cancel: StringResource by lazy { StringResource("string:payment_cancel", "payment_cancel", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40826, 30), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44390, 30), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40194, 30), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41146, 30))) }

/**
 * The Hant record is 39 bytes, 40857 to 40895, against 35 bytes in the other three files.
 * payment_complete's Hant record starts at 40897.
 */
val Res.string.payment_cashier: StringResource by lazy { StringResource("string:payment_cashier", "payment_cashier", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40857, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44421, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40225, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41177, 35))) }

/**
 * The en record is 56 bytes from 44457, ending at 44512, and payment_continue_failed follows at
 * 44514. The other files use 48 bytes.
 */
val Res.string.payment_complete: StringResource by lazy { StringResource("string:payment_complete", "payment_complete", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40897, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44457, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40261, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41213, 48))) }

/**
 * The en record is 67 bytes, 44514 to 44580, and payment_done's en record starts at 44582. The
 * other files use 55 bytes.
 */
val Res.string.payment_continue_failed: StringResource by lazy { StringResource("string:payment_continue_failed", "payment_continue_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40946, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44514, 67), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40310, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41262, 55))) }

/**
 * All four records are 28 bytes. The Hant record spans 41002 to 41029, and payment_expired's Hant
 * record is at 41031.
 */
val Res.string.payment_done: StringResource by lazy { StringResource("string:payment_done", "payment_done", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41002, 28), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44582, 28), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40366, 28), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41318, 28))) }

/**
 * In every file the next record belongs to the key declared last in this group. Hant 41031 to
 * 41085 leads to 41087, en 44611 to 44665 to 44667, zh with region CN 40395 to 40445 to 40447, and
 * default 41347 to 41397 to 41399.
 */
val Res.string.payment_expired: StringResource by lazy { StringResource("string:payment_expired", "payment_expired", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41031, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44611, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40395, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41347, 51))) }

/**
 * Its offsets lie after those of the key declared below it: 41209 for Hant, 44793 for en, 40569
 * for zh with region CN and 41521 for default. Declaration order has no effect on the files; only
 * the offset and size pairs tie a key to its bytes.
 */
val Res.string.payment_method: StringResource by lazy { StringResource("string:payment_method", "payment_method", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41209, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44793, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40569, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41521, 38))) }

/**
 * Every record is 45 bytes: Hant 41087 to 41131, en 44667 to 44711, zh with region CN 40447 to
 * 40491 and default 41399 to 41443. Each range starts two past the last byte of payment_expired's
 * matching record.
 */
val Res.string.payment_method_wechat: StringResource by lazy { StringResource("string:payment_method_wechat", "payment_method_wechat", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41087, 45), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44667, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40447, 45), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41399, 45))) }
