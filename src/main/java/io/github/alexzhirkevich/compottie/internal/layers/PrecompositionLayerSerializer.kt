/*
 * Converts a PrecompositionLayer to and from a structured format under the kotlinx.serialization
 * GeneratedSerializer contract. One descriptor names 22 elements, and each element's position in
 * it is the index used by childSerializers, by every branch of deserialize and by every encode
 * call in serialize, so the four lists must stay in the same order. Decoding collects each element
 * into a local, records which ones arrived in a bitmask, and passes that mask with the values to
 * the PrecompositionLayer constructor. Encoding always writes refId, w and h, and writes the
 * others only when the format asks for defaults or the value differs from its default. Five of the
 * child serializers come from the lazy array PrecompositionLayer.childSerializers, read at the
 * same element positions.
 */
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.`LottieBlendMode$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`MatteMode$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`Transform$$serializer`
import kotlin.DeprecationLevel
import kotlin.Lazy
import kotlin.collections.emptyList
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AnimatedNumber
import unnamed.BlendMode2
import unnamed.ClassVersion
import unnamed.CompositionFromLayer
import unnamed.ItemSource2
import unnamed.MatteMode
import unnamed.PrecompositionLayer
import unnamed.StyleConfig
import unnamed.e82
import unnamed.fc6
import unnamed.l91
import unnamed.m91
import unnamed.oi7
import unnamed.t21
import unnamed.xv3
import unnamed.yj0
import unnamed.ym1
import unnamed.zh7
import unnamed.zr1

/**
 * DeprecationLevel.HIDDEN makes this object invisible to Kotlin source that would name it
 * directly.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object `PrecompositionLayer$$serializer` : GeneratedSerializer<PrecompositionLayer> {
    /**
     * The 22 names here are the serial keys, so "ef" carries the effects list and "ks" carries the
     * StyleConfig. Their order fixes the indices 0 to 21 used below. Only refId, w and h get false
     * as the second argument; every other element gets true.
     */
    public override val descriptor: zh7 = fc6("0", (this as GeneratedSerializer<*>), 22).apply {
        this.j("refId", false)
        this.j("w", false)
        this.j("h", false)
        this.j("tm", true)
        this.j("ind", true)
        this.j("ip", true)
        this.j("op", true)
        this.j("st", true)
        this.j("nm", true)
        this.j("sr", true)
        this.j("parent", true)
        this.j("hd", true)
        this.j("masksProperties", true)
        this.j("hasMask", true)
        this.j("ef", true)
        this.j("ks", true)
        this.j("ao", true)
        this.j("tt", true)
        this.j("tp", true)
        this.j("td", true)
        this.j("bm", true)
        this.j("composition", true)
        this.l(ClassVersion(17))
    }

    /**
     * Returns one serializer per element, in descriptor order. The entries wrapped in yj0.c are
     * exactly the indices that deserialize reads with decodeNullableSerializableElement: 3 to 8,
     * 10, 12, 13 and 17 to 19. The unwrapped ones match plain or non-nullable reads.
     */
    public override fun childSerializers(): Array<xv3<*>> {
        // Only positions 12, 14, 16, 19 and 21 are read from this array. Reading .value resolves
        // each Lazy on first access.
        val lazys: Array<out Lazy<*>> = PrecompositionLayer.childSerializers
        return arrayOf<xv3<*>>(
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.FloatSerializer,
            kotlinx.serialization.internal.FloatSerializer,
            yj0.c(AnimatedNumberSerializer),
            yj0.c(kotlinx.serialization.internal.IntSerializer),
            yj0.c(kotlinx.serialization.internal.FloatSerializer),
            yj0.c(kotlinx.serialization.internal.FloatSerializer),
            yj0.c(kotlinx.serialization.internal.FloatSerializer),
            yj0.c(kotlinx.serialization.internal.StringSerializer),
            kotlinx.serialization.internal.FloatSerializer,
            yj0.c(kotlinx.serialization.internal.IntSerializer),
            kotlinx.serialization.internal.BooleanSerializer,
            yj0.c(lazys[12].value as xv3<*>),
            yj0.c(kotlinx.serialization.internal.BooleanSerializer),
            lazys[14].value as xv3<*>,
            `Transform$$serializer`,
            lazys[16].value as xv3<*>,
            yj0.c(`MatteMode$$serializer`),
            yj0.c(kotlinx.serialization.internal.IntSerializer),
            yj0.c(lazys[19].value as xv3<*>),
            `LottieBlendMode$$serializer`,
            lazys[21].value as xv3<*>)
    }

    /**
     * Reads the structure either in one fixed pass, when the decoder reports sequential order, or
     * key by key in a loop. It then ends the structure and builds the layer from the collected
     * values plus the presence mask.
     */
    public override fun deserialize(decoder: ym1): PrecompositionLayer {
        val descriptor: zh7 = this.descriptor
        val input: l91 = decoder.beginStructure(descriptor)
        // This is the same lazy array used by childSerializers, so the serializer picked for each
        // index matches the one advertised there.
        val lazys: Array<out Lazy<*>> = PrecompositionLayer.childSerializers
        // Each local starts at a fallback: null for the nullable elements, 0f for w, h and sr, and
        // false for hd and ao. Any element the input never supplies keeps this fallback when the
        // locals are handed to the constructor.
        var refId: String? = null
        var w: Float = 0f
        var h: Float = 0f
        var tm: AnimatedNumber? = null
        var ind: Int? = null
        var ip: Float? = null
        var op: Float? = null
        var st: Float? = null
        var nm: String? = null
        // The fallback here is 0f, while serialize treats 1.0f as the value it may omit.
        var sr: Float = 0f
        var parent: Int? = null
        var hd: Boolean = false
        var masksProperties: List<*>? = null
        var hasMask: Boolean? = null
        var effects: List<*>? = null
        var ks: StyleConfig? = null
        var ao: Boolean = false
        var tt: MatteMode? = null
        var tp: Int? = null
        var td: Boolean? = null
        var bm: BlendMode2? = null
        var composition: ItemSource2? = null
        // bit i is set once element i has been read
        var nextIndex: Int = 0

        // In the sequential branch every element is read exactly once, by fixed index and in
        // descriptor order. Each read gets null or false as its previous value because nothing has
        // been read yet.
        if (input.decodeSequentially()) {
            refId = input.decodeStringElement(descriptor, 0)
            w = input.decodeFloatElement(descriptor, 1)
            h = input.decodeFloatElement(descriptor, 2)
            tm = input.decodeNullableSerializableElement(descriptor, 3, AnimatedNumberSerializer, null)
            ind = input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.IntSerializer, null)
            ip = input.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.FloatSerializer, null)
            op = input.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.FloatSerializer, null)
            st = input.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.FloatSerializer, null)
            nm = input.decodeNullableSerializableElement(descriptor, 8, kotlinx.serialization.internal.StringSerializer, null)
            sr = input.decodeFloatElement(descriptor, 9)
            parent = input.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.IntSerializer, null)
            hd = input.decodeBooleanElement(descriptor, 11)
            masksProperties = input.decodeNullableSerializableElement(descriptor, 12, lazys[12].value as zr1<List<*>>, null)
            hasMask = input.decodeNullableSerializableElement(descriptor, 13, kotlinx.serialization.internal.BooleanSerializer, null)
            // Index 14 (key "ef") goes through decodeSerializableElement, not the nullable
            // variant, matching its unwrapped entry in childSerializers.
            effects = input.decodeSerializableElement(descriptor, 14, lazys[14].value as zr1<List<*>>, null)
            ks = input.decodeSerializableElement(descriptor, 15, `Transform$$serializer`, null)
            ao = input.decodeSerializableElement(descriptor, 16, lazys[16].value as zr1<Boolean>, false)
            tt = input.decodeNullableSerializableElement(descriptor, 17, `MatteMode$$serializer`, null)
            tp = input.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.IntSerializer, null)
            td = input.decodeNullableSerializableElement(descriptor, 19, lazys[19].value as zr1<Boolean>, null)
            bm = input.decodeSerializableElement(descriptor, 20, `LottieBlendMode$$serializer`, null)
            composition = input.decodeSerializableElement(descriptor, 21, lazys[21].value as zr1<ItemSource2>, null)
            // all 22 elements read
            nextIndex = 4194303
        } else {
            var continueLoop: Boolean
            var index: Int
            continueLoop = true
            // The format may give keys in any order and may leave some out, so the loop asks for
            // the next index until the end marker -1 arrives.
            while (continueLoop) {
                // A key that appears twice comes back as the same index again. Its branch then
                // passes the current local as the previous value, and the mask bit is simply set
                // again.
                index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> continueLoop = false
                    // Each branch ORs in 1 shl index. For example, input holding only refId, w and
                    // h ends with nextIndex = 1 or 2 or 4 = 7.
                    0 -> {
                        nextIndex = nextIndex.or(1)
                        refId = input.decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        nextIndex = nextIndex.or(2)
                        w = input.decodeFloatElement(descriptor, 1)
                    }
                    2 -> {
                        nextIndex = nextIndex.or(4)
                        h = input.decodeFloatElement(descriptor, 2)
                    }
                    3 -> {
                        nextIndex = nextIndex.or(8)
                        tm = input.decodeNullableSerializableElement(descriptor, 3, AnimatedNumberSerializer, tm)
                    }
                    4 -> {
                        nextIndex = nextIndex.or(16)
                        ind = input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.IntSerializer, ind)
                    }
                    5 -> {
                        nextIndex = nextIndex.or(32)
                        ip = input.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.FloatSerializer, ip)
                    }
                    6 -> {
                        nextIndex = nextIndex.or(64)
                        op = input.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.FloatSerializer, op)
                    }
                    7 -> {
                        nextIndex = nextIndex.or(128)
                        st = input.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.FloatSerializer, st)
                    }
                    8 -> {
                        nextIndex = nextIndex.or(256)
                        nm = input.decodeNullableSerializableElement(descriptor, 8, kotlinx.serialization.internal.StringSerializer, nm)
                    }
                    9 -> {
                        nextIndex = nextIndex.or(512)
                        sr = input.decodeFloatElement(descriptor, 9)
                    }
                    10 -> {
                        nextIndex = nextIndex.or(1024)
                        parent = input.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.IntSerializer, parent)
                    }
                    11 -> {
                        nextIndex = nextIndex.or(2048)
                        hd = input.decodeBooleanElement(descriptor, 11)
                    }
                    12 -> {
                        nextIndex = nextIndex.or(4096)
                        masksProperties = input.decodeNullableSerializableElement(descriptor, 12, lazys[12].value as zr1<List<*>>, masksProperties)
                    }
                    13 -> {
                        nextIndex = nextIndex.or(8192)
                        hasMask = input.decodeNullableSerializableElement(descriptor, 13, kotlinx.serialization.internal.BooleanSerializer, hasMask)
                    }
                    14 -> {
                        nextIndex = nextIndex.or(16384)
                        effects = input.decodeSerializableElement(descriptor, 14, lazys[14].value as zr1<List<*>>, effects)
                    }
                    // Here the bit (32768 = 1 shl 15) is set after the read rather than before.
                    // The mask is only used after the loop, so the order inside the branch does
                    // not change the result.
                    15 -> {
                        ks = input.decodeSerializableElement(descriptor, 15, `Transform$$serializer`, ks)
                        nextIndex = nextIndex.or(32768)
                    }
                    16 -> {
                        ao = input.decodeSerializableElement(descriptor, 16, lazys[16].value as zr1<Boolean>, ao)
                        nextIndex = nextIndex.or(65536)
                    }
                    17 -> {
                        nextIndex = nextIndex.or(131072)
                        tt = input.decodeNullableSerializableElement(descriptor, 17, `MatteMode$$serializer`, tt)
                    }
                    18 -> {
                        nextIndex = nextIndex.or(262144)
                        tp = input.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.IntSerializer, tp)
                    }
                    19 -> {
                        nextIndex = nextIndex.or(524288)
                        td = input.decodeNullableSerializableElement(descriptor, 19, lazys[19].value as zr1<Boolean>, td)
                    }
                    20 -> {
                        nextIndex = nextIndex.or(1048576)
                        bm = input.decodeSerializableElement(descriptor, 20, `LottieBlendMode$$serializer`, bm)
                    }
                    21 -> {
                        nextIndex = nextIndex.or(2097152)
                        composition = input.decodeSerializableElement(descriptor, 21, lazys[21].value as zr1<ItemSource2>, composition)
                    }
                    else -> t21.a(index)
                }
            }
        }
        // endStructure has to run after all elements are consumed and before the layer is built,
        // so the decoder finishes the structure before the constructor runs.
        input.endStructure(descriptor)
        // The mask goes in first, followed by the 22 values in descriptor order. Reordering these
        // arguments would silently swap fields of the same type, such as ip, op and st.
        return PrecompositionLayer(nextIndex, refId, w, h, tm, ind, ip, op, st, nm, sr, parent, hd, masksProperties, hasMask, effects, ks, ao, tt, tp, td, bm, composition)
    }

    /**
     * Writes elements in descriptor order. Each optional element is guarded by
     * shouldEncodeElementDefault or'd with a comparison against that field's default, so a field
     * equal to its default is skipped unless the format asks for defaults.
     */
    public override fun serialize(encoder: e82, value: PrecompositionLayer) {
        val descriptor: zh7 = this.descriptor
        val output: m91 = encoder.beginStructure(descriptor)
        val lazys: Array<out Lazy<*>> = PrecompositionLayer.childSerializers
        // refId, w and h have no guard and are written for every layer.
        output.encodeStringElement(descriptor, 0, value.refId)
        output.encodeFloatElement(descriptor, 1, value.w)
        output.encodeFloatElement(descriptor, 2, value.h)
        // For the nullable elements the default is null. A layer with tm == null therefore writes
        // no "tm" key unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3).or(value.tm != null)) output.encodeNullableSerializableElement(descriptor, 3, AnimatedNumberSerializer, value.tm)
        if (output.shouldEncodeElementDefault(descriptor, 4).or(value.ind != null)) output.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.IntSerializer, value.ind)
        if (output.shouldEncodeElementDefault(descriptor, 5).or(value.ip != null)) output.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.FloatSerializer, value.ip)
        if (output.shouldEncodeElementDefault(descriptor, 6).or(value.op != null)) output.encodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.FloatSerializer, value.op)
        if (output.shouldEncodeElementDefault(descriptor, 7).or(value.st != null)) output.encodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.FloatSerializer, value.st)
        if (output.shouldEncodeElementDefault(descriptor, 8).or(value.nm != null)) output.encodeNullableSerializableElement(descriptor, 8, kotlinx.serialization.internal.StringSerializer, value.nm)
        // sr is skipped when it equals exactly 1.0f. A value of 1.0000001f would still be written.
        if (output.shouldEncodeElementDefault(descriptor, 9).or(value.sr != 1.0f)) output.encodeFloatElement(descriptor, 9, value.sr)
        if (output.shouldEncodeElementDefault(descriptor, 10).or(value.parent != null)) output.encodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.IntSerializer, value.parent)
        // hd is written only when it is true or the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 11).or(value.hd)) {
            output.encodeBooleanElement(descriptor, 11, value.hd)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12).or(value.masksProperties != null)) output.encodeNullableSerializableElement(descriptor, 12, lazys[12].value as oi7<List<*>>, value.masksProperties)
        if (output.shouldEncodeElementDefault(descriptor, 13).or(value.hasMask != null)) output.encodeNullableSerializableElement(descriptor, 13, kotlinx.serialization.internal.BooleanSerializer, value.hasMask)
        // effects is compared by list equality with an empty list. Any empty list, whatever its
        // concrete type, counts as the default and is left out.
        if (output.shouldEncodeElementDefault(descriptor, 14).or(value.effects != emptyList<Any>())) {
            output.encodeSerializableElement(descriptor, 14, lazys[14].value as oi7<List<*>>, value.effects)
        }
        // A fresh StyleConfig() is built on every call for this comparison, so skipping ks depends
        // on how StyleConfig defines equality.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.ks != StyleConfig()) {
            output.encodeSerializableElement(descriptor, 15, `Transform$$serializer`, value.ks)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16).or(value.ao != false)) {
            output.encodeSerializableElement(descriptor, 16, lazys[16].value as oi7<Boolean>, value.ao)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17).or(value.tt != null)) output.encodeNullableSerializableElement(descriptor, 17, `MatteMode$$serializer`, value.tt)
        if (output.shouldEncodeElementDefault(descriptor, 18).or(value.tp != null)) output.encodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.IntSerializer, value.tp)
        if (output.shouldEncodeElementDefault(descriptor, 19).or(value.td != null)) output.encodeNullableSerializableElement(descriptor, 19, lazys[19].value as oi7<Boolean>, value.td)
        // The blend mode is omitted when it equals BlendMode2(0).
        if (output.shouldEncodeElementDefault(descriptor, 20).or(value.bm != BlendMode2(0))) {
            output.encodeSerializableElement(descriptor, 20, `LottieBlendMode$$serializer`, value.bm)
        }
        // The default for composition is derived from the layer itself.
        // CompositionFromLayer(value) is built from the layer being written, and the element is
        // written only if the stored composition differs from that object or the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.composition != CompositionFromLayer(value)) {
            output.encodeSerializableElement(descriptor, 21, lazys[21].value as oi7<ItemSource2>, value.composition)
        }
        // endStructure closes the structure opened by beginStructure once all 22 positions have
        // been considered.
        output.endStructure(descriptor)
    }

    /**
     * PrecompositionLayer is used here without type arguments, so this just returns the
     * GeneratedSerializer default.
     */
    public override fun typeParametersSerializers(): Array<xv3<*>> {
        return super<GeneratedSerializer>.typeParametersSerializers()
    }
}
