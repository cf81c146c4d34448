/*
 * Bump allocator over native memory. Small requests are carved out of 1024-byte chunks, requests
 * over 256 bytes get their own blocks, and close frees every block it recorded. The first block
 * becomes baseAddress, and later blocks go into a growing array. On its first small allocation the
 * arena may reuse a per-thread block through acquireSlot, which it keeps marked active until
 * close. writeString and allocateString lay out a string as a buffer pointer followed by the value
 * putUtf8 returns.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UInt;
import kotlin.ULong;

import org.maplibre.nativeffi.internal.memory.NativeMemory;

public class NativeArena implements AutoCloseable {
   public boolean open;
   public long baseAddress;
   /**
    * limit is the end of the current chunk and offset the next free address; both are zero before
    * the first allocation and after close.
    */
   public long limit;
   public long offset;
   public long[] blocks;
   public int blockCount;
   public StateHolder7 cachedSlot;
   public boolean slotAcquired;

   public static long readPointerAt(MapFrameHandle handle, int index) {
      return handle.readAt(8, index);
   }

   public final long allocate(int alignment, long size) {
      if (size >= 0L) {
         long current = this.offset;
         // Round the current offset up to the requested alignment
         long aligned = alignment + current - 1L & ~(long) (alignment - 1);
         // The rounding assumes a power-of-two alignment: offset 0x1003 with alignment 8 gives
         // (0x1003 + 7) & ~7 = 0x1008. A zero offset means no chunk is open yet, so even a small
         // request must fetch one.
         if (current != 0L) {
            long end = aligned + size;
            if (end <= this.limit) {
               this.offset = end;
               return aligned;
            }
         }

         // Large requests get a dedicated block and leave offset and limit alone, so the current
         // chunk stays usable for later small requests.
         if (size > 256L) {
            return this.allocateBlock(Math.max(size, 1L), true);
         }

         long block;
         // Only the first chunk can come from the thread slot. The reused block is cleared and is
         // recorded in neither baseAddress nor blocks, so close does not free it but marks the
         // slot inactive.
         if (current == 0L) {
            StateHolder7 slot = this.acquireSlot();
            if (slot != null) {
               BlockSlot reusable = (BlockSlot) slot.lazyValue.getValue();
               if (reusable != null) {
                  block = reusable.address;
                  NativeMemory.clear(block, 1024L);
               } else {
                  block = this.allocateBlock(1024L, true);
               }
            } else {
               block = this.allocateBlock(1024L, true);
            }
         } else {
            block = this.allocateBlock(1024L, true);
         }

         // The new chunk is used from its start; e.g. a 40-byte request on a fresh chunk at
         // address B leaves offset B + 40 and limit B + 1024.
         this.offset = block + size;
         this.limit = block + 1024L;
         return block;
      }

      // Negative sizes fail the requirement.
      ThrowUtils.throwIllegalArgumentForMessage("Failed requirement.");
      return 0L;
   }

   @Override
   public void close() {
      // Frees the base block and each recorded block, then resets the cursor so a later allocate
      // starts a new chunk.
      long base = this.baseAddress;
      if (base != 0L) {
         NativeMemory.free(base);
      }

      long[] allocated = this.blocks;
      if (allocated != null) {
         int count = this.blockCount;
         for (int i = 0; i < count; ++i) {
            NativeMemory.free(allocated[i]);
         }
      }

      this.baseAddress = 0L;
      this.blockCount = 0;
      this.offset = 0L;
      this.limit = 0L;
      this.open = false;
      StateHolder7 slot = this.cachedSlot;
      if (slot != null) {
         slot.active = false;
      }

      this.cachedSlot = null;
      this.slotAcquired = false;
   }

   /**
    * The first block ever allocated is stored as baseAddress, and every later one is appended to
    * blocks. That array starts with room for 2 and doubles when full (2, 4, 8), and it grows
    * before allocating so the append below has a free cell.
    */
   public final long allocateBlock(long size, boolean zeroed) {
      if (this.baseAddress != 0L) {
         long[] allocated = this.blocks;
         if (allocated == null) {
            this.blocks = new long[2];
         } else if (this.blockCount == allocated.length) {
            this.blocks = Arrays.copyOf(allocated, allocated.length * 2);
         }
      }

      long address;
      if (zeroed) {
         address = NativeMemory.a(size);
      } else {
         address = NativeMemory.b(size);
      }

      if (this.baseAddress == 0L) {
         this.baseAddress = address;
         return address;
      }

      long[] allocated = this.blocks;
      if (allocated != null) {
         allocated[this.blockCount++] = address;
         return address;
      }

      ThrowUtils.throwIllegalArgumentForMessage("Required value was null.");
      return 0L;
   }

   public final void writeString(long address, String value) {
      // A null value writes nothing at address.
      if (value != null) {
         // UTF-8 needs at most three bytes per UTF-16 char
         long capacity = Math.max((long) value.length() * 3L, 1L);
         long buffer;
         // E.g. a 100-char string needs 300 bytes and gets its own block, while a 10-char string
         // takes 30 bytes from the current chunk with alignment 1.
         if (capacity > 256L) {
            buffer = this.allocateBlock(capacity, false);
         } else {
            buffer = this.allocate(1, capacity);
         }

         // The slot at address receives the buffer address, and the slot NativeMemory.a further on
         // receives the result of putUtf8.
         ValueFactory.writePointer(address, buffer);
         ValueFactory.writePointer(address + NativeMemory.a, ULong.constructor_impl(NativeMemory.putUtf8(buffer, value)));
      }
   }

   /**
    * Only the first call per arena consults the thread slot, and it takes the slot only if the
    * slot is not already active. Later calls return the cached result, which may be null, until
    * close resets the flag.
    */
   public final StateHolder7 acquireSlot() {
      if (!this.slotAcquired) {
         this.slotAcquired = true;
         StateHolder7 slot = (StateHolder7) SlotRegistry.threadSlot.get();
         if (!slot.active) {
            slot.active = true;
            this.cachedSlot = slot;
         }
      }

      return this.cachedSlot;
   }

   public final long allocateInt(int value, int alignment) {
      long address = this.allocate(alignment, (long) value);
      NativeMemory.putInt(address, UInt.constructor_impl(value));
      return address;
   }

   /**
    * Reserves two pointer-sized, pointer-aligned slots and fills them through writeString; for a
    * null value they are left unwritten.
    */
   public final long allocateString(String value) {
      int pointerSize = NativeMemory.a;
      long address = this.allocate(pointerSize, (long) (pointerSize * 2));
      this.writeString(address, value);
      return address;
   }
}
