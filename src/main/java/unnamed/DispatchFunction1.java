/*
 * Adapts one Function1 callback to many call sites. The constructor stores callback and kind.
 * invoke casts the single argument to the type its kind expects, then either hands both to a
 * screen, DI or ktor helper or calls the callback directly. An argument of the wrong type fails
 * with ClassCastException at the cast. Kinds 0 to 28 have their own branches; any other kind takes
 * the DefaultRequestBuilder branch.
 */
package unnamed;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.DIKt;
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate;
import com.sollavik.ancode.data.enums.Gender;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.chat.components.ChatInputKt;
import com.sollavik.ancode.screen.CalorieDetailScreenKt;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards its single argument to one of several callbacks, selected by kind.
public final class DispatchFunction1 implements Function1 {
   /**
    * Chosen by the caller and not checked, so an unknown value uses the default branch.
    */
   public final int kind;
   public final Function1 callback;

   public DispatchFunction1(final Function1 callback, final int kind) {
      super();
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(final Object it) {
      switch (this.kind) {
         case 0:
            // Kinds 0 and 1 expect a Long id, placed before the callback.
            return AppKt.onItemIdSelected((Long)it, this.callback);
         case 1:
            return AppKt.onRecordIdSelected((Long)it, this.callback);
         case 2:
            // Kinds 2 to 14 each route one archive form field to its own helper with the callback
            // first; kind 10 instead takes a List and puts it first.
            return ArchiveEditScreenKt.onHeightSelected(this.callback, (Integer)it);
         case 3:
            return ArchiveEditScreenKt.onWeightSelected(this.callback, (Integer)it);
         case 4:
            return ArchiveEditScreenKt.onWaistSelected(this.callback, (Integer)it);
         case 5:
            return ArchiveEditScreenKt.onBloodTypeSelected(this.callback, (Integer)it);
         case 6:
            return ArchiveEditScreenKt.onEducationSelected(this.callback, (Integer)it);
         case 7:
            return ArchiveEditScreenKt.onBirthDateSelected(this.callback, (PickerDate)it);
         case 8:
            return ArchiveEditScreenKt.onMaritalStatusSelected(this.callback, (Integer)it);
         case 9:
            return ArchiveEditScreenKt.onDiagnosisDateSelected(this.callback, (PickerDate)it);
         case 10:
            return ArchiveEditScreenKt.onMedicalHistorySelected((List)it, this.callback);
         case 11:
            return ArchiveEditScreenKt.onOccupationSelected(this.callback, (Integer)it);
         case 12:
            return ArchiveEditScreenKt.onExerciseFrequencySelected(this.callback, (Integer)it);
         case 13:
            return ArchiveEditScreenKt.onSmokingChanged(this.callback, (Boolean)it);
         case 14:
            return ArchiveEditScreenKt.onGenderSelected(this.callback, (Gender)it);
         case 15: {
            ValueHolder holder = (ValueHolder)it;
            // Only ValueHolderImpl passes this cast, and the callback receives current() rather
            // than the holder.
            this.callback.invoke(((ValueHolderImpl)holder).current());
            return Unit.INSTANCE;
         }
         case 16: {
            // Kinds 16 and 27 behave the same: the callback receives the scope's value(), and the
            // result is Unit.
            this.callback.invoke(((ExecutionScope)it).value());
            return Unit.INSTANCE;
         }
         case 17:
            // Kinds 17 to 19 and 26 pass the callback and the typed argument to library helpers
            // and return their result.
            return BuildersKt.w(this.callback, (SSEConfig)it);
         case 18:
            return io.ktor.client.plugins.websocket.BuildersKt.l(this.callback, (WebSockets.Config)it);
         case 19:
            return io.ktor.client.plugins.websocket.BuildersKt.o(this.callback, (HttpRequestBuilder)it);
         case 20: {
            ConfigScope registration = (ConfigScope)it;
            // The callback configures the registration first, and finish() runs only after it
            // returns, so a throwing callback skips finish().
            this.callback.invoke(registration);
            ((ConfigScopeImpl)registration).finish();
            return Unit.INSTANCE;
         }
         case 21: {
            Integer lastLine = (Integer)it;
            // The callback maps the line number to a Bounds, whose value is parsed and returned.
            return UrlParser.parse(((Bounds)this.callback.invoke(lastLine)).value);
         }
         case 22:
            return CalorieDetailScreenKt.onCalorieItemSelected(this.callback, (Integer)it);
         case 23:
            // Kinds 23 and 24 take a file List and pass it before the callback.
            return ChatInputKt.onAddFileSelected((List)it, this.callback);
         case 24:
            return ChatInputKt.onFilesChosen((List)it, this.callback);
         case 25: {
            FocusInfo focusInfo = (FocusInfo)it;
            // The callback receives the focus target's key rather than the FocusInfo, and its
            // result must be a SourceEvent or the cast fails.
            return (SourceEvent)this.callback.invoke(focusInfo.target.key);
         }
         case 26:
            return CodecsKt.a(this.callback, (ByteBuffer2)it);
         case 27: {
            ExecutionScope coroutine = (ExecutionScope)it;
            this.callback.invoke(coroutine.value());
            return Unit.INSTANCE;
         }
         case 28:
            return DIKt.setUpContainer(this.callback, (DiContainer)it);
         default:
            // Reached for every kind outside 0 to 28.
            return DefaultRequestKt.b(this.callback, (DefaultRequest.DefaultRequestBuilder)it);
      }
   }
}
