/*
 * Gathers many unrelated single-argument functions into one class and picks the body by the kind
 * number fixed at construction. Many kinds cast the argument to NativeScope and call a native
 * render-session or resource-request function with the scope's handle, usually passing the
 * returned status to NativeScope.checkStatus. Output values come back through memory the scope
 * allocates and are read with NativeAccess at fixed offsets. Other kinds decode a native string
 * array, wrap a pointer, or forward the argument to screen, OpenAPI builder, serializer or camera
 * helpers.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.RetryingCameraStateOpener;

import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.vm.HealthReportRecord;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.openapi.MediaType;
import io.ktor.openapi.RequestBody;
import io.ktor.openapi.Response;
import io.ktor.openapi.Responses;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.maplibre.nativeffi.internal.bindings.C;
import org.maplibre.nativeffi.internal.memory.NativeMemory;

public final class LambdaDispatcher implements Function1 {
   /**
    * Selects the branch of invoke; it is set once, and a value outside 0 to 28 makes every invoke
    * throw.
    */
   public final int kind;

   public LambdaDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object object) {
      switch (this.kind) {
      case 0: {
         NativeScope scope = (NativeScope) object;
         long batchOut = scope.allocate(NativeAccess.sizeFor(8, 8, 4), 8L);
         // Both output slots are allocated in the scope before the drain call fills them: a handle
         // slot in batchOut and a results struct in resultsOut.
         long resultsOut = scope.allocateStruct(NativeAccess.sizeFor(16, 24, 16), NativeAccess.sizeFor(4, 8, 4));
         NativeScope.checkStatus(C.mln_render_session_drain_frame_results(scope.handle, batchOut, resultsOut, NativeScope.errorPointer()));
         List list;
         // A zero batch handle means nothing was drained and gives an empty list without reading
         // resultsOut. Otherwise the results are read and the batch is released in finally, so the
         // release happens even when FrameResultReader.read throws.
         if (NativeMemory.getLong(batchOut) != 0L) {
            long batch = NativeMemory.getLong(batchOut);
            try {
               list = FrameResultReader.read(resultsOut);
            } finally {
               C.mln_render_frame_batch_release(batch);
            }
         } else {
            list = CollectionsKt.emptyList();
         }
         return list;
      }
      case 1: {
         NativeScope scope = (NativeScope) object;
         // After the call the struct is read at fixed byte offsets: state at 4, width and height
         // at 8 and 12, a double scale at 16, two unsigned longs at 24 and 32, a count at 40, a
         // signed status at 44 and a boolean at 48.
         long snapshot = scope.allocateStruct(NativeAccess.sizeFor(56, 56, 52), NativeAccess.sizeFor(8, 8, 4));
         NativeScope.checkStatus(C.mln_render_session_get_snapshot(scope.handle, snapshot, NativeScope.errorPointer()));
         int stateCode = NativeAccess.readUInt(snapshot + 4L);
         SnapshotState state;
         // Codes 1 to 6 reuse shared SnapshotState constants; any other code, including 0, gets a
         // new instance carrying the raw value instead of failing.
         switch (stateCode) {
         case 1:
            state = SnapshotState.STATE_1;
            break;
         case 2:
            state = SnapshotState.STATE_2;
            break;
         case 3:
            state = SnapshotState.STATE_3;
            break;
         case 4:
            state = SnapshotState.STATE_4;
            break;
         case 5:
            state = SnapshotState.STATE_5;
            break;
         case 6:
            state = SnapshotState.STATE_6;
            break;
         default:
            state = new SnapshotState(stateCode);
            break;
         }
         int width = NativeAccess.readUInt(snapshot + 8L);
         int height = NativeAccess.readUInt(snapshot + 12L);
         double scale = NativeMemory.getDouble(snapshot + 16L);
         SnapshotSize size = new SnapshotSize(width, height, scale);
         long primaryValue = NativeAccess.readULong(24L + snapshot);
         long secondaryValue = NativeAccess.readULong(32L + snapshot);
         int count = NativeAccess.readUInt(40L + snapshot);
         int statusCode = NativeMemory.getInt(44L + snapshot);
         NativeStatus status;
         // Codes from -11 to 0 map to shared constants except -9, which, like any positive or
         // unlisted code, gets a new NativeStatus holding the raw value.
         switch (statusCode) {
         case -11:
            status = NativeStatus.CODE_MINUS_11;
            break;
         case -10:
            status = NativeStatus.CODE_MINUS_10;
            break;
         case -8:
            status = NativeStatus.CODE_MINUS_8;
            break;
         case -7:
            status = NativeStatus.CODE_MINUS_7;
            break;
         case -6:
            status = NativeStatus.CODE_MINUS_6;
            break;
         case -5:
            status = NativeStatus.CODE_MINUS_5;
            break;
         case -4:
            status = NativeStatus.CODE_MINUS_4;
            break;
         case -3:
            status = NativeStatus.CODE_MINUS_3;
            break;
         case -2:
            status = NativeStatus.CODE_MINUS_2;
            break;
         case -1:
            status = NativeStatus.CODE_MINUS_1;
            break;
         case 0:
            status = NativeStatus.CODE_0;
            break;
         default:
            status = new NativeStatus(statusCode);
            break;
         }
         boolean flag = NativeAccess.readBool(snapshot + 48L);
         return new RenderSnapshot(state, size, primaryValue, secondaryValue, count, status, flag);
      }
      case 2: {
         // The boxed Long is taken as a raw address and wrapped as it is; a null argument fails on
         // unboxing.
         long value = (Long) object;
         return new NativePointer(value);
      }
      case 3: {
         NativeScope scope = (NativeScope) object;
         NativeScope.checkStatus(C.mln_render_session_release_target(scope.handle, scope.targetHandle, NativeScope.errorPointer()));
         return Unit.INSTANCE;
      }
      case 4: {
         NativeScope scope = (NativeScope) object;
         NativeScope.checkStatus(C.mln_render_session_release(scope.handle, scope.targetHandle, NativeScope.errorPointer()));
         return Unit.INSTANCE;
      }
      case 5: {
         NativeScope scope = (NativeScope) object;
         int sizeT = NativeAccess.sizeFor(4, 8, 4);
         // lengthOut receives the full message length on each native call, even when the buffer
         // was too small.
         long lengthOut = scope.allocate(NativeAccess.sizeFor(4, 8, 4), sizeT);
         long capacity = 256L;
         long buffer = scope.allocate(1, 256L);
         // Grow the buffer until the whole failure message fits
         while (true) {
            NativeScope.checkStatus(C.mln_render_session_get_failure(scope.handle, buffer, capacity, lengthOut, NativeScope.errorPointer()));
            long length = NativeAccess.readSize(lengthOut);
            // The text fits only when the reported length is below capacity. For example, a
            // 300-byte message first reports 300 against 256, so capacity becomes 301, a new
            // buffer is allocated and the second call returns the text. Earlier buffers are not
            // reused, and the loop ends only by returning or by checkStatus throwing.
            if (length < capacity) {
               // Exactly length bytes are read and decoded as UTF-8, so the extra byte of capacity
               // never enters the string.
               return StringsKt.decodeToString(NativeAccess.readBytes(buffer, NativeAccess.readSize(lengthOut)));
            }
            capacity = length + 1L;
            buffer = scope.allocate(1, capacity);
         }
      }
      case 6: {
         NativeScope scope = (NativeScope) object;
         // The 24-byte struct holds the backend at 4, a count at 8, the surface mode at 12, the
         // color format at 16 and a feature code at 20.
         long caps = scope.allocateStruct(24, 4);
         NativeScope.checkStatus(C.mln_render_session_get_capabilities(scope.handle, caps, NativeScope.errorPointer()));
         int backendCode = NativeAccess.readUInt(caps + 4L);
         // Backend codes 1 and 2 map to constants; anything else gets a new BackendType with the
         // raw code.
         BackendType backend = backendCode != 1 ? backendCode != 2 ? new BackendType(backendCode) : BackendType.TYPE_2 : BackendType.TYPE_1;
         int count = NativeAccess.readUInt(caps + 8L);
         int modeCode = NativeAccess.readUInt(caps + 12L);
         // Mode codes 0, 1, 2 and 4 map to constants; 3 or any other value gets a new SurfaceMode.
         SurfaceMode mode = modeCode != 0 ? modeCode != 1 ? modeCode != 2 ? modeCode != 4 ? new SurfaceMode(modeCode) : SurfaceMode.MODE_4 : SurfaceMode.MODE_2 : SurfaceMode.MODE_1 : SurfaceMode.MODE_0;
         int formatCode = NativeAccess.readUInt(caps + 16L);
         ColorFormat format;
         switch (formatCode) {
         case 0:
            format = ColorFormat.FORMAT_0;
            break;
         case 1:
            format = ColorFormat.FORMAT_1;
            break;
         case 2:
            format = ColorFormat.FORMAT_2;
            break;
         case 3:
            format = ColorFormat.FORMAT_3;
            break;
         case 4:
            format = ColorFormat.FORMAT_4;
            break;
         case 5:
            format = ColorFormat.FORMAT_5;
            break;
         case 6:
            format = ColorFormat.FORMAT_6;
            break;
         default:
            format = new ColorFormat(formatCode);
            break;
         }
         int featureCode = NativeAccess.readUInt(caps + 20L);
         // Only an exact 0 or a single power of two up to 64 reuses a FeatureFlag constant; a
         // combined value such as 3 is not split and becomes new FeatureFlag(3).
         FeatureFlag feature = featureCode != 0
               ? featureCode != 1
               ? featureCode != 2
               ? featureCode != 4
               ? featureCode != 8 ? featureCode != 16 ? featureCode != 32 ? featureCode != 64 ? new FeatureFlag(featureCode) : FeatureFlag.FLAG_64 : FeatureFlag.FLAG_32 : FeatureFlag.FLAG_16 : FeatureFlag.FLAG_8
               : FeatureFlag.FLAG_4 : FeatureFlag.FLAG_2 : FeatureFlag.FLAG_1 : FeatureFlag.FLAG_0;
         return new RenderCapabilities(backend, count, mode, format, feature);
      }
      case 7: {
         NativeScope scope = (NativeScope) object;
         NativeScope.checkStatus(C.mln_render_session_dispose(scope.handle, NativeScope.errorPointer()));
         return Unit.INSTANCE;
      }
      case 8: {
         NativeScope scope = (NativeScope) object;
         NativeScope.checkStatus(C.mln_render_session_service_driver_work(scope.handle, NativeScope.errorPointer()));
         return Unit.INSTANCE;
      }
      case 9: {
         // The argument is the address of a native array descriptor whose items pointer, count and
         // stride are read at ArrayLayout offsets.
         long arrayPointer = (Long) object;
         long items = NativeAccess.readPointer(ArrayLayout.itemsOffset + arrayPointer);
         long count = NativeAccess.readSize(ArrayLayout.countOffset + arrayPointer);
         // The stride is read as 32 bits and masked with 0xffffffffL, so a value with the top bit
         // set becomes a large positive stride, not a negative one.
         long stride = ULong.constructor_impl(NativeAccess.readUInt(arrayPointer + ArrayLayout.strideOffset) & 0xffffffffL);
         int elementSize = NativeAccess.sizeFor(40, 80, 40);
         List list;
         if (count == 0L) {
            list = CollectionsKt.emptyList();
         } else {
            // Each element needs at least elementSize bytes; a smaller stride goes to
            // SizeErrors.strideTooSmall with both numbers in its message.
            if (stride >= elementSize) {
               // checkedCount turns the native count into an int capacity; a result of 0 returns
               // an empty list before the items pointer is examined.
               int size = NativeAccess.checkedCount(count);
               if (size == 0) {
                  return CollectionsKt.emptyList();
               }
               // A zero items pointer with a nonzero count goes to PointerErrors.nullPointer and
               // is never read.
               if (items != 0L) {
                  ArrayList entries = new ArrayList<>(size);
                  for (int i = 0; i < size; i++) {
                     // i is widened to long before the multiplication, so the offset cannot
                     // overflow int; with stride 80, element 2 starts at items plus 160.
                     long entry = i * stride + items;
                     // Each element holds five string pointers at increasing sizeFor offsets, read
                     // in order into the five fields of one StringEntry.
                     String first = NativeAccess.readString(entry);
                     String second = NativeAccess.readString(NativeAccess.sizeFor(8, 16, 8) + entry);
                     String third = NativeAccess.readString(NativeAccess.sizeFor(16, 32, 16) + entry);
                     String fourth = NativeAccess.readString(NativeAccess.sizeFor(24, 48, 24) + entry);
                     String fifth = NativeAccess.readString(entry + NativeAccess.sizeFor(32, 64, 32));
                     entries.add(new StringEntry(first, second, third, fourth, fifth));
                  }
                  return entries;
               }
               PointerErrors.nullPointer("native array pointer is null");
            } else {
               SizeErrors.strideTooSmall("native stride ", ULong.toString_impl(stride),
                     " is below the element size ", elementSize);
            }
            list = null;
         }
         return list;
      }
      case 10:
         // Cases 10 to 15 and 20 to 25 only cast the argument to the type the target expects and
         // return its result, so a wrong argument type throws ClassCastException.
         return ReportDailyDetailScreenKt.forIndex((Integer) object);
      case 11:
         return ReportManagerScreenKt.forRoute((Route) object);
      case 12:
         return ReportManagerScreenKt.forRecord((HealthReportRecord) object);
      case 13:
         return RequestBody.Builder.b((MediaType.Builder) object);
      case 14:
         return ((ValueEntry) object).value;
      case 15:
         return ValueConverters.convert(((WrappedValue) object).value);
      case 16: {
         NativeScope scope = (NativeScope) object;
         // Cases 16 and 19 release a request without an error pointer or status check, unlike
         // cases 17 and 18.
         C.mln_resource_request_release(scope.handle);
         return Unit.INSTANCE;
      }
      case 17: {
         NativeScope scope = (NativeScope) object;
         NativeScope.checkStatus(C.mln_resource_request_pass_through(scope.handle, NativeScope.errorPointer()));
         return Unit.INSTANCE;
      }
      case 18: {
         NativeScope scope = (NativeScope) object;
         // A one-byte slot receives the cancelled flag, which is returned as a boxed Boolean.
         long cancelledOut = scope.allocate(1, 1L);
         NativeScope.checkStatus(C.mln_resource_request_is_cancelled(scope.handle, cancelledOut, NativeScope.errorPointer()));
         return NativeAccess.readBool(cancelledOut);
      }
      case 19: {
         NativeScope scope = (NativeScope) object;
         C.mln_resource_transform_request_release(scope.handle);
         return Unit.INSTANCE;
      }
      case 20:
         return Response.Builder.a((MediaType.Builder) object);
      case 21:
         return ResponseObserverKt.a((ClientPluginBuilder) object);
      case 22:
         return Responses.Builder.a((Response.Builder) object);
      case 23:
         return Responses.Companion.Serializer.b((String) object);
      case 24:
         return Responses.Companion.Serializer.d((String) object);
      case 25:
         return RetryingCameraStateOpener.a((Unit) object);
      case 26:
         return Unit.INSTANCE;
      case 27:
         ((AttributeWriter) object).set(Attributes.OVERLAY, "overlay");
         return Unit.INSTANCE;
      case 28:
         return new CreatedItem();
      default:
         // An unmatched kind fails only here, when invoke runs, not at construction.
         throw new NotImplementedError(null, 1, null);
      }
   }

   /**
    * The second argument is ignored; only kind is stored.
    */
   public LambdaDispatcher(int kind, Object unused) {
      this.kind = kind;
   }
}
