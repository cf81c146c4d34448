/*
 * Suspends on the peripheral's accessCharacteristic, passing null, and returns its result.
 */
package unnamed

suspend fun GattPeripheral.resumeCharacteristic(): Any? = accessCharacteristic(null)
