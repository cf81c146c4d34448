/*
 * Abstract base that implements Kotlin's Function0 without adding members, so subclasses must
 * supply invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ZeroArgFunctionBase implements Function0 {}
