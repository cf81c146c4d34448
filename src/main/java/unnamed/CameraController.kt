/*
 * Decides whether a caller-issued command or map input currently owns the camera, keeping all
 * ownership state behind one ReentrantLock. Both issueCommand and applyInput check the map's
 * thread guard and update counters and the job set while holding the lock. They also gather the
 * jobs to cancel and retain the previously active stream there. They cancel those jobs and release
 * that stream only after unlocking. acquireCurrent hands out the active stream already retained,
 * and the caller must release it.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

class CameraController(
    val mapHandle: MapState,
) {
    val lock: ReentrantLock
    val jobs: LinkedHashSet<Job>
    var queue: CameraConfiguration
    /**
     * Rises on every issueCommand and on every input take-over; applyInput compares
     * expectedVersion against it.
     */
    var inputVersion: Long = 0
    var commandCount: Long = 0
    var pendingCommand: CommandNode? = null
    /**
     * Rises only when the existing jobs are cleared (a command without keepExisting, or an input
     * take-over); each ticket stores the value it saw.
     */
    var version: Long = 0
    var activeRequest: CameraStream? = null

    init {
        this.lock = ReentrantLock()
        this.jobs = LinkedHashSet()
        this.queue = CameraConfiguration()
    }

    fun issueCommand(
        job: Job? = null,
        keepExisting: Boolean = false,
    ): CommandTicket {
        val jobs = this.jobs
        val mapState = this.mapHandle
        mapState.threadGuard.check()
        var cancelled: List<Job> = emptyList()
        val commandId = Ref.LongRef()
        val node = Ref.ObjectRef<CommandNode?>()
        var previous: CameraStream? = null
        var currentVersion = 0L
        // Cancellations, completion handlers and the release all run after unlock, so none of that
        // callback code runs with this lock held.
        lock.lock()
        try {
            job?.ensureActive()
            if (mapState.isClosed()) {
                throw IllegalStateException("The map state is closed")
            }
            // Retained here and released at the end of the method, which keeps the counts
            // balanced.
            previous = acquireCurrent()
            commandCount += 1L
            commandId.element = commandCount
            // Example: with two jobs registered and version 3, both jobs are cancelled, version
            // becomes 4 and the pending chain restarts empty.
            if (!keepExisting) {
                cancelled = jobs.toList()
                jobs.clear()
                version += 1L
                pendingCommand = null
            }
            if (job != null) {
                // The new node links to the previous pending node, so commands kept with
                // keepExisting form a chain.
                val created = CommandNode(pendingCommand)
                pendingCommand = created
                node.element = created
            }
            if (job != null) {
                jobs.add(job)
            }
            inputVersion += 1L
            currentVersion = version
        } finally {
            lock.unlock()
        }
        val created = node.element
        if (created != null) {
            created.job.invokeOnCompletion(SwitchFunction(1, PendingCompletion(this, node, 0)))
        }
        for (cancelledJob in cancelled) {
            cancelledJob.cancel(CancellationException("A newer command owns the camera"))
        }
        if (job != null) {
            job.invokeOnCompletion(MultiLambda3(this, node, job, 11))
        }
        previous?.release()
        return CommandTicket(this, currentVersion, job, commandId, node)
    }

    fun applyInput(
        controller: MapController?,
        expectedVersion: Long?,
    ): CameraStream {
        val jobs = this.jobs
        val mapState = this.mapHandle
        val geometry = mapState.geometryState
        mapState.threadGuard.check()
        var cancelled: List<Job> = emptyList()
        var previous: CameraStream? = null
        lock.lock()
        val stream = try {
            val snapshot = geometry.currentSnapshot()
            val target = snapshot?.owner as? SessionTarget
            var takeOver = false
            if (snapshot != null && geometry.isTracked(snapshot) && snapshot.cameraState.value != null && target != null) {
                // Input only takes over when it comes from the ready owner and, if given, matches the current version.
                takeOver = (target as MapController).isReadyToRender() &&
                    controller === snapshot.owner &&
                    (expectedVersion == null || expectedVersion == inputVersion)
            }
            val created = CameraStream(this, snapshot, target, takeOver)
            if (takeOver) {
                // The old stream is retained so it can be released after unlock, once the new
                // stream has replaced it.
                previous = acquireCurrent()
                cancelled = jobs.toList()
                jobs.clear()
                pendingCommand = null
                version += 1L
                inputVersion += 1L
                activeRequest = created
            }
            created
        } finally {
            lock.unlock()
        }
        for (cancelledJob in cancelled) {
            cancelledJob.cancel(CancellationException("A newer input owns the camera"))
        }
        previous?.release()
        return stream
    }

    /**
     * Returns the active stream with one retain already taken. The lock is reentrant, so
     * issueCommand and applyInput can call this while they hold it.
     */
    fun acquireCurrent(): CameraStream? {
        lock.lock()
        try {
            val cameraStream = activeRequest
            cameraStream?.retain()
            return cameraStream
        } finally {
            lock.unlock()
        }
    }
}
