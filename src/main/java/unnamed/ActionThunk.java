/*
 * Packs one of three deferred calls into a Function0. Each constructor fixes kind and fills the
 * shared target, first, second and flag slots, and invoke casts those slots back to the types that
 * kind stored. Kind 0 forwards to onMedicalOptionToggled. Kind 1 may dispatch a listener and read
 * a StateReader, then runs an optional Function0. Kind 2 falls to the default branch and calls
 * applyOperations.
 */
package unnamed;

import com.sollavik.ancode.data.enums.ArchiveMedical;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Zero-argument action; kind selects which captured call runs.
public final class ActionThunk implements Function0 {
   /**
    * Only the constructors set this, to 0, 1 or 2; any value other than 0 or 1 reaches the
    * applyOperations branch.
    */
   public final int kind;
   public final Object target;
   public final Object first;
   public final Object second;
   public final boolean flag;

   /**
    * Kind 2: invoke later passes the view model, both lists and the flag to applyOperations in
    * this order.
    */
   public ActionThunk(final BleOperationViewModel viewModel, final List first, final List second, final boolean flag) {
      super();
      this.kind = 2;
      this.target = viewModel;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ArchiveEditScreenKt.onMedicalOptionToggled((Function1)this.target, this.flag, (ArchiveMedical)this.first, (String)this.second);
         case 1: {
            final Listener listener = (Listener)this.target;
            final Function0 creating = (Function0)this.first;
            final StateReader currentBuilder = (StateReader)this.second;
            // When flag is false, both the listener dispatch and the state read are skipped, yet
            // creating below still runs.
            if (this.flag) {
               if (listener != null) {
                  ((Callback2)listener).dispatch();
               }

               // Reads the state; a failure is caught and ignored.
               try {
                  // The read runs only for its effects; the wrapped value and any caught failure
                  // are both discarded, so a throwing read does not stop creating from running.
                  Result.constructor_impl(StateReader.read(currentBuilder));
               } catch (Throwable error) {
                  Result.constructor_impl(ResultKt.createFailure(error));
               }
            }

            // A null creating is skipped; when present it runs after the dispatch and the read.
            if (creating != null) {
               creating.invoke();
            }

            return Unit.INSTANCE;
         }
         default:
            return BleOperationViewModel.applyOperations((BleOperationViewModel)this.target, (List)this.first, (List)this.second, this.flag);
      }
   }

   /**
    * Kind 0: invoke passes these on in the order onChange, value, medical, reason.
    */
   public ActionThunk(final Function1 onChange, final boolean value, final ArchiveMedical medical, final String reason) {
      super();
      this.kind = 0;
      this.target = onChange;
      this.flag = value;
      this.first = medical;
      this.second = reason;
   }

   /**
    * Kind 1: late is stored as flag and gates the listener dispatch and the state read.
    */
   public ActionThunk(final boolean late, final Listener listener, final Function0 creating, final StateReader currentBuilder) {
      super();
      this.kind = 1;
      this.flag = late;
      this.target = listener;
      this.first = creating;
      this.second = currentBuilder;
   }
}
