/*
 * Int-backed wrapper for GPU synchronization kinds. Seven constants hold values 0 to 6, but the
 * public constructor accepts any int. Equality, hashing and printing all go by the value alone.
 */
package unnamed;

import kotlin.UInt;

public final class GpuSyncKind {
    public static final GpuSyncKind CPU_COMPLETE;
    public static final GpuSyncKind OPEN_GL_FENCE;
    public static final GpuSyncKind QUEUE_ORDER;
    public static final GpuSyncKind VULKAN_TIMELINE_SEMAPHORE;
    public static final GpuSyncKind SYNC_FD;
    public static final GpuSyncKind METAL_SHARED_EVENT;
    public static final GpuSyncKind D3D12_FENCE;
    public final int value;

    @Override
    public final String toString() {
        // Values 0 to 6 print their constant's name. Any other value falls through, so -1 prints
        // as GpuSyncKind(4294967295).
        int value = this.value;
        if (value == 0) {
            return "CPU_COMPLETE";
        }
        if (value == 1) {
            return "OPEN_GL_FENCE";
        }
        if (value == 2) {
            return "QUEUE_ORDER";
        }
        if (value == 3) {
            return "VULKAN_TIMELINE_SEMAPHORE";
        }
        if (value == 4) {
            return "SYNC_FD";
        }
        if (value == 5) {
            return "METAL_SHARED_EVENT";
        }
        if (value == 6) {
            return "D3D12_FENCE";
        }
        // Unknown kinds print their raw value as an unsigned int
        return "GpuSyncKind(" + Integer.toUnsignedString(value) + ")";
    }

    public GpuSyncKind(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only value is compared, so new GpuSyncKind(3) equals VULKAN_TIMELINE_SEMAPHORE although
        // they are different objects; compare with equals, not ==.
        return obj instanceof GpuSyncKind && this.value == ((GpuSyncKind) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    static {
        // These values must stay in step with the numbers tested in toString, which picks each
        // name by value.
        CPU_COMPLETE = new GpuSyncKind(0);
        OPEN_GL_FENCE = new GpuSyncKind(1);
        QUEUE_ORDER = new GpuSyncKind(2);
        VULKAN_TIMELINE_SEMAPHORE = new GpuSyncKind(3);
        SYNC_FD = new GpuSyncKind(4);
        METAL_SHARED_EVENT = new GpuSyncKind(5);
        D3D12_FENCE = new GpuSyncKind(6);
    }
}
