/*
 * Tracks scene timing and style state. submitFrame renders a scene only for a newer frame time.
 * updateIfChanged stores new values and reports whether any of them changed.
 */
package unnamed;

public final class SceneBuffer {
    public long startTime = 0L;
    public float[] weights;
    public final FrameBuffer buffer = new FrameBuffer();
    public long packedKey;
    public SceneFrame frame;
    public long endTime = 0L;
    public long lastFrameTime = -1;

    public final void submitFrame(SceneFrame scene, long startTime, long endTime, float[] weights, long frameTime) {
        long lastTime = scene.time;
        long delta = frameTime - lastTime;

        // The sentinel needs its own test because frameTime − Long.MIN_VALUE overflows and turns
        // negative for any frameTime ≥ 0.
        boolean isNewOrOld =
                // 当前帧时间晚于上一次记录的时间
                delta > 0
                        ||
                        // lastTime == Long.MIN_VALUE 是哨兵值，表示该 scene 从未被渲染过，
                        // 初次采样必须通过
                        lastTime == Long.MIN_VALUE;

        if (isNewOrOld) {
            scene.time = frameTime;

            scene.render(
                    scene.start,
                    scene.end,
                    startTime,
                    endTime,
                    weights
            );
        }
    }

    public final boolean updateIfChanged(long startTime, long endTime, float[] weights, int sheetStyle, int seatStyle) {
        boolean changed = false;

        if (!Offsets.almostEqual(startTime, this.startTime)) {
            this.startTime = startTime;
            changed = true;
        }

        if (!Offsets.almostEqual(endTime, this.endTime)) {
            this.endTime = endTime;
            changed = true;
        }

        // Any non-null weights count as a change. The array is stored by reference and not
        // compared.
        if (weights != null) {
            this.weights = weights;
            changed = true;
        }

        // The mask stops a negative seatStyle from sign-extending over the high half: sheetStyle 1
        // with seatStyle −1 packs to 0x00000001FFFFFFFF. Because packedKey starts at 0, styles 0
        // and 0 are no change.
        long key = ((long) sheetStyle << 32) | (seatStyle & 0xFFFFFFFFL);
        if (key != packedKey) {
            packedKey = key;
            changed = true;
        }

        return changed;
    }
}
