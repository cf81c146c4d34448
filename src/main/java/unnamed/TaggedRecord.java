/*
 * Holds a type code and a payload together with start and end positions; the constructor takes
 * start and end before the payload.
 */
package unnamed;

public final class TaggedRecord {
    public final int type;
    public final Object payload;
    public final int start;
    public final int end;

    public TaggedRecord(int type, int start, int end, Object payload) {
        this.type = type;
        this.payload = payload;
        this.start = start;
        this.end = end;
    }
}
