/*
 * Builds one TextResource per string key of the family screens. Each resource holds four
 * ResourceFileSlice entries, and each entry ties a qualifier set to a .cvr file path and two Long
 * numbers. Every builder follows the same steps: make the Chinese-with-Hant-script, English,
 * Chinese-for-region-CN and empty qualifier sets, pair each set with its file, then turn the array
 * into a set stored under the key's id. The builders share no state, and each call creates fresh
 * sets and slices. Within one file the numbers follow on from key to key, so the values in
 * different builders are tied to each other.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageTag
import unnamed.QualifierSets
import unnamed.RegionTag
import unnamed.ResourceFileSlice
import unnamed.ResourceQualifier
import unnamed.ScriptTag
import unnamed.TextResource

// Builders for the family string resources, one per key, each with its per-locale items.

private fun familySharedDelegate(): TextResource {
    // The zhHant set (language plus script) goes with the values-b+zh+Hant folder. Resource folder
    // names need the b+ form to carry a script subtag, while a region is written with an r prefix,
    // as in values-zh-rCN below. In the family file the zhHant first number, 23573, is 44 above
    // the 23529 shared by zhCn and root. That gap of 44 holds for every key up to
    // family_status_revoked.
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    // The English set comes from a helper instead of an inline setOf, and it is used only for the
    // values-en slice.
    val en = QualifierSets.ofLanguage("en")
    // This set pairs the zh language with region CN. Here it carries the same two numbers as root,
    // 23529 and 33, even though the two slices name different files.
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    // The empty set carries no qualifiers and goes with the unsuffixed values folder.
    val root = emptySet<ResourceQualifier>()
    // Each slice takes a qualifier set, a path and two Long numbers. The four paths differ only in
    // their folder name, and the second number, 33, is the same for all but English, which uses
    // 29.
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23573L, 33L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25109L, 29L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23529L, 33L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23529L, 33L)
    )
    // toSet on an array keeps insertion order and drops elements that compare equal. These four
    // slices all have different paths, so all four are kept. The resource id is the key with the
    // string: prefix.
    return TextResource("string:family_shared", items.toSet())
}

/**
 * In each family file this key's first number comes right after family_shared_devices_tag's slice.
 * For zhCn, 23331 plus 61 plus 1 gives 23393, and for English, 24919 plus 65 plus 1 gives 24985.
 * The second number, 57, is the same in all four slices, and the zhHant value, 23437, stays 44
 * above the zhCn value.
 */
private fun familySharedDevicesDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23437L, 57L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            24985L, 57L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23393L, 57L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23393L, 57L)
    )
    return TextResource("string:family_shared_devices", items.toSet())
}

/**
 * This key has the lowest first numbers of the family-file keys here: 23375 for zhHant, 24919 for
 * English and 23331 for zhCn and root. English takes 65 as its second number where the other three
 * take 61. It is a separate key from family_shared_devices, even though both names share a prefix.
 */
private fun familySharedDevicesTagDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23375L, 61L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            24919L, 65L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23331L, 61L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23331L, 61L)
    )
    return TextResource("string:family_shared_devices_tag", items.toSet())
}

/**
 * This is the only builder whose four slices point at strings.commonMain.cvr instead of
 * family.commonMain.cvr. In that file root (21055) and zhCn (20103) have different first numbers.
 * So the equal root and zhCn values seen in the family builders do not hold here. The second
 * number is 55 in all four slices.
 */
private fun familySharedGroupDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            20427L, 55L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            22627L, 55L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            20103L, 55L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            21055L, 55L)
    )
    return TextResource("string:family_shared_group", items.toSet())
}

/**
 * The zhCn and root value 23451 equals 23393 plus 57 plus 1, following family_shared_devices. In
 * turn, 23451 plus 77 plus 1 gives 23529, the family_shared value. English uses 65 where the
 * others use 77, and its 25043 plus 65 plus 1 likewise gives 25109.
 */
private fun familySharedLoadingDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23495L, 77L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25043L, 65L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23451L, 77L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23451L, 77L)
    )
    return TextResource("string:family_shared_loading", items.toSet())
}

/**
 * This key follows family_shared in every family file. For zhCn and root, 23529 plus 33 plus 1 is
 * 23563, and for English, 25109 plus 29 plus 1 is 25139. The second number is 42 for English and
 * 38 for the other three.
 */
private fun familySmokingDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23607L, 38L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25139L, 42L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23563L, 38L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23563L, 38L)
    )
    return TextResource("string:family_smoking", items.toSet())
}

/**
 * All four slices take 42 as their second number. The first numbers follow on from family_smoking:
 * 23563 plus 38 plus 1 is 23602 for zhCn and root, and 25139 plus 42 plus 1 is 25182 for English.
 */
private fun familyStatusApprovedDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23646L, 42L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25182L, 42L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23602L, 42L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23602L, 42L)
    )
    return TextResource("string:family_status_approved", items.toSet())
}

/**
 * The English second number, 36, is lower than the 40 used by the other three. English starts at
 * 25182 plus 42 plus 1, which is 25225, and zhCn starts at 23602 plus 42 plus 1, which is 23645.
 */
private fun familyStatusClosedDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23689L, 40L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25225L, 36L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23645L, 40L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23645L, 40L)
    )
    return TextResource("string:family_status_closed", items.toSet())
}

/**
 * All four slices use 41. zhHant, at 23730, stays 44 above the zhCn and root value 23686, which is
 * 23645 plus 40 plus 1.
 */
private fun familyStatusExpiredDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23730L, 41L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25262L, 41L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23686L, 41L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23686L, 41L)
    )
    return TextResource("string:family_status_expired", items.toSet())
}

/**
 * English uses 53 as its second number against 45 for the others. English 25304 plus 53 plus 1
 * leads to the 25358 used by family_status_rejected, and zhCn 23728 plus 45 plus 1 leads to 23774.
 */
private fun familyStatusPendingDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23772L, 45L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25304L, 53L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23728L, 45L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23728L, 45L)
    )
    return TextResource("string:family_status_pending", items.toSet())
}

/**
 * The second number, 42, matches in all four slices. The zhHant value 23818 is 23774 plus 44, and
 * English continues the chain from family_status_pending at 25358.
 */
private fun familyStatusRejectedDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23818L, 42L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25358L, 42L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23774L, 42L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23774L, 42L)
    )
    return TextResource("string:family_status_rejected", items.toSet())
}

/**
 * zhHant, zhCn and root use 49, and English uses 53. zhCn's 23817 is 23774 plus 42 plus 1, and
 * English's 25401 is 25358 plus 42 plus 1.
 */
private fun familyStatusRevokedDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23861L, 49L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25401L, 53L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23817L, 49L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23817L, 49L)
    )
    return TextResource("string:family_status_revoked", items.toSet())
}

/**
 * This is the only builder where zhHant's second number (69) differs from the one shared by zhCn
 * and root (61). From here on, the zhHant first numbers sit 52 above zhCn's instead of 44. For
 * example, 23911 plus 69 plus 1 gives 23981, while 23867 plus 61 plus 1 gives 23929.
 */
private fun familyStatusUnknownDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23911L, 69L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25455L, 61L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23867L, 61L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23867L, 61L)
    )
    return TextResource("string:family_status_unknown", items.toSet())
}

/**
 * zhHant at 23981 and zhCn at 23929 are 52 apart, a gap set by family_status_unknown. English uses
 * 34 as its second number against 38 for the others, and its 25517 is 25455 plus 61 plus 1.
 */
private fun familySubjectDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            23981L, 38L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25517L, 34L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23929L, 38L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23929L, 38L)
    )
    return TextResource("string:family_subject", items.toSet())
}

/**
 * English uses 41 and the others 37. The zhCn and root value 23968 equals 23929 plus 38 plus 1,
 * and English 25552 equals 25517 plus 34 plus 1.
 */
private fun familySubscriberDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            24020L, 37L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25552L, 41L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            23968L, 37L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            23968L, 37L)
    )
    return TextResource("string:family_subscriber", items.toSet())
}

/**
 * This key has the largest second numbers shown: 160 for both Chinese sets and root, and 200 for
 * English. English 25594 plus 200 plus 1 gives 25795, which family_subscription_confirm uses. zhCn
 * 24006 plus 160 plus 1 gives 24167.
 */
private fun familySubscriptionConfirmAutoDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            24058L, 160L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25594L, 200L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            24006L, 160L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            24006L, 160L)
    )
    return TextResource("string:family_subscription_confirm_auto", items.toSet())
}

/**
 * The second numbers are 103 for zhHant, zhCn and root and 123 for English. zhHant's 24219 is
 * 24058 plus 160 plus 1, which keeps the 52 gap above zhCn's 24167.
 */
private fun familySubscriptionConfirmDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            24219L, 103L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25795L, 123L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            24167L, 103L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            24167L, 103L)
    )
    return TextResource("string:family_subscription_confirm", items.toSet())
}

/**
 * This is the last link in the chain of values shown. For zhCn and root, 24167 plus 103 plus 1
 * gives 24271. For zhHant, 24219 plus 103 plus 1 gives 24323, and for English, 25795 plus 123 plus
 * 1 gives 25919. The second numbers are 96 for the three non-English slices and 112 for English.
 */
private fun familySubscriptionSubtitleDelegate(): TextResource {
    val zhHant = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        ScriptTag("Hant"))
    val en = QualifierSets.ofLanguage("en")
    val zhCn = setOf<ResourceQualifier>(
        LanguageTag("zh"),
        RegionTag("CN"))
    val root = emptySet<ResourceQualifier>()
    val items = arrayOf(
        ResourceFileSlice(zhHant,
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            24323L, 96L),
        ResourceFileSlice(en,
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            25919L, 112L),
        ResourceFileSlice(zhCn,
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            24271L, 96L),
        ResourceFileSlice(root,
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            24271L, 96L)
    )
    return TextResource("string:family_subscription_subtitle", items.toSet())
}
