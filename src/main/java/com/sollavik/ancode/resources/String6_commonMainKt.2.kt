/*
 * Builds StringResource descriptors for the family strings, one private function per key, each
 * pairing an id of the form "string:" plus the key with four ResourceItems: Traditional Chinese
 * script, English, Chinese for the CN region, and one with an empty qualifier set. Each item names
 * a .cvr file under composeResources plus a byte offset and size, so the text for that locale is
 * the size bytes starting at offset in that file. Within each file the records follow one another,
 * and each offset equals the previous record's offset plus its size plus one. Resizing any record
 * therefore moves every later offset in the same file, but not in the other files. The zh-CN and
 * unqualified items carry equal offsets and sizes throughout, while zh-Hant offsets run a fixed
 * distance ahead of them. The functions share no state, need no call order, and each call
 * constructs a new StringResource.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// String resource delegate initializers for the family feature, each building its per-locale resource items.

private fun family_reject_confirm_delegate_lambda() =
    StringResource(
        id = "string:family_reject_confirm",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x4f64,
                size = 0x69
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x54a4,
                size = 0x51
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x4f40,
                size = 0x69
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x4f40,
                size = 0x69
            )
        )
    )

/**
 * Starts right after family_reject_confirm in every file. In the en file, 0x54a4 + 0x51 + 1 =
 * 0x54f6, and in the zh-CN file, 0x4f40 + 0x69 + 1 = 0x4faa. The zh-Hant offset 0x4fce sits 0x24
 * above the zh-CN one, the same gap as for family_reject_confirm, because the Hant and CN sizes
 * here are both 0x25.
 */
private fun family_reject_delegate_lambda() =
    StringResource(
        id = "string:family_reject",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x4fce,
                size = 0x25
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x54f6,
                size = 0x29
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x4faa,
                size = 0x25
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x4faa,
                size = 0x25
            )
        )
    )

/**
 * Sizes differ by language: each Chinese item is 0x91 (145) bytes, while English is 0xa1 (161)
 * bytes. Offsets in the en file therefore drift away from the Chinese ones, and an offset is only
 * comparable with others in the same path. Worked example: the en record ends at 0x5520 + 0xa1 =
 * 0x55c1, so family_remove's en record begins at 0x55c2.
 */
private fun family_remove_confirm_delegate_lambda() =
    StringResource(
        id = "string:family_remove_confirm",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x4ff4,
                size = 0x91
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x5520,
                size = 0xa1
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x4fd0,
                size = 0x91
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x4fd0,
                size = 0x91
            )
        )
    )

/**
 * Each offset here is fixed by family_remove_confirm's range. For example, the zh-CN offset is
 * 0x4fd0 + 0x91 + 1 = 0x5062. Changing that entry's size would mean moving this offset and every
 * later one in the same file. Chinese items take 0x25 (37) bytes and English 0x29 (41).
 */
private fun family_remove_delegate_lambda() =
    StringResource(
        id = "string:family_remove",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x5086,
                size = 0x25
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x55c2,
                size = 0x29
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x5062,
                size = 0x25
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x5062,
                size = 0x25
            )
        )
    )

/**
 * English is shorter here than Chinese, at 0x2b (43) against 0x2f (47) bytes, so no language is
 * always the larger. The zh-CN start is 0x5062 + 0x25 + 1 = 0x5088, directly after family_remove.
 * The zh-Hant start is 0x50ac, still 0x24 ahead.
 */
private fun family_report_load_more_delegate_lambda() =
    StringResource(
        id = "string:family_report_load_more",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x50ac,
                size = 0x2f
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x55ec,
                size = 0x2b
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x5088,
                size = 0x2f
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x5088,
                size = 0x2f
            )
        )
    )

/**
 * The order of functions in this file does not follow byte order. This entry comes right after
 * family_report_load_more in the source, but its zh-CN offset 0x51e5 follows
 * family_requests_title: 0x51b7 + 0x2d + 1 = 0x51e5. Find a record's neighbours from the offsets,
 * not from where the function sits. English takes 0x32 (50) bytes, Chinese 0x26 (38).
 */
private fun family_request_delegate_lambda() =
    StringResource(
        id = "string:family_request",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x5209,
                size = 0x26
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x5765,
                size = 0x32
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x51e5,
                size = 0x26
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x51e5,
                size = 0x26
            )
        )
    )

/**
 * Byte order picks up here from family_report_load_more. The zh-CN start is 0x5088 + 0x2f + 1 =
 * 0x50b8, and the en start is 0x55ec + 0x2b + 1 = 0x5618. Chinese text takes 0x8a (138) bytes and
 * English 0x92 (146), among the larger records in these files.
 */
private fun family_requests_empty_desc_delegate_lambda() =
    StringResource(
        id = "string:family_requests_empty_desc",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x50dc,
                size = 0x8a
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x5618,
                size = 0x92
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x50b8,
                size = 0x8a
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x50b8,
                size = 0x8a
            )
        )
    )

/**
 * Each range begins one byte past the end of family_requests_empty_desc in the same file. For
 * zh-CN that is 0x50b8 + 0x8a + 1 = 0x5143, and for en it is 0x5618 + 0x92 + 1 = 0x56ab. Chinese
 * takes 0x3b bytes and English 0x3f.
 */
private fun family_requests_handled_section_delegate_lambda() =
    StringResource(
        id = "string:family_requests_handled_section",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x5167,
                size = 0x3b
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x56ab,
                size = 0x3f
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x5143,
                size = 0x3b
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x5143,
                size = 0x3b
            )
        )
    )

/**
 * The English size 0x3f equals that of the handled-section entry, while the Chinese size drops to
 * 0x37. The zh-CN start is 0x5143 + 0x3b + 1 = 0x517f, and the en start is 0x56ab + 0x3f + 1 =
 * 0x56eb. The zh-Hant start is 0x51a3, still 0x24 ahead.
 */
private fun family_requests_pending_section_delegate_lambda() =
    StringResource(
        id = "string:family_requests_pending_section",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x51a3,
                size = 0x37
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x56eb,
                size = 0x3f
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x517f,
                size = 0x37
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x517f,
                size = 0x37
            )
        )
    )

/**
 * The zh-CN range starts at 0x517f + 0x37 + 1 = 0x51b7 and ends at 0x51b7 + 0x2d = 0x51e4. That is
 * why family_request, defined earlier in the source, starts at 0x51e5. The English record is 0x39
 * bytes, from 0x572b.
 */
private fun family_requests_title_delegate_lambda() =
    StringResource(
        id = "string:family_requests_title",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x51db,
                size = 0x2d
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x572b,
                size = 0x39
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x51b7,
                size = 0x2d
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x51b7,
                size = 0x2d
            )
        )
    )

/**
 * All four items have the same size, 0x1c (28 bytes), so here the English and Chinese ranges have
 * equal length. The zh-CN start follows family_request: 0x51e5 + 0x26 + 1 = 0x520c. The en start
 * is 0x5765 + 0x32 + 1 = 0x5798. As in every entry, the en item takes its qualifiers from
 * ArgHelpers.languageQualifiers("en") rather than from a literal set.
 */
private fun family_retry_delegate_lambda() =
    StringResource(
        id = "string:family_retry",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x5230,
                size = 0x1c
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x5798,
                size = 0x1c
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x520c,
                size = 0x1c
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x520c,
                size = 0x1c
            )
        )
    )

/**
 * The zh-CN start is 0x520c + 0x1c + 1 = 0x5229, and the zh-Hant start is 0x524d, still 0x24 above
 * it, since all Chinese sizes so far match between Hant and CN. The directory name in each path
 * spells the same locale as that item's qualifiers: b+zh+Hant with the script qualifier, and
 * zh-rCN with the region qualifier.
 */
private fun family_review_dismiss_delegate_lambda() =
    StringResource(
        id = "string:family_review_dismiss",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x524d,
                size = 0x29
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x57b5,
                size = 0x2d
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x5229,
                size = 0x29
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x5229,
                size = 0x29
            )
        )
    )

/**
 * This is the one entry where the two Chinese items differ in size: zh-Hant is 0x10c (268) bytes
 * and zh-CN is 0x104 (260). The unqualified item again copies the zh-CN range, not the Hant one.
 * The 8 extra bytes push every later zh-Hant offset 0x2c ahead of its zh-CN counterpart instead of
 * 0x24. English is the largest record, 0x118 (280) bytes.
 */
private fun family_review_result_delegate_lambda() =
    StringResource(
        id = "string:family_review_result",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x5277,
                size = 0x10c
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x57e3,
                size = 0x118
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x5253,
                size = 0x104
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x5253,
                size = 0x104
            )
        )
    )

/**
 * This shows the widened gap: the zh-Hant start is 0x5277 + 0x10c + 1 = 0x5384, and the zh-CN
 * start is 0x5253 + 0x104 + 1 = 0x5358. The two are 0x2c apart. The en start is 0x57e3 + 0x118 + 1
 * = 0x58fc, and English takes 0x3d bytes against 0x35 for Chinese.
 */
private fun family_revoke_archive_delegate_lambda() =
    StringResource(
        id = "string:family_revoke_archive",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x5384,
                size = 0x35
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x58fc,
                size = 0x3d
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x5358,
                size = 0x35
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x5358,
                size = 0x35
            )
        )
    )

/**
 * Chinese is longer than English here, at 0x81 (129) against 0x79 (121) bytes. The zh-CN start is
 * 0x5358 + 0x35 + 1 = 0x538e, and the en start is 0x58fc + 0x3d + 1 = 0x593a. The zh-Hant offset
 * 0x53ba keeps the 0x2c lead.
 */
private fun family_revoke_confirm_delegate_lambda() =
    StringResource(
        id = "string:family_revoke_confirm",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x53ba,
                size = 0x81
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x593a,
                size = 0x79
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x538e,
                size = 0x81
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x538e,
                size = 0x81
            )
        )
    )

/**
 * Each start is one byte past family_revoke_confirm's end in the same file: zh-CN 0x538e + 0x81 +
 * 1 = 0x5410, en 0x593a + 0x79 + 1 = 0x59b4, and zh-Hant 0x53ba + 0x81 + 1 = 0x543c. Chinese takes
 * 0x25 bytes and English 0x2d.
 */
private fun family_revoke_delegate_lambda() =
    StringResource(
        id = "string:family_revoke",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x543c,
                size = 0x25
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x59b4,
                size = 0x2d
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x5410,
                size = 0x25
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x5410,
                size = 0x25
            )
        )
    )

/**
 * All four items have size 0x27 (39 bytes). The starts follow family_revoke: zh-CN 0x5410 + 0x25 +
 * 1 = 0x5436, and en 0x59b4 + 0x2d + 1 = 0x59e2. The zh-Hant start is 0x5462, 0x2c ahead of zh-CN.
 */
private fun family_role_creator_delegate_lambda() =
    StringResource(
        id = "string:family_role_creator",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x5462,
                size = 0x27
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x59e2,
                size = 0x27
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x5436,
                size = 0x27
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x5436,
                size = 0x27
            )
        )
    )

/**
 * All four items have size 0x22 (34 bytes), and these are the highest offsets in this file. The
 * zh-CN start is 0x5436 + 0x27 + 1 = 0x545e, so its last byte is 0x545e + 0x22 - 1 = 0x547f. The
 * en start is 0x59e2 + 0x27 + 1 = 0x5a0a, and the zh-Hant start is 0x548a. The unqualified item
 * again shares the zh-CN offset and size.
 */
private fun family_role_member_delegate_lambda() =
    StringResource(
        id = "string:family_role_member",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
                path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
                offset = 0x548a,
                size = 0x22
            ),
            ResourceItem(
                qualifiers = ArgHelpers.languageQualifiers("en"),
                path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
                offset = 0x5a0a,
                size = 0x22
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
                offset = 0x545e,
                size = 0x22
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
                offset = 0x545e,
                size = 0x22
            )
        )
    )
