/*
 * Formats a list of arguments into text using an st0 context.
 */
package unnamed;

import java.util.List;

public interface TextFormatter {
    CharSequence format(st0 context, List args);
}
