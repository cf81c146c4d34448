/*
 * Builds one StringResource per text key, each tying a "string:"-prefixed key to four ResourceItem
 * variants that point into per-locale strings.commonMain.cvr files. Each variant has a qualifier
 * set (Chinese with the Hant script, English, Chinese with the CN region, or an empty set), a path
 * whose values folder mirrors those qualifiers, and two integers. The functions follow the
 * alphabetical order of their keys. Within each path the integers chain: an entry's first number
 * plus its second number plus one equals the first number for that path in the next function. In
 * every function the unqualified entry and the zh-CN entry have the same second number.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Builds report_status_failed. All four variants use the second number 36, so the Hant path's
 * first number moves from 49902 here to 49902 + 36 + 1 = 49939 in reportStatusGeneratingResource.
 */
private fun reportStatusFailedResource(): StringResource  {
    // The four entries differ in both qualifiers and path, so setOf keeps all four. An entry that
    // exactly repeated another would be merged, leaving one variant fewer.
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",49902, 36),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54178,
            36),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49106,
            36),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50058,
            36),
    )

    // The key is a literal separate from the function name, so renaming the function leaves the
    // key unchanged.
    return StringResource("string:report_status_failed", ews)
}

/**
 * Builds report_status_generating. English uses 48 against 44 for the other variants, so the
 * English chain advances by four more: 54215 + 48 + 1 = 54264.
 */
private fun reportStatusGeneratingResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",49939, 44),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54215,
            48),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49143,
            44),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50095,
            44),
    )

    return StringResource("string:report_status_generating", ews)
}

/**
 * Builds report_syncing, where the two Chinese variants differ. zh-Hant uses 62 while zh-CN and
 * the default use 66, so the next zh-Hant first number is 49984 + 62 + 1 = 50047 and the next
 * zh-CN one is 49188 + 66 + 1 = 49255.
 */
private fun reportSyncingResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",49984, 62),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54264,
            62),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49188,
            66),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50140,
            66),
    )

    return StringResource("string:report_syncing", ews)
}

/**
 * Builds report_systolic with 35 in all four variants. Each path therefore advances by 36, for
 * example the default from 50207 to 50243.
 */
private fun reportSystolicResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50047, 35),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54327,
            35),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49255,
            35),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50207,
            35),
    )

    return StringResource("string:report_systolic", ews)
}

/**
 * Opens five consecutive report_tab_* keys. In four of them the English second number exceeds the
 * Chinese one by 8, here 52 against 44. reportTabCareResource is the exception.
 */
private fun reportTabAnomaliesResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50083, 44),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54363,
            52),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49291,
            44),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50243,
            44),
    )

    return StringResource("string:report_tab_anomalies", ews)
}

/**
 * Builds report_tab_care, which has three distinct second numbers: zh-Hant 43, English 47, and 39
 * for zh-CN and the default. Going to the next function, zh-Hant advances 50128 + 43 + 1 = 50172
 * while zh-CN advances 49336 + 39 + 1 = 49376.
 */
private fun reportTabCareResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50128, 43),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54416,
            47),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49336,
            39),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50288,
            39),
    )

    return StringResource("string:report_tab_care", ews)
}

/**
 * Builds report_tab_dashboard with 44 for the Chinese and default variants and 52 for English. The
 * English first number moves from 54464 to 54517 in the next function.
 */
private fun reportTabDashboardResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50172, 44),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54464,
            52),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49376,
            44),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50328,
            44),
    )

    return StringResource("string:report_tab_dashboard", ews)
}

/**
 * Builds report_tab_summary: 46 for the Chinese and default variants, 54 for English. The zh-CN
 * chain continues 49421 + 46 + 1 = 49468.
 */
private fun reportTabSummaryResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50217, 46),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54517,
            54),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49421,
            46),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50373,
            46),
    )

    return StringResource("string:report_tab_summary", ews)
}

/**
 * Builds report_tab_yijing with 41 and 49 (English). Its key is not adjacent alphabetically to
 * report_yijing_section, so their zh-Hant first numbers are far apart: 50264 here and 50622 there.
 */
private fun reportTabYijingResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50264, 41),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54572,
            49),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49468,
            41),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50420,
            41),
    )

    return StringResource("string:report_tab_yijing", ews)
}

/**
 * Builds report_this_item with 40 for every variant. The zh-Hant chain continues 50306 + 40 + 1 =
 * 50347.
 */
private fun reportThisItemResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50306, 40),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54622,
            40),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49510,
            40),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50462,
            40),
    )

    return StringResource("string:report_this_item", ews)
}

/**
 * Opens the three report_title_* keys, ordered daily, monthly, weekly by spelling rather than by
 * period. Here English uses 54 and the others 50.
 */
private fun reportTitleDailyResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50347, 50),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54663,
            54),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49551,
            50),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50503,
            50),
    )

    return StringResource("string:report_title_daily", ews)
}

/**
 * Builds report_title_monthly. Unlike most keys, English is shorter here, 56 against 60, so the
 * English chain moves 54718 + 56 + 1 = 54775.
 */
private fun reportTitleMonthlyResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50398, 60),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54718,
            56),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49602,
            60),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50554,
            60),
    )

    return StringResource("string:report_title_monthly", ews)
}

/**
 * Builds report_title_weekly, again with English shorter: 55 against 59. The default path
 * continues 50615 + 59 + 1 = 50675.
 */
private fun reportTitleWeeklyResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50459, 59),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54775,
            55),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49663,
            59),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50615,
            59),
    )

    return StringResource("string:report_title_weekly", ews)
}

/**
 * Builds report_value. It has the smallest second number in these functions, 28, which is the same
 * for all four variants.
 */
private fun reportValueResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50519, 28),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54831,
            28),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49723,
            28),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50675,
            28),
    )

    return StringResource("string:report_value", ews)
}

/**
 * Builds report_view_details with 43 for every variant. The English chain continues 54860 + 43 + 1
 * = 54904.
 */
private fun reportViewDetailsResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50548, 43),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54860,
            43),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49752,
            43),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50704,
            43),
    )

    return StringResource("string:report_view_details", ews)
}

/**
 * Builds report_weekly, a key distinct from report_title_weekly with its own entries. It uses 29
 * everywhere, and the zh-CN chain moves 49796 + 29 + 1 = 49826.
 */
private fun reportWeeklyResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50592, 29),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54904,
            29),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49796,
            29),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50748,
            29),
    )

    return StringResource("string:report_weekly", ews)
}

/**
 * Builds report_yijing_section with 53 and 61 for English. The English chain continues 54934 + 61
 * + 1 = 54996.
 */
private fun reportYijingSectionResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50622, 53),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54934,
            61),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49826,
            53),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50778,
            53),
    )

    return StringResource("string:report_yijing_section", ews)
}

/**
 * Builds residence_region, the last key and the only one here without the report_ prefix. Its sums
 * mark the highest positions these functions reference in each path: 50676 + 40 = 50716, 54996 +
 * 52 = 55048, 49880 + 40 = 49920 and 50832 + 40 = 50872.
 */
private fun residenceRegionResource(): StringResource  {
    val  ews: Set<ResourceItem> = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",50676, 40),
        ResourceItem(QualifierSets.ofLanguage("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",54996,
            52),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",49880,
            40),
        ResourceItem(
            setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",50832,
            40),
    )

    return StringResource("string:residence_region", ews)
}
