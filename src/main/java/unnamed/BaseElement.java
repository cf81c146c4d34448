/*
 * Empty abstract subtype of ComposeBaseNode that adds no members.
 */
package unnamed;

public abstract class BaseElement extends ComposeBaseNode
{
}
