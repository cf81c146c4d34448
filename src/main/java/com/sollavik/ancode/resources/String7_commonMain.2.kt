/*
 * Exposes localized text entries as read-only extension properties on Res.string. Each property is
 * backed by a private top-level lazy delegate, so its StringResource is produced on the first read
 * and the same instance is returned afterwards. The delegates take their initializers from
 * StringLoader, StringResourceLoader or StringResourceSupplier objects, each built with an integer
 * key. The private lambda0 functions build complete StringResource values: an id plus one
 * ResourceItem per locale variant, each with qualifiers, a .cvr file path and two numbers. Within
 * each .cvr file the numbers of consecutive entries chain together, so changing one entry's
 * numbers affects the entries after it.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringLoader
import unnamed.StringResource
import unnamed.StringResourceLoader
import unnamed.StringResourceSupplier

/**
 * lazy uses StringLoader(20) as its initializer on the first read of feedback_image_expired and
 * caches the result. In the default synchronized mode, concurrent first reads still run the
 * initializer only once. If it throws, the exception reaches the reader, nothing is cached, and
 * the next read tries again.
 */
private val feedback_image_expired_delegate = lazy(StringLoader(20))

/**
 * The getter has no backing field, so every read goes through the delegate. Repeated reads return
 * the cached instance instead of building a new one.
 */
val Res.string.feedback_image_expired: StringResource get() =
    feedback_image_expired_delegate.value

/**
 * Only the integer is handed to the loader; the property name is not passed along. Renaming the
 * property or the delegate therefore leaves the key unchanged, but changing the number does not.
 */
private val feedback_image_limit_trimmed_delegate = lazy(StringLoader(21))

val Res.string.feedback_image_limit_trimmed: StringResource get() =
    feedback_image_limit_trimmed_delegate.value

private val feedback_image_upload_failed_delegate = lazy(StringLoader(22))

val Res.string.feedback_image_upload_failed: StringResource get() =
    feedback_image_upload_failed_delegate.value

/**
 * StringLoader keys in this file run 20, 21, 22 and then jump to 24. Each key appears once for
 * this class, so a new StringLoader entry must not reuse one of them unless it is meant to share
 * the result.
 */
private val feedback_images_upload_failed_retry_delegate = lazy(StringLoader(24))

val Res.string.feedback_images_upload_failed_retry: StringResource get() =
    feedback_images_upload_failed_retry_delegate.value

private val feedback_images_uploading_delegate = lazy(StringLoader(25))

val Res.string.feedback_images_uploading: StringResource get() =
    feedback_images_uploading_delegate.value

private val feedback_negative_delegate = lazy(StringLoader(26))

val Res.string.feedback_negative: StringResource get() =
    feedback_negative_delegate.value

private val feedback_over_limit_delegate = lazy(StringLoader(27))

val Res.string.feedback_over_limit: StringResource get() =
    feedback_over_limit_delegate.value

private val feedback_pending_delegate = lazy(StringLoader(28))

val Res.string.feedback_pending: StringResource get() =
    feedback_pending_delegate.value

/**
 * The initializer class changes to StringResourceLoader here, and its keys start again from 0. A
 * key is only meaningful together with its class: StringLoader(20) for feedback_image_expired and
 * StringResourceLoader(20) for generic_load_failed are separate constructor calls.
 */
private val feedback_positive_delegate = lazy(StringResourceLoader(0))

val Res.string.feedback_positive: StringResource get() =
    feedback_positive_delegate.value

private val feedback_processing_delegate = lazy(StringResourceLoader(1))

val Res.string.feedback_processing: StringResource get() =
    feedback_processing_delegate.value

private val feedback_reason_hint_delegate = lazy(StringResourceLoader(2))

val Res.string.feedback_reason_hint: StringResource get() =
    feedback_reason_hint_delegate.value

private val feedback_rejected_delegate = lazy(StringResourceLoader(3))

val Res.string.feedback_rejected: StringResource get() =
    feedback_rejected_delegate.value

private val feedback_remaining_chars_delegate = lazy(StringResourceLoader(5))

val Res.string.feedback_remaining_chars: StringResource get() =
    feedback_remaining_chars_delegate.value

private val feedback_screenshot_delegate = lazy(StringResourceLoader(6))

val Res.string.feedback_screenshot: StringResource get() =
    feedback_screenshot_delegate.value

private val feedback_submit_failed_delegate = lazy(StringResourceLoader(7))

val Res.string.feedback_submit_failed: StringResource get() =
    feedback_submit_failed_delegate.value

private val feedback_submit_success_delegate = lazy(StringResourceLoader(8))

val Res.string.feedback_submit_success: StringResource get() =
    feedback_submit_success_delegate.value

private val feedback_what_wrong_delegate = lazy(StringResourceLoader(9))

val Res.string.feedback_what_wrong: StringResource get() =
    feedback_what_wrong_delegate.value

/**
 * field_required follows the same pattern as the feedback entries: it is a private lazy holder
 * plus a public getter. Its text arrives only through StringResourceLoader(10).
 */
private val field_required_delegate = lazy(StringResourceLoader(10))

val Res.string.field_required: StringResource get() =
    field_required_delegate.value

private val file_icon_delegate = lazy(StringResourceLoader(12))

val Res.string.file_icon: StringResource get() =
    file_icon_delegate.value

private val filter_all_delegate = lazy(StringResourceLoader(13))

val Res.string.filter_all: StringResource get() =
    filter_all_delegate.value

private val find_device_delegate = lazy(StringResourceLoader(14))

val Res.string.find_device: StringResource get() =
    find_device_delegate.value

private val first_order_gift_explanation_delegate = lazy(StringResourceLoader(16))

val Res.string.first_order_gift_explanation: StringResource get() =
    first_order_gift_explanation_delegate.value

private val first_paired_delegate = lazy(StringResourceLoader(17))

val Res.string.first_paired: StringResource get() =
    first_paired_delegate.value

private val gender_delegate = lazy(StringResourceLoader(18))

val Res.string.gender: StringResource get() =
    gender_delegate.value

private val generate_daily_report_delegate = lazy(StringResourceLoader(19))

val Res.string.generate_daily_report: StringResource get() =
    generate_daily_report_delegate.value

/**
 * This entry shares the number 20 with feedback_image_expired, but it builds a
 * StringResourceLoader rather than a StringLoader.
 */
private val generic_load_failed_delegate = lazy(StringResourceLoader(20))

val Res.string.generic_load_failed: StringResource get() =
    generic_load_failed_delegate.value

/**
 * This delegate names StringResourceLoader(21) directly, not
 * get_verification_code_delegate_lambda0. The two can be edited independently within this file.
 */
private val get_verification_code_delegate = lazy(StringResourceLoader(21))

val Res.string.get_verification_code: StringResource get() =
    get_verification_code_delegate.value

private val gift_days_badge_delegate = lazy(StringResourceLoader(22))

val Res.string.gift_days_badge: StringResource get() =
    gift_days_badge_delegate.value

private val glucose_detail_load_failed_delegate = lazy(StringResourceLoader(24))

val Res.string.glucose_detail_load_failed: StringResource get() =
    glucose_detail_load_failed_delegate.value

private val go_feedback_delegate = lazy(StringResourceLoader(25))

val Res.string.go_feedback: StringResource get() =
    go_feedback_delegate.value

/**
 * The StringResourceLoader keys end at 29 with health_24h_heart_rate below. The health entries
 * after that point move to a third initializer class.
 */
private val health_24h_blood_pressure_delegate = lazy(StringResourceLoader(27))

val Res.string.health_24h_blood_pressure: StringResource get() =
    health_24h_blood_pressure_delegate.value

private val health_24h_glucose_delegate = lazy(StringResourceLoader(28))

val Res.string.health_24h_glucose: StringResource get() =
    health_24h_glucose_delegate.value

private val health_24h_heart_rate_delegate = lazy(StringResourceLoader(29))

val Res.string.health_24h_heart_rate: StringResource get() =
    health_24h_heart_rate_delegate.value

/**
 * StringResourceSupplier is the third initializer class, again keyed from 0. Index 3,
 * health_data_error, is also reached by healthDataErrorResource. That function builds a fresh
 * StringResourceSupplier(3) and invokes it immediately, bypassing this cached delegate.
 */
private val health_24h_spo2_delegate = lazy(StringResourceSupplier(0))

val Res.string.health_24h_spo2: StringResource get() =
    health_24h_spo2_delegate.value

private val health_average_glucose_delegate = lazy(StringResourceSupplier(1))

val Res.string.health_average_glucose: StringResource get() =
    health_average_glucose_delegate.value

private val health_data_delegate = lazy(StringResourceSupplier(2))

val Res.string.health_data: StringResource get() =
    health_data_delegate.value

/**
 * Reading health_data_error through this property returns one shared instance. Calling
 * healthDataErrorResource twice yields two separately built instances for the same key.
 */
private val health_data_error_delegate = lazy(StringResourceSupplier(3))

val Res.string.health_data_error: StringResource get() =
    health_data_error_delegate.value

private val health_report_delivery_delegate = lazy(StringResourceSupplier(4))

val Res.string.health_report_delivery: StringResource get() =
    health_report_delivery_delegate.value

private val health_report_lookup_delegate = lazy(StringResourceSupplier(6))

val Res.string.health_report_lookup: StringResource get() =
    health_report_lookup_delegate.value

private val health_settings_blood_component_delegate = lazy(StringResourceSupplier(8))

val Res.string.health_settings_blood_component: StringResource get() =
    health_settings_blood_component_delegate.value

private val health_settings_blood_glucose_delegate = lazy(StringResourceSupplier(9))

val Res.string.health_settings_blood_glucose: StringResource get() =
    health_settings_blood_glucose_delegate.value

private val health_settings_blood_pressure_delegate = lazy(StringResourceSupplier(10))

val Res.string.health_settings_blood_pressure: StringResource get() =
    health_settings_blood_pressure_delegate.value

private val health_settings_body_temperature_delegate = lazy(StringResourceSupplier(11))

val Res.string.health_settings_body_temperature: StringResource get() =
    health_settings_body_temperature_delegate.value

/**
 * The settings entries (busy, disabled, enabled, failed) are plain lazy properties with no
 * arguments. Any formatting or parameters must be applied by whatever consumes the returned
 * StringResource.
 */
private val health_settings_busy_delegate = lazy(StringResourceSupplier(12))

val Res.string.health_settings_busy: StringResource get() =
    health_settings_busy_delegate.value

private val health_settings_disabled_delegate = lazy(StringResourceSupplier(13))

val Res.string.health_settings_disabled: StringResource get() =
    health_settings_disabled_delegate.value

private val health_settings_enabled_delegate = lazy(StringResourceSupplier(14))

val Res.string.health_settings_enabled: StringResource get() =
    health_settings_enabled_delegate.value

private val health_settings_failed_delegate = lazy(StringResourceSupplier(15))

val Res.string.health_settings_failed: StringResource get() =
    health_settings_failed_delegate.value

private val health_settings_heart_rate_delegate = lazy(StringResourceSupplier(16))

val Res.string.health_settings_heart_rate: StringResource get() =
    health_settings_heart_rate_delegate.value

/**
 * Builds a new StringResource on each call, with id "string:get_verification_code" and four items.
 * The qualifier sets are zh plus the Hant script, en, zh plus region CN, and an empty set for the
 * unqualified values directory. The two numbers chain per file: the next entry's first number is
 * this first number plus this second number plus one, for example 22563 + 49 + 1 = 22613 for
 * gift_days_badge in values-b+zh+Hant.
 */
private fun get_verification_code_delegate_lambda0(): StringResource = StringResource(
    id = "string:get_verification_code",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22563, 49
        ),
        ResourceItem(
            ArgHelpers.qualifiersOf("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            24883, 41
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22147, 49
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23099, 49
        ),
    )
)

/**
 * The English item for gift_days_badge carries 59 where the other three carry 47, so an id's
 * second number differs between files. The chain still holds in values-en: 24883 + 41 + 1 = 24925,
 * and 24925 + 59 + 1 = 24985 for the next entry.
 */
private fun gift_days_badge_delegate_lambda0(): StringResource = StringResource(
    id = "string:gift_days_badge",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22613, 47
        ),
        ResourceItem(
            ArgHelpers.qualifiersOf("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            24925, 59
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22197, 47
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23149, 47
        ),
    )
)

/**
 * The chain also holds in values-zh-rCN (22197 + 47 + 1 = 22245) and in values (23149 + 47 + 1 =
 * 23197). Lengthening gift_days_badge in one file would therefore shift glucose_detail_load_failed
 * and every entry after it in that same file only.
 */
private fun glucose_detail_load_failed_delegate_lambda0(): StringResource = StringResource(
    id = "string:glucose_detail_load_failed",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22661, 66
        ),
        ResourceItem(
            ArgHelpers.qualifiersOf("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            24985, 82
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22245, 66
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23197, 66
        ),
    )
)

/**
 * In go_feedback the zh-Hant item has 35 while zh-rCN and the unqualified item have 31, so the two
 * Chinese variants need not match. The chain continues from here: 22728 + 35 + 1 = 22764 and 22312
 * + 31 + 1 = 22344, which are where health_24h_blood_pressure starts.
 */
private fun go_feedback_delegate_lambda0(): StringResource = StringResource(
    id = "string:go_feedback",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22728, 35
        ),
        ResourceItem(
            ArgHelpers.qualifiersOf("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25068, 39
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22312, 31
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23264, 31
        ),
    )
)

// Builds a new, uncached resource on every call.
fun healthDataErrorResource(): StringResource = StringResourceSupplier(3)()

// Builds a new, uncached resource on every call.
fun familyTipCreatedResource(): StringResource = family_tip_created_delegate_lambda0()

/**
 * The English item here starts at 25108, which is 25068 + 39 + 1 from go_feedback. The unqualified
 * item starts at 23296, which is 23264 + 31 + 1. Reordering these functions does not matter, but
 * their numbers must stay consistent with their neighbours in each file.
 */
private fun health_24h_blood_pressure_delegate_lambda0(): StringResource = StringResource(
    id = "string:health_24h_blood_pressure",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22764, 61
        ),
        ResourceItem(
            ArgHelpers.qualifiersOf("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25108, 73
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22344, 61
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23296, 61
        ),
    )
)

/**
 * The last entry in the chain: 22764 + 61 + 1 = 22826, 25108 + 73 + 1 = 25182, 22344 + 61 + 1 =
 * 22406 and 23296 + 61 + 1 = 23358. Each of its four items names a different .cvr file, so a
 * missing variant would simply have no item in the set.
 */
private fun health_24h_glucose_delegate_lambda0(): StringResource = StringResource(
    id = "string:health_24h_glucose",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22826, 54
        ),
        ResourceItem(
            ArgHelpers.qualifiersOf("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25182, 62
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22406, 54
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23358, 54
        ),
    )
)
