/*
 * Declares string resources as lazily built extension properties on Res.string, plus private
 * no-argument builders that each create one StringResource. Each property's lazy block calls its
 * builder, so a StringResource is built on first read and the same instance is returned after
 * that. Each builder here pairs the key "string:" plus its name with four ResourceItems. Those
 * items cover Traditional Chinese by script, English, Chinese for region CN and an entry with no
 * qualifiers. Each item names a .cvr file under composeResources and two integers. No call order
 * is needed, because reading a property runs only its own builder.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// String resource accessors. The lazy bodies of the ble_* properties below are declared in the
// other parts; this part declares the lazy bodies of the chat_* properties declared there.

val Res.string.ble_my_devices: StringResource by lazy { ble_my_devices_delegate_lambda_0() }

/**
 * Each property delegates to one top-level Lazy, so its builder runs only on the first read and
 * later reads return the same StringResource. The receiver Res.string plays no part in the value.
 * The default lazy mode synchronizes that first run, so concurrent first reads still build a
 * single instance. A builder that throws leaves the Lazy uninitialized, and the next read calls it
 * again.
 */
val Res.string.ble_next_page: StringResource by lazy { ble_next_page_delegate_lambda_0() }

val Res.string.ble_no_connected_devices: StringResource by lazy { ble_no_connected_devices_delegate_lambda_0() }

val Res.string.ble_no_connected_devices_hint: StringResource by lazy { ble_no_connected_devices_hint_delegate_lambda_0() }

val Res.string.ble_no_device_found: StringResource by lazy { ble_no_device_found_delegate_lambda_0() }

val Res.string.ble_no_device_found_hint: StringResource by lazy { ble_no_device_found_hint_delegate_lambda_0() }

val Res.string.ble_no_matches: StringResource by lazy { ble_no_matches_delegate_lambda_0() }

val Res.string.ble_operate: StringResource by lazy { ble_operate_delegate_lambda_0() }

val Res.string.ble_operation_title: StringResource by lazy { ble_operation_title_delegate_lambda_0() }

val Res.string.ble_page_size: StringResource by lazy { ble_page_size_delegate_lambda_0() }

val Res.string.ble_previous_page: StringResource by lazy { ble_previous_page_delegate_lambda_0() }

val Res.string.ble_read_health: StringResource by lazy { ble_read_health_delegate_lambda_0() }

val Res.string.ble_read_sleep: StringResource by lazy { ble_read_sleep_delegate_lambda_0() }

val Res.string.ble_read_steps: StringResource by lazy { ble_read_steps_delegate_lambda_0() }

val Res.string.ble_reconnect: StringResource by lazy { ble_reconnect_delegate_lambda_0() }

val Res.string.ble_remove: StringResource by lazy { ble_remove_delegate_lambda_0() }

val Res.string.ble_remove_device_confirm_message: StringResource by lazy { ble_remove_device_confirm_message_delegate_lambda_0() }

val Res.string.ble_remove_device_confirm_title: StringResource by lazy { ble_remove_device_confirm_title_delegate_lambda_0() }

val Res.string.ble_rename_device: StringResource by lazy { ble_rename_device_delegate_lambda_0() }

val Res.string.ble_rescan: StringResource by lazy { ble_rescan_delegate_lambda_0() }

val Res.string.ble_retry: StringResource by lazy { ble_retry_delegate_lambda_0() }

val Res.string.ble_rssi_unit: StringResource by lazy { ble_rssi_unit_delegate_lambda_0() }

val Res.string.ble_save: StringResource by lazy { ble_save_delegate_lambda_0() }

val Res.string.ble_scan_complete: StringResource by lazy { ble_scan_complete_delegate_lambda_0() }

val Res.string.ble_scan_complete_count: StringResource by lazy { ble_scan_complete_count_delegate_lambda_0() }

val Res.string.ble_scan_error: StringResource by lazy { ble_scan_error_delegate_lambda_0() }

val Res.string.ble_scan_failed: StringResource by lazy { ble_scan_failed_delegate_lambda_0() }

val Res.string.ble_scan_page_title: StringResource by lazy { ble_scan_page_title_delegate_lambda_0() }

val Res.string.ble_scan_ready: StringResource by lazy { ble_scan_ready_delegate_lambda_0() }

/**
 * Builds the resource for key "string:chat_feedback_success". Each ResourceItem pairs a qualifier
 * set with a path and two integers, and the sets mirror the folder names. LanguageQualifier zh
 * with ScriptQualifier Hant goes with values-b+zh+Hant, language en with values-en, and zh with
 * RegionQualifier CN with values-zh-rCN. The empty set goes with the plain values folder.
 */
private fun chat_feedback_success_delegate_lambda_0(): StringResource =
    StringResource("string:chat_feedback_success", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9275, 61),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10779, 65),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9123, 45),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10075, 45)
      ))

/**
 * Within one .cvr path the entries sit back to back. Each builder's first integer equals the
 * previous builder's first integer plus its second integer plus one. On the zh-Hant path,
 * chat_feedback_success has 9275 and 61, and 9275 + 61 + 1 = 9337. On the plain values path, 10075
 * + 45 + 1 = 10121.
 */
private fun chat_feedback_unsupported_delegate_lambda_0(): StringResource =
    StringResource("string:chat_feedback_unsupported", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9337, 69),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10845, 77),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9169, 69),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10121, 69)
      ))

/**
 * The English path follows the same chain: 10845 + 77 + 1 = 10923. Changing any second integer
 * therefore means shifting the first integer of every later builder on that path, or the ranges
 * would overlap or leave gaps.
 */
private fun chat_file_expired_delegate_lambda_0(): StringResource =
    StringResource("string:chat_file_expired", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9407, 69),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10923, 93),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9239, 69),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10191, 69)
      ))

/**
 * The second integers differ per path (44, 56, 44, 44), so each entry carries its own length and
 * the languages need not match.
 */
private fun chat_follow_up_title_delegate_lambda_0(): StringResource =
    StringResource("string:chat_follow_up_title", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9477, 44),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11017, 56),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9309, 44),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10261, 44)
      ))

/**
 * The four items differ in their paths, so the Set keeps all four even if ResourceItem compares by
 * value.
 */
private fun chat_generation_stopped_delegate_lambda_0(): StringResource =
    StringResource("string:chat_generation_stopped", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9522, 51),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11074, 55),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9354, 51),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10306, 51)
      ))

/**
 * Here the zh-CN and plain entries share the length 115, while zh-Hant has 99 and en has 95. The
 * chain still holds: 9406 + 115 + 1 = 9522 is where chat_history_load_failed starts on the zh-CN
 * path.
 */
private fun chat_guide_menu_delegate_lambda_0(): StringResource =
    StringResource("string:chat_guide_menu", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9574, 99),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11130, 95),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9406, 115),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10358, 115)
      ))

private fun chat_history_load_failed_delegate_lambda_0(): StringResource =
    StringResource("string:chat_history_load_failed", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9674, 64),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11226, 80),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9522, 64),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10474, 64)
      ))

/**
 * The English start is 11307 = 11226 + 80 + 1, and its length 112 is the largest English value in
 * this group, which pushes the next English start to 11420.
 */
private fun chat_image_feature_upgrading_delegate_lambda_0(): StringResource =
    StringResource("string:chat_image_feature_upgrading", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9739, 92),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11307, 112),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9587, 96),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10539, 96)
      ))

/**
 * The zh-Hant length 104 is larger than the 100 used for zh-CN and plain, and each path's next
 * start moves by its own length plus one.
 */
private fun chat_local_playback_fallback_delegate_lambda_0(): StringResource =
    StringResource("string:chat_local_playback_fallback", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9832, 104),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11420, 116),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9684, 100),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10636, 100)
      ))

/**
 * The starts here continue every chain: 9832 + 104 + 1 = 9937 on the zh-Hant path, 11420 + 116 + 1
 * = 11537 on the English path and 10636 + 100 + 1 = 10737 on the plain path.
 */
private fun chat_name_delegate_lambda_0(): StringResource =
    StringResource("string:chat_name", setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9937, 25),
      ResourceItem(QualifierSets.language("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11537, 29),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9785, 25),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10737, 25)
      ))
