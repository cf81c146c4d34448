/*
 * Builds string resources, each of which binds one "string:" key to four variants of a shared
 * family.commonMain.cvr file: Traditional Chinese script, English, Chinese for region CN, and the
 * unqualified default. Each function fills a set of ResourceItem values, each holding a qualifier
 * set, a path and two numbers, then wraps the set with its key in a StringResource. Within each
 * file, the number pairs chain: every start equals the start of the entry before it in that file,
 * plus that entry's length, plus one. There is no shared state and no required call order, and
 * each call builds new objects.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.MathUtils
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * The Traditional Chinese start, 15619, is 20 above the zh-rCN start of 15599, and the zh-rCN and
 * default items carry identical pairs. Both patterns hold in every function here, so the three
 * non-English files share one layout, apart from a fixed shift of 20.
 */
private fun familyLocationReportedCoordinatesResource(): StringResource {
    // The range 15619 + 60 ends at 15678, position 15679 is skipped, and the reported-hint entry
    // starts at 15680. Because of this chaining, editing a length here means moving every later
    // start in the same file.
    val familyLocationReportedCoordinatesResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15619L, 60L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16715L, 72L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15599L, 60L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15599L, 60L),
    )

    // The same four paths recur in every function, so only the key and the number pairs
    // distinguish one resource from another.
    return StringResource(
        "string:family_location_reported_coordinates",
        familyLocationReportedCoordinatesResourceItemSet
    )
}

/**
 * The hint follows the coordinates entry in each file: in English, 16715 + 72 + 1 gives 16788.
 */
private fun familyLocationReportedHintResource(): StringResource {
    // The Chinese variants use 69 here, while English uses 77, so lengths are kept per file and
    // are not shared across languages.
    val familyLocationReportedHintResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15680L, 69L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16788L, 77L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15660L, 69L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15660L, 69L),
    )

    // This key matches the one built beside the coordinates entry by a single word, so the two
    // must stay distinct for lookups to differ.
    return StringResource(
        "string:family_location_reported_hint",
        familyLocationReportedHintResourceItemSet
    )
}

/**
 * The title's Chinese range of 45 is the shortest here apart from the just-now entry's 41. It
 * starts at 15750, which is 15680 + 69 + 1.
 */
private fun familyLocationTitleResource(): StringResource {
    // The English title starts at 16866, which is 16788 + 77 + 1, so it sits right after the
    // English hint.
    val familyLocationTitleResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15750L, 45L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16866L, 53L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15730L, 45L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15730L, 45L),
    )

    // The title key has no suffix, unlike the updated-at keys that follow, which carry days and
    // hours variants.
    return StringResource(
        "string:family_location_title",
        familyLocationTitleResourceItemSet
    )
}

/**
 * The file order differs from the order of functions: the days entry, at 15796 (15750 + 45 + 1),
 * comes right after the title, ahead of the plain updated-at entry.
 */
private fun familyLocationUpdatedAtDaysResource(): StringResource {
    // English places this at 16920, which is 16866 + 53 + 1, again directly after the title.
    val familyLocationUpdatedAtDaysResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15796L, 67L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16920L, 63L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15776L, 67L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15776L, 67L),
    )

    return StringResource(
        "string:family_location_updated_at_days",
        familyLocationUpdatedAtDaysResourceItemSet
    )
}

/**
 * The plain updated-at entry sits after the hours entry in every file: 15864 + 72 + 1 = 15937. Its
 * neighbours therefore cannot be read off from the function order.
 */
private fun familyLocationUpdatedAtResource(): StringResource {
    // English follows the same sequence: the hours entry at 16984 with length 68 ends at 17051, so
    // this one begins at 17053.
    val familyLocationUpdatedAtResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15937L, 66L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17053L, 62L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15917L, 66L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15917L, 66L),
    )

    return StringResource(
        "string:family_location_updated_at",
        familyLocationUpdatedAtResourceItemSet
    )
}

/**
 * In the file, the hours entry lies between the days entry and the plain updated-at entry: 15796 +
 * 67 + 1 = 15864.
 */
private fun familyLocationUpdatedAtHoursResource(): StringResource {
    // The Chinese length, 72, exceeds the English 68 here, while the days entry shows the same
    // ordering (67 against 63).
    val familyLocationUpdatedAtHoursResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15864L, 72L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16984L, 68L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15844L, 72L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15844L, 72L),
    )

    // The key ends in "_hours" and is a separate resource from the plain updated-at key, even
    // though both are built the same way.
    return StringResource(
        "string:family_location_updated_at_hours",
        familyLocationUpdatedAtHoursResourceItemSet
    )
}

/**
 * The key changes from "family_location_" to "family_locations_" here, and the ranges continue
 * from the updated-at entry: 15937 + 66 + 1 = 16004.
 */
private fun familyLocationsAllSharingResource(): StringResource {
    // English gives this the widest gap seen so far against the Chinese, with 96 versus 84. It
    // starts at 17116, which is 17053 + 62 + 1.
    val familyLocationsAllSharingResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16004L, 84L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17116L, 96L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15984L, 84L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15984L, 84L),
    )

    return StringResource(
        "string:family_locations_all_sharing",
        familyLocationsAllSharingResourceItemSet
    )
}

/**
 * All four variants share the length 49 here. The start 16089 is 16004 + 84 + 1.
 */
private fun familyLocationsDaysAgoResource(): StringResource {
    // English 17213 follows the all-sharing entry: 17116 + 96 + 1.
    val familyLocationsDaysAgoResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16089L, 49L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17213L, 49L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16069L, 49L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16069L, 49L),
    )

    return StringResource(
        "string:family_locations_days_ago",
        familyLocationsDaysAgoResourceItemSet
    )
}

/**
 * The empty entry follows the empty-hint entry in the file, not the other way round: 16139 + 115 +
 * 1 = 16255.
 */
private fun familyLocationsEmptyResource(): StringResource {
    // English repeats that order: 17263 + 139 + 1 = 17403.
    val familyLocationsEmptyResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16255L, 62L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17403L, 66L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16235L, 62L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16235L, 62L),
    )

    return StringResource(
        "string:family_locations_empty",
        familyLocationsEmptyResourceItemSet
    )
}

/**
 * This holds the longest ranges in the set, 115 in Chinese and 139 in English. It starts right
 * after the days-ago entry: 16089 + 49 + 1 = 16139.
 */
private fun familyLocationsEmptyHintResource(): StringResource {
    val familyLocationsEmptyHintResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16139L, 115L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17263L, 139L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16119L, 115L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16119L, 115L),
    )

    // Only the "_hint" suffix separates this key from the empty key, so each key must stay unique
    // for the two entries to remain apart.
    return StringResource(
        "string:family_locations_empty_hint",
        familyLocationsEmptyHintResourceItemSet
    )
}

/**
 * The plain entry comes after both the summary entry and the value entry in the file: 16417 + 68 +
 * 1 = 16486.
 */
private fun familyLocationsEntryResource(): StringResource {
    // English 17634 is 17569 + 64 + 1, the same placement after the value entry.
    val familyLocationsEntryResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16486L, 54L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17634L, 58L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16466L, 54L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16466L, 54L),
    )

    return StringResource(
        "string:family_locations_entry",
        familyLocationsEntryResourceItemSet
    )
}

/**
 * The summary entry is the first of the three entry resources in each file, following the empty
 * entry: 16255 + 62 + 1 = 16318.
 */
private fun familyLocationsEntrySummaryResource(): StringResource {
    // All four variants use 98, so the Chinese and English ranges have equal lengths even though
    // their starts differ (16318 against 17470).
    val familyLocationsEntrySummaryResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16318L, 98L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17470L, 98L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16298L, 98L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16298L, 98L),
    )

    return StringResource(
        "string:family_locations_entry_summary",
        familyLocationsEntrySummaryResourceItemSet
    )
}

/**
 * The value entry sits between the summary entry and the plain entry: 16318 + 98 + 1 = 16417.
 */
private fun familyLocationsEntryValueResource(): StringResource {
    // English shortens this to 64, against 68 in Chinese, and starts at 17569, which is 17470 + 98
    // + 1.
    val familyLocationsEntryValueResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16417L, 68L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17569L, 64L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16397L, 68L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16397L, 68L),
    )

    return StringResource(
        "string:family_locations_entry_value",
        familyLocationsEntryValueResourceItemSet
    )
}

/**
 * The fit-all entry follows the plain entry: 16486 + 54 + 1 = 16541.
 */
private fun familyLocationsFitAllResource(): StringResource {
    // English 17693 is 17634 + 58 + 1.
    val familyLocationsFitAllResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16541L, 56L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17693L, 64L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16521L, 56L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16521L, 56L),
    )

    return StringResource(
        "string:family_locations_fit_all",
        familyLocationsFitAllResourceItemSet
    )
}

/**
 * The English range here, 50, is shorter than the Chinese 54, the reverse of most entries above.
 * The start 16598 is 16541 + 56 + 1.
 */
private fun familyLocationsHoursAgoResource(): StringResource {
    val familyLocationsHoursAgoResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16598L, 54L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17758L, 50L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16578L, 54L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16578L, 54L),
    )

    // The key ends in "_hours_ago" and is separate from "family_location_updated_at_hours",
    // although the two names are close.
    return StringResource(
        "string:family_locations_hours_ago",
        familyLocationsHoursAgoResourceItemSet
    )
}

/**
 * The Chinese length of 41 is the smallest here. It starts at 16653, which is 16598 + 54 + 1.
 */
private fun familyLocationsJustNowResource(): StringResource {
    // English 17809 follows the English hours-ago range: 17758 + 50 + 1.
    val familyLocationsJustNowResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16653L, 41L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17809L, 45L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16633L, 41L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16633L, 41L),
    )

    return StringResource(
        "string:family_locations_just_now",
        familyLocationsJustNowResourceItemSet
    )
}

/**
 * The locate-me entry follows the just-now entry: 16653 + 41 + 1 = 16695. English then drops to
 * 46, against 62 in Chinese.
 */
private fun familyLocationsLocateMeResource(): StringResource {
    val familyLocationsLocateMeResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16695L, 62L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17855L, 46L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16675L, 62L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16675L, 62L),
    )

    // The key is a separate resource, and the same four files serve it as they serve every other
    // key here.
    return StringResource(
        "string:family_locations_locate_me",
        familyLocationsLocateMeResourceItemSet
    )
}

/**
 * This is the last entry in the chain: the Traditional Chinese range runs from 16758 to 16825, and
 * the English range runs from 17902 to 17985.
 */
private fun familyLocationsLocationNotSharedResource(): StringResource {
    // The start 16758 is 16695 + 62 + 1, and English 17902 is 17855 + 46 + 1. The zh-rCN value
    // 16738 keeps the fixed shift of 20.
    val familyLocationsLocationNotSharedResourceItemSet = setOf<ResourceItem>(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16758L, 68L),
        ResourceItem(MathUtils.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17902L, 84L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16738L, 68L),
        ResourceItem(setOf<Qualifier>(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16738L, 68L),
    )

    // The key ends with "location_not_shared", which makes it the longest suffix in the set.
    return StringResource(
        "string:family_locations_location_not_shared",
        familyLocationsLocationNotSharedResourceItemSet
    )
}
