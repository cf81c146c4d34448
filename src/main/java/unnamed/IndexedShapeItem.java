/*
 * Holds a Bezier shape with an optional name and index, and keeps a Path2 built from that Bezier
 * so getPath returns it without rebuilding. One constructor serves deserialization, using a bit
 * mask of which fields were present. The other builds directly and is used by copy. updateClosed
 * changes the Bezier's closed flag and refills the same Path2 object.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShape$Default$$serializer;

@SerializedWith
public final class IndexedShapeItem extends FindChildOwner {
    public static final AnimatedShapeSerializerHolder Companion = new AnimatedShapeSerializerHolder();

    public final Integer index;

    public final String name;

    public final Bezier shapeData;
    public final Path2 shapeHolder;

    /**
     * In seen, bit 1 marks the name as present, bit 2 the index and bit 4 the shape data; absent
     * optional fields become null. Example: seen 5 gives a name, a null index and the shape.
     */
    public IndexedShapeItem(int seen, String name, Integer index, Bezier shapeData) {
        // the shape data (bit 4) is required
        if (4 != (seen & 4)) {
            SerializationErrors.missingField(AnimatedShape$Default$$serializer.INSTANCE.getDescriptor(), seen, 4);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        this.shapeData = shapeData;
        Path2 path2CreatePath = PathUtils2.createPath();
        shapeData.populatePath(path2CreatePath);
        this.shapeHolder = path2CreatePath;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final Bezier getShapeData(SwipeAnimState animationState) {
        // The animation state is only null-checked; the result is the same for every state.
        animationState.getClass();
        return this.shapeData;
    }

    @Override
    public final Object getPath(SwipeAnimState animationState) {
        animationState.getClass();
        return this.shapeHolder;
    }

    @Override
    public final void updateClosed(boolean z) {
        this.shapeData.setClosed(z);
        this.shapeData.populatePath(this.shapeHolder);
    }

    @Override
    public final FindChildOwner copy() {
        return new IndexedShapeItem(this.name, this.index, this.shapeData);
    }

    public IndexedShapeItem(String str, Integer num, Bezier shapeData) {
        shapeData.getClass();
        this.name = str;
        this.index = num;
        this.shapeData = shapeData;
        Path2 path2CreatePath = PathUtils2.createPath();
        shapeData.populatePath(path2CreatePath);
        this.shapeHolder = path2CreatePath;
    }
}
