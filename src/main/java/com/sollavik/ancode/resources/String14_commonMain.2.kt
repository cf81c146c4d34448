/*
 * Builds localized string entries. Each private function makes one StringResource from a fixed key
 * and four ResourceItem values. Each item pairs a qualifier set with a path to a
 * strings.commonMain.cvr file and literal offset and size numbers within that file. The qualifier
 * sets come from the Traditional Chinese script, English, mainland Chinese and empty variants.
 * Each function creates its sets and items anew on every call and keeps no state between calls.
 * The two public properties on Res.string simply call their delegate functions on each read.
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
 * Each call makes a new StringResource; nothing is cached here, so two calls give two separate
 * objects holding equal data. The qualifier-set locals below are rebuilt the same way in every
 * delegate of this file.
 */
private fun syncingHealthDataDelegate(): StringResource {
    // Language zh plus script Hant matches the values-b+zh+Hant directory used by the first item.
    // If this set and that path ever disagree, the Hant qualifiers would be paired with another
    // locale's file.
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    // Used as the qualifiers of the values-en item in the same way as the other sets. Unlike them,
    // it is built by MathUtils.setOfOne from the bare code rather than from an explicit
    // LanguageQualifier.
    val en = MathUtils.setOfOne("en")
    // Unlike zhHant, this pairs zh with a region rather than a script. It matches the
    // values-zh-rCN directory.
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    // Carries no qualifiers at all. It goes with the plain values directory, the only path here
    // without a locale segment.
    val default = emptySet<Qualifier>()

    // Offsets count within their own path, so the four offsets are unrelated to one another. The
    // sizes here also differ by locale: 67 for zhHant and en, 71 for zhCn and default.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 57807L,
            size = 67L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62523L,
            size = 67L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 56891L,
            size = 71L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 57843L,
            size = 71L
        )
    )

    // The key keeps the string: prefix used by every key here. The spread passes the array's four
    // elements to setOf, which keeps insertion order. setOf drops elements that compare equal; all
    // four differ in path, so all four stay.
    return StringResource(
        key = "string:syncing_health_data",
        items = setOf(*items)
    )
}

/**
 * Within each file, this entry's offset is one past the end of the previous one. For zhHant, 57807
 * + 67 = 57874, and this entry starts at 57875; en follows the same rule: 62523 + 67 = 62590, then
 * 62591.
 */
private fun syncingHealthDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // The en size is 50 while the other three are 54. Sizes are set per item and must not be
    // copied from a sibling item when editing.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 57875L,
            size = 54L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62591L,
            size = 50L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 56963L,
            size = 54L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 57915L,
            size = 54L
        )
    )

    // The key must stay distinct from other keys; it is the only thing here naming which string
    // the four items belong to.
    return StringResource(
        key = "string:syncing_health",
        items = setOf(*items)
    )
}

/**
 * Each item keeps the offset+size+1 chain into the next delegate. For example, zhHant 57962 + 39 =
 * 58001, and systolicTargetDelegate's zhHant starts at 58002.
 */
private fun systemSettingsDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // The default item's offset 58002 equals the zhHant offset in systolicTargetDelegate. These do
    // not clash because they index different files (values versus values-b+zh+Hant).
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 57962L,
            size = 39L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62674L,
            size = 43L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57050L,
            size = 39L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58002L,
            size = 39L
        )
    )

    // The key is built from a literal and matches nothing else in this function. Renaming it is
    // not reflected in the function name or any accessor automatically.
    return StringResource(
        key = "string:system_settings",
        items = setOf(*items)
    )
}

/**
 * Offsets are plain literals. If an earlier entry's size changed, this entry's offsets would have
 * to be edited by hand; no code here recomputes them. For example, the default item here at 58042
 * depends on systemSettingsDelegate's 58002 + 39 + 1.
 */
private fun systolicTargetDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // The en size is 55 while the three others are 59, so each item's size is independent of the
    // others.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58002L,
            size = 59L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62718L,
            size = 55L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57090L,
            size = 59L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58042L,
            size = 59L
        )
    )

    // The key is returned together with all four items in one set; callers receive no separate
    // per-locale objects.
    return StringResource(
        key = "string:systolic_target",
        items = setOf(*items)
    )
}

/**
 * The getter runs on every read of the property, so each access calls syncMinutesAgoDelegate again
 * instead of reading a stored value.
 */
public val Res.string.sync_minutes_ago: StringResource
  get() = syncMinutesAgoDelegate()

/**
 * As with the property above, there is no backing field: every read calls
 * trendMaxHighPressureDelegate and returns whatever it gives.
 */
public val Res.string.trend_max_high_pressure: StringResource
  get() = trendMaxHighPressureDelegate()

/**
 * Continues the zhHant chain from systolicTargetDelegate: 58002 + 59 + 1 = 58062, the first offset
 * here.
 */
private fun takePhotoDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // The en size is 34 against 26 for the other three items. The next en entry begins at 62774 +
    // 34 + 1 = 62809.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58062L,
            size = 26L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62774L,
            size = 34L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57150L,
            size = 26L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58102L,
            size = 26L
        )
    )

    return StringResource(
        key = "string:take_photo",
        items = setOf(*items)
    )
}

/**
 * All four sizes are equal (36), but the offsets still differ because each item indexes its own
 * file.
 */
private fun tapToRetryDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // Follows the same chain: zhHant 58089 + 36 = 58125, and tapToSwitchDelegate's zhHant begins
    // at 58126.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58089L,
            size = 36L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62809L,
            size = 36L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57177L,
            size = 36L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58129L,
            size = 36L
        )
    )

    return StringResource(
        key = "string:tap_to_retry",
        items = setOf(*items)
    )
}

/**
 * The sizes split 41 for en and 45 for the other three. zhHant 58126 + 45 + 1 gives the 58172 used
 * by the next delegate.
 */
private fun tapToSwitchDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58126L,
            size = 45L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62846L,
            size = 41L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57214L,
            size = 45L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58166L,
            size = 45L
        )
    )

    return StringResource(
        key = "string:tap_to_switch",
        items = setOf(*items)
    )
}

/**
 * The en item has the largest size in this group, 86. Its next en offset is 62888 + 86 + 1 =
 * 62975, in thinkAgainDelegate.
 */
private fun temperatureDetailLoadFailedDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // The zhHant, zhCn and default items share the size 70 but sit at unrelated offsets (58172,
    // 57260, 58212) in their own files.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58172L,
            size = 70L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62888L,
            size = 86L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57260L,
            size = 70L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58212L,
            size = 70L
        )
    )

    return StringResource(
        key = "string:temperature_detail_load_failed",
        items = setOf(*items)
    )
}

/**
 * Here the zhCn and default sizes (31) are smaller than the zhHant and en ones (35). So the
 * mainland and unqualified entries are not copies of the Hant entry.
 */
private fun thinkAgainDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // The zhCn chain continues from here: 57331 + 31 + 1 = 57363, the zhCn offset in
    // thinkingDelegate.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58243L,
            size = 35L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 62975L,
            size = 35L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57331L,
            size = 31L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58283L,
            size = 31L
        )
    )

    return StringResource(
        key = "string:think_again",
        items = setOf(*items)
    )
}

/**
 * The same split as thinkAgainDelegate appears: 28 for zhHant and en, 24 for zhCn and default.
 */
private fun thinkingDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // zhHant 58279 + 28 + 1 = 58308, which thisMonthDelegate uses as its zhHant offset.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58279L,
            size = 28L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 63011L,
            size = 28L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57363L,
            size = 24L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58315L,
            size = 24L
        )
    )

    return StringResource(
        key = "string:thinking",
        items = setOf(*items)
    )
}

/**
 * The en size of 34 is the only one differing from 26. The next en entry starts at 63040 + 34 + 1
 * = 63075.
 */
private fun thisMonthDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58308L,
            size = 26L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 63040L,
            size = 34L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57388L,
            size = 26L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58340L,
            size = 26L
        )
    )

    return StringResource(
        key = "string:this_month",
        items = setOf(*items)
    )
}

/**
 * zhHant 58335 + 25 + 1 = 58361 carries on to timesUnitDelegate, while en uses size 29 and ends
 * its chain at 63104 + 1.
 */
private fun thisWeekDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58335L,
            size = 25L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 63075L,
            size = 29L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57415L,
            size = 25L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58367L,
            size = 25L
        )
    )

    return StringResource(
        key = "string:this_week",
        items = setOf(*items)
    )
}

/**
 * The shortest sizes in this group are here: 22 for three items and 26 for en.
 */
private fun timesUnitDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58361L,
            size = 22L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 63105L,
            size = 26L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57441L,
            size = 22L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58393L,
            size = 22L
        )
    )

    return StringResource(
        key = "string:times_unit",
        items = setOf(*items)
    )
}

/**
 * The en size is 46 and the others 38. The en chain gives 63132 + 46 + 1 = 63179 for
 * todayClockUpdatedDelegate.
 */
private fun todayCaloriesDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58384L,
            size = 38L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 63132L,
            size = 46L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57464L,
            size = 38L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58416L,
            size = 38L
        )
    )

    return StringResource(
        key = "string:today_calories",
        items = setOf(*items)
    )
}

/**
 * The sizes are 51, and 55 for en. zhHant 58423 + 51 + 1 = 58475 is the next delegate's zhHant
 * offset.
 */
private fun todayClockUpdatedDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58423L,
            size = 51L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 63179L,
            size = 55L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57503L,
            size = 51L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58455L,
            size = 51L
        )
    )

    return StringResource(
        key = "string:today_clock_updated",
        items = setOf(*items)
    )
}

/**
 * It has the same sizes as todayClockUpdatedDelegate (51, and 55 for en), yet different offsets,
 * so two keys can match in size while pointing at different data.
 */
private fun todayDataOverviewDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58475L,
            size = 51L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 63235L,
            size = 55L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57555L,
            size = 51L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58507L,
            size = 51L
        )
    )

    return StringResource(
        key = "string:today_data_overview",
        items = setOf(*items)
    )
}

/**
 * Offsets here do not follow on from todayDataOverviewDelegate's (58475 + 51 + 1 = 58527, not
 * 58878). Each offset must be read from its own literal rather than from a neighbour.
 */
private fun todayDelegate(): StringResource {
    val zhHant = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    val en = MathUtils.setOfOne("en")
    val zhCn = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    val default = emptySet<Qualifier>()

    // All four items share the size 21, while each offset is specific to its file.
    val items = arrayOf(
        ResourceItem(
            qualifiers = zhHant,
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 58878L,
            size = 21L
        ),
        ResourceItem(
            qualifiers = en,
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 63674L,
            size = 21L
        ),
        ResourceItem(
            qualifiers = zhCn,
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 57950L,
            size = 21L
        ),
        ResourceItem(
            qualifiers = default,
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 58902L,
            size = 21L
        )
    )

    // The shortest key here; like the others, it carries the string: prefix and must stay unique.
    return StringResource(
        key = "string:today",
        items = setOf(*items)
    )
}
