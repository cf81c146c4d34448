/*
 * Turns a list of requested barcode formats into zxing-cpp reader options, using the shared format
 * registry to map each option to a reader format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import zxingcpp.BarcodeReader;

public abstract class BarcodeOptionsKt {
    public static final BarcodeReader.Options toOptions(List<? extends BarcodeFormatOption> list) {
        List formats;
        // The list must be non-null; getClass throws NullPointerException otherwise.
        list.getClass();
        IdProvider mapping = BarcodeFormatRegistry.mapping;
        mapping.getClass();
        // An empty list, or one containing FORMAT_ALL_FORMATS, selects every format the registry
        // knows.
        if (list.isEmpty() || list.contains(BarcodeFormatOption.FORMAT_ALL_FORMATS)) {
            formats = (List) mapping.allFormats;
        } else {
            LinkedHashMap correspondence = (LinkedHashMap) mapping.formatMap;
            List arrayList = new ArrayList<>();
            for (BarcodeFormatOption format : list) {
                Object converted = correspondence.get(format);
                // Options with no entry in the registry map are skipped, so a list of only unknown
                // options gives an empty format set.
                if (converted != null) {
                    arrayList.add(converted);
                }
            }
            formats = arrayList;
        }
        // The format list becomes a set, which drops duplicates; every other reader setting is a
        // fixed argument.
        return new BarcodeReader.Options(CollectionsKt.toSet(formats), true, true, true, true, false, false, BarcodeReader.Binarizer.LOCAL_AVERAGE, 0, 0, 0, 0, false, false, false, false, false, null, BarcodeReader.TextMode.PLAIN, 261984, null);
    }
}
