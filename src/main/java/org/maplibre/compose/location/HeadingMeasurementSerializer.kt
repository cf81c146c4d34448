/*
 * Converts HeadingMeasurement to and from a structured format of four elements (bearing,
 * reference, accuracy, measuredAt) at indexes 0 to 3. The descriptor fixes each name and index,
 * childSerializers lists the serializer for each element in the same order, and both deserialize
 * and serialize address elements by those indexes. While decoding, a bit mask records which
 * elements have arrived, and the result is rejected if a required one is missing. Only accuracy is
 * optional, and it may be null.
 */
package org.maplibre.compose.location

import kotlin.DeprecationLevel
import kotlin.time.Instant

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InstantSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import org.maplibre.spatialk.units.Bearing
import org.maplibre.spatialk.units.Rotation

@Deprecated(
  level = DeprecationLevel.HIDDEN,
  message = "This synthesized declaration should not be used directly",
)
public object `HeadingMeasurement$$serializer` : GeneratedSerializer<HeadingMeasurement> {
  /**
   * The order here must match childSerializers and the element numbers used below. Only accuracy
   * is marked optional (true), so it alone may be absent from the input.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("org.maplibre.compose.location.HeadingMeasurement", this, 4).apply {
      addElement("bearing", false)
      addElement("reference", false)
      addElement("accuracy", true)
      addElement("measuredAt", false)
    }

  override fun childSerializers(): Array<out KSerializer<*>> =
    arrayOf(
      Bearing.serializer(),
      HeadingReferenceSerializer,
      Rotation.serializer().nullable,
      InstantSerializer,
    )

  override fun deserialize(decoder: Decoder): HeadingMeasurement {
    var bearing: Bearing? = null
    var reference: HeadingReference? = null
    var accuracy: Rotation? = null
    var measuredAt: Instant? = null
    // Bit mask of the elements that have been read
    var index = 0
    var shouldDecode = true
    decoder.decodeStructure(descriptor) {
      // In sequential mode the decoder supplies every element in index order, so all four are read
      // directly with no index loop, and every bit gets set.
      if (decodeSequentially()) {
        bearing = decodeSerializableElement(descriptor, 0, Bearing.serializer(), null)
        index = index or 0b1
        reference = decodeSerializableElement(descriptor, 1, HeadingReferenceSerializer, null)
        index = index or 0b10
        accuracy =
          decodeNullableSerializableElement(
            descriptor,
            2,
            Rotation.serializer(),
            null,
          )
        index = index or 0b100
        measuredAt = decodeSerializableElement(descriptor, 3, InstantSerializer, null)
        index = index or 0b1000
      } else {
        // Elements may arrive in any order until DECODE_DONE. Each read passes the value held so
        // far, so a repeated element is decoded with the earlier value as its previous value.
        while (shouldDecode) {
          when (val elementIndex = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> shouldDecode = false
            0 -> {
              bearing = decodeSerializableElement(descriptor, 0, Bearing.serializer(), bearing)
              index = index or 0b1
            }
            1 -> {
              reference = decodeSerializableElement(descriptor, 1, HeadingReferenceSerializer, reference)
              index = index or 0b10
            }
            2 -> {
              accuracy =
                decodeNullableSerializableElement(
                  descriptor,
                  2,
                  Rotation.serializer(),
                  accuracy,
                )
              index = index or 0b100
            }
            3 -> {
              measuredAt = decodeSerializableElement(descriptor, 3, InstantSerializer, measuredAt)
              index = index or 0b1000
            }
            else -> throw UnknownFieldException(elementIndex)
          }
        }
      }
    }
    // The checks run in field order, so when several fields are missing only the first, bearing,
    // is named. Accuracy needs no check because an absent accuracy stays null, which the
    // constructor receives as is.
    return HeadingMeasurement(
      bearing =
        if ((index and 0b1) == 0) throw
          MissingFieldException(
            missingFields = listOf("bearing"),
            serialName = "org.maplibre.compose.location.HeadingMeasurement",
          )
        else bearing!!,
      reference =
        if ((index and 0b10) == 0) throw
          MissingFieldException(
            missingFields = listOf("reference"),
            serialName = "org.maplibre.compose.location.HeadingMeasurement",
          )
        else reference!!,
      accuracy = accuracy,
      measuredAt =
        if ((index and 0b1000) == 0) throw
          MissingFieldException(
            missingFields = listOf("measuredAt"),
            serialName = "org.maplibre.compose.location.HeadingMeasurement",
          )
        else measuredAt!!,
    )
  }

  override fun serialize(encoder: Encoder, value: HeadingMeasurement) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, Bearing.serializer(), value.bearing)
      encodeSerializableElement(descriptor, 1, HeadingReferenceSerializer, value.reference)
      // A null accuracy is written only when the format asks for defaults to be encoded. Otherwise
      // the element is left out, and decoding then leaves accuracy null.
      if (shouldEncodeElementDefault(descriptor, 2) || value.accuracy != null)
        encodeNullableSerializableElement(descriptor, 2, Rotation.serializer(), value.accuracy)
      encodeSerializableElement(descriptor, 3, InstantSerializer, value.measuredAt)
    }
  }
}
