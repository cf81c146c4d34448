/*
 * Each property of String9_commonMain holds one a18 value, built on first read and reused after
 * that. Each property hands its work to Kotlin's lazy, whose initializer calls a private builder
 * in this file. That builder pairs a "string:"-prefixed id with a set of four ew6 entries, one per
 * strings.commonMain.cvr file under composeResources. The last entry has an empty qualifier set
 * and points at the plain values directory. Properties share nothing but these literal paths, and
 * no call order is needed: any property can be read first, from any thread.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7

// Lazily built string resources, one item per locale variant.
internal object String9_commonMain {
  /**
   * The first read runs init_map_track_overlay under the lazy lock, and every later read returns
   * that same a18 instance without building the four ew6 entries again.
   */
  val map_track_overlay: a18 by 
      lazy { init_map_track_overlay() }

  /**
   * The default lazy mode is synchronized, so two threads reading at once still get one shared
   * instance. If the builder throws, nothing is cached and the next read calls it again.
   */
  val map_track_overlay_disable: a18 by 
      lazy { init_map_track_overlay_disable() }

  /**
   * The property name and the id literal inside its builder are separate strings. Renaming
   * map_track_overlay_disabled here leaves "string:map_track_overlay_disabled" unchanged, so
   * keeping the two in step is manual.
   */
  val map_track_overlay_disabled: a18 by 
      lazy { init_map_track_overlay_disabled() }

  /**
   * Keep one delegate per builder, since each builder call makes fresh sets and a new a18. Two
   * delegates pointing at init_map_track_overlay_display_failed would hold two distinct instances.
   */
  val map_track_overlay_display_failed: a18 by 
      lazy { init_map_track_overlay_display_failed() }

  val map_track_overlay_enabled: a18 by 
      lazy { init_map_track_overlay_enabled() }

  val map_track_overlay_permission_hint: a18 by 
      lazy { init_map_track_overlay_permission_hint() }

  val map_track_overlay_waiting_permission: a18 by 
      lazy { init_map_track_overlay_waiting_permission() }

  /**
   * This key has no overlay segment, yet its delegate and builder have the same shape as the
   * overlay keys above it.
   */
  val map_track_permission_denied: a18 by 
      lazy { init_map_track_permission_denied() }

  val map_track_records_address_unknown: a18 by 
      lazy { init_map_track_records_address_unknown() }

  val map_track_records_empty: a18 by 
      lazy { init_map_track_records_empty() }

  val map_track_records_empty_hint: a18 by 
      lazy { init_map_track_records_empty_hint() }

  val map_track_records_empty_title: a18 by 
      lazy { init_map_track_records_empty_title() }

  val map_track_records_long_press_hint: a18 by 
      lazy { init_map_track_records_long_press_hint() }

  /**
   * As with every other property, reading map_track_records_title after a successful first read
   * costs only the lazy lookup.
   */
  val map_track_records_title: a18 by 
      lazy { init_map_track_records_title() }

  val map_track_retry: a18 by 
      lazy { init_map_track_retry() }

  val map_track_save_failed: a18 by 
      lazy { init_map_track_save_failed() }

  val map_track_sheet_collapse_cd: a18 by 
      lazy { init_map_track_sheet_collapse_cd() }

  /**
   * A new key needs both a delegate in this body and a matching builder below. The builders are
   * private top-level functions, so only code in this file can call them.
   */
  val map_track_sheet_expand_cd: a18 by 
      lazy { init_map_track_sheet_expand_cd() }
}

/**
 * Second numbers here are 61 for the en entry and 53 for the other three entries, a split most
 * builders in this file repeat.
 */
private fun init_map_track_overlay(): a18 {
  // The id is "string:" followed by the key exactly, so map_track_overlay becomes
  // "string:map_track_overlay". Every builder below uses the same prefix.
  val libres_id = "string:map_track_overlay"
  // setOf keeps insertion order when iterated: zh with Hant first, then en, then zh with CN, then
  // the empty set.
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33629, 53),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36749, 61),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33057, 53),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34009, 53),
  ))
}

/**
 * All eighteen builders share the same four paths. Only the two integer literals per entry change
 * between keys, for example 33073 and 61 for this key's zh with Hant entry.
 */
private fun init_map_track_overlay_disable(): a18 {
  val libres_id = "string:map_track_overlay_disable"
  // Each qualifier set mirrors its directory suffix: zh with Hant for values-b+zh+Hant, en for
  // values-en, zh with CN for values-zh-rCN, and an empty set for plain values.
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33073, 61),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36125, 69),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 32509, 61),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 33461, 61),
  ))
}

/**
 * The zh with Hant, zh with CN and unqualified entries all use 66, while en uses 70.
 */
private fun init_map_track_overlay_disabled(): a18 {
  val libres_id = "string:map_track_overlay_disabled"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33006, 66),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36054, 70),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 32442, 66),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 33394, 66),
  ))
}

/**
 * Paths repeat verbatim in every ew6 call, because no shared constant holds them. Changing the
 * package segment com.sollavik.ancode.resources means editing all seventy-two path literals.
 */
private fun init_map_track_overlay_display_failed(): a18 {
  val libres_id = "string:map_track_overlay_display_failed"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33135, 104),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36195, 124),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 32571, 104),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 33523, 104),
  ))
}

/**
 * Second numbers are 97, 117, 97 and 97, so again only en differs.
 */
private fun init_map_track_overlay_enabled(): a18 {
  val libres_id = "string:map_track_overlay_enabled"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33240, 97),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36320, 117),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 32676, 97),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 33628, 97),
  ))
}

/**
 * This is the only builder where zh with Hant (225) and zh with CN (217) differ. The unqualified
 * entry uses 217 and en uses 229, so one entry's numbers cannot be copied from another here.
 */
private fun init_map_track_overlay_permission_hint(): a18 {
  val libres_id = "string:map_track_overlay_permission_hint"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33338, 225),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36438, 229),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 32774, 217),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 33726, 217),
  ))
}

/**
 * Entries sharing a path have distinct first numbers per key: 33564 here, against 33629 for
 * map_track_overlay in the same zh with Hant file.
 */
private fun init_map_track_overlay_waiting_permission(): a18 {
  val libres_id = "string:map_track_overlay_waiting_permission"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33564, 64),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36668, 80),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 32992, 64),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 33944, 64),
  ))
}

/**
 * The id "string:map_track_permission_denied" keeps the key without an overlay segment, exactly
 * matching its property.
 */
private fun init_map_track_permission_denied(): a18 {
  val libres_id = "string:map_track_permission_denied"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33683, 99),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36811, 107),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33111, 99),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34063, 99),
  ))
}

/**
 * Second numbers are 57, 65, 57 and 57, following the usual split where en alone differs.
 */
private fun init_map_track_records_address_unknown(): a18 {
  val libres_id = "string:map_track_records_address_unknown"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33783, 57),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36919, 65),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33211, 57),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34163, 57),
  ))
}

/**
 * Three related keys, records_empty, records_empty_hint and records_empty_title, each have their
 * own builder. Their entries share no values, for example 107, 84 and 65 for zh with Hant.
 */
private fun init_map_track_records_empty(): a18 {
  val libres_id = "string:map_track_records_empty"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33992, 107),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37152, 123),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33420, 107),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34372, 107),
  ))
}

private fun init_map_track_records_empty_hint(): a18 {
  val libres_id = "string:map_track_records_empty_hint"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33841, 84),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 36985, 96),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33269, 84),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34221, 84),
  ))
}

/**
 * Like its neighbours, this builder ignores any locale not listed. Only the four sets below are
 * passed to a18.
 */
private fun init_map_track_records_empty_title(): a18 {
  val libres_id = "string:map_track_records_empty_title"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 33926, 65),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37082, 69),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33354, 65),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34306, 65),
  ))
}

/**
 * Second numbers are 69, 81, 69 and 69.
 */
private fun init_map_track_records_long_press_hint(): a18 {
  val libres_id = "string:map_track_records_long_press_hint"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34100, 69),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37276, 81),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33528, 69),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34480, 69),
  ))
}

/**
 * The id "string:map_track_records_title" is the shortest records key, with second numbers 47, 51,
 * 47 and 47.
 */
private fun init_map_track_records_title(): a18 {
  val libres_id = "string:map_track_records_title"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34170, 47),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37358, 51),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33598, 47),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34550, 47),
  ))
}

/**
 * All four entries use 31. This is one of three builders where en matches the others, alongside
 * map_track_save_failed at 61 and map_track_sheet_expand_cd at 57.
 */
private fun init_map_track_retry(): a18 {
  val libres_id = "string:map_track_retry"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34218, 31),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37410, 31),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33646, 31),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34598, 31),
  ))
}

/**
 * Every entry here uses 61 as its second number, so en breaks from the usual split.
 */
private fun init_map_track_save_failed(): a18 {
  val libres_id = "string:map_track_save_failed"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34250, 61),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37442, 61),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33678, 61),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34630, 61),
  ))
}

/**
 * Second numbers are 59, 63, 59 and 59, so en alone differs here, unlike in its expand
 * counterpart.
 */
private fun init_map_track_sheet_collapse_cd(): a18 {
  val libres_id = "string:map_track_sheet_collapse_cd"
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34312, 59),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37504, 63),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33740, 59),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34692, 59),
  ))
}

/**
 * This is the last builder. All its entries share 57, and its first numbers are the largest in
 * each of the four paths, e.g. 37568 in values-en.
 */
private fun init_map_track_sheet_expand_cd(): a18 {
  val libres_id = "string:map_track_sheet_expand_cd"
  // The returned a18 is never rebuilt once its lazy delegate has stored it.
  return a18(libres_id, setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34372, 57),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37568, 57),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33800, 57),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34752, 57),
  ))
}
