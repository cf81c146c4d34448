/*
 * Protobuf-lite style message holding a tile key string and three byte fields, with field numbers
 * given by the constants below. The static block creates and registers one default instance.
 * dispatch answers runtime requests by kind, returning the field layout, a new instance, a
 * builder, the default instance or a lazily built parser.
 */
package unnamed;

public final class TileMessage extends ComponentContext {
   public static final int BYTE_BUFFER_FIELD_NUMBER = 2;
   public static final int BYTE_JPEG_FIELD_NUMBER = 3;
   public static final int BYTE_PNG_FIELD_NUMBER = 4;
   private static final TileMessage DEFAULT_INSTANCE;
   private static volatile ProtoParser PARSER;
   public static final int TILE_KEY_FIELD_NUMBER = 1;
   private int bitField0_;
   private ByteString byteBuffer_;
   private ByteString byteJpeg_;
   private ByteString bytePng_;
   private String tileKey_ = "";

   static {
      TileMessage defaultInstance = new TileMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ComponentContext.registerDefaultInstance(TileMessage.class, defaultInstance);
   }

   /**
    * Byte fields start as ByteString.EMPTY and the key as an empty string, so a fresh message
    * holds non-null values.
    */
   public TileMessage() {
      ByteString empty = ByteString.EMPTY;
      this.byteBuffer_ = empty;
      this.byteJpeg_ = empty;
      this.bytePng_ = empty;
   }

   public static ComponentWrapper newBuilder() {
      return (ComponentWrapper) ((BuilderBase) DEFAULT_INSTANCE.dispatch(5));
   }

   public static TileMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (TileMessage) ComponentContext.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   @Override
   public final Object dispatch(int method) {
      int kind = FormatHelper.getMethodKind(method);
      switch (kind) {
         case 2:
            // Field names follow the presence-bit field in field-number order and must stay in
            // step with the declared fields.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                  "bitField0_",
                  "tileKey_",
                  "byteBuffer_",
                  "byteJpeg_",
                  "bytePng_"
            });
         case 3:
            return new TileMessage();
         case 4:
            return new ComponentWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER field. The unlocked read skips the
            // lock once a parser exists, and the re-check inside the lock ensures only one parser
            // is created.
            ProtoParser current = PARSER;
            ProtoParser created = current;
            if (current == null) {
               synchronized(TileMessage.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new LibraryInitializer();
                     PARSER = created;
                  }
               }
            }

            return created;
         case 0:
            return (byte) 1;
         default:
            throw null;
      }
   }

   public final ByteString getByteBuffer() {
      return this.byteBuffer_;
   }

   public final ByteString getByteJpeg() {
      return this.byteJpeg_;
   }

   public final ByteString getBytePng() {
      return this.bytePng_;
   }

   public final void setByteBuffer(ByteStringImpl byteBuffer_) {
      // Sets the presence bit with value 2 to record that byteBuffer has been assigned.
      this.bitField0_ |= 2;
      this.byteBuffer_ = byteBuffer_;
   }
}
