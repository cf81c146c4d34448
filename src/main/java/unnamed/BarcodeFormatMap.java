/*
 * Builds one static lookup from zxing-cpp reader formats to this program's ScanFormat constants,
 * wrapped in a KeyedMapping. Only the thirteen formats listed here have an entry, so any other
 * reader format has no ScanFormat counterpart in this table.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import zxingcpp.BarcodeReader;

public abstract class BarcodeFormatMap {
    /**
     * Kotlin's mapOf keeps insertion order. If a key were repeated, the later pair would replace
     * the earlier one, so each reader format should appear once.
     */
    public static final KeyedMapping formatMap = new KeyedMapping(MapsKt.mapOf(
            TuplesKt.to(BarcodeReader.Format.QR_CODE, ScanFormat.FORMAT_QR_CODE),
            TuplesKt.to(BarcodeReader.Format.CODE_128, ScanFormat.FORMAT_CODE_128),
            TuplesKt.to(BarcodeReader.Format.CODE_39, ScanFormat.FORMAT_CODE_39),
            TuplesKt.to(BarcodeReader.Format.CODE_93, ScanFormat.FORMAT_CODE_93),
            TuplesKt.to(BarcodeReader.Format.CODABAR, ScanFormat.FORMAT_CODABAR),
            TuplesKt.to(BarcodeReader.Format.DATA_MATRIX, ScanFormat.FORMAT_DATA_MATRIX),
            TuplesKt.to(BarcodeReader.Format.EAN_13, ScanFormat.FORMAT_EAN_13),
            TuplesKt.to(BarcodeReader.Format.EAN_8, ScanFormat.FORMAT_EAN_8),
            TuplesKt.to(BarcodeReader.Format.ITF, ScanFormat.FORMAT_ITF),
            TuplesKt.to(BarcodeReader.Format.UPC_A, ScanFormat.FORMAT_UPC_A),
            TuplesKt.to(BarcodeReader.Format.UPC_E, ScanFormat.FORMAT_UPC_E),
            TuplesKt.to(BarcodeReader.Format.PDF_417, ScanFormat.FORMAT_PDF417),
            TuplesKt.to(BarcodeReader.Format.AZTEC, ScanFormat.FORMAT_AZTEC)
    ));
}
