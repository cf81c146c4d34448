/*
 * Builds one StringResource per report string key, each from a fixed array of four ResourceItem
 * entries: zh with script Hant, en, zh with region CN, and one item with an empty qualifier set.
 * Each item points at a slice of a compiled strings file by path, offset and size. Within a file
 * the slices follow one another: the next one starts at the previous offset + size + 1, as the
 * sums traced below show. The functions share no state, and every call allocates new items and a
 * new set.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// String resource definitions for the report screen strings, each with its language, script and
// region variants and the files that hold them.

private fun reportInsufficientDataResource(): StringResource {
    // Each item pairs a qualifier set with one file: zh+Hant reads values-b+zh+Hant, en reads
    // values-en, zh with region CN reads values-zh-rCN, and the empty set reads the plain values
    // file. The directory suffixes follow the Android resource naming form, with b+ for a script
    // tag and r for a region. The qualifiers and the path of an item therefore have to be edited
    // together.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 48824L,
            size = 100L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53068L,
            size = 132L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48052L,
            size = 100L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49004L,
            size = 100L,
        ),
    )
    // Builds the resource under the key string:report_insufficient_data. toSet() copies the four
    // array items into a set that keeps their listed order. Nothing here caches the result, so
    // each call returns a new StringResource.
    return StringResource(
      id = "string:report_insufficient_data",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_load_more_failed. Its slices follow report_insufficient_data in each file. In
 * values-en that entry starts at 53068 with size 132, and 53068 + 132 + 1 gives this entry's
 * offset of 53201.
 */
private fun reportLoadMoreFailedResource(): StringResource {
    // All four slices are 75 bytes. The zh-Hant slice starts at 48925, and 48925 + 75 + 1 = 49001,
    // which is where report_loading_more begins in that file.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 48925L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53201L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48153L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49105L,
            size = 75L,
        ),
    )
    // The id is the only value here that names the key. The offsets and sizes only locate the
    // text, so changing the key means changing this string.
    return StringResource(
      id = "string:report_load_more_failed",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_loading. In each file this entry comes after report_loading_more, not before it.
 * In values-en report_loading_more starts at 53277 with size 47, and 53277 + 47 + 1 = 53325, this
 * entry's en offset.
 */
private fun reportLoadingResource(): StringResource {
    // The sizes differ by variant: 46 bytes for zh-Hant, zh-CN and unqualified, and 42 for en. The
    // same key therefore covers a different span in each file, and offsets cannot be copied from
    // one path to another.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49057L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53325L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48281L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49233L,
            size = 46L,
        ),
    )
    return StringResource(
      id = "string:report_loading",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_loading_more. Its zh-Hant slice gives 49001 + 55 + 1 = 49057, which leads
 * straight into report_loading and confirms the file order: loading_more, then loading.
 */
private fun reportLoadingMoreResource(): StringResource {
    // The zh-CN and unqualified slices both have size 51, and their offsets 48229 and 49181 differ
    // by 952. That 952 gap between the two files holds for every resource defined here. A length
    // change to an earlier entry in only one of the two files would shift that file's offsets and
    // break the match.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49001L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53277L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48229L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49181L,
            size = 51L,
        ),
    )
    // Key string:report_loading_more. The set holds the four items in the listed order: zh-Hant,
    // en, zh-CN, unqualified.
    return StringResource(
      id = "string:report_loading_more",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_manager_title. Its en slice starts at 53368 = 53325 + 42 + 1, right after
 * report_loading in values-en.
 */
private fun reportManagerTitleResource(): StringResource {
    // The en slice is 48 bytes and the other three are 44. In values-zh-rCN the start is 48328 =
    // 48281 + 46 + 1, right after report_loading.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49104L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53368L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48328L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49280L,
            size = 44L,
        ),
    )
    // Key string:report_manager_title, built from a fresh set on each call like every other
    // function here.
    return StringResource(
      id = "string:report_manager_title",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_monthly. Its slices are 30 bytes, except the English one at 34, and only
 * report_region is shorter.
 */
private fun reportMonthlyResource(): StringResource {
    // In values-b+zh+Hant this entry gives 49149 + 30 + 1 = 49180. That is where
    // report_preview_empty_hint starts, so in that file the hint, not report_preview_empty,
    // follows monthly.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49149L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53417L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48373L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49325L,
            size = 30L,
        ),
    )
    // Key string:report_monthly, holding the same four qualifier sets as its neighbours.
    return StringResource(
      id = "string:report_monthly",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_preview_empty. Its offsets are larger than those of report_preview_empty_hint in
 * every file: in values-en, 53452 + 141 + 1 = 53594. The order inside the files therefore differs
 * from the order of the functions here.
 */
private fun reportPreviewEmptyResource(): StringResource {
    // The sizes are 60 for zh-Hant, 48 for en, and 52 for zh-CN and unqualified. The zh-CN start
    // is 48522 = 48404 + 117 + 1.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49302L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53594L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48522L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49474L,
            size = 52L,
        ),
    )
    // Key string:report_preview_empty. It is a separate key from the hint, even though the two sit
    // next to each other in the files.
    return StringResource(
      id = "string:report_preview_empty",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_preview_empty_hint, which holds the longest slices here: 141 bytes for en and 121
 * for zh-Hant.
 */
private fun reportPreviewEmptyHintResource(): StringResource {
    // The zh-Hant offset 49180 follows report_monthly, and the unqualified slice gives 49356 + 117
    // + 1 = 49474, the start of report_preview_empty in the plain values file.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49180L,
            size = 121L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53452L,
            size = 141L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48404L,
            size = 117L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49356L,
            size = 117L,
        ),
    )
    // Key string:report_preview_empty_hint.
    return StringResource(
      id = "string:report_preview_empty_hint",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_preview_load_failed. Its zh-Hant offset is 49363 = 49302 + 60 + 1, right after
 * report_preview_empty in that file.
 */
private fun reportPreviewLoadFailedResource(): StringResource {
    // The sizes are 58 bytes for both Chinese variants and the unqualified file, and 62 for en. In
    // values-en the start 53643 = 53594 + 48 + 1.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49363L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53643L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48575L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49527L,
            size = 58L,
        ),
    )
    // Key string:report_preview_load_failed.
    return StringResource(
      id = "string:report_preview_load_failed",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_preview_loading. Like the empty and empty-hint pair, it sits after its hint
 * entry, report_preview_loading_hint, in every file.
 */
private fun reportPreviewLoadingResource(): StringResource {
    // In zh-Hant, 49422 + 95 + 1 = 49518, which is this entry's offset; 49422 is where
    // report_preview_loading_hint begins.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49518L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53814L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48726L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49678L,
            size = 62L,
        ),
    )
    // Key string:report_preview_loading.
    return StringResource(
      id = "string:report_preview_loading",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_preview_loading_hint. Its slices sit between report_preview_load_failed and
 * report_preview_loading: in values-en, 53643 + 62 + 1 = 53706.
 */
private fun reportPreviewLoadingHintResource(): StringResource {
    // The sizes run 95 for zh-Hant, 107 for en, and 91 for zh-CN and unqualified. The unqualified
    // start is 49586 = 49527 + 58 + 1.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49422L,
            size = 95L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53706L,
            size = 107L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48634L,
            size = 91L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49586L,
            size = 91L,
        ),
    )
    // Key string:report_preview_loading_hint.
    return StringResource(
      id = "string:report_preview_loading_hint",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_reason_analysis. In values-en, 53814 + 58 + 1 = 53873 places it right after
 * report_preview_loading.
 */
private fun reportReasonAnalysisResource(): StringResource {
    // The slices are 46 bytes except the 42-byte English one. In zh-CN the start is 48789 = 48726
    // + 62 + 1.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49581L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53873L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48789L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49741L,
            size = 46L,
        ),
    )
    // Key string:report_reason_analysis.
    return StringResource(
      id = "string:report_reason_analysis",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_reference_range. Its en offset is 53916 = 53873 + 42 + 1, directly after
 * report_reason_analysis.
 */
private fun reportReferenceRangeResource(): StringResource {
    // The slices are 46 bytes except the 50-byte English one. The zh-Hant start is 49628 = 49581 +
    // 46 + 1.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49628L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53916L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48836L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49788L,
            size = 46L,
        ),
    )
    // Key string:report_reference_range.
    return StringResource(
      id = "string:report_reference_range",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_regenerate, one of the entries whose four slices share a single size, here 41.
 * The zh-Hant start is 49675 = 49628 + 46 + 1.
 */
private fun reportRegenerateResource(): StringResource {
    // Even with equal sizes, the offsets still differ per file: 49675, 53967, 48883 and 49835.
    // This is because each file's earlier entries differ in length.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49675L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 53967L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48883L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49835L,
            size = 41L,
        ),
    )
    // Key string:report_regenerate.
    return StringResource(
      id = "string:report_regenerate",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_region, with the smallest slices here at 29 bytes in all four files. In zh-CN the
 * start is 48925 = 48883 + 41 + 1.
 */
private fun reportRegionResource(): StringResource {
    // The unqualified offset is 49877 = 49835 + 41 + 1, following report_regenerate in the plain
    // values file.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49717L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 54009L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48925L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49877L,
            size = 29L,
        ),
    )
    // Key string:report_region.
    return StringResource(
      id = "string:report_region",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_rest_advice. Its zh-Hant offset is 49747 = 49717 + 29 + 1, right after
 * report_region.
 */
private fun reportRestAdviceResource(): StringResource {
    // The slices are 42 bytes except the 34-byte English one. The en start is 54039 = 54009 + 29 +
    // 1.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49747L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 54039L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48955L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49907L,
            size = 42L,
        ),
    )
    // Key string:report_rest_advice.
    return StringResource(
      id = "string:report_rest_advice",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_sleep_duration_value. In values-en, 54039 + 34 + 1 = 54074 places it after
 * report_rest_advice.
 */
private fun reportSleepDurationValueResource(): StringResource {
    // The sizes are 67 for zh-Hant, 59 for en, and 63 for zh-CN and unqualified. The unqualified
    // start is 49950 = 49907 + 42 + 1.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49790L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 54074L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 48998L,
            size = 63L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 49950L,
            size = 63L,
        ),
    )
    // Key string:report_sleep_duration_value.
    return StringResource(
      id = "string:report_sleep_duration_value",
      items = resourceItems.toSet(),
    )
}

/**
 * Returns report_status_completed, with 43-byte slices in every file. The unqualified start is
 * 50014 = 49950 + 63 + 1.
 */
private fun reportStatusCompletedResource(): StringResource {
    // The zh-CN offset 49062 and the unqualified 50014 again differ by 952, and in values-en,
    // 54074 + 59 + 1 = 54134.
    val resourceItems = arrayOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            offset = 49858L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("en"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            offset = 54134L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 49062L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            offset = 50014L,
            size = 43L,
        ),
    )
    // Key string:report_status_completed. Its en slice runs from 54134 for 43 bytes and ends
    // before 54177, the furthest point in values-en reached by these resources.
    return StringResource(
      id = "string:report_status_completed",
      items = resourceItems.toSet(),
    )
}
