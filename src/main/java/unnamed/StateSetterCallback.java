/*
 * Routes one Function1 callback to one of many actions on a single MutableState2, chosen by kind.
 * Some kinds store the argument directly, some forward it with the state to screen-level helpers,
 * and some treat the state's current value as a callback, colour or picker to use. Kinds 0 to 28
 * have explicit branches, and every other kind falls to default, which stores a parent-relative
 * rectangle. The same state can be shared across kinds: kind 15 builds a StateLambda2 of kind 22
 * over this state.
 */
package unnamed;

import android.net.Uri;

import com.sollavik.ancode.common.ui_components.crop.AvatarCropKt;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.chat.components.InputType;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyJoinScreenKt;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;
import com.sollavik.ancode.screen.family.FamilyMemberLocationScreenKt;
import com.sollavik.ancode.vm.family.FamilyLocationFilter;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetterCallback implements Function1 {
   public final int kind;
   public final MutableState2 state;
   @Override
   public final Object invoke(Object value) {
      // The argument's type depends on kind, and each branch casts it without checking, so a
      // mismatched value fails with a ClassCastException.
      switch (this.kind) {
         case 0: {
            this.state.setValue((LayoutCoordinatesLike)value);
            return Unit.INSTANCE;
         }
         case 1: return ArchiveEditScreenKt.onIndexPicked((Integer)value, this.state);
         case 2: return ArchiveEditScreenKt.onIndexSelected((Integer)value, this.state);
         case 3: return ArchiveEditScreenKt.onIndexChanged((Integer)value, this.state);
         case 4: return ArchiveEditScreenKt.onValueIndexPicked((Integer)value, this.state);
         case 5: return ArchiveEditScreenKt.onOptionIndexPicked((Integer)value, this.state);
         case 6: return ArchiveEditScreenKt.onItemIndexPicked((Integer)value, this.state);
         case 7: return ArchiveEditScreenKt.onTextChanged(this.state, (String)value);
         case 8: return ArchiveEditScreenKt.onLayoutPlaced(this.state, (LayoutCoordinatesLike) value);
         case 9: return AvatarCropKt.onSizeChanged(this.state, (IndexedValue2) value);
         case 10: {
            this.state.setValue((LayoutCoordinatesLike) value);
            return Unit.INSTANCE;
         }
         case 11: {
            ToggleValue toggle = (ToggleValue)value;
            // A selected toggle stores its onValue and an unselected one stores offValue, so the
            // state never holds the boolean itself.
            this.state.setValue (toggle.selected ? toggle.onValue : toggle.offValue);
            return Unit.INSTANCE;
         }
         case 12: {
            List list = (List) value;
            MutableState2 state = this.state;
            // This is the only branch that checks the state field for null; when it is null the
            // list is dropped.
            if (state != null) {
               state.setValue (list);
            }

            return Unit.INSTANCE;
         }
         case 13: {
            boolean consumed = (Boolean) value;
            ImagePickerState pickerState = (ImagePickerState)this.state.getValue();
            if (pickerState != null) {
               MutableState2 uriState = pickerState.uriState;
               // The picked Uri is passed on only when the argument is true and the picker's
               // uriState holds a non-null Uri; otherwise nothing happens.
               if (consumed && (Uri)((MutableState)uriState).getValue() != null) {
                  pickerState.onUriPicked.invoke((new SourceFileRef(
                          Objects.requireNonNull((Uri)((MutableState)uriState).getValue()))));
               }
            }

            return Unit.INSTANCE;
         }
         case 14: {
            Selection2 selection = (Selection2)value;
            this.state.setValue (selection);
            return Unit.INSTANCE;
         }
         case 15: {
            EventDispatcher dispatcher = (EventDispatcher)value;
            // Registers a "Dismiss" action on the dispatcher whose handler is a kind-22
            // StateLambda2 sharing this same state.
            PropertyTable.registerAction(dispatcher, "Dismiss", new StateLambda2(22, this.state));
            return Unit.INSTANCE;
         }
         case 16: {
            // The state holds an optional Function0, and an empty state makes this a no-op.
            Function0 callback = (Function0) this.state.getValue();
            if (callback != null) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            ((Function1) this.state.getValue()).invoke((Float) value);
            return Unit.INSTANCE;
         }
         case 18: {
            DrawingScope scope = (DrawingScope) value;
            // Fills the drawing scope with a rectangle in the colour currently held in the state,
            // so a recomposition that changes the colour changes the fill.
            DrawingScope.drawRect$default(scope, ((ColorValue) this.state.getValue()).value, 0L, 0L, 0.0F, null, 126);
            return Unit.INSTANCE;
         }
         case 19: return FamilyComponentsKt.onToggled(this.state, (Boolean) value);
         case 20: return FamilyJoinScreenKt.onToggled(this.state, (Boolean) value);
         case 21: return FamilyLocationsScreenKt.setFilter(this.state, (FamilyLocationFilter)value);
         case 22: return FamilyLocationsScreenKt.setCameraState(this.state, (MapState) value);
         case 23: return FamilyMemberLocationScreenKt.updateMapState(this.state, (MapState) value);
         case 24: {
            this.state.setValue ((Boolean) value);
            return Unit.INSTANCE;
         }
         case 25:
            // Store the height half of the packed size as a float
            this.state.setValue ((float)(int)(((IndexedValue2)value).packedValue & 0xffffffffL));
            return Unit.INSTANCE;
         case 26: return HomeScreenKt.setInputType(this.state, (InputType) value);
         case 27: {
            ((Function1) this.state.getValue()).invoke(value);
            return Unit.INSTANCE;
         }
         case 28:
            this.state.setValue((IndexedValue2)value);
            return Unit.INSTANCE;
         default: {
            LayoutCoordinatesLike coordinates = (LayoutCoordinatesLike) value;
            // Nothing is stored when the coordinates have no parent.
            LayoutCoordinatesLike parent = coordinates.getParent();
            if (parent != null) {
               // The packed point holds x's float bits in the high 32 bits and y's in the low 32,
               // and the size packs width high and height low. For example, position (10.7, 20.2)
               // with size 100 by 40 is truncated to IntRect(10, 20, 110, 60).
               long position = parent.toLocalPoint(0L);
               int yBits = (int)(position & 0xffffffffL);
               int xBits = (int)(position >> 32);
               this.state.setValue (new IntRect((int) Float.intBitsToFloat(xBits),
                       (int) Float.intBitsToFloat(yBits), (int) Float.intBitsToFloat(xBits) + (int)(parent.getSize() >> 32),
                       (int) Float.intBitsToFloat(yBits) + (int)(0xffffffffL & parent.getSize())));
            }

            return Unit.INSTANCE;
         }
      }
   }
   public StateSetterCallback(int kind, MutableState2 state) {
      super();
      this.kind = kind;
      this.state = state;
   }
}
