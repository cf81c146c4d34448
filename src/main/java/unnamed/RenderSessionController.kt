/*
 * Tracks the lifetime of one render session: it holds the current CancellableJob, marks close
 * requests, waits for a job to finish before clearing it, and cancels it. The companion attaches a
 * native render session to a surface, and it builds a descriptive exception when a session fails.
 * currentSession and closing are volatile because several callers read them. releaseSession clears
 * currentSession only while holding sessionLock.
 */
package unnamed

import android.view.Surface

class RenderSessionController(
    var owner: MapOwner,
    val dispatcher: () -> Unit,
    val scopeProvider: () -> Unit,
    val scopeFactory: () -> Logger3?,
    layerState: TileLayerState,
    val cancellationHandler: () -> Unit,
) {
    /**
     * Evaluated on every read, so the factory may give a different scope each time; requestClose
     * checks it for null before logging.
     */
    val scope: Logger3?
        get() = scopeFactory()
    val sessionLock = Mutex2(0)

    // Set once the first close request has been handled.
    @Volatile
    var closing: Boolean = false

    @Volatile
    var currentSession: CancellableJob? = null

    fun requestClose(
        session: CancellableJob,
        action: ActionInvoker2,
        request: CloseRequest,
    ): CloseResult {
        // Every call marks the job ready, but only the first call sets closing and logs; later
        // calls only return a fresh CloseResult.
        session.ready = true
        if (!closing) {
            closing = true
            if (scope != null) {
                val thunk = DispatchThunk2(11, this, action)
                Logger3.log(LogSeverity.info, null, thunk, LogCategory.general, null)
            }
        }
        return CloseResult()
    }

    suspend fun releaseSession(keepSession: Boolean) {
        val session = currentSession ?: return

        // Waits for the job to complete before deciding whether to drop it.
        session.awaitCompletion()

        if (keepSession) {
            return
        }

        sessionLock.lock()
        try {
            // The identity check under the lock leaves a newer session in place if another caller
            // replaced currentSession during the wait.
            if (currentSession === session) {
                currentSession = null
            }
        } finally {
            sessionLock.unlock()
        }
    }

    fun cancelActive() {
        // The scheduler must be a MapRenderSession; any other type throws ClassCastException here.
        val session = currentSession ?: return
        (session.scheduler as MapRenderSession).cancel()
    }

    suspend fun awaitAndRelease() {
        val session = currentSession

        // A stopping session is awaited first, and getOrThrow rethrows a failed completion so
        // nothing is posted. Any other case, including no session, goes to cancelActive.
        if (session != null && session.stopping) {
            val completionFuture = session.completion
            completionFuture.await().getOrThrow()
            val renderSession = session.scheduler as MapRenderSession

            renderSession.post(DispatchThunk2(10, this, session))
        } else {
            cancelActive()
        }
    }

    companion object {
        fun initializeSession(
            session: CancellableJob,
            map: MapHandle,
            holder: SurfaceHolder,
            surfaceState: MapSurfaceState,
        ) {
            val alternateMode = SessionMode.alternateMode
            val mode = SessionMode.defaultMode
            session.pendingCallback = holder

            val renderMode = (session.scheduler as AndroidMapView).currentRenderMode()

            val primarySource = ImageSource(SessionCallback(session, 0), 0)
            // In live render mode the secondary source is an empty ImageSource(0) rather than a
            // session callback. ownerSource likewise gets an owner callback only when defaultMode
            // equals alternateMode.
            val secondarySource = if (renderMode is LiveRenderMode) {
                ImageSource(0)
            } else {
                ImageSource(SessionCallback(session, 1), 0)
            }
            val ownerSource = if (mode != alternateMode) {
                ImageSource(0)
            } else {
                val owner = session.owner
                ImageSource(OwnerCallback(7, session, owner), 0)
            }
            val options = RenderSessionAttachOptions(mode, primarySource, secondarySource, ownerSource)
            val a: Surface = holder.surface
            val attachState = SurfaceConversions.toAttachState(surfaceState)
            val sessionHandle = NativeCalls.withHandle(
                map,
                map.handle,
                AttachCall(18, attachState, a, options, map)
            ) as RenderSessionHandle
            // The handle and mode are recorded on the job before the setup steps below, which may
            // throw.
            session.activeRequest = sessionHandle
            session.state = mode
            session.pendingCallback = holder

            try {
                if (renderMode is LiveRenderMode) {
                    val config = renderMode.config
                    NativeCalls.withHandle(sessionHandle, sessionHandle.handle, EventLambda4(25, config))
                    session.lastResult = renderMode.config
                }
                session.runUntilComplete(sessionHandle, sessionHandle.host)
                // paused comes from the lowest bit of the info flags, so flags 0b101 give true and
                // 0b100 give false.
                session.paused =
                    ((NativeCalls.withHandle(
                        sessionHandle,
                        sessionHandle.handle,
                        EventLambda6(6)
                    ) as RenderSessionInfo).flags.value and 1u) == 1u
            } catch (th: Throwable) {
                // A failure while resetting is attached as suppressed, so the original error is
                // the one rethrown.
                try {
                    session.reset()
                } catch (th2: Throwable) {
                    th.addSuppressed(th2)
                }
                throw th
            }
        }

        fun buildFailure(sessionHandle: RenderSessionHandle, cause: NativeException?): RenderSessionException {
            val handle = sessionHandle.handle

            // Prefers the error code from the native status query. If that query throws or yields
            // null, it falls back to the cause's code, and the result may still be null.
            val reason = runCatching<ErrorCode?> {
                (NativeCalls.withHandle(
                    sessionHandle,
                    handle,
                    EventLambda6(1)
                ) as RenderSessionStatus).errorCode
            }.getOrNull()
                ?: cause?.errorCode

            // A blank detail string counts as absent. The message then falls back to the cause's
            // message, then to a fixed phrase.
            val detail = runCatching<String?> {
                NativeCalls.withHandle(
                    sessionHandle,
                    handle,
                    EventLambda6(5)
                ) as String?
            }.getOrNull()
                ?.takeIf { str -> str.isNotBlank() }

            return RenderSessionException(
                "The MapLibre render session failed ($reason): ${(detail ?: cause?.message ?: "no reason given")}",
                cause
            )
        }
    }
}
