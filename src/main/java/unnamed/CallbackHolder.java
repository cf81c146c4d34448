/*
 * Mutable holder for one single-argument function. The field starts as null and can be replaced at
 * any time by code that holds the object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public Function1 callback;
}
