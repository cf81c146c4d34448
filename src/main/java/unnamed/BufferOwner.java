/*
 * Adapts one PathBuilder to several path-consumer roles. Fill and stroke paths are both appended
 * to the same builder, and getPathBuilder exposes that builder. newEmpty gives a sibling consumer
 * over a fresh builder, so it does not share this one's buffer.
 */
package unnamed;

public final class BufferOwner implements PathConsumer, FillPathConsumer, EventCallback, ClipPathConsumer, StrokePathConsumer {
    public final PathBuilder buffer;

    public BufferOwner(PathBuilder pathBuilder) {
        this.buffer = pathBuilder;
    }

    @Override
    public final PathBuilder getPathBuilder() {
        return this.buffer;
    }

    @Override
    public final void acceptFill(PathData path) {
        this.buffer.addPath(path);
    }

    @Override
    public final void acceptStroke(PathData path) {
        // Strokes go into the same buffer as fills, so both end up in one combined path.
        this.buffer.addPath(path);
    }

    @Override
    public final PathConsumer newEmpty() {
        return new BufferOwner(new PathBuilder(0));
    }
}
