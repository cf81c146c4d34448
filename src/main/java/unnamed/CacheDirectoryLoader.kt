/*
 * Opens a native cache database and bundles it with a resource provider and a shared connection
 * pool into a LoadState2. prepareCache creates the parent directory, runs the one-time JNI setup
 * under a lock, then calls awaitOrReport, which retries with an empty path when opening fails with
 * CANNOT_OPEN. Steps run in a fixed order: handle, optional event handler, pool, provider, holder
 * registration. Once the handle exists, a failing step runs HandleTask(6) on the handle's executor
 * and closes whatever else was already acquired, adding cleanup errors as suppressed exceptions
 * before rethrowing.
 */
package unnamed

internal class CacheDirectoryLoader {
    /**
     * Opens the database for [path]. If it cannot be opened there, the failure is logged
     * and the database is opened with an empty cache path instead.
     */
    suspend fun awaitOrReport(
        path: FileHandle,
        logger: () -> SafeLogger?,
    ): RuntimeHandle {
        // The open sequence is a local function so the fallback can repeat it with only the path
        // changed.
        suspend fun operation(targetPath: String): RuntimeHandle {
            val options = RuntimeOptions(targetPath)
            val task = DatabaseTask(3, options)
            NativeLoader.ensureLoaded()
            // The handle is closed here only if invoking the task throws; on success this method
            // does not close it.
            val nativeHandle = NativeHandle(0L)
            val pending = try {
                task(nativeHandle) as PendingResult
            } catch (failure: Throwable) {
                nativeHandle.close()
                throw failure
            }
            // A result of another type throws ClassCastException, which the CacheException handler
            // below does not catch.
            return pending.awaitResult() as RuntimeHandle
        }

        return try {
            operation(path.toString())
        } catch (failure: CacheException) {
            // Every other reason is rethrown unchanged, so only an unopenable location leads to
            // the empty-path retry.
            if (failure.reason != CancelReason.CANNOT_OPEN) {
                throw failure
            }

            // logger() only decides whether to log; the record goes through the static
            // SafeLogger.log.
            if (logger() != null) {
                SafeLogger.log(
                    InfoDescriptor,
                    failure,
                    ErrorLogger(10, path),
                    CacheLogTag,
                    null,
                )
            }
            // This call is outside the try, so a failure of the empty-path retry reaches the
            // caller directly.
            operation("")
        }
    }

    suspend fun prepareCache(
        cachePath: FileHandle,
        logger: () -> SafeLogger?,
        cacheName: String,
        providerFactory: (() -> SafeLogger?, StatePair) -> ResourceProvider,
        state: StatePair,
        eventHandler: RuntimeEventHandler?,
    ): LoadState2 {
        // Directory creation and opening both use this normalized path.
        val filePath = cachePath.normalizePath()

        // Any failure here is logged and then ignored, so opening still goes ahead and may fall
        // back to the empty path; with no parent file nothing is created.
        runCatching {
            filePath.file.parentFile?.let { FileHandle(it) }?.let { parent ->
                createDirectories(TempFileFactory, parent)
            }
        }.exceptionOrNull()?.let { failure ->
            if (logger() != null) {
                val record = LogRecord(
                    InfoDescriptor,
                    CacheLogTag,
                    null,
                    "Could not create the MapLibre cache directory",
                    failure,
                )
                try {
                    LogDispatcher.dispatch(record)
                } catch (dispatchFailure: Exception) {
                    // A failing log sink is reported only once
                    if (LogSinks.active !== LogSinks.fallback &&
                        SafeLogger.failureReported.compareAndSet(false, true)
                    ) {
                        try {
                            LogDispatcher.dispatch(
                                LogRecord(
                                    ErrorDescriptor,
                                    CacheLogTag,
                                    null,
                                    "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                    dispatchFailure,
                                ),
                            )
                        } catch (ignored: Exception) {
                            // nothing left to report to
                        }
                    }
                }
            }
        }

        // One-time native initialization, guarded by the shared lock
        val initLock = JniInitializers.lock
        initLock.lock()
        try {
            // The flag is set only after startBackground returns, so if it throws, the next call
            // tries the setup again.
            if (!JniInitializers.initialized) {
                val holder = InitializerHolder(InitializerSource())
                startBackground(null, null, InitTask(10, holder))
                JniInitializers.initialized = true
            }
        } finally {
            initLock.unlock()
        }

        val handle = awaitOrReport(filePath, logger)
        if (eventHandler != null) {
            try {
                // If the event handler cannot be installed, HandleTask(6) is run on the handle
                // before the error is rethrown.
                callOnThread(handle, handle.executor, handle.dispatcher, DatabaseTask(2, eventHandler)).awaitResult()
            } catch (failure: Throwable) {
                runCatching {
                    runOnExecutor(handle, handle.executor, HandleTask(6)).awaitResult()
                }.exceptionOrNull()?.let { failure.addSuppressed(it) }
                throw failure
            }
        }

        val connectionPool = try {
            // The pool is acquired only after the handle, so a failure here has only the handle to
            // release.
            SharedResourcePool.acquire()
        } catch (failure: Throwable) {
            runCatching {
                runOnExecutor(handle, handle.executor, HandleTask(6)).awaitResult()
            }.exceptionOrNull()?.let { failure.addSuppressed(it) }
            throw failure
        }

        val provider = try {
            providerFactory(logger, state)
        } catch (failure: Throwable) {
            runCatching {
                runOnExecutor(handle, handle.executor, HandleTask(6)).awaitResult()
            }.exceptionOrNull()?.let { failure.addSuppressed(it) }
            runCatching {
                closeResource(connectionPool)
            }.exceptionOrNull()?.let { failure.addSuppressed(it) }
            throw failure
        }

        // From here on, closing databaseCache takes the place of the separate cleanup steps.
        val databaseCache = LoadState2(handle, provider, connectionPool)
        try {
            val holder = MapHolder2(ResourceLoader(provider))
            executeOnThread(handle, handle.executor, handle.dispatcher, DatabaseTask(1, holder))

            // The verbose message is logged only after the holder task has been handed to the
            // handle's thread.
            if (logger() != null) {
                SafeLogger.log(
                    VerboseDescriptor,
                    null,
                    CacheMessage(cacheName, 0),
                    CacheLogTag,
                    null,
                )
            }

            return databaseCache
        } catch (failure: Throwable) {
            // Release the cache again if its setup failed
            runCatching {
                databaseCache.close()
            }.exceptionOrNull()?.let { failure.addSuppressed(it) }
            throw failure
        }
    }
}
