/*
 * Converts an ImageAsset to and from its serialized form through the kotlinx.serialization Encoder
 * and Decoder API. The descriptor fixes eight elements in index order: id, p, u, nm, e, w, h and
 * sid. childSerializers and both directions rely on those same indices. deserialize fills local
 * variables, builds a bit mask of the elements it read and passes the mask and the values to the
 * ImageAsset constructor. serialize always writes id and p, and writes the other six only when the
 * encoder asks for defaults or the value differs from the default compared in the code.
 */
package io.github.alexzhirkevich.compottie.internal.assets

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.ImageAsset
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationErrors
import unnamed.SerializationStrategy
import unnamed.nullable

/**
 * DeprecationLevel.HIDDEN makes this object unreachable from source code; it is meant to be
 * reached through the serialization runtime.
 */
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `ImageAsset$$serializer` : GeneratedSerializer<ImageAsset> {
    /**
     * Element indices 0 to 7 follow the order of the addElement calls, and every index used in
     * deserialize and serialize refers to this order. Only id and p are marked required; the other
     * six may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.ImageAsset", this, 8).apply {
            addElement("id", isOptional = false)
            addElement("p", isOptional = false)
            addElement("u", isOptional = true)
            addElement("nm", isOptional = true)
            addElement("e", isOptional = true)
            addElement("w", isOptional = true)
            addElement("h", isOptional = true)
            addElement("sid", isOptional = true)
        }
    /**
     * The array order must match the descriptor indices. Element 4 (e) takes its serializer from
     * ImageAsset.childSerializers, the same entry deserialize and serialize cast to a Boolean
     * strategy.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ImageAsset.childSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            serializers[4].value,
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
        )
    }
    /**
     * Works in two modes, chosen by the decoder. The mask bit for index i is 1 shl i, and it is
     * set only when that element was actually decoded.
     */
    override fun deserialize(decoder: Decoder): ImageAsset {
        val descriptor = this.descriptor
        val stableStrongSkipping = decoder.beginStructure(descriptor)
        val serializers = ImageAsset.childSerializers
        // bit mask of the elements that were read
        var jsonDataArray = 0
        var callingInteropCalls: String? = null
        var h264AvcEncoderEncodedNode: String? = null
        var log2Floor: String? = null
        var compileKotlinAgainst: String? = null
        var localManifest = false
        var listOfStableFunctionsAlwaysBoolean: Int? = null
        var fieldFarthestLocalDumpStudy: Int? = null
        var maybeHasBuildMishap: String? = null
        // A decoder that returns true here reads every element in index order, so the elements are
        // read one after another with no index loop. The nullable elements start from null and e
        // starts from false.
        if (stableStrongSkipping.decodeSequentially()) {
            callingInteropCalls = stableStrongSkipping.decodeStringElement(descriptor, 0)
            h264AvcEncoderEncodedNode = stableStrongSkipping.decodeStringElement(descriptor, 1)
            log2Floor = stableStrongSkipping.decodeStringElement(descriptor, 2)
            compileKotlinAgainst = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            localManifest = stableStrongSkipping.decodeSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<Boolean>, false)
            listOfStableFunctionsAlwaysBoolean = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 5, IntSerializer, null)
            fieldFarthestLocalDumpStudy = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 6, IntSerializer, null)
            maybeHasBuildMishap = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            // 255 has all eight bits set, one for each element index 0 to 7.
            jsonDataArray = 255
        } else {
            var reading = true
            while (reading) {
                // decodeElementIndex returns the next element found in the input, in any order, or
                // -1 once the structure ends. An index outside 0 to 7 goes to
                // SerializationErrors.unknownField. For example, input with only id, p and w sets
                // bits 1, 2 and 32, so the mask is 35.
                when (val defensivelyBooleanReads = stableStrongSkipping.decodeElementIndex(descriptor)) {
                    -1 ->
                        reading = false
                    0 -> {
                        callingInteropCalls = stableStrongSkipping.decodeStringElement(descriptor, 0)
                        jsonDataArray = jsonDataArray or 1
                    }
                    1 -> {
                        h264AvcEncoderEncodedNode = stableStrongSkipping.decodeStringElement(descriptor, 1)
                        jsonDataArray = jsonDataArray or 2
                    }
                    2 -> {
                        log2Floor = stableStrongSkipping.decodeStringElement(descriptor, 2)
                        jsonDataArray = jsonDataArray or 4
                    }
                    3 -> {
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the value already read for that element.
                        compileKotlinAgainst = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 3, StringSerializer, compileKotlinAgainst)
                        jsonDataArray = jsonDataArray or 8
                    }
                    4 -> {
                        localManifest = stableStrongSkipping.decodeSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<Boolean>, localManifest)
                        jsonDataArray = jsonDataArray or 16
                    }
                    5 -> {
                        listOfStableFunctionsAlwaysBoolean = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 5, IntSerializer, listOfStableFunctionsAlwaysBoolean)
                        jsonDataArray = jsonDataArray or 32
                    }
                    6 -> {
                        fieldFarthestLocalDumpStudy = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 6, IntSerializer, fieldFarthestLocalDumpStudy)
                        jsonDataArray = jsonDataArray or 64
                    }
                    7 -> {
                        maybeHasBuildMishap = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 7, StringSerializer, maybeHasBuildMishap)
                        jsonDataArray = jsonDataArray or 128
                    }
                    else ->
                        SerializationErrors.unknownField(defensivelyBooleanReads)
                }
            }
        }
        // The structure is closed before the object is built, so the decoder's position is past
        // this asset by the time the constructor runs.
        stableStrongSkipping.endStructure(descriptor)
        // The mask goes in first, ahead of the eight values in index order. It tells the
        // constructor which elements came from the input.
        return ImageAsset(
            jsonDataArray,
            callingInteropCalls,
            h264AvcEncoderEncodedNode,
            log2Floor,
            compileKotlinAgainst,
            localManifest,
            listOfStableFunctionsAlwaysBoolean,
            fieldFarthestLocalDumpStudy,
            maybeHasBuildMishap,
        )
    }
    /**
     * id and path are written unconditionally because the descriptor marks them required. Each
     * optional element is guarded by shouldEncodeElementDefault, which lets the encoder's
     * configuration force default values out.
     */
    override fun serialize(encoder: Encoder, value: ImageAsset) {
        val descriptor = this.descriptor
        val compilerInjectedDiagnosticMode = encoder.beginStructure(descriptor)
        val serializers = ImageAsset.childSerializers
        compilerInjectedDiagnosticMode.encodeStringElement(descriptor, 0, value.id)
        compilerInjectedDiagnosticMode.encodeStringElement(descriptor, 1, value.path)
        // The directory element is skipped only when the encoder does not request defaults and the
        // value equals the default it is compared against here.
        if (compilerInjectedDiagnosticMode.shouldEncodeElementDefault(descriptor, 2) || value.directory != "") {
            compilerInjectedDiagnosticMode.encodeStringElement(descriptor, 2, value.directory)
        }
        if (compilerInjectedDiagnosticMode.shouldEncodeElementDefault(descriptor, 3) || value.name != null) {
            compilerInjectedDiagnosticMode.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.name)
        }
        // embedded is written only when it is true or the encoder requests defaults, so a false
        // value is usually left out.
        if (compilerInjectedDiagnosticMode.shouldEncodeElementDefault(descriptor, 4) || value.embedded) {
            compilerInjectedDiagnosticMode.encodeSerializableElement(descriptor, 4, serializers[4].value as SerializationStrategy<Boolean>, value.embedded)
        }
        if (compilerInjectedDiagnosticMode.shouldEncodeElementDefault(descriptor, 5) || value.width != null) {
            compilerInjectedDiagnosticMode.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.width)
        }
        if (compilerInjectedDiagnosticMode.shouldEncodeElementDefault(descriptor, 6) || value.height != null) {
            compilerInjectedDiagnosticMode.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.height)
        }
        if (compilerInjectedDiagnosticMode.shouldEncodeElementDefault(descriptor, 7) || value.sourceId != null) {
            compilerInjectedDiagnosticMode.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.sourceId)
        }
        compilerInjectedDiagnosticMode.endStructure(descriptor)
    }
}
