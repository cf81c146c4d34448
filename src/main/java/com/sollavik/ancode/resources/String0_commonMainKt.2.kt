/*
 * Declares string resource handles as extension properties on Res.string. Each handle comes from a
 * private builder that returns an a18 holding a "string:"-prefixed key and a set of four ew6
 * entries. Each entry pairs a qualifier set with one strings.commonMain.cvr path and two integers,
 * covering values-b+zh+Hant, values-en, values-zh-rCN and the plain values directory, which gets
 * an empty qualifier set. Most properties cache their a18 through lazy, so the builder runs only
 * on the first successful read; two properties use plain getters that call a function on every
 * read. In every builder here, the zh-rCN entry and the empty-set entry carry the same two
 * numbers.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7
import unnamed.wh7

/**
 * Backed by lazy in its default synchronized mode, so concurrent first reads still run the builder
 * once. Every later read returns that same a18. If the builder throws, nothing is stored and the
 * next read runs it again.
 */
public val Res.string.auth_verification_send_failed: a18 by
        lazy { authVerificationSendFailedDelegate() }

/**
 * Builds the handle for "string:auth_verification_send_failed" from four ew6 entries in the order
 * Hant, en, zh-rCN, then empty qualifiers. The zh-rCN and plain values entries both carry 1775 and
 * 65. The Hant entry carries 1815 and 65, so only the first number differs between the two Chinese
 * files, by 40.
 */
private fun authVerificationSendFailedDelegate(): a18 =
        a18(
                "string:auth_verification_send_failed",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                1815,
                                65,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                1959,
                                85,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                1775,
                                65,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                1775,
                                65,
                        ),
                ),
        )

/**
 * Uses the same lazy caching: after the first successful read, the four-entry set is never rebuilt
 * for this property.
 */
public val Res.string.avatar_crop_failed: a18 by
        lazy { avatarCropFailedDelegate() }

/**
 * The key repeats the property name after the "string:" prefix, as it does in every builder in
 * this file. The English entry carries 2045 and 94, while the other three entries all carry 74 as
 * their second number. The zh-rCN and empty-set entries share 1841 and 74.
 */
private fun avatarCropFailedDelegate(): a18 =
        a18(
                "string:avatar_crop_failed",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                1881,
                                74,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2045,
                                94,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                1841,
                                74,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                1841,
                                74,
                        ),
                ),
        )

/**
 * Cached through lazy. The builder below runs only from this lambda, so it executes at most once
 * per successful initialization.
 */
public val Res.string.avatar_crop_hint: a18 by
        lazy { avatarCropHintDelegate() }

/**
 * Key "string:avatar_crop_hint". The three Chinese-related entries all carry 76 as their second
 * number, while English carries 64. The first numbers are 1956 for Hant, 2140 for en, and 1916 for
 * both zh-rCN and plain values.
 */
private fun avatarCropHintDelegate(): a18 =
        a18(
                "string:avatar_crop_hint",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                1956,
                                76,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2140,
                                64,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                1916,
                                76,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                1916,
                                76,
                        ),
                ),
        )

/**
 * Lazy handle for "string:avatar". Its declaration sits after the avatar_crop entries, and nothing
 * in this file depends on the order in which the properties are declared.
 */
public val Res.string.avatar: a18 by lazy { avatarDelegate() }

/**
 * Here the Hant entry stands apart on the second number: it carries 34 against 30 in the en,
 * zh-rCN and empty-set entries. Its first number is 2078, while en uses 2246 and the two matching
 * entries use 2034.
 */
private fun avatarDelegate(): a18 =
        a18(
                "string:avatar",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2078,
                                34,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2246,
                                30,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2034,
                                30,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2034,
                                30,
                        ),
                ),
        )

/**
 * Lazy handle. Reading it triggers avatarUploadingDelegate once and then reuses that result.
 */
public val Res.string.avatar_uploading: a18 by
        lazy { avatarUploadingDelegate() }

/**
 * Key "string:avatar_uploading". The Hant entry carries 2033 and 44, English carries 2205 and 40,
 * and zh-rCN and plain values both carry 1993 and 40. As in every builder here, the last two
 * entries differ only in their path and qualifier set.
 */
private fun avatarUploadingDelegate(): a18 =
        a18(
                "string:avatar_uploading",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2033,
                                44,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2205,
                                40,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                1993,
                                40,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                1993,
                                40,
                        ),
                ),
        )

/**
 * Lazy handle for "string:average". The first read fixes the a18 for the rest of the process
 * unless initialization threw.
 */
public val Res.string.average: a18 by lazy { averageDelegate() }

/**
 * The two Chinese-related second numbers are 23 and English is 27. For example, zh-rCN and the
 * empty qualifier set both hold 2065 and 23, and Hant holds 2113 and 23.
 */
private fun averageDelegate(): a18 =
        a18(
                "string:average",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2113,
                                23,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2277,
                                27,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2065,
                                23,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2065,
                                23,
                        ),
                ),
        )

/**
 * This has no backing field and no lazy: each read calls bleDeviceFunctionsDelegate() directly.
 * Whether two reads return the same a18 therefore depends entirely on that function, unlike the
 * lazy properties around it.
 */
public val Res.string.ble_device_functions: a18
        get() = bleDeviceFunctionsDelegate()

/**
 * Same plain-getter form as the property above. Every access to Res.string.benefits_credited calls
 * benefitsCreditedDelegate() again instead of reusing a stored value.
 */
public val Res.string.benefits_credited: a18
        get() = benefitsCreditedDelegate()

/**
 * Lazy handle for "string:back", built by backDelegate on the first successful read.
 */
public val Res.string.back: a18 by lazy { backDelegate() }

/**
 * All four entries carry 20 as their second number. The first numbers are 2176 for Hant, 2348 for
 * en, and 2128 for both zh-rCN and plain values. The wh7.w("en") entry is the only one whose
 * qualifiers come from a call on wh7 rather than from a setOf literal.
 */
private fun backDelegate(): a18 =
        a18(
                "string:back",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2176,
                                20,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2348,
                                20,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2128,
                                20,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2128,
                                20,
                        ),
                ),
        )

/**
 * Lazy handle. The builder is private, so code outside this file reaches the a18 only through this
 * property.
 */
public val Res.string.back_to_bottom: a18 by
        lazy { backToBottomDelegate() }

/**
 * Key "string:back_to_bottom". Hant carries 2137 and 38, en carries 2305 and 42, and zh-rCN and
 * the empty set share 2089 and 38. The second number differs only for English.
 */
private fun backToBottomDelegate(): a18 =
        a18(
                "string:back_to_bottom",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2137,
                                38,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2305,
                                42,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2089,
                                38,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2089,
                                38,
                        ),
                ),
        )

/**
 * Lazy handle for "string:basic_information". Later reads return the cached instance.
 */
public val Res.string.basic_information: a18 by
        lazy { basicInformationDelegate() }

/**
 * As in the other builders, the qualifier sets are built afresh here, but this runs once per lazy
 * initialization. English carries 2369 and 49. The Hant entry carries 2197 and 41, and zh-rCN and
 * plain values both carry 2149 and 41.
 */
private fun basicInformationDelegate(): a18 =
        a18(
                "string:basic_information",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2197,
                                41,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2369,
                                49,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2149,
                                41,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2149,
                                41,
                        ),
                ),
        )

/**
 * Lazy handle for "string:battery_charging".
 */
public val Res.string.battery_charging: a18 by
        lazy { batteryChargingDelegate() }

/**
 * Here English has the smaller second number, 36, against 40 in the other three entries. The first
 * numbers are 2239 for Hant, 2419 for en, and 2191 shared by zh-rCN and the empty-set entry.
 */
private fun batteryChargingDelegate(): a18 =
        a18(
                "string:battery_charging",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2239,
                                40,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2419,
                                36,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2191,
                                40,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2191,
                                40,
                        ),
                ),
        )

/**
 * Lazy handle. Initialization runs batteryEstimateUnavailableDelegate exactly once on success.
 */
public val Res.string.battery_estimate_unavailable: a18 by
        lazy { batteryEstimateUnavailableDelegate() }

/**
 * Key "string:battery_estimate_unavailable". This is one of two builders where Hant, en and zh-rCN
 * each have a different second number: 64, 60 and 56. The empty-set entry repeats zh-rCN's 2232
 * and 56.
 */
private fun batteryEstimateUnavailableDelegate(): a18 =
        a18(
                "string:battery_estimate_unavailable",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2280,
                                64,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2456,
                                60,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2232,
                                56,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2232,
                                56,
                        ),
                ),
        )

/**
 * Lazy handle for "string:battery_estimated_days".
 */
public val Res.string.battery_estimated_days: a18 by
        lazy { batteryEstimatedDaysDelegate() }

/**
 * Again the three locale entries have distinct second numbers: Hant 66 with 2345, en 70 with 2517,
 * and zh-rCN 58 with 2289. The plain values entry matches zh-rCN with 2289 and 58.
 */
private fun batteryEstimatedDaysDelegate(): a18 =
        a18(
                "string:battery_estimated_days",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2345,
                                66,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2517,
                                70,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2289,
                                58,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2289,
                                58,
                        ),
                ),
        )

/**
 * Lazy handle for "string:battery_percent_text". Like the others, it is readable as
 * Res.string.battery_percent_text.
 */
public val Res.string.battery_percent_text: a18 by
        lazy { batteryPercentTextDelegate() }

/**
 * All four entries carry 44 as their second number, so only the first number and the path tell
 * them apart: 2412 for Hant, 2588 for en, and 2348 for both zh-rCN and plain values.
 */
private fun batteryPercentTextDelegate(): a18 =
        a18(
                "string:battery_percent_text",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2412,
                                44,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2588,
                                44,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2348,
                                44,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2348,
                                44,
                        ),
                ),
        )

/**
 * Lazy handle for "string:battery_percentage_accessibility".
 */
public val Res.string.battery_percentage_accessibility: a18 by
        lazy { batteryPercentageAccessibilityDelegate() }

/**
 * Every entry carries 64 as its second number. The first numbers are 2457 for Hant, 2633 for en,
 * and 2393 for the zh-rCN and empty-set pair. Each path names a different directory under
 * composeResources/com.sollavik.ancode.resources.
 */
private fun batteryPercentageAccessibilityDelegate(): a18 =
        a18(
                "string:battery_percentage_accessibility",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2457,
                                64,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2633,
                                64,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2393,
                                64,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2393,
                                64,
                        ),
                ),
        )

/**
 * Lazy handle. batteryRemainingDelegate runs on the first successful read only.
 */
public val Res.string.battery_remaining: a18 by
        lazy { batteryRemainingDelegate() }

/**
 * Key "string:battery_remaining". English carries 2698 and 49, while the other entries carry 41:
 * Hant with 2522, and zh-rCN and plain values with 2458.
 */
private fun batteryRemainingDelegate(): a18 =
        a18(
                "string:battery_remaining",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2522,
                                41,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2698,
                                49,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2458,
                                41,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2458,
                                41,
                        ),
                ),
        )

/**
 * Lazy handle for "string:battery_status_good".
 */
public val Res.string.battery_status_good: a18 by
        lazy { batteryStatusGoodDelegate() }

/**
 * English carries 2748 and 51, Hant carries 2564 and 43, and the zh-rCN and empty-set entries both
 * carry 2500 and 43. So 43 is shared by every entry except English.
 */
private fun batteryStatusGoodDelegate(): a18 =
        a18(
                "string:battery_status_good",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2564,
                                43,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2748,
                                51,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2500,
                                43,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2500,
                                43,
                        ),
                ),
        )

/**
 * Lazy handle for "string:battery_status_low", the last property in this file. It is cached the
 * same way as the other lazy properties.
 */
public val Res.string.battery_status_low: a18 by
        lazy { batteryStatusLowDelegate() }

/**
 * All four entries carry 42 as their second number. The first numbers are 2608 for Hant, 2800 for
 * en, and 2544 for both zh-rCN and the locale-free values path.
 */
private fun batteryStatusLowDelegate(): a18 =
        a18(
                "string:battery_status_low",
                setOf(
                        ew6(
                                setOf(az3("zh"), uc7("Hant")),
                                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                                2608,
                                42,
                        ),
                        ew6(
                                wh7.w("en"),
                                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                                2800,
                                42,
                        ),
                        ew6(
                                setOf(az3("zh"), as6("CN")),
                                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                                2544,
                                42,
                        ),
                        ew6(
                                setOf(),
                                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                                2544,
                                42,
                        ),
                ),
        )
