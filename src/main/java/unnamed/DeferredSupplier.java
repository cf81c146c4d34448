/*
 * Zero-argument supplier whose kind selects what invoke builds from the one captured payload, cast
 * to the type that kind expects. Kinds 0 and 3 yield a Color2, kind 1 a RecordIndex and kind 2 a
 * failure message. Kind 4 yields a list of toast/state pairs, and any other kind an empty
 * EventPayload array sized to a Flow array.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class DeferredSupplier implements Function0 {
    public final int kind;
    public final Object payload;

    public DeferredSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ActionHandler handler = (ActionHandler)payload;
                // Evaluates the ACCELERATE curve at 0.0 and blends startColor toward endColor by
                // the result.
                long blended = ColorMath.lerp(handler.startColor, handler.endColor, EasingCurves.ACCELERATE.apply(0.0F));
                return new Color2(blended);
            }
            case 1: {
                ArrayList records = ((RecordGroup)payload).records;
                int size = records.size();
                SparseObjectMap map = new SparseObjectMap(size);

                int count = records.size();
                for (int i = 0; i < count; ++i) {
                    TaggedRecord record = (TaggedRecord)records.get(i);
                    int type = record.type;
                    Object key;
                    // A record with a payload is keyed on its type plus that payload, so two
                    // type-3 records with different payloads get separate keys. A record without a
                    // payload is keyed on its boxed type alone.
                    if (record.payload != null) {
                        key = new JoinedKey(type, record.payload);
                    } else {
                        key = type;
                    }

                    RecordIndex.addEntry(map, key, record);
                }

                return new RecordIndex(map);
            }
            case 2:
                return LabelledTextFormatter.join("Failed to answer the resource request for ", (String)payload);
            case 3: {
                Color2 color = (Color2)((AngleState)payload).getValue();
                long colorValue = color.value;
                return color;
            }
            case 4: {
                SnapshotStateList entries = ((DismissScheduler)payload).entries;
                ArrayList list = new ArrayList(CollectionsKt.m(entries));
                ListIterator iterator = entries.listIterator();

                // Copies each snapshot entry into a two-element array holding its toast and then
                // its state, and returns the list once the iterator has no more entries.
                while (true) {
                    SnapshotIterator snapshotIterator = (SnapshotIterator)iterator;
                    if (!snapshotIterator.hasNext()) {
                        return list;
                    }
                    Object[] values = new Object[2];
                    StatefulToast entry = (StatefulToast)snapshotIterator.next();
                    values[0] = entry.toast;
                    values[1] = entry.state;
                    list.add(values);
                }
            }
            default:
                // The array has one null slot per Flow; e.g. three flows give a length-3 array.
                return new EventPayload[((Flow[])payload).length];
        }
    }
}
