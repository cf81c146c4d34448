/*
 * Supplies item lists by Integer index and reports whether it is ready.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List queryItems(Integer index);

    boolean isReady();
}
