/*
 * Extends SizedLayoutFactory with one call that builds a List from an object and a two-argument
 * function.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ChildrenMeasurer extends SizedLayoutFactory {
    List collectChildren(Object obj, Function2 function2);
}
