/*
 * Immutable bundle of a session's state, channel and job; calling getClass on the job makes the
 * constructor reject a null job.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class SessionHolder {
   public final SessionState state;
   public final SessionChannel channel;
   public final Job job;

   public SessionHolder(SessionState state, SessionChannel channel, CompletableJob job) {
      job.getClass();
      this.state = state;
      this.channel = channel;
      this.job = job;
   }
}
