/*
 * Owns one growable node vector that starts empty over a 16-slot array.
 */
package unnamed;

public final class ItemListHolder2 {

    public final MutableNodeVector items = new MutableNodeVector(new ItemListNode[16], 0);

}
