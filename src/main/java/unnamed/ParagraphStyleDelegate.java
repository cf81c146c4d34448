/*
 * Delegatable node carrying one mutable LayoutChangeListener, null until assigned.
 */
package unnamed;

public final class ParagraphStyleDelegate extends DelegatableNode {
    public LayoutChangeListener paragraphStyle;
}
