/*
 * Builds one StringResource for each of eighteen string keys. Each key has the form
 * "string:<name>" and is tied to four ResourceItem entries: one qualified by language zh plus
 * script Hant, one by language en, one by language zh plus region CN, and one with an empty
 * qualifier set. Each entry names a .cvr file whose folder suffix mirrors its qualifiers and
 * carries two integers. Within any one path, each function's first integer equals the previous
 * function's first integer plus its second integer plus one, so the entries form one unbroken
 * chain per path in declaration order. Every function is private, takes no input and reads or
 * writes no shared state.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Builds the entry for key "string:no_purchase_records". Each call constructs four new
 * ResourceItem objects and a new StringResource, so repeated calls never hand back the same
 * instances. Its pairs start every chain: 38680, 42100, 38072 and 39024 are the lowest first
 * integers on their paths.
 */
private fun noPurchaseRecordsResource(): StringResource {

    // Language zh and script Hant share one set, matching the "b+zh+Hant" folder suffix, so this
    // item carries both qualifiers rather than the language alone.
    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38680, 59
    )

    // English is the only item in each function with exactly one qualifier.
    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42100, 59
    )

    // Language zh with region CN matches the "zh-rCN" folder suffix. In every function this item's
    // second integer equals that of the unqualified item.
    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38072, 51
    )

    // The empty qualifier set pairs with the plain "values" folder, and it is the only item in
    // each function with no qualifiers.
    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39024, 51
    )

    // All four items go into one set, and the key keeps the "string:" prefix followed by the
    // snake_case name.
    return StringResource("string:no_purchase_records", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:no_sync_records". Worked chain: the English first integer 42160
 * is 42100 + 59 + 1, taken from the English item of the previous function. The same rule gives
 * 38740, 38124 and 39076 on the other three paths.
 */
private fun noSyncRecordsResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38740, 55
    )

    // The English second integer here is 43, while zh CN and the unqualified item use 47, so
    // second integers are set per path and not per key.
    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42160, 43
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38124, 47
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39076, 47
    )

    return StringResource("string:no_sync_records", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:none". It has the smallest second integers in the file: 16 on
 * three paths and 20 for English.
 */
private fun noneResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38796, 16
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42204, 20
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38172, 16
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39124, 16
    )

    return StringResource("string:none", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:not_included". Its zh Hant pair (38813, 32) differs in the
 * second integer from the zh CN pair (38189, 28). This is one of exactly three functions where
 * those two values diverge.
 */
private fun notIncludedResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38813, 32
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42225, 36
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38189, 28
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39141, 28
    )

    return StringResource("string:not_included", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:not_set". All four items share the second integer 27, yet each
 * first integer still follows its own path's chain, e.g. 38218 = 38189 + 28 + 1 for zh CN.
 */
private fun notSetResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38846, 27
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42262, 27
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38218, 27
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39170, 27
    )

    return StringResource("string:not_set", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_center_title". Changing any second integer here without
 * shifting every later first integer on the same path would break that path's chain from this
 * point onward.
 */
private fun noticeCenterTitleResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38874, 43
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42290, 47
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38246, 43
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39198, 43
    )

    return StringResource("string:notice_center_title", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_detail_title". English uses 55 against 43 on the other
 * three paths, and its first integer is 42338 = 42290 + 47 + 1.
 */
private fun noticeDetailTitleResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38918, 43
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42338, 55
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38290, 43
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39242, 43
    )

    return StringResource("string:notice_detail_title", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_empty". On the zh Hant path, 38962 = 38918 + 43 + 1.
 */
private fun noticeEmptyResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38962, 36
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42394, 48
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38334, 36
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39286, 36
    )

    return StringResource("string:notice_empty", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_mark_all_read". Three paths use 44 and English uses 48,
 * the same English value as the previous function.
 */
private fun noticeMarkAllReadResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        38999, 44
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42443, 48
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38371, 44
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39323, 44
    )

    return StringResource("string:notice_mark_all_read", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_permission_guide_confirm". Here the English second
 * integer (51) is smaller than on the other three paths (55).
 */
private fun noticePermissionGuideConfirmResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39044, 55
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42492, 51
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38416, 55
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39368, 55
    )

    return StringResource("string:notice_permission_guide_confirm", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_permission_guide_message". It carries the largest second
 * integers in the file: 223 on the zh Hant, zh CN and unqualified paths, and 235 for English.
 */
private fun noticePermissionGuideMessageResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39100, 223
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42544, 235
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38472, 223
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39424, 223
    )

    return StringResource("string:notice_permission_guide_message", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_permission_guide_title". Its first integers show the
 * jump left by the previous function, e.g. 39324 = 39100 + 223 + 1 and 42780 = 42544 + 235 + 1.
 */
private fun noticePermissionGuideTitleResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39324, 61
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42780, 65
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38696, 61
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39648, 61
    )

    return StringResource("string:notice_permission_guide_title", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_retry". English is 28 against 36 on the other paths, so
 * the next English start is 42875 = 42846 + 28 + 1.
 */
private fun noticeRetryResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39386, 36
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42846, 28
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38758, 36
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39710, 36
    )

    return StringResource("string:notice_retry", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_tab_all", the first of three consecutive tab keys. Each
 * of them builds its own four items.
 */
private fun noticeTabAllResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39423, 30
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42875, 26
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38795, 30
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39747, 30
    )

    return StringResource("string:notice_tab_all", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_tab_announcement". On the zh CN path, 38826 = 38795 + 30
 * + 1.
 */
private fun noticeTabAnnouncementResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39454, 39
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42902, 51
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38826, 39
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39778, 39
    )

    return StringResource("string:notice_tab_announcement", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_tab_message". On the unqualified path, 39818 = 39778 +
 * 39 + 1.
 */
private fun noticeTabMessageResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39494, 34
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42954, 38
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38866, 34
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39818, 34
    )

    return StringResource("string:notice_tab_message", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_top". All four second integers equal 26.
 */
private fun noticeTopResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39529, 26
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        42993, 26
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38901, 26
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39853, 26
    )

    return StringResource("string:notice_top", setOf(item0, item1, item2, item3))
}

/**
 * Builds the entry for key "string:notice_unread_count", the last link in every chain. Its first
 * integers 39556, 43020, 38928 and 39880 are the highest on their paths. For example, 39880 =
 * 39853 + 26 + 1 follows from the previous function's unqualified item.
 */
private fun noticeUnreadCountResource(): StringResource {

    val item0 = ResourceItem(
        setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        39556, 47
    )

    val item1 = ResourceItem(
        setOf(LanguageQualifier("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        43020, 43
    )

    val item2 = ResourceItem(
        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        38928, 47
    )

    val item3 = ResourceItem(
        setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        39880, 47
    )

    return StringResource("string:notice_unread_count", setOf(item0, item1, item2, item3))
}
