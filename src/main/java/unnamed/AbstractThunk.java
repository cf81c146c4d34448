/*
 * Abstract base for Kotlin no-argument functions; it declares no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class AbstractThunk implements Function0 {}
