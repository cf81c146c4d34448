/*
 * Copies the five primitive fields of a BackEventData into a final, immutable value, so later
 * changes to the source object do not show up in the copy. A null argument throws
 * NullPointerException on the first field read.
 */
package unnamed;

public final class BackEventSnapshot {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventSnapshot(BackEventData backEvent) {
        this.touchX = backEvent.touchX;
        this.touchY = backEvent.touchY;
        this.progress = backEvent.progress;
        this.swipeEdge = backEvent.swipeEdge;
        this.frameTimeMillis = backEvent.frameTimeMillis;
    }

    @Override
    public String toString() {
        // The printed label is BackEventCompat rather than the class name, and it lists every
        // field in declaration order.
        return "BackEventCompat(touchX=" + this.touchX
                + ", touchY=" + this.touchY
                + ", progress=" + this.progress
                + ", swipeEdge=" + this.swipeEdge
                + ", frameTimeMillis=" + this.frameTimeMillis
                + ')';
    }
}
