/*
 * Holds a partial camera change as a serializable value in which every field is nullable and
 * defaults to null, so only fields present in the input are set.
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
 * As with CameraPosition, JSON decoding reads center from either the center or the target key.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class CameraUpdate(
  @JsonNames("target")
  @Serializable(with = PositionSerializer::class)
  public val center: Position? = null,
  public val zoom: Double? = null,
  public val bearing: Double? = null,
  public val pitch: Double? = null,
  @Serializable(with = DpPaddingSerializer::class) public val padding: PaddingValues? = null,
)
