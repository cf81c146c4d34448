/*
 * Deferred builder that creates a FrameIndex from a FrameSource's class offsets and then loads the
 * source's frames into it. Both kinds run the same steps, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
    public final int kind;
    public final FrameSource source;

    public DeferredFactory(FrameSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FrameSource source = this.source;
        switch (kind) {
            case 0: {
                FrameIndex frameIndex = new FrameIndex(source._classOffsets);
                // load runs after construction with the same offsets, and each invoke returns a
                // fresh index.
                frameIndex.load(source.frames, source._classOffsets);
                return frameIndex;
            }
            default: {
                FrameIndex frameIndex2 = new FrameIndex(source._classOffsets);
                frameIndex2.load(source.frames, source._classOffsets);
                return frameIndex2;
            }
        }
    }
}
