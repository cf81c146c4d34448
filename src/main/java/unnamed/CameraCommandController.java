/*
 * Decides which caller owns the map camera: acquireInput grants ownership to an input tied to the
 * renderer's current session, and ownCommand$default grants it to a command that may be bound to a
 * coroutine Job. Both call checkThread before anything else. A grant supersedes the current
 * ActiveSession, installs the new owner and bumps the counters, then cancels the displaced jobs,
 * and releases the old session last. ownCommand$default returns a JobGuard that carries the owner
 * generation and command sequence it produced.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CameraCommandController {
    /**
     * Raised by one for each command that gets past the closed check, so the first command gets
     * sequence 1.
     */
    public long commandSequence;
    /**
     * Raised whenever owningJobs is cleared: on each granted input and on each command that does
     * not keep the existing jobs.
     */
    public long ownerGeneration;
    /**
     * Raised on every granted input and every command; acquireInput with a version succeeds only
     * if that version is still current. For example, with 3 current, a call with 3 is granted and
     * moves it to 4, so a second call with 3 is refused.
     */
    public long inputVersion;
    public ActiveSession activeSession;
    public Pair pairState;
    public final MapState state;
    /**
     * Insertion-ordered, so displaced jobs are cancelled in the order they were added.
     */
    public final LinkedHashSet owningJobs;
    public CameraConfiguration configuration;

    public CameraCommandController(MapState mapState) {
        this.state = mapState;
        this.owningJobs = new LinkedHashSet();
        this.configuration = new CameraConfiguration();
    }

    /**
     * Always returns a new ActiveSession carrying the grant flag, even when refused; a refused
     * call changes no state. A grant needs an active session with state, a Request2 handler that
     * can update, and the caller's flowContainer to be that same handler object; a null version
     * skips the version check.
     */
    public final ActiveSession acquireInput(FlowSource flowContainer, Long l) {
        boolean z;
        this.state.cameraController.checkThread();
        SessionController session = this.state.renderer.currentSession();
        Request2 flowAnchor = null;
        FlowSource flowContainer2 = session != null ? session.handler : null;
        if (flowContainer2 instanceof Request2) {
            flowAnchor = (Request2) flowContainer2;
        }
        if (session != null && this.state.renderer.isActive(session) && session.getState() != null && flowAnchor != null && ((MapController) flowAnchor).canUpdate() && flowContainer == session.handler) {
            if (l != null) {
                z = l.longValue() == this.inputVersion;
            } else {
                z = true;
            }
        } else {
            z = false;
        }
        ActiveSession ActiveSession2 = new ActiveSession(this, session, flowAnchor, z);
        if (z) {
            ActiveSession ActiveSession32 = this.activeSession;
            if (ActiveSession32 != null) {
                ActiveSession32.supersede();
            }
            // Cancels from a copy, so the set can be cleared and the new owner installed before
            // any job sees its cancellation.
            Iterable list = CollectionsKt.toList(this.owningJobs);
            this.owningJobs.clear();
            this.ownerGeneration++;
            this.inputVersion++;
            this.activeSession = ActiveSession2;
            for (Job job : (Iterable<Job>) list) {
                job.cancel(new CancellationException("A newer input owns the camera"));
            }
            if (ActiveSession32 != null) {
                ActiveSession32.release();
            }
        }
        return ActiveSession2;
    }

    /**
     * Bit 0 of i drops the job to null; bit 1 sets z to false, otherwise z is true. With z true
     * the existing jobs stay owners and the generation is unchanged; with z false every existing
     * job is cancelled. For example, i = 3 clears and cancels all jobs and returns a guard with no
     * job.
     */
    public static JobGuard ownCommand$default(CameraCommandController cameraCommandController, Job job, int i) {
        boolean z = true;
        if ((i & 1) != 0) {
            job = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        Set linkedHashSet = cameraCommandController.owningJobs;
        MapState mapState = cameraCommandController.state;
        mapState.cameraController.checkThread();
        if (job != null) {
            // Throws if the job is no longer active, before any ownership state changes.
            JobKt.ensureActive(job);
        }
        if (!mapState.isClosed()) {
            ActiveSession ActiveSession = cameraCommandController.activeSession;
            if (ActiveSession != null) {
                ActiveSession.supersede();
            } else {
                ActiveSession = null;
            }
            Set set = linkedHashSet;
            long sequence = ++cameraCommandController.commandSequence;
            Iterable emptyList = z ? CollectionsKt.emptyList() : CollectionsKt.toList(set);
            if (!z) {
                set.clear();
                cameraCommandController.ownerGeneration++;
            }
            if (job != null) {
                set.add(job);
            }
            // Raised even when jobs are kept, so any input version read before this command is
            // refused afterwards.
            cameraCommandController.inputVersion++;
            // Read after the optional increment, so the guard holds the generation this command
            // created.
            long j = cameraCommandController.ownerGeneration;
            for (Job job2 : (Iterable<Job>) emptyList) {
                job2.cancel(new CancellationException("A newer command owns the camera"));
            }
            if (job != null) {
                job.invokeOnCompletion(new LambdaDispatcher6(22, cameraCommandController, job));
            }
            if (ActiveSession != null) {
                ActiveSession.release();
            }
            return new JobGuard(cameraCommandController, j, job, sequence);
        }
        ThrowUtils.throwIllegalStateForMessage("The map state is closed");
        return null;
    }
}
