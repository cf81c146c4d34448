/*
 * Exposes string resources as read-only extension properties on Res.string, each getter returning
 * `.value` of a delegate held in a top-level val. Extension properties cannot have backing fields,
 * so each property is split in two: a delegate that owns the cached value and a getter that only
 * reads it. The delegates declared here are Kotlin Lazy objects wrapping an initializer built from
 * one of four classes and an integer. lazy runs that initializer on the first read of the
 * property, and every later read returns the same instance.
 */
package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.InternalResourceApi
import unnamed.StringResource
import unnamed.StringResourceGetter
import unnamed.StringResourceLoader
import unnamed.StringResourceProvider
import unnamed.StringResourceSupplier

/**
 * The receiver Res.string is only a namespace: the getter never reads it, so
 * Res.string.hold_to_speak resolves to the same delegate wherever it is called.
 */
val Res.string.hold_to_speak: StringResource
    /**
     * The opt-in sits on the accessor, so it covers only this getter's body rather than the whole
     * file, and each new property needs its own annotation.
     */
    @OptIn(InternalResourceApi::class) get() = hold_to_speak_delegate.value

/**
 * hour_unit and hours_unit are separate properties with separate delegates, and nothing in this
 * file chooses between them by a count, so that choice is left to the caller.
 */
val Res.string.hour_unit: StringResource
    @OptIn(InternalResourceApi::class) get() = hour_unit_delegate.value

val Res.string.hours_unit: StringResource
    @OptIn(InternalResourceApi::class) get() = hours_unit_delegate.value

val Res.string.image: StringResource
    @OptIn(InternalResourceApi::class) get() = image_delegate.value

val Res.string.image_number: StringResource
    @OptIn(InternalResourceApi::class) get() = image_number_delegate.value

val Res.string.image_preview: StringResource
    @OptIn(InternalResourceApi::class) get() = image_preview_delegate.value

val Res.string.image_preview_gesture_hint: StringResource
    @OptIn(InternalResourceApi::class) get() = image_preview_gesture_hint_delegate.value

val Res.string.image_upgrade: StringResource
    @OptIn(InternalResourceApi::class) get() = image_upgrade_delegate.value

val Res.string.insights_today: StringResource
    @OptIn(InternalResourceApi::class) get() = insights_today_delegate.value

val Res.string.keepalive_allowed: StringResource
    @OptIn(InternalResourceApi::class) get() = keepalive_allowed_delegate.value

val Res.string.keepalive_autostart_summary: StringResource
    @OptIn(InternalResourceApi::class) get() = keepalive_autostart_summary_delegate.value

/**
 * From here the declarations spell out public and use fully qualified unnamed.StringResource and
 * org.jetbrains.compose.resources.InternalResourceApi. Kotlin declarations are public by default
 * and these names resolve to the same types as the imports, so these properties have the same
 * visibility, type and opt-in as the shorter ones above.
 */
public val Res.string.keepalive_autostart_title: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_autostart_title_delegate.value

public val Res.string.keepalive_battery_summary: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_battery_summary_delegate.value

public val Res.string.keepalive_battery_title: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_battery_title_delegate.value

public val Res.string.keepalive_confirm: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_confirm_delegate.value

public val Res.string.keepalive_explanation: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_explanation_delegate.value

public val Res.string.keepalive_guide_description:
        unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_guide_description_delegate.value

public val Res.string.keepalive_guide_heading: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_guide_heading_delegate.value

public val Res.string.keepalive_guide_title: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_guide_title_delegate.value

public val Res.string.keepalive_not_needed: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_not_needed_delegate.value

public val Res.string.keepalive_notifications_summary:
        unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_notifications_summary_delegate.value

public val Res.string.keepalive_notifications_title:
        unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_notifications_title_delegate.value

public val Res.string.keepalive_open: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_open_delegate.value

public val Res.string.keepalive_ready: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_ready_delegate.value

public val Res.string.keepalive_recheck: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_recheck_delegate.value

public val Res.string.keepalive_recommend: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_recommend_delegate.value

public val Res.string.keepalive_shortcut_autostart:
        unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_shortcut_autostart_delegate.value

public val Res.string.keepalive_shortcut_battery:
        unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_shortcut_battery_delegate.value

public val Res.string.keepalive_shortcut_notifications:
        unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_shortcut_notifications_delegate.value

public val Res.string.keepalive_system_hint: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_system_hint_delegate.value

public val Res.string.keepalive_title: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_title_delegate.value

public val Res.string.keepalive_vendor_tutorial: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = keepalive_vendor_tutorial_delegate.value

public val Res.string.language: unnamed.StringResource
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class) get() = language_delegate.value

/**
 * A private top-level val is visible only within this file, so code elsewhere can read
 * health_settings_hrv but cannot reach the Lazy itself. The StringResourceSupplier object is
 * constructed when the file's top-level values are initialized, but it is only invoked on the
 * first read of the property.
 */
private val health_settings_hrv_delegate: Lazy<StringResource> =
    lazy(StringResourceSupplier(19))

/**
 * Reads go only through the Lazy, so after the first successful access this getter returns the
 * cached instance without calling StringResourceSupplier again.
 */
val Res.string.health_settings_hrv: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_hrv_delegate.value

private val health_settings_not_available_delegate:
        Lazy<StringResource> = lazy(StringResourceSupplier(21))

/**
 * Neighbouring properties are backed by different initializer classes, but every getter has the
 * same shape over a Lazy<StringResource>, so a caller cannot tell which class backs a given
 * property.
 */
val Res.string.health_settings_not_available: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_not_available_delegate.value

/**
 * The integer is not unique across classes. For example, 3 is passed to StringResourceLoader here,
 * to StringResourceProvider for health_settings_turn_off and to StringResourceGetter for
 * health_settings_read_success. Only the pair of class and number differs from one delegate to the
 * next, and no pair repeats in this file, so both must be checked when adding or editing a
 * delegate.
 */
private val health_settings_not_connected_delegate:
        Lazy<StringResource> = lazy(StringResourceLoader(3))

val Res.string.health_settings_not_connected: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_not_connected_delegate.value

private val health_settings_not_read_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(15))

val Res.string.health_settings_not_read: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_not_read_delegate.value

private val health_settings_not_ready_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(27))

val Res.string.health_settings_not_ready: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_not_ready_delegate.value

/**
 * StringResourceProvider is used with 9, 21, 3, 14 and 25. The value 21 is also given to
 * StringResourceSupplier for health_settings_not_available, and again only the class keeps the two
 * apart.
 */
private val health_settings_read_delegate: Lazy<StringResource> =
    lazy(StringResourceProvider(9))

val Res.string.health_settings_read: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_read_delegate.value

private val health_settings_read_prompt_delegate: Lazy<StringResource> =
    lazy(StringResourceProvider(21))

val Res.string.health_settings_read_prompt: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_read_prompt_delegate.value

/**
 * StringResourceGetter is used with 3, 15, 27, 6, 17 and 28. Each of these numbers also occurs
 * with StringResourceLoader, so copying a delegate line and changing only the class name produces
 * a different initializer object.
 */
private val health_settings_read_success_delegate:
        Lazy<StringResource> = lazy(StringResourceGetter(3))

val Res.string.health_settings_read_success: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_read_success_delegate.value

private val health_settings_reading_delegate: Lazy<StringResource> =
    lazy(StringResourceGetter(15))

val Res.string.health_settings_reading: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_reading_delegate.value

private val health_settings_scientific_sleep_delegate:
        Lazy<StringResource> = lazy(StringResourceGetter(27))

val Res.string.health_settings_scientific_sleep: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_scientific_sleep_delegate.value

/**
 * Across all StringResourceLoader delegates, each value from 0 through 29 appears exactly once.
 * Six of them (3, 15, 27, 0, 11, 22) are in this health_settings block, and the rest follow in
 * rising order from health_unit_fahrenheit on.
 */
private val health_settings_spo2_label_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(0))

val Res.string.health_settings_spo2_label: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_spo2_label_delegate.value

private val health_settings_spo2_period_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(11))

val Res.string.health_settings_spo2_period: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_spo2_period_delegate.value

private val health_settings_title_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(22))

val Res.string.health_settings_title: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_title_delegate.value

private val health_settings_turn_off_delegate: Lazy<StringResource> =
    lazy(StringResourceProvider(3))

val Res.string.health_settings_turn_off: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_turn_off_delegate.value

private val health_settings_turn_on_delegate: Lazy<StringResource> =
    lazy(StringResourceProvider(14))

val Res.string.health_settings_turn_on: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_turn_on_delegate.value

private val health_settings_unknown_delegate: Lazy<StringResource> =
    lazy(StringResourceProvider(25))

val Res.string.health_settings_unknown: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_unknown_delegate.value

private val health_settings_unsupported_delegate:
        Lazy<StringResource> = lazy(StringResourceGetter(6))

val Res.string.health_settings_unsupported: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_unsupported_delegate.value

private val health_settings_write_success_delegate:
        Lazy<StringResource> = lazy(StringResourceGetter(17))

val Res.string.health_settings_write_success: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_write_success_delegate.value

private val health_settings_writing_delegate: Lazy<StringResource> =
    lazy(StringResourceGetter(28))

val Res.string.health_settings_writing: StringResource
    @OptIn(InternalResourceApi::class) get() = health_settings_writing_delegate.value

/**
 * StringResourceSupplier takes 20 here and then 22 through 29 in order for the health_unit
 * entries. Because 19 and 21 went to health_settings_hrv and health_settings_not_available, each
 * Supplier number from 19 to 29 is used once.
 */
private val health_summary_delegate: Lazy<StringResource> =
    lazy(StringResourceSupplier(20))

val Res.string.health_summary: StringResource
    @OptIn(InternalResourceApi::class) get() = health_summary_delegate.value

private val health_unit_blood_fat_delegate: Lazy<StringResource> =
    lazy(StringResourceSupplier(22))

val Res.string.health_unit_blood_fat: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_blood_fat_delegate.value

private val health_unit_busy_delegate: Lazy<StringResource> =
    lazy(StringResourceSupplier(23))

val Res.string.health_unit_busy: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_busy_delegate.value

private val health_unit_capability_supported_delegate:
        Lazy<StringResource> = lazy(StringResourceSupplier(24))

val Res.string.health_unit_capability_supported: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_capability_supported_delegate.value

private val health_unit_capability_unknown_delegate:
        Lazy<StringResource> = lazy(StringResourceSupplier(25))

val Res.string.health_unit_capability_unknown: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_capability_unknown_delegate.value

private val health_unit_capability_unsupported_delegate:
        Lazy<StringResource> = lazy(StringResourceSupplier(26))

val Res.string.health_unit_capability_unsupported: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_capability_unsupported_delegate.value

private val health_unit_celsius_delegate: Lazy<StringResource> =
    lazy(StringResourceSupplier(27))

val Res.string.health_unit_celsius: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_celsius_delegate.value

private val health_unit_current_value_delegate: Lazy<StringResource> =
    lazy(StringResourceSupplier(28))

val Res.string.health_unit_current_value: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_current_value_delegate.value

private val health_unit_edit_delegate: Lazy<StringResource> =
    lazy(StringResourceSupplier(29))

val Res.string.health_unit_edit: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_edit_delegate.value

/**
 * The delegate class switches here from StringResourceSupplier(29) to StringResourceLoader(1).
 * From this point the Loader numbers rise by one, skipping any value already held earlier. For
 * example, 3 is skipped because health_settings_not_connected holds StringResourceLoader(3).
 */
private val health_unit_fahrenheit_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(1))

val Res.string.health_unit_fahrenheit: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_fahrenheit_delegate.value

private val health_unit_failed_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(2))

val Res.string.health_unit_failed: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_failed_delegate.value

private val health_unit_imperial_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(4))

val Res.string.health_unit_imperial: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_imperial_delegate.value

private val health_unit_metric_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(5))

val Res.string.health_unit_metric: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_metric_delegate.value

private val health_unit_metric_system_delegate:
        Lazy<StringResource> = lazy(StringResourceLoader(6))

val Res.string.health_unit_metric_system: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_metric_system_delegate.value

private val health_unit_not_connected_delegate:
        Lazy<StringResource> = lazy(StringResourceLoader(7))

val Res.string.health_unit_not_connected: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_not_connected_delegate.value

private val health_unit_not_ready_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(8))

val Res.string.health_unit_not_ready: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_not_ready_delegate.value

private val health_unit_read_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(9))

val Res.string.health_unit_read: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_read_delegate.value

private val health_unit_read_prompt_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(10))

val Res.string.health_unit_read_prompt: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_read_prompt_delegate.value

/**
 * 12 follows 10 because 11 is already held by health_settings_spo2_period. Using 11 here would
 * repeat that class-and-number pair.
 */
private val health_unit_read_success_delegate:
        Lazy<StringResource> = lazy(StringResourceLoader(12))

val Res.string.health_unit_read_success: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_read_success_delegate.value

private val health_unit_reading_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(13))

val Res.string.health_unit_reading: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_reading_delegate.value

private val health_unit_temperature_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(14))

val Res.string.health_unit_temperature: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_temperature_delegate.value

/**
 * 16 follows 14 because health_settings_not_read already holds StringResourceLoader(15).
 */
private val health_unit_title_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(16))

val Res.string.health_unit_title: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_title_delegate.value

private val health_unit_unknown_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(17))

val Res.string.health_unit_unknown: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_unknown_delegate.value

private val health_unit_uric_acid_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(18))

val Res.string.health_unit_uric_acid: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_uric_acid_delegate.value

private val health_unit_write_success_delegate:
        Lazy<StringResource> = lazy(StringResourceLoader(19))

val Res.string.health_unit_write_success: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_write_success_delegate.value

private val health_unit_writing_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(20))

val Res.string.health_unit_writing: StringResource
    @OptIn(InternalResourceApi::class) get() = health_unit_writing_delegate.value

/**
 * heart_rate continues the same Loader run at 21 even though the name prefix changes from health_.
 * The numbers follow their place in this sequence, not the name group.
 */
private val heart_rate_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(21))

val Res.string.heart_rate: StringResource
    @OptIn(InternalResourceApi::class) get() = heart_rate_delegate.value

/**
 * 23 follows 21 because health_settings_title holds StringResourceLoader(22).
 */
private val heart_rate_detail_load_failed_delegate:
        Lazy<StringResource> = lazy(StringResourceLoader(23))

val Res.string.heart_rate_detail_load_failed: StringResource
    @OptIn(InternalResourceApi::class) get() = heart_rate_detail_load_failed_delegate.value

private val heart_rate_fast_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(24))

val Res.string.heart_rate_fast: StringResource
    @OptIn(InternalResourceApi::class) get() = heart_rate_fast_delegate.value

private val heart_rate_low_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(25))

val Res.string.heart_rate_low: StringResource
    @OptIn(InternalResourceApi::class) get() = heart_rate_low_delegate.value

private val heart_rate_normal_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(26))

val Res.string.heart_rate_normal: StringResource
    @OptIn(InternalResourceApi::class) get() = heart_rate_normal_delegate.value

/**
 * 28 follows 26 because health_settings_not_ready holds StringResourceLoader(27).
 */
private val height_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(28))

val Res.string.height: StringResource
    @OptIn(InternalResourceApi::class) get() = height_delegate.value

/**
 * height_cm closes the file with StringResourceLoader(29), the highest Loader number in use, so
 * every number from 0 through 29 is now paired with that class.
 */
private val height_cm_delegate: Lazy<StringResource> =
    lazy(StringResourceLoader(29))

val Res.string.height_cm: StringResource
    @OptIn(InternalResourceApi::class) get() = height_cm_delegate.value
