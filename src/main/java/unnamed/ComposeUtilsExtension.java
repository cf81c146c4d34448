/*
 * Abstract subclass of ComposeUtilsBase that declares nothing of its own, so it carries only the
 * base class's members.
 */
package unnamed;

public abstract class ComposeUtilsExtension extends ComposeUtilsBase {}
