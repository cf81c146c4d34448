/*
 * Holds a full map camera state as a serializable value, with a default for every field, so input
 * that leaves out keys still decodes to a camera.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

import org.maplibre.compose.util.DpPaddingSerializer
import org.maplibre.spatialk.geojson.Position
import org.maplibre.spatialk.geojson.serialization.PositionSerializer

/**
 * JsonNames lets JSON decoding accept the key target as well as center, and padding is read and
 * written through a Dp-based serializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class CameraPosition(
  @JsonNames("target")
  @Serializable(with = PositionSerializer::class)
  public val center: Position = Position(0.0, 0.0),
  public val zoom: Double = 1.0,
  public val bearing: Double = 0.0,
  public val pitch: Double = 0.0,
  @Serializable(with = DpPaddingSerializer::class) public val padding: PaddingValues = PaddingValues.Zero,
)
