/*
 * Holds a fixed table of string-resource descriptors, each built lazily as an a18 from the key
 * "string:<name>" and a set of ew6 entries. Each entry pairs a tag set (made from az3, uc7 and as6
 * calls, or empty) with a path to a strings.commonMain.cvr file under composeResources and two
 * integers. Most keys list four entries, for zh with Hant, en, zh with CN, and an empty set
 * pointing at the plain values directory. Four keys list only en and the empty set. Nothing is
 * shared between properties beyond the file paths they name.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7

/**
 * As a Kotlin object this is a single instance; each lazy delegate runs its initializer at most
 * once, on first read, in the default synchronized mode, so later reads return the same a18.
 */
public object String0_commonMainKt {
  /**
   * Here the zh-rCN entry and the empty-set entry carry identical numbers (2587, 47); that holds
   * for every four-entry key up to ble_battery_rssi_colon, where they part.
   */
  private val battery_status_moderate: a18 by lazy {
      a18("string:battery_status_moderate", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 2651, 47),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 2843, 55),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 2587, 47),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 2587, 47),
      ))
  }

  /**
   * The first integers chain across keys: 2587 + 47 + 1 = 2635 for the zh-rCN and empty entries,
   * and in the en file 2843 + 55 + 1 = 2899.
   */
  private val benefits_credited: a18 by lazy {
      a18("string:benefits_credited", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 2699, 73),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 2899, 97),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 2635, 73),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 2635, 73),
      ))
  }

  /**
   * The chain continues: 2635 + 73 + 1 = 2709, and in the en file 2899 + 97 + 1 = 2997.
   */
  private val best_value: a18 by lazy {
      a18("string:best_value", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 2773, 30),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 2997, 34),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 2709, 30),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 2709, 30),
      ))
  }

  /**
   * Declared before bind_device_hint, yet its numbers come after that key's: 2740 + 92 + 1 = 2833.
   * Declaration order here does not match numeric order.
   */
  private val bind_device: a18 by lazy {
      a18("string:bind_device", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 2897, 35),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3145, 35),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 2833, 35),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 2833, 35),
      ))
  }

  /**
   * Follows best_value in the numeric chain, for example in the en file 2997 + 34 + 1 = 3032.
   */
  private val bind_device_hint: a18 by lazy {
      a18("string:bind_device_hint", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 2804, 92),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3032, 112),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 2740, 92),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 2740, 92),
      ))
  }

  /**
   * Follows bind_device: 2833 + 35 + 1 = 2869 for zh-rCN, and 2897 + 35 + 1 = 2933 for zh-Hant.
   */
  private val bind_or_scan_device: a18 by lazy {
      a18("string:bind_or_scan_device", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 2933, 83),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3181, 91),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 2869, 83),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 2869, 83),
      ))
  }

  /**
   * The zh-Hant start is 2933 + 83 + 1 = 3017, carried on from bind_or_scan_device.
   */
  private val birth_date: a18 by lazy {
      a18("string:birth_date", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3017, 34),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3273, 38),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 2953, 34),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 2953, 34),
      ))
  }

  /**
   * Like bind_device, this key sits after its hint key in the numeric chain: 2988 + 139 + 1 =
   * 3128.
   */
  private val ble_add_device: a18 by lazy {
      a18("string:ble_add_device", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3192, 38),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3464, 38),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3128, 38),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3128, 38),
      ))
  }

  /**
   * Follows birth_date: in the en file 3273 + 38 + 1 = 3312.
   */
  private val ble_add_device_hint: a18 by lazy {
      a18("string:ble_add_device_hint", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3052, 139),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3312, 151),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 2988, 139),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 2988, 139),
      ))
  }

  /**
   * Unlike the earlier keys, the second integer differs between the two zh entries (139 for Hant,
   * 135 for CN), and en uses 147. The zh-rCN chain still holds: 3167 + 135 + 1 = 3303 for
   * ble_added_devices.
   */
  private val ble_added_count: a18 by lazy {
      a18("string:ble_added_count", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3231, 139),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3503, 147),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3167, 135),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3167, 135),
      ))
  }

  /**
   * For the en entry the second integer (45) is smaller than the zh ones (49).
   */
  private val ble_added_devices: a18 by lazy {
      a18("string:ble_added_devices", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3371, 49),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3651, 45),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3303, 49),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3303, 49),
      ))
  }

  /**
   * The empty-set entry starts at 3353 + 49 + 1 = 3353 + 50 = 3403 only in the zh chain. It is
   * 3353 itself here, matching the zh-rCN entry; the next key is where the empty entry gains its
   * own position.
   */
  private val ble_back: a18 by lazy {
      a18("string:ble_back", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3421, 24),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3697, 24),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3353, 24),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3353, 24),
      ))
  }

  /**
   * Has no zh entries, only en and the empty set. Its empty-set numbers (3378, 33) start at 3353 +
   * 24 + 1 and take up a span that the zh-rCN file does not have.
   */
  private val ble_battery_label: a18 by lazy {
      a18("string:ble_battery_label", setOf(
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3722, 37),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3378, 33),
      ))
  }

  /**
   * From here the empty-set entry diverges from zh-rCN: 3378 + 33 + 1 = 3412 against 3378, a gap
   * of 34 left by ble_battery_label.
   */
  private val ble_battery_rssi_colon: a18 by lazy {
      a18("string:ble_battery_rssi_colon", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3446, 70),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3760, 66),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3378, 70),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3412, 70),
      ))
  }

  /**
   * The gap of 34 stays: zh-rCN 3449 against empty 3483, each being the previous start plus 70 +
   * 1.
   */
  private val ble_battery_rssi: a18 by lazy {
      a18("string:ble_battery_rssi", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3517, 56),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3827, 60),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3449, 56),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3483, 56),
      ))
  }

  /**
   * Another key with only en and the empty set; the empty-set start is 3483 + 56 + 1 = 3540.
   */
  private val ble_cancel: a18 by lazy {
      a18("string:ble_cancel", setOf(
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3888, 26),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3540, 26),
      ))
  }

  /**
   * Present only for en and the empty set. The empty-set entry here has a larger second integer
   * (121) than the en one (101).
   */
  private val ble_clear_all_confirm_message: a18 by lazy {
      a18("string:ble_clear_all_confirm_message", setOf(
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 3915, 101),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3567, 121),
      ))
  }

  /**
   * Follows the confirm message in the empty-set chain: 3567 + 121 + 1 = 3689.
   */
  private val ble_clear_all_confirm_title: a18 by lazy {
      a18("string:ble_clear_all_confirm_title", setOf(
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4017, 59),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3689, 59),
      ))
  }

  /**
   * Back to four entries. The zh-rCN start is 3449 + 56 + 1 = 3506, while the empty-set start is
   * 3689 + 59 + 1 = 3749. The gap has grown to 243 through the three en-and-empty-only keys. In
   * the en file the start is 4017 + 59 + 1 = 4077.
   */
  private val ble_clear_all: a18 by lazy {
      a18("string:ble_clear_all", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3574, 37),
          ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4077, 33),
          ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3506, 37),
          ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3749, 37),
      ))
  }
}
