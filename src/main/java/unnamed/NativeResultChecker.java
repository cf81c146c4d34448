/*
 * Runs native dispose and discard calls through one error-checking pattern and turns a non-zero
 * status into a CacheException. Each of the four methods takes the address of a shared error
 * buffer, writes a fixed int into its first four bytes and passes that address to the native call
 * along with the handle. On failure it maps the status to a CancelReason and reads the native
 * message that follows that int. The methods share no other state and may be called in any order;
 * a zero status returns silently.
 */
package unnamed;

import kotlin.UInt;
import kotlin.ULong;
import kotlin.text.StringsKt;

import org.maplibre.nativeffi.internal.bindings.C;
import org.maplibre.nativeffi.internal.memory.NativeMemory;

public final class NativeResultChecker {

    /**
     * Singleton instance; every check method is static, so callers need not go through it.
     */
    public static final NativeResultChecker INSTANCE = new NativeResultChecker();

    public static void checkFrameDiscardResult(long handle) {
        // The buffer comes from CornerConstants.ERROR_BUFFER on each call; only its address field
        // is used here.
        Object buffer = CornerConstants.ERROR_BUFFER.get();
        long ptr = ((ErrorBuffer) buffer).address;
        // Seeds the buffer's first int with 4100 before every call, so a value left there by an
        // earlier call is overwritten.
        NativeMemory.putInt(ptr, UInt.constructor_impl(4100));
        // Zero means the frame was discarded; any other value takes the failure path below.
        int result = C.mln_acquired_frame_discard(handle, ptr);
        if (result != 0) {
            CancelReason code = null;
            // Codes -1 to -8, -10 and -11 map to shared CancelReason constants; -9 and any
            // unlisted code, such as -42, fall to the default and get a new CancelReason holding
            // that raw value.
            switch (result) {
                case -11:
                    code = CancelReason.CODE_MINUS_11;
                    break;
                case -10:
                    code = CancelReason.CODE_MINUS_10;
                    break;
                case -9:
                default:
                    code = new CancelReason(result);
                    break;
                case -8:
                    code = CancelReason.CODE_MINUS_8;
                    break;
                case -7:
                    code = CancelReason.CODE_MINUS_7;
                    break;
                case -6:
                    code = CancelReason.CODE_MINUS_6;
                    break;
                case -5:
                    code = CancelReason.CODE_MINUS_5;
                    break;
                case -4:
                    code = CancelReason.CODE_MINUS_4;
                    break;
                case -3:
                    code = CancelReason.CODE_MINUS_3;
                    break;
                case -2:
                    code = CancelReason.CODE_MINUS_2;
                    break;
                case -1:
                    code = CancelReason.CODE_MINUS_1;
                    break;
                case 0:
                    code = CancelReason.SUCCESS;
                    break;
            }
            // The error message is read as a C string starting 4 bytes into the buffer.
            long messagePtr = ptr + 4L;
            if (messagePtr != 0L) {
                // The length comes from the native string-length call, is wrapped as an unsigned
                // long and narrowed through SizeConversions.toIntChecked, and that many bytes are
                // decoded as UTF-8.
                String message = StringsKt.decodeToString(NativeMemory.getBytes(messagePtr,
                        SizeConversions.toIntChecked(ULong.constructor_impl(NativeMemory.stringLength(messagePtr)))));
                // The CancelReason and the decoded message travel together in the exception, so
                // the code can be read without parsing the text.
                throw new CacheException(code, message);
            }
            ErrorHelpers.fail("native string pointer is null");
        }
    }

    /**
     * Same check wrapped around mln_map_dispose; the handle is passed as is, and a zero status
     * returns without touching the message bytes.
     */
    public static void checkMapDisposeResult(long handle) {
        Object buffer = CornerConstants.ERROR_BUFFER.get();
        long ptr = ((ErrorBuffer) buffer).address;
        NativeMemory.putInt(ptr, UInt.constructor_impl(4100));
        // A non-zero status here is mapped with the same table as the frame discard check; for
        // example, -5 becomes CODE_MINUS_5.
        int result = C.mln_map_dispose(handle, ptr);
        if (result != 0) {
            CancelReason code = null;
            switch (result) {
                case -11:
                    code = CancelReason.CODE_MINUS_11;
                    break;
                case -10:
                    code = CancelReason.CODE_MINUS_10;
                    break;
                case -9:
                default:
                    code = new CancelReason(result);
                    break;
                case -8:
                    code = CancelReason.CODE_MINUS_8;
                    break;
                case -7:
                    code = CancelReason.CODE_MINUS_7;
                    break;
                case -6:
                    code = CancelReason.CODE_MINUS_6;
                    break;
                case -5:
                    code = CancelReason.CODE_MINUS_5;
                    break;
                case -4:
                    code = CancelReason.CODE_MINUS_4;
                    break;
                case -3:
                    code = CancelReason.CODE_MINUS_3;
                    break;
                case -2:
                    code = CancelReason.CODE_MINUS_2;
                    break;
                case -1:
                    code = CancelReason.CODE_MINUS_1;
                    break;
                case 0:
                    code = CancelReason.SUCCESS;
                    break;
            }
            // The error message is read as a C string starting 4 bytes into the buffer.
            long messagePtr = ptr + 4L;
            if (messagePtr != 0L) {
                // Only the bytes after the seeded int are decoded; the seeded int itself is never
                // part of the message.
                String message = StringsKt.decodeToString(NativeMemory.getBytes(messagePtr,
                        SizeConversions.toIntChecked(ULong.constructor_impl(NativeMemory.stringLength(messagePtr)))));
                throw new CacheException(code, message);
            }
            ErrorHelpers.fail("native string pointer is null");
        }
    }

    /**
     * Checks mln_render_session_dispose the same way; the buffer address is reused, and the seed
     * is written again before this call.
     */
    public static void checkRenderSessionDisposeResult(long handle) {
        Object buffer = CornerConstants.ERROR_BUFFER.get();
        long ptr = ((ErrorBuffer) buffer).address;
        NativeMemory.putInt(ptr, UInt.constructor_impl(4100));
        // Example: a status of -10 yields CODE_MINUS_10, while a status of -9 yields a fresh
        // CancelReason(-9).
        int result = C.mln_render_session_dispose(handle, ptr);
        if (result != 0) {
            CancelReason code = null;
            switch (result) {
                case -11:
                    code = CancelReason.CODE_MINUS_11;
                    break;
                case -10:
                    code = CancelReason.CODE_MINUS_10;
                    break;
                case -9:
                default:
                    code = new CancelReason(result);
                    break;
                case -8:
                    code = CancelReason.CODE_MINUS_8;
                    break;
                case -7:
                    code = CancelReason.CODE_MINUS_7;
                    break;
                case -6:
                    code = CancelReason.CODE_MINUS_6;
                    break;
                case -5:
                    code = CancelReason.CODE_MINUS_5;
                    break;
                case -4:
                    code = CancelReason.CODE_MINUS_4;
                    break;
                case -3:
                    code = CancelReason.CODE_MINUS_3;
                    break;
                case -2:
                    code = CancelReason.CODE_MINUS_2;
                    break;
                case -1:
                    code = CancelReason.CODE_MINUS_1;
                    break;
                case 0:
                    code = CancelReason.SUCCESS;
                    break;
            }
            // The error message is read as a C string starting 4 bytes into the buffer.
            long messagePtr = ptr + 4L;
            if (messagePtr != 0L) {
                String message = StringsKt.decodeToString(NativeMemory.getBytes(messagePtr,
                        SizeConversions.toIntChecked(ULong.constructor_impl(NativeMemory.stringLength(messagePtr)))));
                // Thrown with the mapped code even when that code is a freshly built CancelReason.
                throw new CacheException(code, message);
            }
            ErrorHelpers.fail("native string pointer is null");
        }
    }

    /**
     * Checks mln_runtime_dispose the same way as the other three methods.
     */
    public static void checkRuntimeDisposeResult(long handle) {
        Object buffer = CornerConstants.ERROR_BUFFER.get();
        long ptr = ((ErrorBuffer) buffer).address;
        NativeMemory.putInt(ptr, UInt.constructor_impl(4100));
        // Status 0 returns immediately; every non-zero status, including values outside the
        // switch, reaches the message read.
        int result = C.mln_runtime_dispose(handle, ptr);
        if (result != 0) {
            CancelReason code = null;
            switch (result) {
                case -11:
                    code = CancelReason.CODE_MINUS_11;
                    break;
                case -10:
                    code = CancelReason.CODE_MINUS_10;
                    break;
                case -9:
                default:
                    code = new CancelReason(result);
                    break;
                case -8:
                    code = CancelReason.CODE_MINUS_8;
                    break;
                case -7:
                    code = CancelReason.CODE_MINUS_7;
                    break;
                case -6:
                    code = CancelReason.CODE_MINUS_6;
                    break;
                case -5:
                    code = CancelReason.CODE_MINUS_5;
                    break;
                case -4:
                    code = CancelReason.CODE_MINUS_4;
                    break;
                case -3:
                    code = CancelReason.CODE_MINUS_3;
                    break;
                case -2:
                    code = CancelReason.CODE_MINUS_2;
                    break;
                case -1:
                    code = CancelReason.CODE_MINUS_1;
                    break;
                case 0:
                    code = CancelReason.SUCCESS;
                    break;
            }
            // The error message is read as a C string starting 4 bytes into the buffer.
            long messagePtr = ptr + 4L;
            if (messagePtr != 0L) {
                // The byte count is taken from the native length call on the same pointer, then
                // read in one getBytes call.
                String message = StringsKt.decodeToString(NativeMemory.getBytes(messagePtr,
                        SizeConversions.toIntChecked(ULong.constructor_impl(NativeMemory.stringLength(messagePtr)))));
                throw new CacheException(code, message);
            }
            ErrorHelpers.fail("native string pointer is null");
        }
    }
}
