/*
 * Small buffer descriptor with a kind tag, a char array and start, end and gapCount positions.
 * length gives end minus start for every kind; for example, start 3 and end 10 give 7. toString
 * returns an empty string for every kind.
 */
package unnamed;

public final class TextBuffer {
    public final int kind;
    public char[] chars;
    public int end;
    public int gapCount;
    public int start;

    public TextBuffer(int kind) {
        this.kind = kind;
    }

    /**
     * No ordering check is made, so end below start gives a negative length.
     */
    public final int length() {
        int end;
        int start;
        switch (this.kind) {
            case 0:
                end = this.end;
                start = this.start;
                break;
            default:
                end = this.end;
                start = this.start;
                break;
        }
        return end - start;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
