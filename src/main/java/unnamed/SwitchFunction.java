/*
 * Acts as a four-argument function whose behaviour depends on an integer kind. Each kind casts the
 * stored target and the four arguments to its own types, so a mismatch throws ClassCastException.
 * The kinds cover resolving a Typeface, passing composable content on with masked changed bits,
 * and building an SQLite cursor after binding stored values. Others delegate to screen-level
 * functions, insert a pair through the composer, or run keyframe evaluators. The shared dirty
 * value 2 serves as the "unchanged" code in the composable kinds.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import com.sollavik.ancode.common.ui_components.preview.ImagePreviewViewerKt;
import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.family.MapNavigationActions_androidKt;
import com.sollavik.ancode.screen.family.MapNavigationApp;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SwitchFunction implements Function4 {
	public final int kind;
	public final Object target;

	public SwitchFunction(int index, Object obj) {
		this.kind = index;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
		int index = this.kind;
		boolean shouldRun = false;
		int dirty = 2;
		Object obj = this.target;
		switch (index) {
			case 0: {
				nf resolver = (nf) obj;
				FontFamilies fontFamily = (FontFamilies) o1;
				gs2 fontWeight = (gs2) o2;
				es2 fontStyle = (es2) o3;
				fs2 fontSynthesis = (fs2) o4;

				// The font style and synthesis wrappers are unpacked to their int fields before
				// resolution.
				cr2 familyResolver = resolver.e;
				int style = fontStyle.a;
				int synthesis = fontSynthesis.a;
				oy8 result = ((er2) familyResolver).b(fontFamily, fontWeight, style, synthesis);
				Typeface typeface;
				// A ValueHolder4 result supplies the Typeface directly. Any other result is
				// wrapped with the previous resolver.l in a new MultiPurposeHolder that replaces
				// resolver.l, and the Typeface is read from that holder's tertiary field.
				if (!(result instanceof ValueHolder4)) {
					Object value = (resolver.l = new MultiPurposeHolder(result, resolver.l)).tertiary;
					// getClass throws NullPointerException when the resolved value is null, before
					// the cast.
					value.getClass();
					typeface = (Typeface) value;
				} else {
					Object value = ((ValueHolder4) result).value;
					value.getClass();
					typeface = (Typeface) value;
				}

				return typeface;
			}
			case 1: {
				Function4 inner = (Function4) obj;
				FlowFactory flowFactory = (FlowFactory) o1;
				d91 composer = (d91) o3;
				int changed = (Integer) o4;

				flowFactory.getClass();
				o2.getClass();
				// Only bits 1 to 6 (mask 126) of the caller's changed value are passed on; for
				// example, 0x1FF becomes 0x7E.
				inner.invoke(flowFactory, o2, composer, changed & 126);
				return Unit.INSTANCE;
			}
			case 2: {
				ComposeHelper provider = (ComposeHelper) obj;
				SQLiteDatabase database = (SQLiteDatabase) o1;
				SQLiteCursorDriver sqLiteCursorDriver = (SQLiteCursorDriver) o2;
				String editTable = (String) o3;
				SQLiteQuery sqLiteQuery = (SQLiteQuery) o4;

				// Binding starts at 1 because SQLite parameters are 1-based, so index 0 of each
				// array is never read.
				SqliteColumnIndexCache statement = new uv2(Objects.requireNonNull(sqLiteQuery));
				ColumnBinder data = (ColumnBinder) provider.delegate;
				int i = 1;
				for (int size = data.bindTypes.length; i < size; i++) {
					// Type codes outside 1 to 5 bind nothing, and that parameter keeps its
					// default.
					switch (data.bindTypes[i]) {
						case 1: {
							statement.bindLong(i, data.longValues[i]);
							break;
						}
						case 2: {
							// bindDouble takes the value before the index, unlike the other bind
							// calls.
							statement.bindDouble(data.doubleValues[i], i);
							break;
						}
						case 3: {
							String value = data.stringValues[i];
							// A null string or blob throws NullPointerException here instead of
							// being bound.
							value.getClass();
							statement.bindString(i, value);
							break;
						}
						case 4: {
							byte[] value = data.blobValues[i];
							value.getClass();
							statement.bindBlob(i, value);
							break;
						}
						case 5: {
							statement.bindNull(i);
							break;
						}
					}
				}
				// The cursor is built from the same query object that was just bound through the
				// wrapper.
				return new SQLiteCursor(sqLiteCursorDriver, editTable, sqLiteQuery);
			}
			case 3: {
				// Delegates to the image-item function with the stored list and the four arguments
				// unboxed by cast.
				return ImagePreviewViewerKt.invokeImageItem((List)obj, (ny5)o1, (Integer)o2, (d91)o3, (Integer)o4);
			}
			case 4: {
				Function3 itemContent = (Function3) obj;
				v24 itemScope = (v24) o1;
				((Integer) o2).intValue();
				d91 composer = (d91) o3;
				int changed = (Integer) o4;

				// The item scope's slot is filled only when the caller left it at zero: 4 when h
				// reports a change, otherwise 2.
				if ((changed & 6) == 0) {
					changed |= ((ow2) composer).h(itemScope) ? 4 : dirty;
				}

				// Mask 0x83 keeps bit 0, the scope slot's low bit and bit 7; only the exact
				// pattern 130 passes false to Y.
				if ((changed & 0x83) != 130) {
					shouldRun = true;
				}

				ow2 composerImpl = (ow2) composer;
				if (composerImpl.Y(changed & 0x1, shouldRun)) {
					// Only the scope slot bits (0xE) are passed to the item content.
					itemContent.invoke(itemScope, composerImpl, changed & 0xE);
				} else {
					composerImpl.b0();
				}

				return Unit.INSTANCE;
			}
			case 5: {
				Context context = (Context) obj;
				// Passes the two Doubles, the String and the chosen app to navigateToMapApp with
				// the stored Context.
				return MapNavigationActions_androidKt.navigateToMapApp(context, (Double) o1, (Double) o2, (String) o3, (MapNavigationApp) o4);
			}
			case 6: {
				NavigationHost host = (NavigationHost) obj;
				// Delegates skeleton item rendering to the record-card function with the stored
				// host.
				return MapTrackRecordsScreenKt.showRecordCardSkeletonItem(host, (v24) o1, (Integer) o2, (d91) o3, (Integer) o4);
			}
			case 7: {
				ComposerHolder holder = (ComposerHolder) obj;
				d91 composer = (d91) o3;
				int changed = (Integer) o4;

				int dirtyFlags;
				if ((changed & 6) == 0) {
					// Each of o1 and o2 gets a slot value; j replaces h when the caller's bit 8 or
					// bit 64 is set.
					dirtyFlags = changed | (((changed & 8) == 0 ? ((ow2) composer).h(o1) : ((ow2) composer).j(o1)) ? 4 : dirty);
				} else {
					dirtyFlags = changed;
				}

				if ((changed & 48) == 0) {
					dirtyFlags |= ((changed & 64) == 0 ? ((ow2) composer).h(o2) : ((ow2) composer).j(o2)) ? 32 : 16;
				}

				// Mask 147 covers bit 0, bit 7 and both slots; only the pattern 146 passes false
				// to Y.
				if ((dirtyFlags & 147) != 146) {
					shouldRun = true;
				}

				ow2 composerImpl = (ow2) composer;
				if (composerImpl.Y(dirtyFlags & 0x1, shouldRun)) {
					// The two arguments are paired with TuplesKt.to before being passed, along
					// with the holder, to J.
					Pair pair = TuplesKt.to(o1, o2);
					composerImpl.J(holder, composerImpl.n(), pair, false);
				} else {
					composerImpl.b0();
				}

				return Unit.INSTANCE;
			}
			case 8: {
				aa2 evaluator = (aa2) obj;
				w29 keyframe = (w29) o1;
				float[] values1 = (float[]) o2;
				float[] values2 = (float[]) o3;
				float progress = (Float) o4;

				// A null keyframe or value array throws NullPointerException before the evaluator
				// runs.
				keyframe.getClass();
				values1.getClass();
				values2.getClass();
				return evaluator.q(keyframe, values1, values2, progress);
			}
			default: {
				LongEvaluator evaluator = (LongEvaluator) obj;
				FloatKeyframe keyframe = (FloatKeyframe) o1;
				float[] values1 = (float[]) o2;
				float[] values2 = (float[]) o3;
				float progress = (Float) o4;

				keyframe.getClass();
				values1.getClass();
				values2.getClass();
				long packed = evaluator.evaluate(keyframe, values1, values2, progress);
				// The evaluator's long result is wrapped in an am5 so it can be returned as an
				// Object.
				return new am5(packed);
			}
		}
	}
}
