/*
 * Barcode event carrying the barcode that was read; equality compares that barcode.
 */
package unnamed

data class OnSuccess(val barcode: Barcode) : BarcodeEvent
