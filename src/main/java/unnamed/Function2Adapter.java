/*
 * Wraps a Kotlin Function2 by passing it unchanged to FunctionAdapterBase.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Function2Adapter extends FunctionAdapterBase {
    public Function2Adapter(Function2 delegate) {
        super(delegate);
    }
}
