/*
 * Mutable per-item record holding its host, item data, an optional job, a progress animator
 * created from 0.0 and 0.01, and a status that starts as Inserted.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ItemAnimationState {
   public Job job;
   public final AnimationHost host;
   public ItemData item;
   public FloatAnimator progress;
   public ItemStatus status;

   public ItemAnimationState(AnimationHost host, ItemData item) {
      this.host = host;
      this.item = item;
      this.progress = Animators.create(0.0F, 0.01F);
      this.status = ItemStatus.Inserted;
   }
}
