/*
 * Turns native unwind frames from a tombstone into a backtrace thread with numbered stack frames.
 * buildThread drops zero-address frames, cuts long stacks to 64 entries and names the thread. It
 * then passes the frames to buildFrames, which resolves each frame's library, formats its
 * addresses as hex and flags libraries under the app's own install directory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NativeBacktraceBuilder {
    /**
     * Four fixed path prefixes for system partitions.
     */
    public static final List systemPathPrefixes = CollectionsKt.listOf("/system/", "/apex/", "/vendor/", "/product/");
    public static final List sanitizerPrefixes = CollectionsKt.listOf("[GWP-ASan]: ", "[MTE]: ");
    public final String packageName;

    /**
     * The package name is required; getClass throws NullPointerException when it is null.
     */
    public NativeBacktraceBuilder(String packageName) {
        packageName.getClass();
        this.packageName = packageName;
    }

    public final ArrayList buildFrames(LinkedHashMap frameIndexes, List frames) {
        String libraryName;
        int stackFrameIndex = 0;
        ArrayList stack = new ArrayList<>(CollectionsKt.m(frames));
        Iterator unwindIterator = frames.iterator();
        int unwindIndex = 0;
        while (unwindIterator.hasNext()) {
            Object unwind = unwindIterator.next();
            int nextUnwindIndex = unwindIndex + 1;
            // Guards against the int index wrapping negative after more than Integer.MAX_VALUE
            // frames.
            if (unwindIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FrameInfo2 frame = (FrameInfo2) unwind;
            String mapName = frame.mapName;
            // The library name comes from the frameIndexes entry for the map name, falling back to
            // fileName when the map name is null or not a key; it can still end up null.
            if (mapName == null || (libraryName = (String) frameIndexes.get(mapName)) == null) {
                libraryName = frame.fileName;
            }
            long address = frame.address;
            String symbol = frame.symbol;
            String instructionAddress = NativeBacktraceBuilder.toHexAddress(address);
            // The offset is taken relative to the frame's base address; for example, address
            // 0x7f001234 with base 0x7f000000 gives the digits 1234. A base above the address
            // yields a negative difference, which Long.toHexString prints as sixteen
            // two's-complement hex digits.
            String offsetAddress = NativeBacktraceBuilder.toHexAddress(address - frame.baseAddress);
            String simplifiedLibraryName = libraryName != null ? NativeBacktraceBuilder.formatLibraryName(libraryName) : null;
            // A library belongs to the app when it is a .so under the app's own install directory.
            boolean isApplicationLibrary = libraryName != null && StringsKt.k0(libraryName, "/data/app/") && StringsKt.s(libraryName, "/" + this.packageName + "-") && StringsKt.y(NativeBacktraceBuilder.formatLibraryName(libraryName), ".so");
            stack.add(new StackFrame(null, symbol, null, null, instructionAddress, offsetAddress, simplifiedLibraryName, stackFrameIndex, isApplicationLibrary, 317));
            // stackFrameIndex and unwindIndex advance together, so each frame's index is its
            // position in the given list.
            stackFrameIndex += 1;
            unwindIndex = nextUnwindIndex;
        }
        return stack;
    }

    public final BacktraceThread buildThread(Tombstone report, Integer id, List unwinds, LinkedHashMap frameIndexes) {
        List stackFrames = NativeBacktraceBuilder.filterNonZeroFrames(unwinds);
        String name = null;
        // A missing id, or a thread with no nonzero frames, yields null rather than an empty
        // thread.
        if (id == null || stackFrames.isEmpty()) {
            return null;
        }
        long longId = ((long) id.intValue());
        TombstoneThread metadata = (TombstoneThread) report.threads.get(id);
        if (metadata != null) {
            // The thread whose id equals the process id is named main; an absent metadata entry
            // leaves the name null.
            if (metadata.id == report.pid) {
                name = "main";
            } else {
                name = metadata.name;
            }
        }
        return new BacktraceThread(longId, name, buildFrames(frameIndexes, stackFrames));
    }

    public static String formatLibraryName(String library) {
        return StringsKt.P(StringsKt.q0('/', StringsKt.q0('!', library)), "]");
    }

    public static List filterNonZeroFrames(List frames) {
        ArrayList validFrames = new ArrayList();
        for (Object frame : frames) {
            // Zero-address frames are removed before the limit applies, so the frames that are
            // kept all have nonzero addresses.
            if (((FrameInfo2) frame).address != 0L) {
                validFrames.add(frame);
            }
        }
        return NativeBacktraceBuilder.limitFrames(validFrames);
    }

    // Long stacks are cut down to their first and last 32 frames.
    public static List limitFrames(ArrayList frames) {
        // For example, 100 frames become indexes 0 to 31 plus 68 to 99; a list of 64 or fewer is
        // returned as the same list unchanged.
        if (frames.size() <= 64) {
            return frames;
        }
        List first32 = CollectionsKt.take(frames, 32);
        List last32 = CollectionsKt.takeLast(frames, 32);
        return CollectionsKt.plus(first32, last32);
    }

    public static String toHexAddress(long address) {
        return LabelledTextFormatter.concat("0x", Long.toHexString(address));
    }
}
