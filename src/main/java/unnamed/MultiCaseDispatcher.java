/*
 * Bundles thirty one-argument behaviours in one class, and the kind fixed at construction picks
 * the branch that invoke runs on every call. Branches forward the argument to a Ktor, kotlin.time
 * or app function, return a fixed value, throw, or rebuild objects from saved lists. The argument
 * must have the type the chosen branch casts to, or invoke throws ClassCastException. Kinds
 * outside 0 to 28 take the default branch.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.preview.ImagePreviewViewerKt;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.IpLocationClient;
import com.sollavik.ancode.notification.JpushMessageReceiver;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.URLBuilder;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class MultiCaseDispatcher implements Function1 {
    public final int kind;

    public MultiCaseDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Assigned and used only by the unknown-interaction error in kind 23.
        String message;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 9 cast the argument to what each Ktor target takes and return that
                // target's result unchanged.
                return HttpClientKt.a((HttpClientConfig) obj);
            case 1:
                return HttpClientPlugin.a(obj);
            case 2:
                return HttpPlainTextKt.a((ClientPluginBuilder) obj);
            case 3:
                return HttpRedirectKt.a((ClientPluginBuilder) obj);
            case 4:
                return HttpRequestKt.a((URLBuilder) obj);
            case 5:
                return HttpRequestKt.b((URLBuilder) obj);
            case 6:
                return HttpRequestLifecycleKt.c((ClientPluginBuilder) obj);
            case 7:
                return HttpRequestRetryKt.a((ClientPluginBuilder) obj);
            case 8:
                return HttpTimeoutKt.a((ClientPluginBuilder) obj);
            case 9:
                return HttpUrlEncodedKt.a((Pair) obj);
            case 10:
                // The receiver is cast, which rejects a wrong type, but nothing else is done with
                // it.
                ScopeReceiver receiver = (ScopeReceiver) obj;
                return Unit.INSTANCE;
            case 11:
                return ImagePreviewViewerKt.irParallelSymbol2((PreviewPoint) obj);
            // The byte array is only null-checked; this kind throws whatever the bytes are.
            case 12:
                ((byte[]) obj).getClass();
                throw new IllegalStateException("Android platform doesn't support SVG format.");
            case 13:
                ((FilterCandidate) obj).getClass();
                return Boolean.TRUE;
            case 14:
                ((TextEditor) obj).setContent(null);
                return Unit.INSTANCE;
            case 15:
                // As in kind 10, the cast is the only effect.
                InspectableInfo info = (InspectableInfo) obj;
                return Unit.INSTANCE;
            case 16:
                // Kinds 16 to 21 each forward the character to a different InstantKt function.
                return InstantKt.b((Character) obj);
            case 17:
                return InstantKt.e((Character) obj);
            case 18:
                return InstantKt.c((Character) obj);
            case 19:
                return InstantKt.a((Character) obj);
            case 20:
                return InstantKt.f((Character) obj);
            case 21:
                return InstantKt.d((Character) obj);
            case 22:
                // Kind 22 rebuilds a PackedResult from a five-element saved list: a long[] of
                // values, three ints and a list of saved items, in that order. A shorter list
                // throws IndexOutOfBoundsException from get.
                obj.getClass();
                List list = (List) obj;
                Object rawValues = list.get(0);
                rawValues.getClass();
                long[] values = (long[]) rawValues;
                Object rawFirst = list.get(1);
                rawFirst.getClass();
                int firstValue = ((Integer) rawFirst).intValue();
                Object rawSecond = list.get(2);
                rawSecond.getClass();
                int secondValue = ((Integer) rawSecond).intValue();
                Object rawThird = list.get(3);
                rawThird.getClass();
                int thirdValue = ((Integer) rawThird).intValue();
                Object rawItems = list.get(4);
                rawItems.getClass();
                List items = (List) rawItems;
                // There is one item slot per four longs, rounded down: 8 longs give 2 slots and 7
                // give 1.
                int length = values.length / 4;
                ValueList valueList = new ValueList(length);
                for (int i = 0; i < length; i++) {
                    // Saved items that are missing become null slots. For example, 8 longs with a
                    // one-element item list give [restored item, null].
                    Object savedItem = CollectionsKt.getOrNull(items, i);
                    Item item;
                    if (savedItem != null) {
                        item = (Item) ItemSaver.DEFAULT.restore.invoke(savedItem);
                    } else {
                        item = null;
                    }
                    valueList.add(item);
                }
                int length2 = values.length;
                PackedLongArray packedLongArray = new PackedLongArray(length2);
                // The array is sized to hold every value, and all of them are inserted at its
                // current size.
                packedLongArray.insertAll(values, packedLongArray.size);
                return new PackedResult(valueList, packedLongArray, firstValue, secondValue, thirdValue);
            case 23:
                List args = (List) obj;
                args.getClass();
                // An empty list is accepted, and null goes to the same call that the event types
                // use.
                if (args.isEmpty()) {
                    return androidx.compose.runtime.c.i(null);
                }
                // Kind 23 reads the type name, x and y from the first three elements; "Exit" also
                // needs a fourth, boolean element.
                Object rawType = args.get(0);
                rawType.getClass();
                String type = (String) rawType;
                Object rawX = args.get(1);
                rawX.getClass();
                float x = ((Float) rawX).floatValue();
                Object rawY = args.get(2);
                rawY.getClass();
                float y = ((Float) rawY).floatValue();
                // floatToIntBits returns a signed int, so widening a negative result fills the
                // upper 32 bits. The mask keeps y in the low half and leaves the high half to the
                // shifted x; without it, y = -1.0f would overwrite x.
                long yBits = Float.floatToIntBits(y) & 4294967295L;
                long xBits = (long) Float.floatToIntBits(x) << 32;
                OffsetAction resultBox;
                // Each known type name wraps the same packed offset in its own event class, and
                // names must match exactly, including case.
                switch (type) {
                    case "Move":
                        resultBox = new MovePointAction(xBits | yBits);
                        return androidx.compose.runtime.c.i(resultBox);
                    case "Tap":
                        resultBox = new ResultBox(xBits | yBits);
                        return androidx.compose.runtime.c.i(resultBox);
                    case "Press":
                        resultBox = new PointerPressEvent(xBits | yBits);
                        return androidx.compose.runtime.c.i(resultBox);
                    case "Enter":
                        resultBox = new PointerEnter(xBits | yBits);
                        return androidx.compose.runtime.c.i(resultBox);
                    case "Exit":
                        Object rawFlag = args.get(3);
                        rawFlag.getClass();
                        boolean flag = ((Boolean) rawFlag).booleanValue();
                        resultBox = new PointerExitEvent(xBits | yBits, flag);
                        return androidx.compose.runtime.c.i(resultBox);
                    case "Release":
                        resultBox = new PointerReleaseEvent(xBits | yBits);
                        return androidx.compose.runtime.c.i(resultBox);
                    case "Zoom":
                        resultBox = new PointerZoomEvent(xBits | yBits);
                        return androidx.compose.runtime.c.i(resultBox);
                    case "LongPress":
                        resultBox = new PointerLongPressEvent(xBits | yBits);
                        return androidx.compose.runtime.c.i(resultBox);
                    default:
                        // Any unmatched name throws, with the name included in the message.
                        message = "Unknown Interaction type: ".concat(type);
                        throw new IllegalStateException(message.toString());
                }
            case 24:
                // Kinds 24, 25 and 27 forward configuration builders to IpLocationClient and
                // JpushMessageReceiver and return their results.
                return IpLocationClient.configureTimeouts((HttpTimeoutConfig) obj);
            case 25:
                return IpLocationClient.configureHttpClient((HttpClientConfig) obj);
            case 26:
                // The argument becomes the last constructor argument, and both leading arguments
                // are null.
                return new JsThrowable(null, null, 14, obj);
            case 27:
                return JpushMessageReceiver.configureJson((SettingsBuilder) obj);
            case 28:
                Map.Entry entry = (Map.Entry) obj;
                // Turns a map entry into the two-element list [key, value]; both parts must be
                // EntryValue instances or the array store fails.
                entry.getClass();
                return CollectionsKt.listOf(new EntryValue[]{(EntryValue) entry.getKey(), (EntryValue) entry.getValue()});
            default:
                ValueWrapper valueWrapper = (ValueWrapper) obj;
                // A null wrapper throws here; otherwise the string form of the wrapped value is
                // returned.
                valueWrapper.getClass();
                return String.valueOf(valueWrapper.value);
        }
    }
}
