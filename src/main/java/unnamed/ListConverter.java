/*
 * Turns a list of arguments into a KSerializer; subclasses define how.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.List;

public abstract class ListConverter {
    public abstract KSerializer convert(List arguments);
}
