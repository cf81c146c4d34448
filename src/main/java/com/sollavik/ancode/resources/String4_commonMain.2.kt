/*
 * Builds string resource descriptors as extension properties on Res.string, one per key, each
 * pairing an id with four variants: Traditional Chinese script, English, Chinese with the CN
 * region, and an unqualified default. Every variant names a .cvr file under composeResources, plus
 * an offset and size inside it. Within any one file, the spans follow the keys' alphabetical order
 * back to back. Nothing here reads those files; the properties only construct descriptor objects.
 * They share no state with each other beyond that file layout.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// String resource entries for the family device strings, one lazily built entry per key,
// each listing its language and region variants with their resource offsets and sizes.
internal val Res.string.family_device_empty: StringResource by lazy {
    // The lazy delegate runs this constructor on first access and returns the same StringResource
    // on every later read; Kotlin's default lazy mode synchronizes that first initialization. The
    // id is the property name prefixed with "string:", a pattern every key below repeats.
    StringResource(
  id = "string:family_device_empty", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 4365L,
      size = 91L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 4741L,
      size = 99L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 4373L,
      size = 91L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 4373L,
      size = 91L,
    ),
  )
)
  }

/**
 * The zh-Hant span starts at 4457, one byte past the previous key's 4365 + 91 = 4456. The English
 * span at 4841 follows 4741 + 99 = 4840 the same way. That one-byte gap between consecutive keys
 * holds throughout each file.
 */
internal val Res.string.family_device_end: StringResource by lazy {
    // The zh-CN and default variants point at different paths yet carry the same offset 4465 and
    // size 65. The zh-Hant offset 4457 sits exactly 8 lower, a difference kept for every key in
    // this document.
    StringResource(
  id = "string:family_device_end", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 4457L,
      size = 65L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 4841L,
      size = 53L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 4465L,
      size = 65L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 4465L,
      size = 65L,
    ),
  )
)
  }

/**
 * All four variants have size 60 here, whereas for most keys the English size differs from the
 * Chinese sizes. The zh-Hant span still ends at 4523 + 60 = 4583, one byte before the next key's
 * 4584.
 */
internal val Res.string.family_device_identifier: StringResource by lazy {
    // English offsets run higher than the Chinese ones (4895 against 4531 here) because each path
    // has its own sequence of offsets. A number taken from one path never applies to another.
    StringResource(
  id = "string:family_device_identifier", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 4523L,
      size = 60L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 4895L,
      size = 60L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 4531L,
      size = 60L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 4531L,
      size = 60L,
    ),
  )
)
  }

/**
 * This is one of the longer entries, 187 bytes in the Chinese files and 195 in English. The next
 * key in the English file therefore begins at 4956 + 195 + 1 = 5152.
 */
internal val Res.string.family_device_join_note: StringResource by lazy {
    // The spans are packed with only a one-byte gap. Lengthening any one of them without moving
    // every later offset in that same file would make it overlap the next key's span.
    StringResource(
  id = "string:family_device_join_note", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 4584L,
      size = 187L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 4956L,
      size = 195L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 4592L,
      size = 187L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 4592L,
      size = 187L,
    ),
  )
)
  }

/**
 * The English span is 184 bytes from 5152, against 156 bytes for both Chinese variants. The
 * zh-Hant and zh-CN sizes are equal for every key in this document, even where their offsets
 * differ.
 */
internal val Res.string.family_device_joined: StringResource by lazy {
    // The items set keeps the four ResourceItem values in insertion order, which setOf preserves.
    // Each item has a distinct path, so the order shown is the order any iteration over items
    // sees.
    StringResource(
  id = "string:family_device_joined", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 4772L,
      size = 156L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5152L,
      size = 184L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 4780L,
      size = 156L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 4780L,
      size = 156L,
    ),
  )
)
  }

/**
 * At 38 bytes in every variant, these are the smallest spans listed. Next in the zh-Hant file is
 * 4929 + 38 + 1 = 4968, where the following key begins.
 */
internal val Res.string.family_device_next: StringResource by lazy {
    // The zh-Hant variant pairs LanguageQualifier("zh") with ScriptQualifier("Hant"), while the
    // zh-CN variant pairs the same language with RegionQualifier("CN"). The two differ only in the
    // kind of their second qualifier.
    StringResource(
  id = "string:family_device_next", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 4929L,
      size = 38L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5337L,
      size = 38L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 4937L,
      size = 38L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 4937L,
      size = 38L,
    ),
  )
)
  }

/**
 * Here the Chinese size of 62 exceeds the English 54, the reverse of keys such as the join notes.
 * Size depends on the translation, not on the key.
 */
internal val Res.string.family_device_no_owned: StringResource by lazy {
    // The English variant gets its qualifiers from QualifierSets.ofLanguage("en") rather than an
    // inline setOf like the Chinese variants. Every key in this document builds its English
    // variant that way.
    StringResource(
  id = "string:family_device_no_owned", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 4968L,
      size = 62L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5376L,
      size = 54L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 4976L,
      size = 62L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 4976L,
      size = 62L,
    ),
  )
)
  }

/**
 * Offsets continue the chain from the previous key: zh-Hant 4968 + 62 + 1 = 5031 and English 5376
 * + 54 + 1 = 5431.
 */
internal val Res.string.family_device_no_records: StringResource by lazy {
    // The default variant's emptySet qualifiers place no language, script or region requirement on
    // it. In every key it reuses the zh-CN offset and size while reading from the plain values
    // path.
    StringResource(
  id = "string:family_device_no_records", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5031L,
      size = 84L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5431L,
      size = 80L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5039L,
      size = 84L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5039L,
      size = 84L,
    ),
  )
)
  }

/**
 * English takes 54 bytes here against 46 for the Chinese variants. It starts at 5431 + 80 + 1 =
 * 5512, right after the records entry.
 */
internal val Res.string.family_device_none: StringResource by lazy {
    // Each of the four ResourceItem blocks must keep its path, offset and size consistent with one
    // another. A mismatched offset would describe bytes belonging to a neighbouring key in that
    // file.
    StringResource(
  id = "string:family_device_none", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5116L,
      size = 46L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5512L,
      size = 54L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5124L,
      size = 46L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5124L,
      size = 46L,
    ),
  )
)
  }

/**
 * English is 50 bytes and Chinese is 42, the same 8-byte difference seen on the previous key. The
 * zh-Hant span ends at 5163 + 42 = 5205, one byte before the query key.
 */
internal val Res.string.family_device_previous: StringResource by lazy {
    // Same four-variant shape as every other key. Adding a new language would mean adding a fifth
    // ResourceItem here and to every sibling property, each with its own path and offset.
    StringResource(
  id = "string:family_device_previous", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5163L,
      size = 42L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5567L,
      size = 50L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5171L,
      size = 42L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5171L,
      size = 42L,
    ),
  )
)
  }

/**
 * The zh-Hant span runs 43 bytes from 5206, and the English span 47 bytes from 5618. Both chains
 * continue into the records rules entry at 5250 and 5666.
 */
internal val Res.string.family_device_query: StringResource by lazy {
    // The default and zh-CN variants here both start at 5214, the zh-Hant start 5206 plus the
    // usual 8.
    StringResource(
  id = "string:family_device_query", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5206L,
      size = 43L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5618L,
      size = 47L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5214L,
      size = 43L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5214L,
      size = 43L,
    ),
  )
)
  }

/**
 * A long entry: 183 bytes in Chinese and 239 in English. The English file's next key therefore
 * starts at 5666 + 239 + 1 = 5906.
 */
internal val Res.string.family_device_records_rules: StringResource by lazy {
    // The id string must stay in step with the property name, since it is the only text
    // identifying the key inside the StringResource itself.
    StringResource(
  id = "string:family_device_records_rules", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5250L,
      size = 183L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5666L,
      size = 239L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5258L,
      size = 183L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5258L,
      size = 183L,
    ),
  )
)
  }

/**
 * The largest spans in this document: 291 bytes in Chinese and 339 in English. The zh-Hant chain
 * continues at 5434 + 291 + 1 = 5726.
 */
internal val Res.string.family_device_rules: StringResource by lazy {
    // The ordering of items within the set carries no qualifier meaning; each item is identified
    // by its own qualifiers and path, not by position.
    StringResource(
  id = "string:family_device_rules", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5434L,
      size = 291L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 5906L,
      size = 339L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5442L,
      size = 291L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5442L,
      size = 291L,
    ),
  )
)
  }

/**
 * The zh-Hant span is 137 bytes and the English span 165, continuing at 5864 and 6412 for the next
 * key.
 */
internal val Res.string.family_device_select_required: StringResource by lazy {
    StringResource(
  id = "string:family_device_select_required", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5726L,
      size = 137L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 6246L,
      size = 165L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5734L,
      size = 137L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5734L,
      size = 137L,
    ),
  )
)
  }

/**
 * These sizes (62 in Chinese, 66 in English) match the settings key that follows. The offsets
 * still step by span length plus one: 5864 + 62 + 1 = 5927.
 */
internal val Res.string.family_device_selected: StringResource by lazy {
    // The lazy delegate holds no reference to any other property, so each key initializes
    // independently and reading one never builds the others.
    StringResource(
  id = "string:family_device_selected", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5864L,
      size = 62L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 6412L,
      size = 66L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5872L,
      size = 62L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5872L,
      size = 62L,
    ),
  )
)
  }

/**
 * English starts at 6412 + 66 + 1 = 6479, directly after the selected entry in the English file.
 */
internal val Res.string.family_device_settings: StringResource by lazy {
    StringResource(
  id = "string:family_device_settings", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5927L,
      size = 62L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 6479L,
      size = 66L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5935L,
      size = 62L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5935L,
      size = 62L,
    ),
  )
)
  }

/**
 * The zh-Hant span is 107 bytes from 5990 and the English span 159 from 6546. Their ends, 6096 and
 * 6704, sit one byte before the title key's offsets.
 */
internal val Res.string.family_device_share_all_summary: StringResource by lazy {
    StringResource(
  id = "string:family_device_share_all_summary", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 5990L,
      size = 107L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 6546L,
      size = 159L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 5998L,
      size = 107L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 5998L,
      size = 107L,
    ),
  )
)
  }

/**
 * The last key listed ends its zh-Hant span at 6098 + 61 = 6158 and its English span at 6706 + 61
 * = 6766. The zh-CN and default spans end at 6166.
 */
internal val Res.string.family_device_share_all_title: StringResource by lazy {
    // The same construction as every earlier key. Any key appended after this one in a file would
    // need to begin one byte past these span ends to keep the packing pattern.
    StringResource(
  id = "string:family_device_share_all_title", 
  items = setOf(
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 
      offset = 6098L,
      size = 61L,
    ),
    ResourceItem(
      qualifiers = QualifierSets.ofLanguage("en"),
      path = "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 
      offset = 6706L,
      size = 61L,
    ),
    ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN"),
      ),
      path = "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 
      offset = 6106L,
      size = 61L,
    ),
    ResourceItem(
      qualifiers = emptySet(),
      path = "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 
      offset = 6106L,
      size = 61L,
    ),
  )
)
  }
