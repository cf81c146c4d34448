/*
 * Declares a callback that appends a text form of an object to a StringBuilder, with a boolean
 * option.
 */
package unnamed;

public interface Renderer {
    void appendTo(Object obj, StringBuilder sb, boolean z);
}
