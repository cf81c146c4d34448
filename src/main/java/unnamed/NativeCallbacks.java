/*
 * Links native asynchronous requests to futures. submitRequest stores a FocusChangeHandler under a
 * new id from the shared counter, writes a native request struct with that id and two callback
 * pointers, and passes the struct address to onError. When the native side calls onNativeResult
 * with that id, the handler's future is completed from the result struct. A zero status completes
 * it with onChanged's value, and a nonzero status or any thrown error completes it exceptionally.
 * The callback entry must be registered before the request is handed over, which submitRequest
 * does.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.UInt;
import kotlin.jvm.functions.Function1;

import org.maplibre.nativeffi.internal.memory.NativeMemory;

public final class NativeCallbacks {
    public static final NativeCallbacks INSTANCE = new NativeCallbacks();

    public static void onNativeResult(long callbackId, long resultPtr) {
        AtomicLong nextId = CallbackRegistry.nextId;
        // Anything other than a FocusChangeHandler under this id, null included, makes the call do
        // nothing.
        Object handler = CallbackRegistry.lookup(callbackId);
        FocusChangeHandler callbackHandler = handler instanceof FocusChangeHandler ? (FocusChangeHandler) handler : null;
        if (callbackHandler != null) {
            NativeCallbackFuture future = callbackHandler.future;
            try {
                // The status code is read as an int at codeOffset inside the result struct.
                int errorCode = NativeMemory.getInt(NativeResultLayout.codeOffset + resultPtr);
                if (errorCode == 0) {
                    // onChanged gets the raw result pointer, and its return value becomes the
                    // future's result.
                    future.complete(callbackHandler.onChanged.invoke(resultPtr));
                } else {
                    // Maps the native status code to a cancel reason.
                    CancelReason cancelReason;
                    // Codes -1 to -8, -10 and -11 map to shared constants; any other nonzero code,
                    // such as -9 or 5, gets a new CancelReason holding that code.
                    switch (errorCode) {
                        case 0:
                            cancelReason = CancelReason.CODE_ZERO;
                            break;
                        default:
                            cancelReason = new CancelReason(errorCode);
                            break;
                        case -11:
                            cancelReason = CancelReason.CODE_NEG_11;
                            break;
                        case -10:
                            cancelReason = CancelReason.CODE_NEG_10;
                            break;
                        case -8:
                            cancelReason = CancelReason.CODE_NEG_8;
                            break;
                        case -7:
                            cancelReason = CancelReason.CODE_NEG_7;
                            break;
                        case -6:
                            cancelReason = CancelReason.CODE_NEG_6;
                            break;
                        case -5:
                            cancelReason = CancelReason.CODE_NEG_5;
                            break;
                        case -4:
                            cancelReason = CancelReason.CODE_NEG_4;
                            break;
                        case -3:
                            cancelReason = CancelReason.CODE_NEG_3;
                            break;
                        case -2:
                            cancelReason = CancelReason.CODE_NEG_2;
                            break;
                        case -1:
                            cancelReason = CancelReason.CODE_NEG_1;
                            break;
                    }
                    String message = ValueFactory.readString(NativeResultLayout.messageOffset + resultPtr);
                    ValueFactory.readULong(resultPtr + NativeResultLayout.detailOffset);
                    // The failure carries the mapped reason and the message read from
                    // messageOffset.
                    future.completeExceptionally(new CacheException(cancelReason, message));
                }
            } catch (Throwable t) {
                // Errors from onChanged or from reading memory fail the future instead of reaching
                // the native caller.
                future.completeExceptionally(t);
            }
        }
    }

    public static NativeCallbackFuture submitRequest(MapFrameHandle handle, Function1 onChanged, Function1 onError) {
        FocusChangeHandler callbackHandler = new FocusChangeHandler(onChanged);
        AtomicLong nextId = CallbackRegistry.nextId;
        // getAndIncrement gives each request its own id, and the handler is stored before any
        // native call, so a result that arrives during onError can find it.
        long callbackId = CallbackRegistry.nextId.getAndIncrement();
        CallbackRegistry.callbacks.put(callbackId, callbackHandler);
        try {
            // Fills in the native request struct that carries the callback id and function pointers.
            int requestSize = NativeRequestLayout.size;
            long requestPtr = NativeArena.readPointerAt(handle, requestSize);
            // The struct starts with its own size as an unsigned int, followed by the id, the
            // result callback pointer, the release callback pointer and a zeroed reserved field.
            NativeMemory.putInt(requestPtr, UInt.constructor_impl(requestSize));
            ValueFactory.writePointer(NativeRequestLayout.idOffset + requestPtr, callbackId);
            ValueFactory.writePointer(NativeRequestLayout.resultCallbackOffset + requestPtr, NativeCallbackPointers.resultCallback);
            ValueFactory.writePointer(NativeRequestLayout.releaseCallbackOffset + requestPtr, NativeCallbackPointers.releaseCallback);
            NativeMemory.putLong(NativeRequestLayout.reservedOffset + requestPtr, 0L);
            onError.invoke(Long.valueOf(requestPtr));
        } catch (Throwable e) {
            // On failure the handler is removed so that no entry is left for a request that was
            // never sent, and the error is rethrown to the caller.
            CallbackRegistry.callbacks.remove(Long.valueOf(callbackId));
            throw e;
        }
        return callbackHandler.future;
    }
}
