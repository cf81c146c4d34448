/*
 * Static entry points that native code calls back into, each taking a Long userData token and raw
 * native values. Most methods follow one path: enter ReentryGuard, look the token up in
 * UserDataRegistry, unwrap it through ChainHolder.ref and AtomicChain.value, and cast the result
 * to the type that callback expects, returning quietly when a step yields null or the wrong type.
 * Throwables raised inside each try block are caught and passed to logError with a
 * callback-specific tag. The finally block hands the value from ReentryGuard.enter back to
 * ReentryGuard.leave. The resource provider and transform callbacks complete their native request
 * after that guarded block.
 */
package org.maplibre.nativeffi.internal.bindings

import kotlin.jvm.JvmStatic
import unnamed.ChainHolder
import unnamed.AtomicChain
import unnamed.DebugLogger
import unnamed.LogEvent
import unnamed.LogSeverity
import unnamed.LongBox
import unnamed.MapHolder2
import unnamed.MapRuntime
import unnamed.NativeCallbacks
import unnamed.NativeMappingFunction
import unnamed.ImageSource
import unnamed.ValueFactory
import unnamed.ProjectionState
import unnamed.QueueLock
import unnamed.ReentryGuard
import unnamed.RenderEffectWrapper
import unnamed.ResourceCancelHandle
import unnamed.ResourceHandle
import unnamed.ResourceTransformHandle
import unnamed.ResourceUtils
import unnamed.RuntimeEventHandler
import unnamed.TaggedDispatcher
import unnamed.UserDataRegistry
import unnamed.LocalsUtil
import unnamed.logError

internal object Upcalls {

    @JvmStatic
    fun cameraTransitionHandlerCallback(userData: Long, end: Long) {
        // The value from enter is kept and passed to leave in finally, which pairs each entry with
        // one exit even when the body returns early or throws.
        val entered = ReentryGuard.enter()
        try {
            // A token with no entry, or one that points at another kind of holder, ends the
            // callback here without any action.
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            // A missing dispatcher is skipped through the safe calls, and end is boxed with
            // LongBox.toBox before dispatch.
            val dispatcher = (q.value.get() as? ProjectionState)?.dispatcher
            dispatcher?.dispatch(LongBox.toBox(end))
        } catch (t: Throwable) { logError("mln_camera_transition_end_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun completion(userData: Long, result: Long) {
        val entered = ReentryGuard.enter()
        try {
            // No registry lookup is done here; the raw token and result go straight to
            // NativeCallbacks.onNativeResult.
            NativeCallbacks.onNativeResult(userData, result)
        } catch (t: Throwable) { logError("mln_completion_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun completionRelease(userData: Long) {
        val entered = ReentryGuard.enter()
        try {
            // The token is released by removing its entry from UserDataRegistry.entries directly,
            // not through a registry method.
            UserDataRegistry.entries.remove(userData)
        } catch (t: Throwable) { logError("mln_user_data_release", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun customGeometrySourceOptionsCancelTile(userData: Long, map: Long, sourceId: Long, tileId: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            q.value.get()
            ResourceUtils.requireNull(null)
        } catch (t: Throwable) { logError("mln_custom_source_cancel_tile_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun customGeometrySourceOptionsFetchTile(userData: Long, map: Long, sourceId: Long, tileId: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            q.value.get()
        } catch (t: Throwable) { logError("mln_custom_source_fetch_tile_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun customVectorSourceOptionsCancelTile(userData: Long, map: Long, sourceId: Long, tileId: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            q.value.get()
            ResourceUtils.requireNull(null)
        } catch (t: Throwable) { logError("mln_custom_source_cancel_tile_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun customVectorSourceOptionsFetchTile(userData: Long, map: Long, sourceId: Long, tileId: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            q.value.get()
        } catch (t: Throwable) { logError("mln_custom_source_fetch_tile_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun logHandlerCallback(userData: Long, severity: Int, event: Int, code: Long, message: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            // The target must be a RenderEffectWrapper, and its sink receives the converted log
            // record.
            val ctx = q.value.get() as? RenderEffectWrapper ?: return
            val handler = ctx.sink
            handler.log(
                severity = when (val raw = severity.toUInt().toInt()) {
                    1 -> LogSeverity.SEVERITY_1
                    2 -> LogSeverity.SEVERITY_2
                    3 -> LogSeverity.SEVERITY_3
                    else -> LogSeverity(raw)
                },
                event = when (val raw = event.toUInt().toInt()) {
                    0 -> LogEvent.GENERAL
                    1 -> LogEvent.SETUP
                    2 -> LogEvent.SHADER
                    3 -> LogEvent.PARSE_STYLE
                    4 -> LogEvent.PARSE_TILE
                    5 -> LogEvent.RENDER
                    6 -> LogEvent.STYLE
                    7 -> LogEvent.DATABASE
                    8 -> LogEvent.HTTP_REQUEST
                    9 -> LogEvent.SPRITE
                    10 -> LogEvent.IMAGE
                    11 -> LogEvent.GRAPHICS_BACKEND
                    12 -> LogEvent.JNI
                    13 -> LogEvent.ANDROID
                    14 -> LogEvent.CRASH
                    15 -> LogEvent.GLYPH
                    16 -> LogEvent.TIMING
                    else -> LogEvent(raw)
                },
                code = code,
                message = ValueFactory.readString(message),
            )
        } catch (t: Throwable) { logError("mln_log_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun queueLockLock(userData: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            // The resolved lock is looked up but not acted on.
            q.value.get() as? QueueLock
        } catch (t: Throwable) { logError("mln_queue_lock_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun queueLockUnlock(userData: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            // The resolved lock is looked up but not acted on.
            q.value.get() as? QueueLock
        } catch (t: Throwable) { logError("mln_queue_lock_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun releaseRoot(userData: Long) {
        val entered = ReentryGuard.enter()
        try {
            // Unlike completionRelease, this passes the token to LocalsUtil.release instead of
            // touching UserDataRegistry.entries.
            LocalsUtil.release(userData)
        } catch (t: Throwable) { logError("release_user_data", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun resourceProviderCallback(userData: Long, request: Long, handle: Long) {
        // The handle is wrapped before the guard so that the fallback after finally can still use
        // it.
        val resourceHandle = ResourceHandle(handle)
        // resolved becomes true only after provider.resolve returns normally. If the lookup misses
        // or resolve throws, it stays false and the fallback completion runs.
        var resolved = false
        val entered = ReentryGuard.enter()
        try {
            // Safe calls are used here instead of early returns, because a return would skip the
            // fallback completion after the try block.
            val ref = UserDataRegistry.get(userData) as? ChainHolder
            val q = ref?.ref?.get() as? AtomicChain
            val owner = q?.value?.get() as? MapHolder2
            if (owner != null) {
                owner.provider.resolve(LongBox.toHandle(request), resourceHandle)
                resolved = true
            }
        } catch (t: Throwable) { logError("mln_resource_provider_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
        // This fallback runs outside the try block, so an exception from DebugLogger.complete is
        // not caught by this method.
        if (!resolved) DebugLogger.complete(resourceHandle, resourceHandle.resource, NativeMappingFunction(16))
    }

    @JvmStatic
    fun resourceRequestCancelHandlerCallback(userData: Long, handle: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            // The callback ends here unless the target is a ResourceCancelHandle with a non-null
            // handler. The handler's action is then called with no arguments.
            val handler = (q.value.get() as? ResourceCancelHandle)?.handler ?: return
            handler.action()
        } catch (t: Throwable) { logError("mln_resource_request_cancel_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun resourceTransformCallback(userData: Long, kind: Int, url: Long, request: Long) {
        // The transform handle is built before the guard so the completion after finally can use
        // its handle field.
        val rtHandle = ResourceTransformHandle(request)
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder
            val q = ref?.ref?.get() as? AtomicChain
            q?.value?.get()
        } catch (t: Throwable) { logError("mln_resource_transform_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
        // The request is always completed, even when no callback is registered.
        DebugLogger.complete(rtHandle, rtHandle.handle, NativeMappingFunction(19))
    }

    @JvmStatic
    fun runtimeEventHandlerCallback(userData: Long, events: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            val q = ref.ref.get() as? AtomicChain ?: return
            // Only a RuntimeEventHandler target proceeds; its callback supplies the runtime that
            // receives the events.
            val sub = q.value.get() as? RuntimeEventHandler ?: return
            val callback = sub.callback
            // The native events value is converted to a list with LongBox.toList before the
            // runtime is involved.
            val list = LongBox.toList(events)
            // This is a hard cast, so a runtime of another type throws ClassCastException, which
            // is logged under mln_runtime_event_callback.
            val runtime = callback.runtime as MapRuntime
            // The events are not handled in this callback. They are posted to the runtime inside a
            // TaggedDispatcher built with tag 9 and the runtime itself.
            runtime.post(TaggedDispatcher(9, list, runtime))
        } catch (t: Throwable) { logError("mln_runtime_event_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }

    @JvmStatic
    fun wakeCallback(userData: Long) {
        val entered = ReentryGuard.enter()
        try {
            val ref = UserDataRegistry.get(userData) as? ChainHolder ?: return
            // The target must be an ImageSource, and its action, if non-null, is invoked with no
            // arguments.
            val q = ref.ref.get() as? AtomicChain ?: return
            (q.value.get() as? ImageSource)?.action?.let { it() }
        } catch (t: Throwable) { logError("mln_wake_callback", t) } finally {
            ReentryGuard.leave(entered)
        }
    }
}
