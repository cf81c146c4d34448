package unnamed;

public final class ClipHolder {
   /**
    * Single instance, created when this class is initialized.
    */
   public static final ClipHolder INSTANCE;

   static {
      // Loads ClipType before the holder is created.
      ClipType clip = ClipType.Clip;
      INSTANCE = new ClipHolder();
   }
}
