/*
 * Provides two CanvasState implementations that draw nothing. NoOp (kind 0) accepts every call and
 * returns, while Unsupported (kind 1) throws UnsupportedOperationException from every override.
 * Each override switches on kind, so any kind other than 0 behaves like Unsupported. In the kind 0
 * branch some methods null-check chosen arguments with getClass, which throws NullPointerException
 * on null, and others check nothing.
 */
package unnamed;

public final class StubDrawScope implements CanvasState {
    /**
     * Shared instance whose calls all return silently.
     */
    public static final StubDrawScope NoOp;
    /**
     * Shared instance whose calls all throw UnsupportedOperationException.
     */
    public static final StubDrawScope Unsupported;
    /**
     * 0 selects the silent behavior; any other value makes every override throw.
     */
    public final int kind;

    static {
        // Both shared instances are created once, when the class initializes.
        StubDrawScope stubDrawScope = new StubDrawScope(0);
        NoOp = stubDrawScope;
        StubDrawScope stubDrawScope2 = new StubDrawScope(1);
        Unsupported = stubDrawScope2;
    }

    public StubDrawScope(int kind) {
        this.kind = kind;
    }

    private final void drawArcImpl(float left, float top, float right, float bottom, Paint2 paint) {}

    private final void saveImpl() {}

    private final void restoreImpl() {}

    private final void rotateImpl(float degrees) {}

    private final void resetImpl() {}

    private final void translateImpl(float dx, float dy) {}

    private final void scaleImpl(float sx, float sy) {}

    private final void clipRectImpl(float left, float top, float right, float bottom, int clipOp) {}

    private final void flushImpl() {}

    private final void drawRoundRectFillImpl(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {}

    private final void drawCircleImpl(float radius, long center, Paint2 paint) {}

    private final void drawLineImpl(long start, long end, Paint2 paint) {}

    /**
     * NoOp ignores the radius, center and paint without checking any of them.
     */
    @Override
    public final void drawCircle(float radius, long center, Paint2 paint) {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawImage(PosterImage posterImage, long topLeft, Paint2 paint) {
        switch (this.kind) {
            case 0:
                posterImage.getClass();
                paint.getClass();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawImageRect(PosterImage posterImage, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint2 paint) {
        switch (this.kind) {
            case 0:
                posterImage.getClass();
                paint.getClass();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawLine(long start, long end, Paint2 paint) {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawPath(PathShapes path, Paint2 paint) {
        switch (this.kind) {
            case 0:
                path.getClass();
                paint.getClass();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawText(FloatRect textNode, Paint2 paint) {
        switch (this.kind) {
            case 0:
                paint.getClass();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void save() {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void restore() {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void translate(float dx, float dy) {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void rotate(float degrees) {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void scale(float sx, float sy) {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void concat(float[] matrix) {
        switch (this.kind) {
            case 0:
                matrix.getClass();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void reset() {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clipPath(PathShapes path) {
        switch (this.kind) {
            case 0:
                path.getClass();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void flush() {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, Paint2 paint) {
        switch (this.kind) {
            case 0:
                paint.getClass();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, Paint2 paint) {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawRoundRectFill(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void drawRoundRectStroke(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {
        switch (this.kind) {
            case 0:
                paint.getClass();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
