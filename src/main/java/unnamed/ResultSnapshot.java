package unnamed;

import kotlin.collections.CollectionsKt;

public final class ResultSnapshot {
   public final long startTime;

   /**
    * The snapshot keeps only the transform's start time.
    */
   public ResultSnapshot(final LayoutTransform other) {
      super();
      this.startTime = other.startTime;
      CollectionsKt.toSet((Iterable)other.visibleKeys);
      CollectionsKt.toSet((Iterable)other.departingKeys);
      CollectionsKt.toSet((Iterable)other.enteringKeys);
   }
}
