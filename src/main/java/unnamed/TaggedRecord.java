package unnamed;

public final class TaggedRecord {
    public final int type;
    public final Object payload;
    public final int start;
    public final int end;

    /**
     * Argument order is type, start, end, then payload.
     */
    public TaggedRecord(int i, int i2, int i3, Object obj) {
        this.type = i;
        this.payload = obj;
        this.start = i2;
        this.end = i3;
    }
}
