/*
 * Declares one private function per string key, and each builds an a18 from a "string:"-prefixed
 * key and a set of ew6 entries. Each ew6 entry pairs a qualifier set with the path of one
 * strings.commonMain.cvr file and two integers. Every key has a values-en entry and a default
 * values entry with an empty qualifier set, and some keys also have values-b+zh+Hant and
 * values-zh-rCN entries. Within one file the number pairs tile that file end to end: a start plus
 * its length is one less than the next range's start. Growing one string therefore shifts every
 * later start in the same file. The functions share no state and need no call order.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7
import unnamed.wh7

// Each entry maps a string key to its per-locale offset and length inside the .cvr string files.
private fun getBleConfirm(): a18 = a18(
  "string:ble_confirm", 
  setOf(
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4111, 31),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3787, 27),
  )
)

/**
 * Here the two zh entries pair az3("zh") with uc7("Hant") or as6("CN"), matching the b+zh+Hant and
 * zh-rCN folder names in their paths, so a set and its path must change together.
 */
private fun getBleConnect(): a18 = a18(
  "string:ble_connect", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3756, 27),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4331, 31),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3684, 27),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4007, 27),
  )
)

/**
 * In values-en the start 4143 is ble_confirm's 4111 + 31 + 1. In the default file it is 3787 + 27
 * + 1 = 3815. The order of these functions is not the order inside the files, since ble_connect's
 * en range at 4331 comes later.
 */
private fun getBleConnectedCount(): a18 = a18(
  "string:ble_connected_count", 
  setOf(
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4143, 47),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3815, 51),
  )
)

/**
 * In the b+zh+Hant file this range starts at 3683, right after ble_connected_initializing's 3612 +
 * 70 = 3682.
 */
private fun getBleConnected(): a18 = a18(
  "string:ble_connected", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3683, 33),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4258, 33),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3615, 33),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3938, 33),
  )
)

/**
 * The values-en length 66 differs from the 70 used in the other three files, so each length
 * belongs to one file and not to the key.
 */
private fun getBleConnectedInitializing(): a18 = a18(
  "string:ble_connected_initializing", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3612, 70),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4191, 66),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3544, 70),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3867, 70),
  )
)

/**
 * The lengths split by file: b+zh+Hant and en use 38, while zh-rCN and the default file use 34.
 */
private fun getBleConnecting(): a18 = a18(
  "string:ble_connecting", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3717, 38),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4292, 38),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3649, 34),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 3972, 34),
  )
)

/**
 * The en start 4363 follows ble_connect's 4331 + 31 = 4362, which keeps the one-value spacing.
 */
private fun getBleCopyAll(): a18 = a18(
  "string:ble_copy_all", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3784, 36),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4363, 32),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3712, 36),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4035, 36),
  )
)

/**
 * The length is 24 in all four files, yet each start differs because the ranges before it differ
 * per file.
 */
private fun getBleCopy(): a18 = a18(
  "string:ble_copy", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3821, 24),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4396, 24),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3749, 24),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4072, 24),
  )
)

/**
 * The en range is 52 long against 44 elsewhere. The following en start is 4421 + 52 + 1 = 4474,
 * for ble_device_id.
 */
private fun getBleDeviceFunctions(): a18 = a18(
  "string:ble_device_functions", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3846, 44),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4421, 52),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3774, 44),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4097, 44),
  )
)

/**
 * No zh-qualified entry is listed for this key, only en and the default file. Its default start is
 * 4097 + 44 + 1 = 4142.
 */
private fun getBleDeviceId(): a18 = a18(
  "string:ble_device_id", 
  setOf(
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4474, 33),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4142, 33),
  )
)

/**
 * The default start 4176 is ble_device_id's 4142 + 33 + 1.
 */
private fun getBleDeviceName(): a18 = a18(
  "string:ble_device_name", 
  setOf(
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4508, 39),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4176, 39),
  )
)

/**
 * The key string passed to a18 is "string:ble_device_type_an_tong", not a form of this function's
 * name.
 */
private fun getBleDeviceTypeOwnBrand(): a18 = a18(
  "string:ble_device_type_an_tong", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3891, 51),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4548, 51),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3819, 51),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4216, 51),
  )
)

/**
 * The length is 43 in every file. The en start 4600 is 4548 + 51 + 1, following the
 * ble_device_type_an_tong range.
 */
private fun getBleDeviceTypeHbandWatch(): a18 = a18(
  "string:ble_device_type_hband_watch", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3943, 43),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4600, 43),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3871, 43),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4268, 43),
  )
)

/**
 * The zh-rCN start 3915 is 3871 + 43 + 1, directly after the ble_device_type_hband_watch range in
 * that file.
 */
private fun getBleDeviceTypeYucheng(): a18 = a18(
  "string:ble_device_type_yucheng", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 3987, 43),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4644, 43),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3915, 43),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4312, 43),
  )
)

/**
 * The default range is 102 long, against 86 in en. It ends at 4458, so the next default start is
 * 4459.
 */
private fun getBleDisconnectAllConfirmMessage(): a18 = a18(
  "string:ble_disconnect_all_confirm_message", 
  setOf(
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4688, 86),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4356, 102),
  )
)

/**
 * The en start 4775 is 4688 + 86 + 1. The default start 4459 likewise follows the confirm message
 * range.
 */
private fun getBleDisconnectAllConfirmTitle(): a18 = a18(
  "string:ble_disconnect_all_confirm_title", 
  setOf(
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4775, 72),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4459, 64),
  )
)

/**
 * There are three lengths across four files: 50 in b+zh+Hant, 46 in en, and 42 in both zh-rCN and
 * the default file.
 */
private fun getBleDisconnectAll(): a18 = a18(
  "string:ble_disconnect_all", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4031, 50),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4848, 46),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 3959, 42),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4524, 42),
  )
)

/**
 * The length is 49 everywhere. In zh-rCN the start 4002 is ble_disconnect_all's 3959 + 42 + 1.
 */
private fun getBleDisconnectConnection(): a18 = a18(
  "string:ble_disconnect_connection", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4082, 49),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4895, 49),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4002, 49),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4567, 49),
  )
)

/**
 * These starts do not continue straight from ranges listed here. In en, ble_disconnected ends at
 * 5040, yet this range begins at 5087.
 */
private fun getBleDisconnect(): a18 = a18(
  "string:ble_disconnect", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4219, 38),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5087, 38),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4127, 30),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4747, 30),
  )
)

/**
 * The en start 4945 is ble_disconnect_connection's 4895 + 49 + 1, and the default start 4617 is
 * 4567 + 49 + 1.
 */
private fun getBleDisconnectedCount(): a18 = a18(
  "string:ble_disconnected_count", 
  setOf(
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 4945, 54),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4617, 54),
  )
)

/**
 * The en range runs from 5000 to 5000 + 40 = 5040, starting right after ble_disconnected_count's
 * 4945 + 54 = 4999.
 */
private fun getBleDisconnected(): a18 = a18(
  "string:ble_disconnected", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4132, 36),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5000, 40),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4052, 36),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 4672, 36),
  )
)
