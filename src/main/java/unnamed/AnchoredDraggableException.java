/*
 * Throwable whose message is built once at construction from four state values and returned by
 * getMessage; Throwable's own detail message stays null.
 */
package unnamed;

public final class AnchoredDraggableException extends Throwable {
    public final String message;

    public AnchoredDraggableException(boolean isLookingAhead, boolean didLookahead, ScaleSource anchors, Object targetValue) {
        // Null values print as null.
        this.message = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + isLookingAhead + ",didLookahead=" + didLookahead + ",anchors=" + anchors + ",targetValue=" + targetValue;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
