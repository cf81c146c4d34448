/*
 * Builds StringResource descriptors for a group of string keys, one private function per key, each
 * returning a "string:" key plus a set of four ResourceItem entries. The four entries always cover
 * the same qualifier combinations: Chinese with script Hant, English, Chinese with region CN, and
 * one with an empty qualifier set tied to the bare values folder. Each entry names a .cvr file
 * under composeResources and two integers. Within each file, the first integer rises from one
 * function to the next: each value equals the previous function's two integers added together plus
 * one, apart from a few jumps. Nothing is stored between calls, so the functions can be called in
 * any order.
 */
package com.sollavik.ancode.resources

import unnamed.MathUtils
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * The key is the function name without the "_delegate" suffix, prefixed with "string:", and every
 * function below follows the same pattern. The zh-CN and unqualified entries carry the same pair
 * 19206, 57 but name different files, so they remain two distinct elements of the set.
 */
private fun family_notice_load_failed_delegate() = StringResource(
    "string:family_notice_load_failed",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19218, 57),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 20510, 69),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19206, 57),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19206, 57)
    )
)

/**
 * The unqualified file's first integer goes from 19206 to 19264, which is 19206 + 57 + 1, and
 * zh-Hant follows the same step: 19218 + 57 + 1 = 19276.
 */
private fun family_notice_loading_delegate() = StringResource(
    "string:family_notice_loading",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19276, 57),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 20580, 53),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19264, 57),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19264, 57)
    )
)

/**
 * All four entries share the second integer 42, while the first integers differ by file: 19334,
 * 20634, and 19322 for both zh-CN and unqualified. Being private at top level, only code in this
 * same file can call it.
 */
private fun family_notice_read_delegate() = StringResource(
    "string:family_notice_read",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19334, 42),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 20634, 42),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19322, 42),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19322, 42)
    )
)

/**
 * The +1 chain jumps here: 19322 + 42 + 1 = 19365, yet this entry starts at 19427, and English
 * likewise goes from 20677 to 20751. The first integers are therefore not contiguous across every
 * function shown.
 */
private fun family_owner_summary_delegate() = StringResource(
    "string:family_owner_summary",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19443, 88),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 20751, 84),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19427, 88),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19427, 88)
    )
)

/**
 * English builds its qualifier set through MathUtils.qualifierSetOf("en"), while the Chinese
 * entries build theirs directly from LanguageQualifier, ScriptQualifier and RegionQualifier.
 * Editing one entry's qualifiers changes only that entry's locale.
 */
private fun family_owner_tag_delegate() = StringResource(
    "string:family_owner_tag",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19532, 32),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 20836, 32),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19516, 32),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19516, 32)
    )
)

/**
 * For this key the second integer depends on locale: 64 for English and 56 for the three
 * Chinese-path entries. A pair therefore cannot be copied from one locale's entry to another
 * without checking it.
 */
private fun family_pending_count_delegate() = StringResource(
    "string:family_pending_count",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19565, 56),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 20869, 64),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19549, 56),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19549, 56)
    )
)

/**
 * The qualifiers and entries sit in setOf collections, so set equality ignores their order. For
 * example, swapping LanguageQualifier("zh") and ScriptQualifier("Hant") yields an equal set.
 */
private fun family_pending_empty_delegate() = StringResource(
    "string:family_pending_empty",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19622, 56),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 20934, 68),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19606, 56),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19606, 56)
    )
)

/**
 * Here zh-Hant has 153 while zh-CN and unqualified have 141. This is the first key where the two
 * Chinese-path entries disagree, and it moves every later zh-Hant first integer by 153 - 141 = 12.
 */
private fun family_pending_incomplete_delegate() = StringResource(
    "string:family_pending_incomplete",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19679, 153),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21003, 141),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19663, 141),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19663, 141)
    )
)

/**
 * Because of that difference, zh-Hant now runs 28 ahead of zh-CN (19833 vs 19805), up from 16
 * ahead in the preceding functions (19443 vs 19427). Chained value: 19679 + 153 + 1 = 19833.
 */
private fun family_pending_request_value_delegate() = StringResource(
    "string:family_pending_request_value",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19833, 64),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21145, 64),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19805, 64),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19805, 64)
    )
)

/**
 * Each call evaluates StringResource(...) and its setOf(...) arguments again, and nothing here
 * keeps the result. Callers that need one shared descriptor must hold onto it themselves.
 */
private fun family_pending_title_delegate() = StringResource(
    "string:family_pending_title",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19898, 64),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21210, 68),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19870, 64),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19870, 64)
    )
)

/**
 * English has 87 against 63 for the Chinese-path entries, and its first integer continues its own
 * chain: 21210 + 68 + 1 = 21279.
 */
private fun family_pressure_delegate() = StringResource(
    "string:family_pressure",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 19963, 63),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21279, 87),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19935, 63),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19935, 63)
    )
)

/**
 * English again chains from the previous function: 21279 + 87 + 1 = 21367. The zh-Hant and zh-CN
 * first integers keep their gap of 28 (20027 vs 19999).
 */
private fun family_processed_count_delegate() = StringResource(
    "string:family_processed_count",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 20027, 42),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21367, 46),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 19999, 42),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 19999, 42)
    )
)

/**
 * The four paths share the prefix composeResources/com.sollavik.ancode.resources/ and differ only
 * in the folder: values-b+zh+Hant, values-en, values-zh-rCN, or values. Every function repeats
 * these strings literally, so renaming a folder means editing each entry.
 */
private fun family_processed_title_delegate() = StringResource(
    "string:family_processed_title",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 20070, 42),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21414, 42),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 20042, 42),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 20042, 42)
    )
)

/**
 * Here zh-Hant and zh-CN agree at 45 while English is shorter at 41, unlike the earlier keys where
 * English had the larger value. No entry's integers are computed from another's; each is written
 * out.
 */
private fun family_processing_delegate() = StringResource(
    "string:family_processing",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 20113, 45),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21457, 41),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 20085, 45),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 20085, 45)
    )
)

/**
 * Chain check for this key: 20085 + 45 + 1 = 20131 for the unqualified and zh-CN files, and 20113
 * + 45 + 1 = 20159 for zh-Hant.
 */
private fun family_qr_title_delegate() = StringResource(
    "string:family_qr_title",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 20159, 43),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21499, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 20131, 43),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 20131, 43)
    )
)

/**
 * English continues with 21499 + 47 + 1 = 21547, and zh-Hant with 20159 + 43 + 1 = 20203. The
 * Chinese-path entries all share the second integer 51.
 */
private fun family_read_archive_delegate() = StringResource(
    "string:family_read_archive",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 20203, 51),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21547, 55),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 20175, 51),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 20175, 51)
    )
)

/**
 * zh-Hant has 38 while zh-CN and unqualified have 30, a difference of 8. This widens the zh-Hant
 * lead from 28 to 36, as the next function shows (20294 vs 20258).
 */
private fun family_refresh_delegate() = StringResource(
    "string:family_refresh",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 20255, 38),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21603, 34),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 20227, 30),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 20227, 30)
    )
)

/**
 * The last key follows the chain in every file: 20227 + 30 + 1 = 20258, 21603 + 34 + 1 = 21638 for
 * English, and 20255 + 38 + 1 = 20294 for zh-Hant. All four entries share 29.
 */
private fun family_region_delegate() = StringResource(
    "string:family_region",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 20294, 29),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 21638, 29),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 20258, 29),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 20258, 29)
    )
)
