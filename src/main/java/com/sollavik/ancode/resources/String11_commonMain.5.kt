/*
 * Describes where the localized text for seventeen string ids, all named with the report_ prefix,
 * is stored, as byte ranges inside .cvr files under composeResources. Each builder returns a
 * StringResource whose id is "string:" plus the name, holding four ResourceItems: Chinese with the
 * Hant script, English, Chinese with the CN region, and an item with an empty qualifier set that
 * points at the plain values folder. The builders share no state and need no call order, and each
 * call evaluates its whole expression again. Within one file, ranges of consecutive entries sit
 * one byte apart, so resizing one entry shifts the offsets of every entry after it.
 */
package com.sollavik.ancode.resources

import unnamed.StringResource

// Private top-level builders, one per string resource in the resources package. Each builder
// lists the localized variants of its string with their file paths, offsets and sizes, and
// returns the resource that groups them.

private fun reportAiDisclaimerSuffixResource(): StringResource = unnamed.StringResource(
    id = "string:report_ai_disclaimer_suffix",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 44918L,
            size = 39L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 48814L,
            size = 39L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44178L,
            size = 39L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45130L,
            size = 39L
        )
    )
)

/**
 * Each range runs from offset to offset plus size, so the zh-Hant text here covers bytes 44958 to
 * 45100, starting one byte after the disclaimer suffix ends at 44957 (44918 + 39). The English
 * range is 158 bytes, larger than the 146 bytes used by both zh-CN and the default item. Because
 * the qualifier sets differ across the items and each item has its own path, no two items are
 * equal and the outer set keeps all four.
 */
private fun reportAiNoTreatmentResource(): StringResource = unnamed.StringResource(
    id = "string:report_ai_no_treatment",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 44958L,
            size = 142L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 48854L,
            size = 158L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44218L,
            size = 146L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45170L,
            size = 146L
        )
    )
)

/**
 * The ranges continue straight from report_ai_no_treatment in each file. For zh-Hant, 44958 + 142
 * = 45100, and this entry starts at 45101. The pattern repeats for English (48854 + 158 = 49012,
 * start 49013), zh-CN (44218 + 146 = 44364, start 44365) and the default file (45170 + 146 =
 * 45316, start 45317). English needs 83 bytes here, while the three Chinese and default entries
 * each take 63.
 */
private fun reportAiNotDiagnosisResource(): StringResource = unnamed.StringResource(
    id = "string:report_ai_not_diagnosis",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45101L,
            size = 63L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49013L,
            size = 83L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44365L,
            size = 63L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45317L,
            size = 63L
        )
    )
)

/**
 * Offsets pick up one byte past the end of report_ai_not_diagnosis: 45101 + 63 = 45164 gives 45165
 * for zh-Hant, and 49013 + 83 = 49096 gives 49097 for English. The three non-English items share a
 * size of 106 bytes and English has 110. If any of these sizes changed, report_ai_notice_name's
 * offsets in the same file would have to move by the same amount.
 */
private fun reportAiNoticeIntroResource(): StringResource = unnamed.StringResource(
    id = "string:report_ai_notice_intro",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45165L,
            size = 106L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49097L,
            size = 110L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44429L,
            size = 106L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45381L,
            size = 106L
        )
    )
)

/**
 * zh-Hant starts at 45272, right after the intro entry's range ends at 45271 (45165 + 106). The
 * default item follows the same rule: 45381 + 106 = 45487, then 45488. English is the only 69-byte
 * variant, and the other three items are each 65 bytes, so the next English offset (49278) sits 70
 * bytes past this one.
 */
private fun reportAiNoticeNameResource(): StringResource = unnamed.StringResource(
    id = "string:report_ai_notice_name",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45272L,
            size = 65L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49208L,
            size = 69L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44536L,
            size = 65L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45488L,
            size = 65L
        )
    )
)

/**
 * Each offset equals the previous entry's offset plus its size plus one. For zh-CN, 44536 + 65 + 1
 * = 44602, and for English, 49208 + 69 + 1 = 49278. This entry's ranges are 58 bytes in the
 * zh-Hant, zh-CN and default files and 62 bytes in the English file.
 */
private fun reportAiNoticeTitleResource(): StringResource = unnamed.StringResource(
    id = "string:report_ai_notice_title",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45338L,
            size = 58L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49278L,
            size = 62L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44602L,
            size = 58L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45554L,
            size = 58L
        )
    )
)

/**
 * This is the largest entry among these builders in every file. zh-Hant takes 171 bytes and zh-CN
 * takes 155, so the two Chinese variants differ in length here, unlike in the neighbouring notice
 * entries. English spans 49341 to 49516 (49341 + 175), and the default file spans 45613 to 45768,
 * matching zh-CN's 155 bytes.
 */
private fun reportAiSeekCareResource(): StringResource = unnamed.StringResource(
    id = "string:report_ai_seek_care",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45397L,
            size = 171L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49341L,
            size = 175L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44661L,
            size = 155L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45613L,
            size = 155L
        )
    )
)

/**
 * Unlike most entries here, English is the shortest variant: 116 bytes against 124 for zh-Hant and
 * 128 for zh-CN and the default. The zh-CN range begins at 44817, one byte after seek_care's 44661
 * + 155 = 44816. The zh-Hant range ends at 45693 (45569 + 124), which fixes report_all's zh-Hant
 * offset at 45694.
 */
private fun reportAiSourceResource(): StringResource = unnamed.StringResource(
    id = "string:report_ai_source",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45569L,
            size = 124L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49517L,
            size = 116L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44817L,
            size = 128L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45769L,
            size = 128L
        )
    )
)

/**
 * These are the shortest ranges among the builders: 22 bytes in English and 26 in each of the
 * other three files. Tracing zh-Hant, report_ai_source ends at 45693, this range covers 45694 to
 * 45720, and report_anomaly_section then begins at 45721. Since offsets and sizes are Long
 * literals, they stay well within range however large the .cvr files grow.
 */
private fun reportAllResource(): StringResource = unnamed.StringResource(
    id = "string:report_all",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45694L,
            size = 26L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49634L,
            size = 22L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44946L,
            size = 26L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45898L,
            size = 26L
        )
    )
)

/**
 * zh-CN starts at 44973, one byte after report_all's 44946 + 26 = 44972. The default file starts
 * at 45925, one byte after 45898 + 26 = 45924. English is 74 bytes, the other three are 62 each,
 * so this entry's English range ends at 49731 (49657 + 74).
 */
private fun reportAnomalySectionResource(): StringResource = unnamed.StringResource(
    id = "string:report_anomaly_section",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45721L,
            size = 62L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49657L,
            size = 74L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 44973L,
            size = 62L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45925L,
            size = 62L
        )
    )
)

/**
 * zh-Hant is 55 bytes and zh-CN is 51, so the two Chinese scripts differ in size again. As with
 * the other entries, the default item matches zh-CN: 51 bytes from 45988 to 46039. English runs
 * from 49732 to 49791, and report_clear_status_filter picks up at 49792.
 */
private fun reportCareSectionResource(): StringResource = unnamed.StringResource(
    id = "string:report_care_section",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45784L,
            size = 55L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49732L,
            size = 59L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 45036L,
            size = 51L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 45988L,
            size = 51L
        )
    )
)

/**
 * The offsets follow report_care_section's ends: 45839 gives 45840 for zh-Hant, and 45087 gives
 * 45088 for zh-CN. Every non-English variant is 58 bytes and English is 62, the same sizes used by
 * report_ai_notice_title. The qualifier sets and paths repeat the layout of the other builders, so
 * variants resolve to the same four files.
 */
private fun reportClearStatusFilterResource(): StringResource = unnamed.StringResource(
    id = "string:report_clear_status_filter",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45840L,
            size = 58L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49792L,
            size = 62L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 45088L,
            size = 58L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 46040L,
            size = 58L
        )
    )
)

/**
 * Here the English text is the shorter one, at 36 bytes against 40 for each Chinese and default
 * item. zh-Hant covers 45899 to 45939 (45899 + 40). That end value places
 * report_daily_date_title's zh-Hant range at 45940.
 */
private fun reportCountResource(): StringResource = unnamed.StringResource(
    id = "string:report_count",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45899L,
            size = 40L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49855L,
            size = 36L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 45147L,
            size = 40L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 46099L,
            size = 40L
        )
    )
)

/**
 * English needs 71 bytes and the other items need 55. In byte order, this entry is followed by
 * report_daily_load_failed, not by report_daily, which sits next to it in the source. zh-Hant ends
 * at 45995 (45940 + 55), and load_failed's zh-Hant offset is 45996. The same holds in every file;
 * for example, the default range ends at 46195 and load_failed starts at 46196.
 */
private fun reportDailyDateTitleResource(): StringResource = unnamed.StringResource(
    id = "string:report_daily_date_title",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45940L,
            size = 55L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49892L,
            size = 71L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 45188L,
            size = 55L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 46140L,
            size = 55L
        )
    )
)

/**
 * Every variant is 28 bytes, the only entry here with one size in all four files. Its ranges lie
 * after report_daily_loading's in each file rather than next to report_daily_date_title. For
 * zh-Hant, loading ends at 46121 (46061 + 60) and this range starts at 46167. So moving entries in
 * the source has no effect on the byte layout, which only offset and size determine.
 */
private fun reportDailyResource(): StringResource = unnamed.StringResource(
    id = "string:report_daily",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 46167L,
            size = 28L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 50167L,
            size = 28L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 45411L,
            size = 28L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 46363L,
            size = 28L
        )
    )
)

/**
 * zh-Hant is 64 bytes from 45996 to 46060, and English is 80 bytes from 49964 to 50044. zh-CN and
 * the default item are each 64 bytes. The byte after each end becomes report_daily_loading's
 * offset in the same file, for example 46061 for zh-Hant and 50045 for English.
 */
private fun reportDailyLoadFailedResource(): StringResource = unnamed.StringResource(
    id = "string:report_daily_load_failed",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 45996L,
            size = 64L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 49964L,
            size = 80L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 45244L,
            size = 64L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 46196L,
            size = 64L
        )
    )
)

/**
 * This is the one entry where zh-Hant (60 bytes) is longer than zh-CN and the default (56 bytes
 * each), with English at 68. Its ranges end at 46121 in zh-Hant, 50113 in English, 45366 in zh-CN
 * and 46317 in the default file. In each of these files, report_daily's offset is higher than
 * these ends, for example 46167 against 46121.
 */
private fun reportDailyLoadingResource(): StringResource = unnamed.StringResource(
    id = "string:report_daily_loading",
    items = setOf(
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.ScriptQualifier("Hant")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 46061L,
            size = 60L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("en")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 50045L,
            size = 68L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(
                unnamed.LanguageQualifier("zh"),
                unnamed.RegionQualifier("CN")
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 45309L,
            size = 56L
        ),
        unnamed.ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 46261L,
            size = 56L
        )
    )
)
