/*
 * Maps each "string:health_…" resource key to its location in four per-locale .cvr files. The
 * locales are zh-Hant, en, zh-CN, and one entry with no qualifiers. Each private builder returns
 * an a18 made of the key and a set of four ew6 entries. Each entry holds a qualifier set, a file
 * path and two Long numbers. The public read-only properties call a builder on every read and keep
 * nothing between reads. Within one file, each key's first number equals the previous key's first
 * number plus its second number plus one. Changing one string's size therefore shifts every later
 * entry in that file.
 */
package com.sollavik.ancode.resources

import unnamed.MathUtils
import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.cn6
import unnamed.ew6
import unnamed.uc7

// Each entry points at the string's bytes (offset, size) inside the .cvr file of one locale.
private fun health_24h_heart_rate_delegate_lambda_0(): a18 = a18(
    "string:health_24h_heart_rate",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22881L,
            57L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25245L,
            61L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22461L,
            57L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23413L,
            57L,
        ),
    ),
)

/**
 * Offsets continue from the key above with a one-byte gap. The zh-Hant offset 22939 is 22881 + 57
 * + 1, and the en offset 25307 is 25245 + 61 + 1. If the heart-rate string is resized, this key
 * and every one after it in the same file must move too.
 */
private fun health_24h_spo2_delegate_lambda_0(): a18 = a18(
    "string:health_24h_spo2",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22939L,
            51L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25307L,
            59L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22519L,
            51L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23471L,
            51L,
        ),
    ),
)

/**
 * The three non-English entries share one size per key, so their offsets stay a fixed distance
 * apart. For example, zh-CN 22571 is zh-Hant 22991 minus 420, and the unqualified entry 23523 is
 * 22991 plus 532. The same distances hold for every key here.
 */
private fun health_average_glucose_delegate_lambda_0(): a18 = a18(
    "string:health_average_glucose",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            22991L,
            54L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25367L,
            58L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22571L,
            54L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23523L,
            54L,
        ),
    ),
)

/**
 * In the files this key's bytes come after health_data_error, not before it. Its zh-Hant offset
 * 23104 is 23046 + 57 + 1, so byte order differs from the order of these builders. All four sizes
 * are 35, the only key so far where en matches the rest.
 */
private fun health_data_delegate_lambda_0(): a18 = a18(
    "string:health_data",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23104L,
            35L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25488L,
            35L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22684L,
            35L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23636L,
            35L,
        ),
    ),
)

/**
 * This key sits between health_average_glucose and health_data in the byte layout. The en offset
 * 25426 is 25367 + 58 + 1, and its en size 61 differs from the 57 shared by the other three
 * entries.
 */
private fun health_data_error_delegate_lambda_0(): a18 = a18(
    "string:health_data_error",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23046L,
            57L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25426L,
            61L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22626L,
            57L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23578L,
            57L,
        ),
    ),
)

/**
 * Starts right after health_data in every file. zh-Hant gives 23104 + 35 + 1 = 23140, and en gives
 * 25488 + 35 + 1 = 25524.
 */
private fun health_report_delivery_delegate_lambda_0(): a18 = a18(
    "string:health_report_delivery",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23140L,
            62L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25524L,
            66L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22720L,
            62L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23672L,
            62L,
        ),
    ),
)

/**
 * Follows health_report_delivery. zh-Hant gives 23140 + 62 + 1 = 23203, and en gives 25524 + 66 +
 * 1 = 25591. The en entry is four bytes longer than the other three, as with the previous key.
 */
private fun health_report_lookup_delegate_lambda_0(): a18 = a18(
    "string:health_report_lookup",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23203L,
            52L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25591L,
            56L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22783L,
            52L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23735L,
            52L,
        ),
    ),
)

/**
 * Offsets continue with 23203 + 52 + 1 = 23256 for zh-Hant. The en string is 75 bytes against 63
 * for the others, so en offsets drift further from zh-Hant offsets from here on.
 */
private fun health_settings_blood_component_delegate_lambda_0(): a18 = a18(
    "string:health_settings_blood_component",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23256L,
            63L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25648L,
            75L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22836L,
            63L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23788L,
            63L,
        ),
    ),
)

/**
 * The en offset 25724 is 25648 + 75 + 1. The other three entries keep the fixed distances, for
 * example zh-CN 22900 = 23320 − 420.
 */
private fun health_settings_blood_glucose_delegate_lambda_0(): a18 = a18(
    "string:health_settings_blood_glucose",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23320L,
            53L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25724L,
            69L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22900L,
            53L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23852L,
            53L,
        ),
    ),
)

/**
 * The en size of 86 is the largest in this set. Offsets follow as 23320 + 53 + 1 = 23374 for
 * zh-Hant and 25724 + 69 + 1 = 25794 for en.
 */
private fun health_settings_blood_pressure_delegate_lambda_0(): a18 = a18(
    "string:health_settings_blood_pressure",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23374L,
            62L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25794L,
            86L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            22954L,
            62L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23906L,
            62L,
        ),
    ),
)

/**
 * Continues from blood pressure. zh-Hant gives 23374 + 62 + 1 = 23437, and en gives 25794 + 86 + 1
 * = 25881. The unqualified offset 23969 is still zh-Hant plus 532.
 */
private fun health_settings_body_temperature_delegate_lambda_0(): a18 = a18(
    "string:health_settings_body_temperature",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23437L,
            64L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25881L,
            84L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            23017L,
            64L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            23969L,
            64L,
        ),
    ),
)

/**
 * All four sizes are 44. Offsets follow as 23437 + 64 + 1 = 23502 for zh-Hant and 25881 + 84 + 1 =
 * 25966 for en.
 */
private fun health_settings_busy_delegate_lambda_0(): a18 = a18(
    "string:health_settings_busy",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23502L,
            44L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            25966L,
            44L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            23082L,
            44L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            24034L,
            44L,
        ),
    ),
)

/**
 * Here the en string, at 36 bytes, is shorter than the other three at 44. Its offset is 25966 + 44
 * + 1 = 26011.
 */
private fun health_settings_disabled_delegate_lambda_0(): a18 = a18(
    "string:health_settings_disabled",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23547L,
            44L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            26011L,
            36L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            23127L,
            44L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            24079L,
            44L,
        ),
    ),
)

/**
 * The en offset 26048 is 26011 + 36 + 1, and zh-Hant 23592 is 23547 + 44 + 1. Any edit to the
 * disabled string's size would shift both.
 */
private fun health_settings_enabled_delegate_lambda_0(): a18 = a18(
    "string:health_settings_enabled",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23592L,
            43L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            26048L,
            35L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            23172L,
            43L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            24124L,
            43L,
        ),
    ),
)

/**
 * The unqualified entry follows the same chain: 24124 + 43 + 1 = 24168. The en entry is 26048 + 35
 * + 1 = 26084.
 */
private fun health_settings_failed_delegate_lambda_0(): a18 = a18(
    "string:health_settings_failed",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23636L,
            62L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            26084L,
            74L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            23216L,
            62L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            24168L,
            62L,
        ),
    ),
)

/**
 * This is the last key here in byte order. zh-Hant starts at 23636 + 62 + 1 = 23699. The en entry
 * runs from 26159 for 78 bytes, ending at byte 26236.
 */
private fun health_settings_heart_rate_delegate_lambda_0(): a18 = a18(
    "string:health_settings_heart_rate",
    setOf(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            23699L,
            58L,
        ),
        ew6(
            MathUtils.languageQualifiers("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            26159L,
            78L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            23279L,
            58L,
        ),
        ew6(
            emptySet<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            24231L,
            58L,
        ),
    ),
)

/**
 * Every read calls health_settings_enabled_delegate_lambda_0 again, so the key and its four
 * entries are assembled anew each time. Callers wanting one shared value must hold on to it
 * themselves.
 */
val healthSettingsEnabled: a18
  get() {
    return health_settings_enabled_delegate_lambda_0()
}

/**
 * Delegates to family_tip_saved_delegate_lambda_0 on each read. Nothing in this getter caches the
 * returned a18.
 */
val familyTipSaved: a18
  get() {
    return family_tip_saved_delegate_lambda_0()
}

val familyTipLinkCopied: a18
  get() {
    return family_tip_link_copied_delegate_lambda_0()
}

val familyTipPosterSaved: a18
  get() {
    return family_tip_poster_saved_delegate_lambda_0()
}

/**
 * Returns the busy entry set, whose four sizes are all 44, by calling its builder on every access.
 */
val healthSettingsBusy: a18
  get() {
    return health_settings_busy_delegate_lambda_0()
}

val giftDaysBadge: a18
  get() {
    return gift_days_badge_delegate_lambda_0()
}

/**
 * Calls health_settings_blood_glucose_delegate_lambda_0 on each read. Its en entry is the 69-byte
 * one at 25724.
 */
val healthSettingsBloodGlucose: a18
  get() {
    return health_settings_blood_glucose_delegate_lambda_0()
}

val feedbackScreenshot: a18
  get() {
    return feedback_screenshot_delegate_lambda_0()
}

val filterAll: a18
  get() {
    return filter_all_delegate_lambda_0()
}

/**
 * Each access calls feedback_image_upload_failed_delegate_lambda_0 afresh and returns that result
 * unchanged.
 */
val feedbackImageUploadFailed: a18
  get() {
    return feedback_image_upload_failed_delegate_lambda_0()
}

val familyTipCopied: a18
  get() {
    return family_tip_copied_delegate_lambda_0()
}

val familySubscriptions: a18
  get() {
    return family_subscriptions_delegate_lambda_0()
}

val familyShared: a18
  get() {
    return family_shared_delegate_lambda_0()
}

/**
 * Recomputed per read via feedback_remaining_chars_delegate_lambda_0. The getter adds no logic of
 * its own.
 */
val feedbackRemainingChars: a18
  get() {
    return feedback_remaining_chars_delegate_lambda_0()
}

val feedbackContentLengthInvalid: a18
  get() {
    return feedback_content_length_invalid_delegate_lambda_0()
}

val feedbackOverLimit: a18
  get() {
    return feedback_over_limit_delegate_lambda_0()
}

val familyViewHealthReports: a18
  get() {
    return family_view_health_reports_delegate_lambda_0()
}

val familySubscriptionSubtitle: a18
  get() {
    return family_subscription_subtitle_delegate_lambda_0()
}

/**
 * Reads go through health_settings_failed_delegate_lambda_0, whose en entry (74 bytes at 26084) is
 * longer than the other locales' 62.
 */
val healthSettingsFailed: a18
  get() {
    return health_settings_failed_delegate_lambda_0()
}

val familyStatusPending: a18
  get() {
    return family_status_pending_delegate_lambda_0()
}

val feedbackReasonHint: a18
  get() {
    return feedback_reason_hint_delegate_lambda_0()
}

val familyTipArchiveRevoked: a18
  get() {
    return family_tip_archive_revoked_delegate_lambda_0()
}

/**
 * Each read calls feedback_pending_delegate_lambda_0 once and hands back its result directly.
 */
val feedbackPending: a18
  get() {
    return feedback_pending_delegate_lambda_0()
}

val glucoseDetailLoadFailed: a18
  get() {
    return glucose_detail_load_failed_delegate_lambda_0()
}

val familySharedDevicesTag: a18
  get() {
    return family_shared_devices_tag_delegate_lambda_0()
}

/**
 * Builds the average-glucose entry set on each read. Its zh-Hant bytes start at 22991.
 */
val healthAverageGlucose: a18
  get() {
    return health_average_glucose_delegate_lambda_0()
}

/**
 * Calls health_settings_blood_pressure_delegate_lambda_0 every time. This key has the longest en
 * string in this set, at 86 bytes.
 */
val healthSettingsBloodPressure: a18
  get() {
    return health_settings_blood_pressure_delegate_lambda_0()
}

val familyTipApproved: a18
  get() {
    return family_tip_approved_delegate_lambda_0()
}

val familyUncertain: a18
  get() {
    return family_uncertain_delegate_lambda_0()
}

val feedbackImagesUploading: a18
  get() {
    return feedback_images_uploading_delegate_lambda_0()
}

/**
 * Forwards each read to family_tip_dissolved_delegate_lambda_0, with no state kept in between.
 */
val familyTipDissolved: a18
  get() {
    return family_tip_dissolved_delegate_lambda_0()
}

val firstPaired: a18
  get() {
    return first_paired_delegate_lambda_0()
}

/**
 * Each access invokes generate_daily_report_delegate_lambda_0 and returns what it builds.
 */
val generateDailyReport: a18
  get() {
    return generate_daily_report_delegate_lambda_0()
}

val familySharedGroup: a18
  get() {
    return family_shared_group_delegate_lambda_0()
}

val familyTipGroupUpdated: a18
  get() {
    return family_tip_group_updated_delegate_lambda_0()
}

/**
 * Like every property in this group, it calls its builder, family_smoking_delegate_lambda_0, on
 * every read rather than storing the value.
 */
val familySmoking: a18
  get() {
    return family_smoking_delegate_lambda_0()
}
