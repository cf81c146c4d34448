/*
 * Holds two flag masks: NONE is 0, and ALL ORs eleven ChangeKinds bits, from POSITION to
 * PARENT_DATA, into one long.
 */
package unnamed;

public abstract class ChangedFlags {
    public static final int NONE;
    public static final long ALL;

    static {
        NONE = 0;
        int count = ChangeKinds.COUNT;
        ALL = ChangeKinds.POSITION | ChangeKinds.POINTER | ChangeKinds.KEY | ChangeKinds.FOCUS | ChangeKinds.LAYOUT | ChangeKinds.DRAW | ChangeKinds.SEMANTICS | ChangeKinds.INTRINSICS | ChangeKinds.SIZE | ChangeKinds.LOCALS | ChangeKinds.PARENT_DATA;
    }
}
