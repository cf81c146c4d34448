/*
 * Pairs an integer tag with a byte array and gives the pair value semantics by comparing array
 * contents rather than references.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UInt;
import kotlin.collections.ArraysKt;

public final class UnknownField implements FeatureProperty {

    public final int tag;
    public final byte[] bytes;

    public UnknownField(int tag, byte[] bytes) {
        // The getClass call forces a NullPointerException for a null array at construction.
        bytes.getClass();
        this.tag = tag;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean contentDeepEquals;
        if (this != obj) {
            if (obj instanceof UnknownField) {
                UnknownField unknownField = (UnknownField) obj;
                // contentDeepEquals compares the byte arrays element by element, so two fields
                // with separate arrays of equal bytes are equal.
                contentDeepEquals = ArraysKt.contentDeepEquals(new Object[]{UInt.box_impl(this.tag), this.bytes}, new Object[]{UInt.box_impl(unknownField.tag), unknownField.bytes});
            } else {
                contentDeepEquals = false;
            }
            if (!contentDeepEquals) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ArraysKt.contentDeepHashCode(new Object[]{UInt.box_impl(this.tag), this.bytes});
    }

    @Override
    public final String toString() {
        // The tag is printed as an unsigned value, so a tag of -1 shows as 4294967295.
        return FormatHelper.concatStrings("Unknown(tag=", UInt.toString_impl(this.tag), ", bytes=", Arrays.toString(this.bytes), ")");
    }
}
