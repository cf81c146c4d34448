/*
 * Exposes each string key as a read-only extension property on Res.string, backed by a private
 * Lazy<a18>, so the a18 for that key is built on the first read and the same instance is returned
 * after that. Each getter only reads its delegate's value. Each delegate calls a matching private
 * builder function. For the family_* keys the builder appears here. It passes the key with a
 * "string:" prefix, plus a set of four ew6 entries for the directories values-b+zh+Hant,
 * values-en, values-zh-rCN and the unsuffixed values. Each entry names the file
 * family.commonMain.cvr in its directory along with two Long numbers. Keys are independent of one
 * another, so they need no call order and share no mutable state.
 */
package com.sollavik.ancode.resources

import unnamed.MathUtils
import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.cn6
import unnamed.ew6
import unnamed.uc7

/**
 * Kotlin's lazy defaults to synchronized mode, so when several threads read at the same moment,
 * device_information_delegate_lambda_0 still runs only once. If that call throws, the exception
 * goes to the reader, and the next read runs the call again instead of caching the failure.
 */
private val device_information_delegate: Lazy<a18> = lazy {
    device_information_delegate_lambda_0()
}

/**
 * Reading this property forces the delegate. The first access anywhere pays the construction cost,
 * and every later read returns the same cached a18.
 */
val Res.string.device_information: a18
    get() = device_information_delegate.value

private val device_language_apply_delegate: Lazy<a18> = lazy {
    device_language_apply_delegate_lambda_0()
}

val Res.string.device_language_apply: a18
    get() = device_language_apply_delegate.value

private val device_language_failed_delegate: Lazy<a18> = lazy {
    device_language_failed_delegate_lambda_0()
}

val Res.string.device_language_failed: a18
    get() = device_language_failed_delegate.value

private val device_language_not_connected_delegate: Lazy<a18> = lazy {
    device_language_not_connected_delegate_lambda_0()
}

val Res.string.device_language_not_connected: a18
    get() = device_language_not_connected_delegate.value

private val device_language_not_ready_delegate: Lazy<a18> = lazy {
    device_language_not_ready_delegate_lambda_0()
}

val Res.string.device_language_not_ready: a18
    get() = device_language_not_ready_delegate.value

private val device_language_prompt_delegate: Lazy<a18> = lazy {
    device_language_prompt_delegate_lambda_0()
}

val Res.string.device_language_prompt: a18
    get() = device_language_prompt_delegate.value

private val device_language_select_delegate: Lazy<a18> = lazy {
    device_language_select_delegate_lambda_0()
}

val Res.string.device_language_select: a18
    get() = device_language_select_delegate.value

private val device_language_setting_delegate: Lazy<a18> = lazy {
    device_language_setting_delegate_lambda_0()
}

val Res.string.device_language_setting: a18
    get() = device_language_setting_delegate.value

private val device_language_success_delegate: Lazy<a18> = lazy {
    device_language_success_delegate_lambda_0()
}

val Res.string.device_language_success: a18
    get() = device_language_success_delegate.value

private val device_language_title_delegate: Lazy<a18> = lazy {
    device_language_title_delegate_lambda_0()
}

val Res.string.device_language_title: a18
    get() = device_language_title_delegate.value

/**
 * Each key needs two declarations that must agree: a private delegate and a public getter that
 * reads it. Their position in this alphabetical run has no effect, because no property reads any
 * other.
 */
private val device_list_load_failed_retry_delegate: Lazy<a18> = lazy {
    device_list_load_failed_retry_delegate_lambda_0()
}

val Res.string.device_list_load_failed_retry: a18
    get() = device_list_load_failed_retry_delegate.value

private val device_logo_description_delegate: Lazy<a18> = lazy {
    device_logo_description_delegate_lambda_0()
}

val Res.string.device_logo_description: a18
    get() = device_logo_description_delegate.value

private val device_manually_disconnected_delegate: Lazy<a18> = lazy {
    device_manually_disconnected_delegate_lambda_0()
}

val Res.string.device_manually_disconnected: a18
    get() = device_manually_disconnected_delegate.value

private val device_model_delegate: Lazy<a18> = lazy {
    device_model_delegate_lambda_0()
}

val Res.string.device_model: a18
    get() = device_model_delegate.value

private val device_name_delegate: Lazy<a18> = lazy {
    device_name_delegate_lambda_0()
}

val Res.string.device_name: a18
    get() = device_name_delegate.value

private val device_name_prompt_delegate: Lazy<a18> = lazy {
    device_name_prompt_delegate_lambda_0()
}

val Res.string.device_name_prompt: a18
    get() = device_name_prompt_delegate.value

private val device_name_required_delegate: Lazy<a18> = lazy {
    device_name_required_delegate_lambda_0()
}

val Res.string.device_name_required: a18
    get() = device_name_required_delegate.value

private val device_name_too_long_delegate: Lazy<a18> = lazy {
    device_name_too_long_delegate_lambda_0()
}

val Res.string.device_name_too_long: a18
    get() = device_name_too_long_delegate.value

/**
 * This key is separate from device_name_too_long and has its own delegate and builder, so reading
 * one never builds the other.
 */
private val device_name_too_long_for_device_delegate: Lazy<a18> = lazy {
    device_name_too_long_for_device_delegate_lambda_0()
}

val Res.string.device_name_too_long_for_device: a18
    get() = device_name_too_long_for_device_delegate.value

private val device_name_with_type_delegate: Lazy<a18> = lazy {
    device_name_with_type_delegate_lambda_0()
}

val Res.string.device_name_with_type: a18
    get() = device_name_with_type_delegate.value

private val device_nearby_connect_hint_delegate: Lazy<a18> = lazy {
    device_nearby_connect_hint_delegate_lambda_0()
}

val Res.string.device_nearby_connect_hint: a18
    get() = device_nearby_connect_hint_delegate.value

private val device_nearby_enable_bluetooth_delegate: Lazy<a18> = lazy {
    device_nearby_enable_bluetooth_delegate_lambda_0()
}

val Res.string.device_nearby_enable_bluetooth: a18
    get() = device_nearby_enable_bluetooth_delegate.value

private val device_not_connected_delegate: Lazy<a18> = lazy {
    device_not_connected_delegate_lambda_0()
}

val Res.string.device_not_connected: a18
    get() = device_not_connected_delegate.value

private val device_not_nearby_delegate: Lazy<a18> = lazy {
    device_not_nearby_delegate_lambda_0()
}

val Res.string.device_not_nearby: a18
    get() = device_not_nearby_delegate.value

private val device_not_nearby_hint_delegate: Lazy<a18> = lazy {
    device_not_nearby_hint_delegate_lambda_0()
}

val Res.string.device_not_nearby_hint: a18
    get() = device_not_nearby_hint_delegate.value

private val device_offline_delegate: Lazy<a18> = lazy {
    device_offline_delegate_lambda_0()
}

val Res.string.device_offline: a18
    get() = device_offline_delegate.value

private val device_offline_or_far_delegate: Lazy<a18> = lazy {
    device_offline_or_far_delegate_lambda_0()
}

val Res.string.device_offline_or_far: a18
    get() = device_offline_or_far_delegate.value

private val device_online_delegate: Lazy<a18> = lazy {
    device_online_delegate_lambda_0()
}

val Res.string.device_online: a18
    get() = device_online_delegate.value

private val device_owner_tag_delegate: Lazy<a18> = lazy {
    device_owner_tag_delegate_lambda_0()
}

val Res.string.device_owner_tag: a18
    get() = device_owner_tag_delegate.value

private val device_read_failed_check_connection_delegate: Lazy<a18> = lazy {
    device_read_failed_check_connection_delegate_lambda_0()
}

val Res.string.device_read_failed_check_connection: a18
    get() = device_read_failed_check_connection_delegate.value

private val device_rename_failed_retry_delegate: Lazy<a18> = lazy {
    device_rename_failed_retry_delegate_lambda_0()
}

val Res.string.device_rename_failed_retry: a18
    get() = device_rename_failed_retry_delegate.value

private val device_rename_success_delegate: Lazy<a18> = lazy {
    device_rename_success_delegate_lambda_0()
}

val Res.string.device_rename_success: a18
    get() = device_rename_success_delegate.value

private val device_shared_from_group_delegate: Lazy<a18> = lazy {
    device_shared_from_group_delegate_lambda_0()
}

val Res.string.device_shared_from_group: a18
    get() = device_shared_from_group_delegate.value

/**
 * Unlike the device keys above, this key's builder follows immediately below. That lets the whole
 * entry set for a family key be checked in one place.
 */
private val family_activity_subscription_closed_delegate: Lazy<a18> = lazy {
    family_activity_subscription_closed_delegate_lambda_0()
}

/**
 * Builds the a18 from the prefixed key and four ew6 entries. setOf keeps insertion order, so the
 * entries iterate as Hant, en, CN, then the one with an empty qualifier set. The en entry passes
 * the bare string "en" to MathUtils.setOfOne instead of building a set of cn6 values. Here the
 * values-b+zh+Hant, values-zh-rCN and values entries all carry 1084 and 67, while values-en
 * carries 1180 and 83.
 */
private fun family_activity_subscription_closed_delegate_lambda_0(): a18 = a18(
    "string:family_activity_subscription_closed",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1084L,
            67L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1180L,
            83L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1084L,
            67L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1084L,
            67L,
        ),
    ),
)

/**
 * The builder above runs only on the first read of this getter, so its setOf calls and ew6
 * constructions happen once, not on every access.
 */
val Res.string.family_activity_subscription_closed: a18
    get() = family_activity_subscription_closed_delegate.value

private val family_activity_subscription_expired_delegate: Lazy<a18> = lazy {
    family_activity_subscription_expired_delegate_lambda_0()
}

/**
 * The numbers continue from the previous key within each path. The three non-en entries step 1084
 * + 67 + 1 = 1152, and values-en steps 1180 + 83 + 1 = 1264. The same step holds for every later
 * family key shown in this file.
 */
private fun family_activity_subscription_expired_delegate_lambda_0(): a18 = a18(
    "string:family_activity_subscription_expired",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1152L,
            72L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1264L,
            80L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1152L,
            72L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1152L,
            72L,
        ),
    ),
)

val Res.string.family_activity_subscription_expired: a18
    get() = family_activity_subscription_expired_delegate.value

private val family_activity_subscription_rejected_delegate: Lazy<a18> = lazy {
    family_activity_subscription_rejected_delegate_lambda_0()
}

/**
 * The same step repeats: 1152 + 72 + 1 = 1225 and 1264 + 80 + 1 = 1345. The en first number stays
 * ahead of the others, starting 96 higher (1180 against 1084). The gap grows whenever the en
 * second number is larger, here by 80 - 72 = 8 on top of the earlier 83 - 67 = 16, giving 1345 -
 * 1225 = 120.
 */
private fun family_activity_subscription_rejected_delegate_lambda_0(): a18 = a18(
    "string:family_activity_subscription_rejected",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1225L,
            77L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1345L,
            85L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1225L,
            77L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1225L,
            77L,
        ),
    ),
)

val Res.string.family_activity_subscription_rejected: a18
    get() = family_activity_subscription_rejected_delegate.value

private val family_activity_subscription_requested_delegate: Lazy<a18> = lazy {
    family_activity_subscription_requested_delegate_lambda_0()
}

/**
 * Worked step for this key: 1225 + 77 + 1 = 1303 for the three non-en paths, and 1345 + 85 + 1 =
 * 1431 for values-en, matching the first numbers below.
 */
private fun family_activity_subscription_requested_delegate_lambda_0(): a18 = a18(
    "string:family_activity_subscription_requested",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1303L,
            78L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1431L,
            90L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1303L,
            78L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1303L,
            78L,
        ),
    ),
)

val Res.string.family_activity_subscription_requested: a18
    get() = family_activity_subscription_requested_delegate.value

private val family_activity_subscription_revoked_delegate: Lazy<a18> = lazy {
    family_activity_subscription_revoked_delegate_lambda_0()
}

/**
 * Worked step: 1303 + 78 + 1 = 1382 and 1431 + 90 + 1 = 1522. The second numbers continue to
 * differ between en (92) and the rest (76).
 */
private fun family_activity_subscription_revoked_delegate_lambda_0(): a18 = a18(
    "string:family_activity_subscription_revoked",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1382L,
            76L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1522L,
            92L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1382L,
            76L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1382L,
            76L,
        ),
    ),
)

val Res.string.family_activity_subscription_revoked: a18
    get() = family_activity_subscription_revoked_delegate.value

private val family_activity_title_delegate: Lazy<a18> = lazy {
    family_activity_title_delegate_lambda_0()
}

/**
 * Worked step: 1382 + 76 + 1 = 1459 and 1522 + 92 + 1 = 1615. This key's second numbers, 45 and
 * 49, are smaller than those of the subscription keys before it.
 */
private fun family_activity_title_delegate_lambda_0(): a18 = a18(
    "string:family_activity_title",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1459L,
            45L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1615L,
            49L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1459L,
            45L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1459L,
            45L,
        ),
    ),
)

val Res.string.family_activity_title: a18
    get() = family_activity_title_delegate.value

private val family_activity_year_delegate: Lazy<a18> = lazy {
    family_activity_year_delegate_lambda_0()
}

/**
 * Here the en second number (36) is smaller than the others' (40), so the gap between first
 * numbers shrinks for the first time. After 1505 + 40 + 1 = 1546 and 1665 + 36 + 1 = 1702, the gap
 * is 156, down from 160.
 */
private fun family_activity_year_delegate_lambda_0(): a18 = a18(
    "string:family_activity_year",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1505L,
            40L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1665L,
            36L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1505L,
            40L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1505L,
            40L,
        ),
    ),
)

val Res.string.family_activity_year: a18
    get() = family_activity_year_delegate.value

private val family_agree_delegate: Lazy<a18> = lazy {
    family_agree_delegate_lambda_0()
}

/**
 * Worked step: 1546 + 64 + 1 = 1611 and 1702 + 76 + 1 = 1779. These are the first numbers of
 * family_approve_confirm below, so the sequence continues without a break across every key in the
 * file.
 */
private fun family_agree_delegate_lambda_0(): a18 = a18(
    "string:family_agree",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1546L,
            64L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1702L,
            76L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1546L,
            64L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1546L,
            64L,
        ),
    ),
)

val Res.string.family_agree: a18
    get() = family_agree_delegate.value

private val family_approve_confirm_delegate: Lazy<a18> = lazy {
    family_approve_confirm_delegate_lambda_0()
}

/**
 * This is the first key where values-b+zh+Hant no longer matches values-zh-rCN and the unsuffixed
 * values. It carries 114 while those two carry 110, even though all three share the start 1611.
 * Since the pairs differ, each of these entries has to be edited on its own rather than copied
 * from the others.
 */
private fun family_approve_confirm_delegate_lambda_0(): a18 = a18(
    "string:family_approve_confirm",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1611L,
            114L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1779L,
            118L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1611L,
            110L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1611L,
            110L,
        ),
    ),
)

val Res.string.family_approve_confirm: a18
    get() = family_approve_confirm_delegate.value

private val family_approve_delegate: Lazy<a18> = lazy {
    family_approve_delegate_lambda_0()
}

/**
 * The 114 against 110 split just above carries into this key's start numbers. values-b+zh+Hant
 * steps 1611 + 114 + 1 = 1726, values-zh-rCN and values step 1611 + 110 + 1 = 1722, and en steps
 * 1779 + 118 + 1 = 1898. The second numbers, 38 and 42, are shared by the three non-en paths
 * again.
 */
private fun family_approve_delegate_lambda_0(): a18 = a18(
    "string:family_approve",
    setOf<ew6>(
        ew6(
            setOf<cn6>(
                az3("zh"),
                uc7("Hant"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            1726L,
            38L,
        ),
        ew6(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            1898L,
            42L,
        ),
        ew6(
            setOf<cn6>(
                az3("zh"),
                as6("CN"),
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            1722L,
            38L,
        ),
        ew6(
            setOf<cn6>(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            1722L,
            38L,
        ),
    ),
)

/**
 * This is the last getter in the file. Like every other getter here, it only reads its delegate,
 * so adding a key after it requires no change to any existing property.
 */
val Res.string.family_approve: a18
    get() = family_approve_delegate.value
