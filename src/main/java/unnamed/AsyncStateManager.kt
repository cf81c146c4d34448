/*
 * Drives one audio recording session and mirrors its progress in Compose state. disconnect starts
 * a session by reusing or creating a SessionController, then runs its load in a job on scope.
 * refresh stops that session, stores the returned AudioRecording and hands it to the callback.
 * loadSettings reads the repository settings and then relaunches disconnect. One Mutex guards the
 * flags and job fields so start and stop checks see a consistent view, while controller.stop runs
 * outside it.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AsyncStateManager(
    val scope: CoroutineScope,
    val source: SettingsSource,
    val callbackProvider: ScreenLambda8,
) {

    /**
     * Last recording returned by refresh; cleared when a new session starts.
     */
    val resultState = mutableStateOf<AudioRecording?>(null)
    val loadingFlag = mutableStateOf(false)
    val refreshingFlag = mutableStateOf(false)
    /**
     * True from the point where refresh stops the recorder until its result is stored, which keeps
     * disconnect from starting a new session in the meantime.
     */
    val cancelledFlag = mutableStateOf(false)
    /**
     * Holds the value from LocalsUtil.toDecodingException when starting, stopping or loading
     * settings fails.
     */
    val errorState = mutableStateOf<Any?>(null)
    val itemsState = mutableStateOf(emptyList<Any>())
    /**
     * Seeded from the repository's current settings at construction and replaced by loadSettings.
     */
    val settingsState =
        mutableStateOf(
            ContextProvider.state.value.repository.settings.value,
        )
    val readyFlag = mutableStateOf(false)
    /**
     * Serialises reads and writes of the flags, loadJob and currentSession across disconnect and
     * refresh.
     */
    val mutex = Mutex()
    /**
     * Kept across sessions so that disconnect can reset and reuse it instead of building a new
     * one.
     */
    var currentSession: SessionController? = null
    var workJob: Job? = null
    var loadJob: Job? = null

    /**
     * Same state objects as loadingFlag, itemsState and errorState, so the logs show live values.
     */
    val loadingSnapshot = loadingFlag
    val itemsSnapshot = itemsState
    val errorSnapshot = errorState

    suspend fun disconnect() {
        PaintFactory.logger.logLazily(LogLevel.Debug) {
            buildString {
                appendLine("Disconnected request")
                appendLine("  isLoading: ${loadingSnapshot.value}")
                appendLine("  error: ${errorSnapshot.value}")
                appendLine("  samples: ${itemsSnapshot.value}")
                appendLine("  result: ${resultState.value}")
                append("  isCancelled: ${cancelledFlag.value}")
            }
        }

        mutex.withLock {
            // Starts only when idle: a session that is already loading, or is still being stopped
            // by refresh, is left alone.
            if (!loadingFlag.value && !cancelledFlag.value) {
                errorState.value = null
                itemsState.value = emptyList<Any>()
                resultState.value = null
                // Drops any load job left from an earlier session before a new one begins.
                loadJob?.cancel()
                loadJob = null

                try {
                    val controller2 = currentSession
                    val controller: SessionController

                    if (controller2 != null) {
                        // Debug trace: reusing the controller and resetting it
                        PaintFactory.logger.logLazily(LogLevel.Debug) {
                            "Reusing the controller and resetting it"
                        }

                        // Clears the reused controller's pending value, owner and recorder so
                        // nothing carries over from the last session.
                        controller2.pending = null
                        controller2.owner = null
                        controller2.recorder.reset()
                        controller = controller2
                    } else {
                        // Debug trace: creating a new controller
                        PaintFactory.logger.logLazily(LogLevel.Debug) {
                            "Creating a new controller"
                        }

                        val controller1 = ContextProvider.withSource(source, EngineBackend.PlatformDefault)
                        currentSession = controller1
                        controller = controller1
                    }

                    // Debug trace: starting processing
                    PaintFactory.logger.logLazily(LogLevel.Debug) {
                        "Starting processing"
                    }

                    controller.startSession()
                    // Set only after startSession returns, so a failure there leaves the manager
                    // idle.
                    loadingFlag.value = true

                    // Debug trace: launching the tracking job
                    PaintFactory.logger.logLazily(LogLevel.Debug) {
                        "Launching the tracking job"
                    }

                    // Load runs in its own coroutine so disconnect returns and frees the mutex
                    // while loading goes on.
                    loadJob = scope.launch {
                        controller.load()
                    }
                } catch (failure: Exception) {
                    PaintFactory.logger.logLazily(LogLevel.Error) {
                        "Error occurred while starting audio loading process"
                    }
                    // Any exception from creating, resetting or starting the controller lands
                    // here, and loading is turned back off.
                    errorState.value = LocalsUtil.toDecodingException(failure)
                    loadingFlag.value = false
                }
            } else {
                // Debug trace: recording already initialized
                PaintFactory.logger.logLazily(LogLevel.Debug) {
                    "Recording already initialized"
                }
            }
        }
    }

    /**
     * When nothing is loading or refreshing, returns the previous result unchanged. Otherwise it
     * stops the session and returns its recording, or null when there is no controller or stopping
     * fails.
     */
    suspend fun refresh(): AudioRecording? {
        PaintFactory.logger.logLazily(LogLevel.Debug) {
            buildString {
                appendLine("Refresh requested")
                appendLine("  isLoading: ${loadingSnapshot.value}")
                appendLine(" result (async): ${resultState.value}")
                append(" isRefreshing: ${refreshingFlag.value}")
            }
        }

        val error = resultState
        val refreshing = refreshingFlag
        val loading = loadingFlag
        val cancelled = cancelledFlag

        mutex.withLock {
            val isRefreshable =
                loading.value || refreshing.value

            if (!isRefreshable) {
                // Debug trace: refresh requested while neither loading nor refreshing
                PaintFactory.logger.logLazily(LogLevel.Debug) {
                    "Refresh requested while neither loading nor refreshing"
                }

                // The local named error is resultState, so this returns the last recording.
                return error.value
            } else {
                loadJob?.cancel()
                loadJob = null

                // Without a controller the flags stay as they are and null is returned.
                val controller = currentSession ?: return null

                // Debug trace: refreshing the recording
                PaintFactory.logger.logLazily(LogLevel.Debug) {
                    "Refreshing the recording"
                }

                controller.recorder.stopRecording()
                loading.value = false
                refreshing.value = false
                // Example: loading true and refreshing false become false and false, with
                // cancelled true until the stop result is stored.
                cancelled.value = true

                // Debug trace: flags updated
                PaintFactory.logger.logLazily(LogLevel.Debug) {
                    "Flags updated"
                }
            }
        }

        try {
            val controller = currentSession ?: return null

            // Debug trace: stopping the recording
            PaintFactory.logger.logLazily(LogLevel.Debug) {
                "Stopping the recording"
            }

            // Called outside the lock so a slow stop does not block other callers; cancelledFlag
            // keeps disconnect from starting meanwhile.
            val message = controller.stop()
            val messageOrError = message as AudioRecording?

            PaintFactory.logger.logLazily(LogLevel.Debug) {
                "Stopped recording"
            }

            mutex.withLock {
                error.value = messageOrError
                cancelled.value = false
            }

            if (messageOrError != null) {
                // The provider may return no callback, in which case the recording is only stored
                // and returned.
                callbackProvider.invoke()?.invoke(messageOrError)
            }

            // Debug trace: stop request completed
            PaintFactory.logger.logLazily(LogLevel.Debug) {
                "Stop request completed"
            }

            return messageOrError
        } catch (failure: Exception) {
            PaintFactory.logger.logLazily(LogLevel.Error) {
                "Error occurred while stopping audio loading process"
            }

            // Clears cancelledFlag here too, so a failed stop does not block later sessions.
            mutex.withLock {
                errorState.value = LocalsUtil.toDecodingException(failure)
                cancelled.value = false
            }
            return null
        }
    }

    /**
     * A failed settings load records the error but still falls through to restart the session.
     */
    suspend fun loadSettings() {
        try {
            settingsState.value = ContextProvider.state.value.repository.load()
            readyFlag.value = true
        } catch (e: Exception) {
            errorState.value = LocalsUtil.toDecodingException(e)
        }

        // Cancels any earlier start job before launching the new one.
        workJob?.cancel()
        workJob = scope.launch { disconnect() }
    }
}
