/*
 * A final subclass of AbstractNode that adds no members of its own.
 */
package unnamed;

public final class DefaultBase extends AbstractNode {}
