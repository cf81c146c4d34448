/*
 * Holds a single coroutine Job, set once at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobHolder {
   public final Job job;

   public JobHolder(Job job) {
      za5 mode = za5.Default;
      this.job = job;
   }
}
