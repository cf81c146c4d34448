/*
 * Switch lookup table indexed by Layout.Alignment ordinal: ALIGN_CENTER maps to 1 and every other
 * alignment to 0. The catch leaves the table usable if that constant is missing at run time.
 */
package unnamed;

import android.text.Layout;

public abstract class LayoutAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] alignments = new int[Layout.Alignment.values().length];
        try {
            alignments[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = alignments;
    }
}
