/*
 * One Function2 class stands in for many unrelated two-argument functions, and the integer given
 * at construction picks the behaviour. invoke casts both arguments to the types that branch
 * expects. It then either forwards them to a static function elsewhere or computes the result
 * inline. The inline branches run a drawing block on its receiver, map a validation trigger from a
 * flag, and flatten form or calendar state into plain lists for saving. Passing arguments of the
 * wrong type for the chosen kind fails with ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.compat.workaround.EncoderProfilesProviderFallback;
import androidx.camera.core.impl.Quirks;

import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO;
import com.sollavik.ancode.common.ui_components.DraggableBackButtonKt;
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheetKt;
import com.sollavik.ancode.screen.H5WebViewScreenKt;
import com.sollavik.ancode.vm.family.FamilyBaseViewModel;
import com.sollavik.ancode.vm.family.FamilyCreateState;
import com.sollavik.ancode.vm.family.FamilyCreateViewModel;
import com.sollavik.ancode.vm.family.FamilyGroupEditState;
import com.sollavik.ancode.vm.family.FamilyGroupEditViewModel;
import com.sollavik.ancode.vm.family.FamilyGroupState;
import com.sollavik.ancode.vm.family.FamilyGroupViewModel;
import com.sollavik.ancode.vm.family.FamilyHomeState;
import com.sollavik.ancode.vm.family.FamilyHomeViewModel;
import com.sollavik.ancode.vm.family.FamilyJoinState;
import com.sollavik.ancode.vm.family.FamilyJoinViewModel;
import com.sollavik.ancode.vm.family.FamilyMemberState;
import com.sollavik.ancode.vm.family.FamilyMemberViewModel;
import com.sollavik.ancode.vm.family.FamilyPageState;
import com.sollavik.ancode.vm.family.FamilyRequestsState;
import com.sollavik.ancode.vm.family.FamilyRequestsViewModel;
import com.sollavik.ancode.vm.family.FamilyShareSettingsState;
import com.sollavik.ancode.vm.family.FamilyShareSettingsViewModel;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.HttpParserKt;
import io.ktor.openapi.Encoding;
import io.ktor.openapi.ExampleObject;
import io.ktor.openapi.Header;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher implements Function2 {
    /**
     * Kinds 0 to 28 have their own cases, and any other value, negatives included, falls through
     * to the retry-request default.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                return DislikeReasonSheetKt.onDefaultSubmit((String) arg0, (String) arg1);
            case 1:
                return DraggableBackButtonKt.noOpSizeChange((Float) arg0, (Float) arg1);
            case 2:
                // Kinds 2 and 3 behave the same: they null-check the receiver and the block, run
                // the block with the receiver as its argument, and return Unit.
                DrawScope receiver = (DrawScope) arg0;
                Function1 block = (Function1) arg1;
                // getClass() calls serve only as null checks, so a null argument throws
                // NullPointerException before the block runs.
                receiver.getClass();
                block.getClass();
                block.invoke(receiver);
                return Unit.INSTANCE;
            case 3:
                DrawScope receiver1 = (DrawScope) arg0;
                Function1 block1 = (Function1) arg1;
                receiver1.getClass();
                block1.getClass();
                block1.invoke(receiver1);
                return Unit.INSTANCE;
            case 4:
                // The first argument is ignored, and the result is the current value held by the
                // tracker's transition state.
                return (Sample) ((MutableValueState) ((SampleTracker) arg1).transition.current).getValue();
            case 5:
                return EncoderProfilesProviderFallback.a((String) arg0, (Quirks) arg1);
            case 6:
                return Encoding.Companion.Serializer.c((Encoding) arg0, (Map) arg1);
            case 7:
                return ExampleObject.Companion.Serializer.c((ExampleObject) arg0, (Map) arg1);
            case 8:
                // Kinds 8 to 20 forward a family screen state to a static view-model function and
                // return what it produces; the second argument is an exception, except that kind
                // 12 passes a device share state and kind 13 passes a member list.
                return FamilyBaseViewModel.performFailureState(
                        (FamilyPageState) arg0, (Exception) arg1);
            case 9:
                return FamilyCreateViewModel.createErrorState(
                        (FamilyCreateState) arg0, (Exception) arg1);
            case 10:
                return FamilyGroupEditViewModel.copyWithSaveError(
                        (FamilyGroupEditState) arg0, (Exception) arg1);
            case 11:
                return FamilyGroupViewModel.onLeaveGroupError(
                        (FamilyGroupState) arg0, (Exception) arg1);
            case 12:
                return FamilyGroupViewModel.updateShare(
                        (FamilyGroupState) arg0, (FamilyDeviceShareStateVO) arg1);
            case 13:
                return FamilyGroupViewModel.updateMembers(
                        (FamilyGroupState) arg0, (List) arg1);
            case 14:
                return FamilyGroupViewModel.onDecideSubscriptionError(
                        (FamilyGroupState) arg0, (Exception) arg1);
            case 15:
                return FamilyHomeViewModel.withRefreshError((FamilyHomeState) arg0, (Exception) arg1);
            case 16:
                return FamilyJoinViewModel.reduceJoinFailure(
                        (FamilyJoinState) arg0, (Exception) arg1);
            case 17:
                return FamilyMemberViewModel.requestSubscriptionError(
                        (FamilyMemberState) arg0, (Exception) arg1);
            case 18:
                return FamilyMemberViewModel.removeMemberError((FamilyMemberState) arg0, (Exception) arg1);
            case 19:
                return FamilyRequestsViewModel.resetOnLoadError(
                        (FamilyRequestsState) arg0, (Exception) arg1);
            case 20:
                return FamilyShareSettingsViewModel.markError(
                        (FamilyShareSettingsState) arg0, (Exception) arg1);
            case 21:
                // Kind 21 maps a trigger and a flag to a trigger. Ordinal 0 gives Blur when the
                // flag is true and Change when it is false, ordinals 1 to 3 always give Change,
                // and any other ordinal reports the unmatched case and returns null.
                ValidationTrigger type = (ValidationTrigger) arg0;
                // Unboxing means a null flag throws NullPointerException here.
                boolean swipingToStart = (Boolean) arg1;
                type.getClass();
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        return ValidationTrigger.Change;
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                return swipingToStart ? ValidationTrigger.Blur : ValidationTrigger.Change;
            case 22:
                // Kind 22 null-checks both arguments and returns the holder's current value, and
                // the saver context takes no part in the result.
                SaverContext receiver2 = (SaverContext) arg0;
                CurrentValueHolder snapshot = (CurrentValueHolder) arg1;
                receiver2.getClass();
                snapshot.getClass();
                return snapshot.getCurrentValue();
            case 23:
                // Kind 23 turns a field group into a saveable list shaped as [map of key to
                // [value, trigger, touched, dirty], enabled, counter].
                SaverContext receiver3 = (SaverContext) arg0;
                FieldGroupState snapshot1 = (FieldGroupState) arg1;
                receiver3.getClass();
                snapshot1.getClass();
                Map buttonStates = snapshot1.fields;
                // LinkedHashMap keeps the fields in their original iteration order, and
                // mapCapacity sizes the map for the entry count so it does not rehash while being
                // filled.
                Map out = new LinkedHashMap(MapsKt.mapCapacity(buttonStates.size()));
                for (Object entry : buttonStates.entrySet()) {
                    Object[] pair = new Object[4];
                    Object key = ((Map.Entry) entry).getKey();
                    FieldState button = (FieldState) ((Map.Entry) entry).getValue();
                    button.getClass();
                    pair[0] = button.value();
                    pair[1] = (ValidationTrigger) ((MutableValueState) button.trigger).getValue();
                    Boolean touched = (Boolean) ((MutableValueState) button.touched).getValue();
                    pair[2] = touched;
                    // The result is discarded, but unboxing makes a null touched state fail here
                    // rather than later during restore.
                    touched.booleanValue();
                    Boolean dirty = (Boolean) ((MutableValueState) button.dirty).getValue();
                    pair[3] = dirty;
                    dirty.booleanValue();
                    out.put(key, CollectionsKt.listOf(pair));
                }
                // The group-level entries follow the per-field map, so a restore must read index 0
                // as the map, 1 as enabled and 2 as the counter.
                Object[] saved = new Object[3];
                saved[0] = out;
                Boolean enabled = (Boolean) ((MutableValueState) snapshot1.enabled).getValue();
                saved[1] = enabled;
                enabled.booleanValue();
                saved[2] = ((PrimitiveState) snapshot1.counter).readValue();
                return CollectionsKt.listOf(saved);
            case 24:
                return H5WebViewScreenKt.setFloatButtonBias((Float) arg0, (Float) arg1);
            case 25:
                return Header.Companion.Serializer.c((Header) arg0, (Map) arg1);
            case 26:
                SaverContext receiver4 = (SaverContext) arg0;
                // Kind 26 stores the calendar as six entries: the first, last and visible months
                // formatted as text, the style, and the list's first visible item index and its
                // offset.
                Object[] values = new Object[6];
                HeatMapCalendarState state = (HeatMapCalendarState) arg1;
                receiver4.getClass();
                state.getClass();
                values[0] = DateCodec.formatEf(state.getFirstMonth());
                // The last month and the style come from mutable state holders, so the saved
                // values are whatever those holders hold when the saver runs.
                values[1] = DateCodec.formatEf((DateTimeValue) ((MutableValueState) state.lastMonth).getValue());
                values[2] = DateCodec.formatEf(((MonthHolder) state.visibleMonth.getValue()).month);
                values[3] = (CalendarStyle) ((MutableValueState) state.styleState).getValue();
                TileSource scrollState = state.scrollState;
                values[4] = scrollState.listState.firstVisibleIndex();
                values[5] = scrollState.listState.firstVisibleOffset();
                return CollectionsKt.listOf(values);
            case 27:
                // Kinds 27 and 28 pass a character and an integer to two different parser helpers
                // and return their results unchanged.
                return HttpParserKt.a((Character) arg0, (Integer) arg1);
            case 28:
                return HttpParserKt.b((Character) arg0, (Integer) arg1);
            // Every kind outside 0 to 28 ends here and treats its arguments as a retry context and
            // a request builder.
            default:
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) arg0, (HttpRequestBuilder) arg1);
        }
    }
}
