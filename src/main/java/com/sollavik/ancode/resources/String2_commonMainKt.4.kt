/*
 * Declares lazily built string-resource handles and the builders that assemble StringResource
 * descriptors for a batch of string keys. Each private Lazy field wraps a supplier object given
 * one integer. The public Res.string extension properties read those fields, so a descriptor is
 * produced on first read and reused afterwards. The public functions instead forward to create
 * builders on every call, with no caching at this level. The private create builders make a
 * descriptor from an id of the form string:key and one ResourceItem per locale variant; each item
 * holds a qualifier set, a .cvr path under composeResources and two integers.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.MapStringResourceProvider
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource
import unnamed.StringResourceGetter
import unnamed.StringResourceGetter2
import unnamed.StringSupplier

/**
 * lazy takes a no-argument function, so StringResourceGetter2(19) serves as the initializer. Under
 * the default synchronized mode it runs at most once, on the first read of value, even if several
 * threads read at the same moment. If it throws, nothing is cached and the next read calls it
 * again.
 */
private val chatOptionConfirmDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(19))

/**
 * This uses the same class as the field above, and the integer argument is the only difference
 * between the two initializers. Changing that number can change which StringResource this field
 * holds, and no compile-time error will flag it.
 */
private val chatOptionCustomLabelDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(21))

/**
 * Four supplier classes back these fields: StringResourceGetter, StringResourceGetter2,
 * StringSupplier and MapStringResourceProvider. The field name, not the class, decides which
 * Res.string property exposes the result.
 */
private val chatOptionCustomPlaceholderDelegate: Lazy<StringResource> = lazy(StringResourceGetter(3))

private val chatOptionMultipleDelegate: Lazy<StringResource> = lazy(StringResourceGetter(15))

private val chatOptionSingleDelegate: Lazy<StringResource> = lazy(StringResourceGetter(27))

private val chatOptionSubmittedDelegate: Lazy<StringResource> = lazy(StringSupplier(9))

private val chatPrivacyPlaceholderDelegate: Lazy<StringResource> = lazy(StringSupplier(21))

/**
 * The provider object is built when this top-level field initializes, but its invoke call waits
 * until value is first read.
 */
private val chatReplyFailedDelegate: Lazy<StringResource> = lazy(MapStringResourceProvider(3))

private val chatReplyInProgressDelegate: Lazy<StringResource> = lazy(MapStringResourceProvider(15))

private val chatSwitchToKeyboardDelegate: Lazy<StringResource> = lazy(MapStringResourceProvider(27))

private val chatTimeFullDateDelegate: Lazy<StringResource> = lazy(StringResourceGetter(0))

private val chatTimeSameYearDelegate: Lazy<StringResource> = lazy(StringResourceGetter(11))

private val chatTimeTodayDelegate: Lazy<StringResource> = lazy(StringResourceGetter(22))

/**
 * This field backs Res.string.chat_time_yesterday. The chatTimeYesterday() function below does not
 * read it; that function goes through createChatTimeYesterday, so the two are separate paths.
 */
private val chatTimeYesterdayDelegate: Lazy<StringResource> = lazy(StringSupplier(3))

/**
 * This field backs Res.string.chat_upload_succeeded, while chatUploadSucceeded() calls
 * createChatUploadSucceeded instead. Changing one route does not affect the other.
 */
private val chatUploadSucceededDelegate: Lazy<StringResource> = lazy(StringSupplier(14))

private val chatVoiceBroadcastUpgradingDelegate: Lazy<StringResource> = lazy(StringSupplier(25))

private val chatVoiceMessageSentDelegate: Lazy<StringResource> = lazy(MapStringResourceProvider(6))

private val chatVoicePlaybackFailedDelegate: Lazy<StringResource> = lazy(MapStringResourceProvider(17))

private val chatVoiceTranscriptionFailedDelegate: Lazy<StringResource> = lazy(MapStringResourceProvider(28))

private val chatWelcomeDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(20))

private val chooseAvatarFromAlbumDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(22))

private val clearCacheDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(23))

private val closeDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(24))

private val collectedAnomalyCountDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(25))

private val comingSoonPaymentDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(26))

private val completePasswordSetupDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(27))

private val completePaymentWithinDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(28))

private val completedDelegate: Lazy<StringResource> = lazy(StringResourceGetter2(29))

private val confirmDelegate: Lazy<StringResource> = lazy(StringResourceGetter(1))

/**
 * This field holds only what the Res.string.confirm_cancel property returns. The confirmCancel()
 * function builds its result through createConfirmCancel instead.
 */
private val confirmCancelDelegate: Lazy<StringResource> = lazy(StringResourceGetter(2))

private val confirmChangePasswordDelegate: Lazy<StringResource> = lazy(StringResourceGetter(4))

/**
 * The getter ignores its receiver and returns the shared cached value. After the first read, every
 * read through any Res.string reference yields the same object.
 */
val Res.string.confirm: StringResource
    get() = confirmDelegate.value

val Res.string.confirm_change_password: StringResource
    get() = confirmChangePasswordDelegate.value

val Res.string.clear_cache: StringResource
    get() = clearCacheDelegate.value

val Res.string.completed: StringResource
    get() = completedDelegate.value

val Res.string.chat_voice_transcription_failed: StringResource
    get() = chatVoiceTranscriptionFailedDelegate.value

/**
 * Unlike the Res.string properties, these functions keep no cache. Each call runs the matching
 * create function again and returns whatever that function gives back.
 */
fun deviceConnecting(): StringResource = createDeviceConnecting()

fun chatUploadSucceeded(): StringResource = createChatUploadSucceeded()

fun chatTimeYesterday(): StringResource = createChatTimeYesterday()

fun connectedBluetoothBattery(): StringResource = createConnectedBluetoothBattery()

fun dailyStepGoalInvalid(): StringResource = createDailyStepGoalInvalid()

/**
 * confirmCancel() and Res.string.confirm_cancel reach their result by different routes. This
 * function goes through createConfirmCancel; the property goes through confirmCancelDelegate and
 * StringResourceGetter(2).
 */
fun confirmCancel(): StringResource = createConfirmCancel()

val Res.string.confirm_cancel: StringResource
    get() = confirmCancelDelegate.value

val Res.string.choose_avatar_from_album: StringResource
    get() = chooseAvatarFromAlbumDelegate.value

val Res.string.collected_anomaly_count: StringResource
    get() = collectedAnomalyCountDelegate.value

val Res.string.close: StringResource
    get() = closeDelegate.value

val Res.string.coming_soon_payment: StringResource
    get() = comingSoonPaymentDelegate.value

val Res.string.chat_upload_succeeded: StringResource
    get() = chatUploadSucceededDelegate.value

val Res.string.chat_time_today: StringResource
    get() = chatTimeTodayDelegate.value

val Res.string.chat_option_submitted: StringResource
    get() = chatOptionSubmittedDelegate.value

val Res.string.chat_welcome: StringResource
    get() = chatWelcomeDelegate.value

val Res.string.complete_payment_within: StringResource
    get() = completePaymentWithinDelegate.value

val Res.string.complete_password_setup: StringResource
    get() = completePasswordSetupDelegate.value

val Res.string.chat_option_custom_label: StringResource
    get() = chatOptionCustomLabelDelegate.value

val Res.string.chat_privacy_placeholder: StringResource
    get() = chatPrivacyPlaceholderDelegate.value

val Res.string.chat_option_custom_placeholder: StringResource
    get() = chatOptionCustomPlaceholderDelegate.value

val Res.string.chat_option_confirm: StringResource
    get() = chatOptionConfirmDelegate.value

val Res.string.chat_option_multiple: StringResource
    get() = chatOptionMultipleDelegate.value

val Res.string.chat_option_single: StringResource
    get() = chatOptionSingleDelegate.value

/**
 * chat_reply_failed, chat_reply_in_progress and chat_switch_to_keyboard all read fields backed by
 * MapStringResourceProvider. Each Lazy is independent, so reading one does not initialize the
 * others.
 */
val Res.string.chat_reply_failed: StringResource
    get() = chatReplyFailedDelegate.value

val Res.string.chat_reply_in_progress: StringResource
    get() = chatReplyInProgressDelegate.value

val Res.string.chat_switch_to_keyboard: StringResource
    get() = chatSwitchToKeyboardDelegate.value

val Res.string.chat_time_full_date: StringResource
    get() = chatTimeFullDateDelegate.value

val Res.string.chat_time_same_year: StringResource
    get() = chatTimeSameYearDelegate.value

val Res.string.chat_time_yesterday: StringResource
    get() = chatTimeYesterdayDelegate.value

val Res.string.chat_voice_broadcast_upgrading: StringResource
    get() = chatVoiceBroadcastUpgradingDelegate.value

val Res.string.chat_voice_message_sent: StringResource
    get() = chatVoiceMessageSentDelegate.value

val Res.string.chat_voice_playback_failed: StringResource
    get() = chatVoicePlaybackFailedDelegate.value

/**
 * This builds the descriptor for device_find_start with four variants: language zh with script
 * Hant, language en, language zh with region CN, and an item with an empty qualifier set read from
 * the unqualified values directory. setOf keeps insertion order when iterated, so the items are
 * visited in the order written.
 */
private fun createDeviceFindStart(): StringResource {
            // The id is the key prefixed with string:. The qualifier set on each item must agree
            // with the directory named in its path, because nothing here checks one against the
            // other.
            return StringResource(
                id = "string:device_find_start", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15401, 41),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17245, 45),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15193, 41),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16145, 41)
            )
        )
    }

/**
 * This has the same four-variant shape as createDeviceFindStart; only the id and the integer pairs
 * differ. The English entry has (17291, 74) while the other three end in 66, so each variant
 * carries its own pair rather than sharing one.
 */
private fun createDeviceFindStatusUnknown(): StringResource {
            return StringResource(
                id = "string:device_find_status_unknown", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15443, 66),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17291, 74),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15235, 66),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16187, 66)
            )
        )
    }

/**
 * Every builder repeats the full path strings. Renaming a directory or the package segment means
 * updating each ResourceItem in each create function.
 */
private fun createDeviceFindStop(): StringResource {
            return StringResource(
                id = "string:device_find_stop", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15558, 40),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17414, 40),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15350, 40),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16302, 40)
            )
        )
    }

/**
 * The integers do not follow the order of the builders in this file. For Hant, device_find_stopped
 * has 15510, which is lower than device_find_stop's 15558.
 */
private fun createDeviceFindStopped(): StringResource {
            return StringResource(
                id = "string:device_find_stopped", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15510, 47),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17366, 47),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15302, 47),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16254, 47)
            )
        )
    }

/**
 * The integer pairs are literals, not computed or checked here. In this builder, English carries
 * 115 against 91 for the other three variants.
 */
private fun createDeviceFindSupportUnknown(): StringResource {
            return StringResource(
                id = "string:device_find_support_unknown", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15599, 91),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17455, 115),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15391, 91),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16343, 91)
            )
        )
    }

/**
 * Each call runs the StringResource constructor, so every invocation returns a new descriptor
 * object.
 */
private fun createDeviceIcon(): StringResource {
            return StringResource(
                id = "string:device_icon", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15747, 35),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17627, 35),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15539, 35),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16491, 35)
            )
        )
    }

/**
 * This builder is independent of createDeviceIcon even though the keys share a prefix. Here all
 * four variants end in 55.
 */
private fun createDeviceIconDescription(): StringResource {
            return StringResource(
                id = "string:device_icon_description", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15691, 55),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17571, 55),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15483, 55),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16435, 55)
            )
        )
    }

/**
 * The two zh entries carry different second values here: 99 for Hant and 91 for CN. Variants of
 * the same language are therefore not assumed to share a pair.
 */
private fun createDeviceInfoExpiredRefresh(): StringResource {
            return StringResource(
                id = "string:device_info_expired_refresh", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15783, 99),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17663, 111),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15575, 91),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16527, 91)
            )
        )
    }

/**
 * All four second values are given explicitly: Hant 103, en 115, and 87 for both CN and the
 * empty-qualifier entry. A mismatch would show up only when the string is read, not when it is
 * built.
 */
private fun createDeviceInfoLoadFailed(): StringResource {
            return StringResource(
                id = "string:device_info_load_failed", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15883, 103),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17775, 115),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15667, 87),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16619, 87)
            )
        )
    }

/**
 * In this builder the empty-qualifier entry shares the second value 62 with the Hant and CN
 * entries, while English has 82.
 */
private fun createDeviceInfoNotLoaded(): StringResource {
            return StringResource(
                id = "string:device_info_not_loaded", 
                items = setOf(
                    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 15987, 62),
                    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 17891, 82),
                    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 15755, 62),
                    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 16707, 62)
            )
        )
    }
