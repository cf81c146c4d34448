/*
 * Keeps a DOM Element both in the superclass holder and in a typed field for direct access.
 */
package unnamed;

import org.w3c.dom.Element;

/**
 * Wrapper for XML elements
 */
public final class XmlElementWrapper extends MultiTypeHolder {
    public final Element element;

    public XmlElementWrapper(Element value) {
        super(value);
        this.element = value;
    }
}
