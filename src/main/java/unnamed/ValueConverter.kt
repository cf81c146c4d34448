/*
 * Runs one of many unrelated single-argument conversions, picked by the kind fixed at
 * construction: decoding a native array of offline-region records into Kotlin objects, making
 * native runtime calls on map handles, and rebuilding text-style values from saved lists or
 * scalars. Each branch casts its argument to the shape it expects, so a wrong shape throws
 * ClassCastException or NullPointerException instead of returning null. Nested fields are rebuilt
 * through the restore functions held in TransformerSet. Any kind outside 0 through 28 rebuilds an
 * Offset.
 */
package unnamed

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.sse.SSEKt
import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.memory.NativeMemory

/**
 * kind is read on every call and never changes, so one instance always performs the same
 * conversion.
 */
public class ValueConverter(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Kind 0 only checks that the argument is a RowScope, which throws
                // ClassCastException otherwise, and yields Unit.
                val rscope = arg0 as RowScope
                return Unit
            }

            1 -> {
                // arg0 is the address of a native list header; the value at offsetA is used below
                // as the base address of the element array, offsetB holds the element count and
                // offsetC the per-element stride in bytes.
                val nativeAddress = arg0 as Long
                val size = ValueFactory.readLong(NativeLayout.offsetA + nativeAddress)
                val count = ValueFactory.readSizeT(NativeLayout.offsetB + nativeAddress)
                val nativeStride = ValueFactory.readUInt(NativeLayout.offsetC + nativeAddress).toUInt().toULong()
                // The smallest element size this decoder reads, chosen by selectByPointerSize from
                // 88, 104 or 88 bytes.
                val minStride = ValueFactory.selectByPointerSize(88, 104, 88)
                // A zero count returns before the stride and pointer checks, so an empty list is
                // accepted even with a zero stride or null pointer.
                if (count == 0L) {
                    return emptyList<Any>()
                }
                // Compared as unsigned, so a stride shorter than the fields read below is rejected
                // before any element is touched.
                if (nativeStride < minStride.toULong()) {
                    Preconditions.throwIllegalArgumentWithValuesAndInt("native stride ", nativeStride.toString(), " is below the element size ", minStride)
                    return null
                }
                // The count is checked twice: once as the raw native value and once after
                // toIntCount turns it into an Int.
                val elementCount = ValueFactory.toIntCount(count)
                if (elementCount == 0) {
                    return emptyList<Any>()
                }
                // A null base pointer is only an error when there is at least one element to read.
                if (size == 0L) {
                    ThrowUtils.throwIllegalArgumentForMessage("native array pointer is null")
                    return null
                }
                // Presized to the element count; elements are added in native array order.
                val regions = ArrayList<Item2>(elementCount)
                var i = 0
                while (i < elementCount) {
                    // Elements are stepped by the native stride, not the minimum size, so larger
                    // native records still line up; base 4096, stride 104 and i = 2 give 4096 +
                    // 208 = 4304.
                    val nativeElement = size + i.toLong() * nativeStride.toLong()
                    // The element's first 8 bytes become the first field of the resulting Item2.
                    val region = NativeMemory.getLong(nativeElement)
                    // A 32-bit tag at byte 12 picks how the definition payload starting at byte 16
                    // is decoded.
                    val definitionType = ValueFactory.readUInt(nativeElement + 12)
                    // Tags 1 and 2 are decoded field by field; any other tag is kept as a
                    // RawRegion holding the tag and a fixed-size copy of 64 or 72 payload bytes,
                    // so an unrecognized tag still yields an element.
                    val offlineRegion: OfflineRegion = when (definitionType) {
                        1 -> {
                            // Tag 1 layout: a string at the payload start, bounds after one slot
                            // of 8 or 16 bytes, then two doubles, a float and a boolean at offsets
                            // that depend on the selected layout.
                            val definitionAddress = nativeElement + 16L
                            val styleUrl = ValueFactory.readString(definitionAddress)
                            val boundsAddress = definitionAddress + ValueFactory.selectByPointerSize(8, 16, 8)
                            // Two LatLng values 16 bytes apart, read as the first and second
                            // corners of LatLngBounds.
                            val sw = NativeStructCodec.readLatLng(boundsAddress)
                            val ne = NativeStructCodec.readLatLng(boundsAddress + 16L)
                            val def = OfflineTilePyramidRegionDefinition(
                                styleUrl,
                                LatLngBounds(sw, ne),
                                NativeMemory.getDouble(ValueFactory.selectByPointerSize(40, 48, 40) + definitionAddress),
                                NativeMemory.getDouble(ValueFactory.selectByPointerSize(48, 56, 48) + definitionAddress),
                                NativeMemory.getFloat(ValueFactory.selectByPointerSize(56, 64, 56) + definitionAddress),
                                ValueFactory.readBoolean(definitionAddress + ValueFactory.selectByPointerSize(60, 68, 60))
                            )
                            TilePyramid(def)
                        }

                        2 -> {
                            // Tag 2 layout: two strings, then two doubles, a float and a boolean,
                            // with every offset chosen by selectByPointerSize.
                            val definitionAddress = nativeElement + 16L
                            val def = OfflineGeometryRegionDefinition(
                                ValueFactory.readString(definitionAddress),
                                ValueFactory.readString(definitionAddress + ValueFactory.selectByPointerSize(8, 16, 8)),
                                NativeMemory.getDouble(definitionAddress + ValueFactory.selectByPointerSize(16, 32, 16)),
                                NativeMemory.getDouble(definitionAddress + ValueFactory.selectByPointerSize(24, 40, 24)),
                                NativeMemory.getFloat(definitionAddress + ValueFactory.selectByPointerSize(32, 48, 32)),
                                ValueFactory.readBoolean(definitionAddress + ValueFactory.selectByPointerSize(36, 52, 36))
                            )
                            GeometryRegion(def)
                        }

                        else -> RawRegion(
                            definitionType,
                            NativeMemory.getBytes(
                                nativeElement + 16L,
                                ValueFactory.selectByPointerSize(64, 72, 64)
                            )
                        )
                    }
                    // Metadata is a separate native buffer: its pointer and length sit at
                    // layout-dependent offsets inside the element and are copied into a Kotlin
                    // byte array.
                    val metadata = ValueFactory.readByteArray(
                        ValueFactory.readLong(nativeElement + ValueFactory.selectByPointerSize(80, 88, 80)),
                        ValueFactory.readSizeT(nativeElement + ValueFactory.selectByPointerSize(84, 96, 84))
                    )
                    regions.add(Item2(region, offlineRegion, metadata))
                    i++
                }
                return regions
            }

            2 -> {
                val actionScope = arg0 as MapHandle
                // Kind 2 posts the handle's native handle with DispatchFunction(21) through
                // ChatEventBus and returns Unit without waiting for a result.
                ChatEventBus.post(actionScope, actionScope.handle, DispatchFunction(21))
                return Unit
            }

            3 -> {
                val actionScope = arg0 as MapFrameHandle
                // Kind 3 passes the native status of the offline-region listing call to
                // checkStatus; Unit is returned only if checkStatus returns normally.
                MapFrameHandle.checkStatus(
                    C.mln_runtime_list_offline_regions(
                        actionScope.runtime,
                        actionScope.handle,
                        MapFrameHandle.errorOut()
                    )
                )
                return Unit
            }

            4 -> {
                // Kind 4: arg0 is a native completion address and the result pointer is read at
                // offsetA from it; the cast binds before the addition.
                val resultAddress = ValueFactory.readLong(arg0 as Long + NativeLayout.offsetA)
                // A zero result pointer throws IllegalStateException instead of decoding from
                // address zero.
                if (resultAddress == 0L) {
                    ThrowUtils.throwIllegalStateForMessage("native completion omitted its result value")
                    return null
                }
                return NativeStructCodec.readResult(resultAddress)
            }

            5 -> {
                val self = arg0 as MapFrameHandle
                // Kind 5 disposes the runtime and kind 6 releases one handle on it; both report
                // failure through checkStatus.
                MapFrameHandle.checkStatus(C.mln_runtime_dispose(self.runtime, MapFrameHandle.errorOut()))
                return Unit
            }

            6 -> {
                val actionScope = arg0 as MapFrameHandle
                MapFrameHandle.checkStatus(
                    C.mln_runtime_release(
                        actionScope.runtime,
                        actionScope.handle,
                        MapFrameHandle.errorOut()
                    )
                )
                return Unit
            }

            // Kind 7 hands the plugin builder to SSEKt.a and returns whatever that call returns.
            7 -> return SSEKt.a(arg0 as ClientPluginBuilder<*>)
            8 -> {
                val input = arg0 as Map<*, *>
                // Kind 8 wraps the map in MapWrapper; kind 9 returns whether the map is empty as a
                // Boolean.
                return MapWrapper(input)
            }

            9 -> return (arg0 as Map<*, *>).isEmpty()
            10 -> {
                // Kind 10 rebuilds a StyleSpec from a list of at least 14 entries. Optional fields
                // use false or null for absent, index 5 is never read and its constructor slot is
                // always null, and indices 0, 1, 7 and 11 are mandatory.
                val inputList = arg0 as List<*>
                val elem = inputList[0]
                // Colors decode three ways: null becomes null, false becomes the unspecified color
                // made from zero components, and an Int is read as packed ARGB, so -16777216
                // (0xFF000000) is opaque black.
                val elem2 = if (elem == null) {
                    null
                } else if (elem == false) {
                    Color2(ColorFactory.fromComponents(0f, 0f, 0f, 0f, ColorKt2.unspecified))
                } else {
                    val input = elem as Int
                    val packed = ColorFactory.fromArgb(input)
                    Color2(packed)
                }
                // The !! makes a null color throw NullPointerException, so a saved style must hold
                // false or an Int here.
                val color = elem2!!.value
                val elem3 = inputList[1]
                // The text unit at index 1 is restored through the shared restorer and unwrapped
                // to its packed value; a null entry throws.
                val parser = TransformerSet.textUnitAccessor.restore.invoke(elem3!!) as TextUnitAccessor
                val primaryUnit = parser.value
                val elem4 = inputList[2]
                // Optional nested values share one rule: false or null gives null, anything else
                // goes to the matching restorer and is cast to the expected type.
                val fontWeight = if (elem4 == false || elem4 == null) {
                    null
                } else {
                    val parser2 = TransformerSet.fontWeight.restore.invoke(elem4) as FontWeight?
                    parser2
                }
                val elem5 = inputList[3]
                val fontStyle = if (elem5 == false || elem5 == null) {
                    null
                } else {
                    val parser3 = TransformerSet.fontStyle.restore.invoke(elem5) as FontStyle?
                    parser3
                }
                val elem6 = inputList[4]
                val fontSynthesis = if (elem6 == false || elem6 == null) {
                    null
                } else {
                    val parser4 = TransformerSet.fontSynthesis.restore.invoke(elem6) as FontSynthesis?
                    parser4
                }
                val elem7 = inputList[6]
                // Index 6 is a plain nullable string and is cast directly, with no restorer.
                val str = if (elem7 == null) {
                    null
                } else {
                    val str2 = elem7 as String
                    str2
                }
                val elem8 = inputList[7]
                // The second text unit, at index 7, is mandatory like the first.
                val parser5 = TransformerSet.textUnitAccessor.restore.invoke(elem8!!) as TextUnitAccessor
                val secondaryUnit = parser5.value
                val elem9 = inputList[8]
                val sizeValue = if (elem9 == false || elem9 == null) {
                    null
                } else {
                    val parser6 = TransformerSet.sizeValue.restore.invoke(elem9) as SizeValue?
                    parser6
                }
                val elem10 = inputList[9]
                val transform = if (elem10 == false || elem10 == null) {
                    null
                } else {
                    val parser7 = TransformerSet.textGeometricTransform.restore.invoke(elem10) as TextGeometricTransform?
                    parser7
                }
                val elem11 = inputList[10]
                val density = if (elem11 == false || elem11 == null) {
                    null
                } else {
                    val parser8 = TransformerSet.density.restore.invoke(elem11) as Density?
                    parser8
                }
                val elem12 = inputList[11]
                val elem13 = if (elem12 == null) {
                    null
                } else if (elem12 == false) {
                    Color2(ColorFactory.fromComponents(0f, 0f, 0f, 0f, ColorKt2.unspecified))
                } else {
                    val input2 = elem12 as Int
                    val packed2 = ColorFactory.fromArgb(input2)
                    Color2(packed2)
                }
                // The second color, at index 11, follows the same three-way decoding and is
                // mandatory.
                val secondColor = elem13!!.value
                val elem14 = inputList[12]
                val defaultColor = if (elem14 == false || elem14 == null) {
                    null
                } else {
                    val parser9 = TransformerSet.defaultColor.restore.invoke(elem14) as DefaultColor?
                    parser9
                }
                val elem15 = inputList[13]
                Shadow.d
                val shadow = if (elem15 == false || elem15 == null) {
                    null
                } else {
                    val parser10 = TransformerSet.shadow.restore.invoke(elem15) as Shadow?
                    parser10
                }
                // Constructor slots follow list indices 0 to 4, null for the unread index 5, then
                // 6 to 13.
                return StyleSpec(color, primaryUnit, fontWeight, fontStyle, fontSynthesis, null, str, secondaryUnit, sizeValue, transform, density, secondColor, defaultColor, shadow, 49184)
            }

            11 -> {
                // Kind 11 reads index 1 as an optional annotation list and index 0 as the text.
                val inputList = arg0 as List<*>
                val elem = inputList[1]
                val input = if (elem == false || elem == null) {
                    null
                } else {
                    val parser = TransformerSet.annotationList.restore.invoke(elem) as List<*>?
                    parser
                }
                val elem2 = inputList[0]
                // A null text at index 0 throws NullPointerException, so only the annotations may
                // be absent.
                val string = (if (elem2 == null) null else elem2 as String)!!
                return AnnotatedText(input, string)
            }

            12 -> {
                // Kind 12 rebuilds four independent StyleSpecs at indices 0 to 3 through the
                // StyleSpec restorer, each absent when stored as false or null.
                val inputList = arg0 as List<*>
                val elem = inputList[0]
                val styleSpec = if (elem == false || elem == null) {
                    null
                } else {
                    val parser = TransformerSet.styleSpec.restore.invoke(elem) as StyleSpec?
                    parser
                }
                val elem2 = inputList[1]
                val styleSpec2 = if (elem2 == false || elem2 == null) {
                    null
                } else {
                    val parser2 = TransformerSet.styleSpec.restore.invoke(elem2) as StyleSpec?
                    parser2
                }
                val elem3 = inputList[2]
                val styleSpec3 = if (elem3 == false || elem3 == null) {
                    null
                } else {
                    val parser3 = TransformerSet.styleSpec.restore.invoke(elem3) as StyleSpec?
                    parser3
                }
                val elem4 = inputList[3]
                val styleSpec4 = if (elem4 == false || elem4 == null) {
                    null
                } else {
                    val parser4 = TransformerSet.styleSpec.restore.invoke(elem4) as StyleSpec?
                    parser4
                }
                return TextLinkStyles(styleSpec, styleSpec2, styleSpec3, styleSpec4)
            }

            // Kinds 13, 16, 17, 20 to 22 and 24 to 26 each wrap the single scalar argument
            // directly in one value type.
            13 -> return DefaultColor(arg0 as Int)
            14 -> {
                val inputList = arg0 as List<*>
                // Kind 14 accepts any Number and converts both entries to Float, so saved Ints or
                // Doubles work too.
                val inputA = inputList[0] as Number
                val a = inputA.toFloat()
                val inputB = inputList[1] as Number
                val b = inputB.toFloat()
                return TextGeometricTransform(a, b)
            }

            15 -> {
                // Kind 15 needs both text units: a null at index 0 or 1 throws.
                val inputList = arg0 as List<*>
                val elem = inputList[0]
                val parser = TransformerSet.textUnitAccessor.restore.invoke(elem!!) as TextUnitAccessor
                val first = parser.value
                val elem2 = inputList[1]
                val parser2 = TransformerSet.textUnitAccessor.restore.invoke(elem2!!) as TextUnitAccessor
                val second = parser2.value
                return TextIndent(first, second)
            }

            16 -> return FontWeight(arg0 as Int)
            17 -> return SizeValue(arg0 as Float)
            18 -> {
                val inputList = arg0 as List<*>
                // Kind 18 reads start and end as Ints and hands them to packTextRange to build one
                // packed range value.
                val elem = inputList[0] as Int
                val start = elem as Int
                val elem2 = inputList[1] as Int
                val end = elem2 as Int
                val packedRange = UiHelpers3.packTextRange(start, end)
                return TextStyleHolder(packedRange)
            }

            19 -> {
                // Kind 19 rebuilds a shadow from a color with the same three-way decoding, an
                // offset restored and unwrapped, and a blur value at index 2.
                val inputList = arg0 as List<*>
                val elem = inputList[0]
                val elem2 = if (elem == null) {
                    null
                } else if (elem == false) {
                    Color2(ColorFactory.fromComponents(0f, 0f, 0f, 0f, ColorKt2.unspecified))
                } else {
                    val input = elem as Int
                    val packed = ColorFactory.fromArgb(input)
                    Color2(packed)
                }
                val color = elem2!!.value
                val elem3 = inputList[1]
                val parser = TransformerSet.offset.restore.invoke(elem3!!) as Offset
                val offset = parser.a
                val elem4 = inputList[2]
                // The blur must already be a Float; unlike kind 14, a Double here throws
                // ClassCastException.
                val floatValue = elem4 as Float
                return Shadow(color, offset, floatValue)
            }

            20 -> {
                val input2 = arg0 as String
                return StringValue(input2)
            }

            21 -> return IntWrapper(arg0 as Int)
            22 -> return IntWrapper2(arg0 as Int)
            23 -> {
                // Kind 23 restores every element of a range list in order.
                val arr = arg0 as List<*>
                val dest = ArrayList<Range3>(arr.size)
                for (i in arr.indices) {
                    val elem = arr[i]
                    val parser = if (elem == false || elem == null) {
                        null
                    } else {
                        TransformerSet.range.restore.invoke(elem) as Range3?
                    }
                    // A false or null entry becomes null and the !! then throws, so absent entries
                    // are not allowed in this list.
                    dest.add(parser!!)
                }
                return dest
            }

            24 -> return IntWrapper3(arg0 as Int)
            25 -> return FontStyle(arg0 as Int)
            26 -> return FontSynthesis(arg0 as Int)
            27 -> {
                // Kind 27: false yields a text unit whose value is NaN packed with 0; otherwise
                // index 0 must be a Float and index 1 a saved unit, combined with the restored
                // unit's a field by packFloatIntoLong.
                if (arg0 == false) {
                    val packed = FloatUtils.packFloatIntoLong(Float.NaN, 0L)
                    return TextUnitAccessor(packed)
                } else {
                    val inputList = arg0 as List<*>
                    val value = inputList[0] as Float
                    val elem = inputList[1]
                    val unit = TransformerSet.textUnit.restore.invoke(elem!!) as TextUnit
                    val packed2 = FloatUtils.packFloatIntoLong(value, unit.a)
                    return TextUnitAccessor(packed2)
                }
            }

            28 -> {
                // Kind 28 turns a saved Int into TextUnit: 0 gives 8589934592 (1 shl 33), 1 gives
                // 4294967296 (1 shl 32), and any other value, including a non-Int argument such as
                // 0L, gives 0.
                return if (arg0 == 0) {
                    TextUnit(8589934592L)
                } else if (arg0 == 1) {
                    TextUnit(4294967296L)
                } else {
                    TextUnit(0L)
                }
            }

            else -> {
                // false stands for the fixed Offset constant; otherwise a list holding x and y as
                // Floats is expected.
                if (arg0 == false) {
                    return Offset(9205357640488583168L)
                } else {
                    val inputList = arg0 as List<*>
                    val inputX = inputList[0] as Float
                    val inputY = inputList[1] as Float
                    // x's raw bits fill the high 32 bits and y's the low 32, so x = 1.0f
                    // (0x3F800000) and y = 2.0f (0x40000000) give 0x3F80000040000000; the mask
                    // stops a negative y bit pattern such as -1.0f (0xBF800000) from
                    // sign-extending over x.
                    val longBits =
                        (java.lang.Float.floatToRawIntBits(inputX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                            inputY
                        ).toLong() and 0xFFFFFFFFL)
                    return Offset(longBits)
                }
            }
        }
    }
}
