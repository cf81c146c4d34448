/*
 * Abstract Throwable subclass with no members, used as a common base type.
 */
package unnamed;

public abstract class AbstractAppThrowable extends Throwable {
}
