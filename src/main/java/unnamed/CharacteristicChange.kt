/*
 * Pairs a BLE characteristic with an untyped data payload.
 */
package unnamed

data class CharacteristicChange(
    val characteristic: BleCharacteristic,
    val data: Any?
)
