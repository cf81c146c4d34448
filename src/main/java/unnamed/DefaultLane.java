/*
 * PathNode subclass whose DEFAULT is one shared instance built with refid 3.
 */
package unnamed;

public final class DefaultLane extends PathNode {
    public static final DefaultLane DEFAULT = new DefaultLane(3);

    public DefaultLane(int refid) {
        super(refid);
    }
}
