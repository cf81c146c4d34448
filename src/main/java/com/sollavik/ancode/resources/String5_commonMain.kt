/*
 * Builds one StringResource per key under family_location, each from a "string:" key and a set of
 * four ResourceItem entries. Every builder uses the same four qualifier sets: Chinese with the
 * Hant script, the result of setOfOne("en"), Chinese with region CN, and an empty set. Each set is
 * paired with the matching values directory of family.commonMain.cvr and two numbers. The builders
 * share no state and need no call order, since each call rebuilds its sets and items from
 * literals. Within one directory, each key's number pair ends one step before the next key's pair
 * begins.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource
import unnamed.setOfOne

/**
 * Builds the resource for "string:family_location_accuracy". Each key here is the snake_case form
 * of its builder's name after the "string:" prefix, so keep the two in step when renaming.
 */
private fun familyLocationAccuracyStringResource() : StringResource {
    val key = "string:family_location_accuracy"
    // Chinese (zh) with the Hant script. The values-b+zh+Hant directory named by the first item
    // below spells out the same pair, so the set and that path change together.
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    // setOfOne is called with the plain string "en", and its item points at the values-en copy of
    // the file.
    val languageQualifiers = setOfOne("en")
    
    // Holds a language qualifier as well as region CN, matching the values-zh-rCN directory. The
    // variable name covers only half of what the set holds.
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    // The empty set marks the item with no qualifiers at all, read from the plain values
    // directory.
    val default = emptySet<Qualifier>()
    
    // Each item joins a qualifier set, a path and two numbers. In the zh-Hant file this key has
    // 14265 and 68, and the accuracy_value pair there is 14206 and 58. Since 14206 + 58 + 1 =
    // 14265, pairs in one file follow each other with a gap of one.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14265, 68),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15281, 60),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14269, 64),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14269, 64)
    )
    // The key and the four items are handed over together. Nothing here checks that each directory
    // appears once or that the numbers line up.
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_accuracy_label, with the same four qualifier sets as
 * every builder here. Only the key and the number pairs change.
 */
private fun familyLocationAccuracyLabelStringResource() : StringResource {
    val key = "string:family_location_accuracy_label"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 14151 is the lowest zh-Hant first number in these builders, and 14151 + 54 + 1 = 14206 leads
    // to accuracy_value. The zh-CN and unqualified items share 14159/54 although they name
    // different directories.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14151, 54),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15175, 50),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14159, 54),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14159, 54)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_accuracy_value. Its zh-Hant item carries 58 while the
 * zh-CN and unqualified items carry 54, so the second number is not shared across directories.
 */
private fun familyLocationAccuracyValueStringResource() : StringResource {
    val key = "string:family_location_accuracy_value"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // In the English file 15226 + 54 + 1 = 15281, the first number of the accuracy item. Editing
    // one pair without its neighbours breaks this tiling.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14206, 58),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15226, 54),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14214, 54),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14214, 54)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_address_unknown.
 */
private fun familyLocationAddressUnknownStringResource() : StringResource {
    val key = "string:family_location_address_unknown"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // Here the zh-Hant, zh-CN and unqualified items all carry 14334/63, and only English differs
    // at 15342/67. Identical numbers under different paths are kept as listed.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14334, 63),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15342, 67),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14334, 63),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14334, 63)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_coordinates.
 */
private fun familyLocationCoordinatesStringResource() : StringResource {
    val key = "string:family_location_coordinates"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 14334 + 63 + 1 = 14398 links this pair to address_unknown in the Chinese and unqualified
    // files. 14398 + 63 + 1 = 14462 leads on to explanation.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14398, 63),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15410, 67),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14398, 63),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14398, 63)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_explanation.
 */
private fun familyLocationExplanationStringResource() : StringResource {
    val key = "string:family_location_explanation"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // All four items share 91 as the second number. The English first number 15478 sits 1016 above
    // the shared 14462.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14462, 91),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15478, 91),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14462, 91),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14462, 91)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_loading. Its pairs follow explanation: 14462 + 91 + 1 =
 * 14554.
 */
private fun familyLocationLoadingStringResource() : StringResource {
    val key = "string:family_location_loading"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 59 appears in every directory, and three of the four items share 14554. The English item
    // starts at 15570, which equals 15478 + 91 + 1.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14554, 59),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15570, 59),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14554, 59),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14554, 59)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_locate_member.
 */
private fun familyLocationLocateMemberStringResource() : StringResource {
    val key = "string:family_location_locate_member"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // English differs in both numbers, 15630/61 against 14614/65 in the other three. So the
    // English file's pairs cannot be derived from the Chinese ones.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14614, 65),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15630, 61),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14614, 65),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14614, 65)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_map_hint.
 */
private fun familyLocationMapHintStringResource() : StringResource {
    val key = "string:family_location_map_hint"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 14614 + 65 + 1 = 14680 ties this pair to locate_member. English carries 108 where the other
    // files carry 100.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14680, 100),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15692, 108),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14680, 100),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14680, 100)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_map_web_unsupported.
 */
private fun familyLocationMapWebUnsupportedStringResource() : StringResource {
    val key = "string:family_location_map_web_unsupported"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // zh-Hant carries 131 but zh-CN and the unqualified item carry 135, so the next key starts at
    // 14913 in zh-Hant and at 14917 in the other two. This is where the zh-Hant and zh-CN first
    // numbers first part.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14781, 131),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15801, 147),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14781, 135),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14781, 135)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_navigate_amap.
 */
private fun familyLocationNavigateAmapStringResource() : StringResource {
    val key = "string:family_location_navigate_amap"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 14781 + 131 + 1 = 14913 and 14781 + 135 + 1 = 14917 give the two Chinese first numbers here.
    // Both use 53, so the gap of four carries on.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14913, 53),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15949, 45),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14917, 53),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14917, 53)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_navigate_baidu.
 */
private fun familyLocationNavigateBaiduStringResource() : StringResource {
    val key = "string:family_location_navigate_baidu"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 14913 + 53 + 1 = 14967 and 14917 + 53 + 1 = 14971 keep zh-CN four ahead of zh-Hant. English
    // uses 54 here, like the Chinese files.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14967, 54),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15995, 54),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14971, 54),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14971, 54)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_navigate_choose.
 */
private fun familyLocationNavigateChooseStringResource() : StringResource {
    val key = "string:family_location_navigate_choose"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // zh-Hant 71 against zh-CN 63 reverses the gap. 15022 + 71 + 1 = 15094 and 15026 + 63 + 1 =
    // 15090, so zh-Hant moves four ahead at the next key.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15022, 71),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16050, 71),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15026, 63),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15026, 63)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_navigate. Its key is a prefix of the amap, baidu and
 * choose keys, yet its pairs come after theirs in every file, such as 16122 after choose's 16050
 * in English.
 */
private fun familyLocationNavigateStringResource() : StringResource {
    val key = "string:family_location_navigate"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 15094/40 in zh-Hant and 15090/40 in zh-CN follow from the choose pairs traced above. English
    // has 44 here.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15094, 40),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16122, 44),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15090, 40),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15090, 40)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_navigation_failed.
 */
private fun familyLocationNavigationFailedStringResource() : StringResource {
    val key = "string:family_location_navigation_failed"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 15094 + 40 + 1 = 15135 and 15090 + 40 + 1 = 15131. zh-Hant's 81 against zh-CN's 73 widens
    // the gap again.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15135, 81),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16167, 85),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15131, 73),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15131, 73)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_not_available.
 */
private fun familyLocationNotAvailableStringResource() : StringResource {
    val key = "string:family_location_not_available"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 15135 + 81 + 1 = 15217 and 15131 + 73 + 1 = 15205, so zh-Hant now sits twelve ahead of
    // zh-CN.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15217, 69),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16253, 77),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15205, 69),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15205, 69)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_notice, which has the largest second numbers of all
 * these keys.
 */
private fun familyLocationNoticeStringResource() : StringResource {
    val key = "string:family_location_notice"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 266 in both Chinese files and the unqualified file, 318 in English. 16253 + 77 + 1 = 16331
    // ties the English pair to not_available.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15287, 266),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16331, 318),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15275, 266),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15275, 266)
    )
    return StringResource(key, items)
  }

/**
 * Builds the resource for family_location_refresh_position, the last key whose pairs appear in
 * these builders.
 */
private fun familyLocationRefreshPositionStringResource() : StringResource {
    val key = "string:family_location_refresh_position"
    val environment = setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant"))
    
    val languageQualifiers = setOfOne("en")
    
    val regionQualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN"))
    
    val default = emptySet<Qualifier>()
    
    // 15287 + 266 + 1 = 15554 and 16331 + 318 + 1 = 16650 link this key to notice. zh-Hant carries
    // 64 while zh-CN and the unqualified item carry 56.
    val items = setOf(
      ResourceItem(environment, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 15554, 64),
      ResourceItem(languageQualifiers, "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 16650, 64),
      ResourceItem(regionQualifiers, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 15542, 56),
      ResourceItem(default, "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 15542, 56)
    )
    return StringResource(key, items)
  }
