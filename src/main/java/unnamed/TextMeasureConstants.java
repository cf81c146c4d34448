/*
 * Probe texts: ten 'H' characters, and two such lines joined by a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class TextMeasureConstants {
    public static final String TEXT_PROBE = StringsKt.repeat("H", 10);
    public static final String TEXT_PROBE_TWO_LINES = TextMeasureConstants.TEXT_PROBE + "\n" + TextMeasureConstants.TEXT_PROBE;
}
