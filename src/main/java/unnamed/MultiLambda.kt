/*
 * Implements many single-argument actions in one function object, with switchIndex choosing which
 * branch invoke runs. The branches cover bottom-sheet semantics, HTTP form and header builders,
 * release of a native frame pacer, GeoJSON serializer registration and lookup, listener fan-out,
 * glucose range helpers, and dashboard route and event consumers. Each branch casts the argument
 * to the type it expects, so a mismatched index and argument throws. Branch 10 installs a
 * branch-11 instance as the default serializer provider for GeoJsonObject, so those two indices
 * work as a pair.
 */
package unnamed

import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.api_contract.vo.AppConfigVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.screen.consumeRoute
import com.sollavik.ancode.screen.consumeRouteEvent
import com.sollavik.ancode.screen.consumeSheetState
import com.sollavik.ancode.screen.healthreport.component.formatGlucoseLabel
import com.sollavik.ancode.screen.healthreport.component.highRange
import com.sollavik.ancode.screen.healthreport.component.lowRange
import com.sollavik.ancode.screen.healthreport.component.normalRange
import com.sollavik.ancode.vm.HealthDashboardViewModel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuildersKt
import io.ktor.client.utils.HeadersKt
import io.ktor.http.HeadersBuilder
import io.ktor.openapi.Header
import io.ktor.openapi.MediaType
import org.maplibre.nativeffi.internal.bindings.C

class MultiLambda(val switchIndex: Int) : (Any?) -> Any?{
    override fun invoke(p1: Any?): Any? {
        // Indices 0 through 28 select named branches; every other index, negatives included, goes
        // to HealthDashboardViewModel.handleEvent.
        return when(switchIndex){
            0->{
                // Gives the dispatched semantics the pane title "Bottom Sheet".
                PreferenceKeys.setPaneTitle("Bottom Sheet", p1 as EventDispatcher)
                Unit
            }
            1->{
                (p1 as EventDispatcher)[BooleanProperty.unitMarker] = Unit
                Unit
            }
            // A predicate on a map entry that is true for every sheet-state key except Hidden.
            2->{(p1 as Map.Entry<*, *>).key != SheetValue.Hidden}
            // Branches 3 to 6 only check the argument's type, allowing null, and do nothing else.
            3->{p1 as MeasureScope?; Unit}
            4->{p1 as MeasureScope?; Unit}
            5->{p1 as ProgressState?; Unit}
            6->{p1 as ProgressState?; Unit}
            7->{FormBuildersKt.b(p1 as HttpRequestBuilder)}
            8->{FormBuildersKt.a(p1 as HttpRequestBuilder)}
            9-> {
                (p1 as TileScissor).let {
                    // Passes the scissor's framePacer to the native release call.
                    C.mln_frame_pacer_release(it.framePacer)
                }
                Unit
            }
            10->{
                // Turns on lenient parsing and builds a serializer module around the GeoJsonObject
                // default provider.
                val builder = p1 as SettingsBuilder
                builder.lenient = true
                val serializerMap = HashMap<Any?, Any?>()
                val polySerializerMap = HashMap<Any?, Any?>()
                val defaultProviderMap = HashMap<Any?, Any?>()
                val polyNameMap = HashMap<Any?, Any?>()
                val polyDefaultMap = HashMap<Any?, Any?>()
                val geoJsonClass = GeoJsonObject::class
                // The provider picks a serializer from the runtime subtype of each GeoJSON value.
                val provider = MultiLambda(11)
                val existing = defaultProviderMap[geoJsonClass] as Function1<*, *>?
                if (existing != null && existing != provider) {
                    Failures.illegalArgument(
                        "Default serializers provider for ", geoJsonClass, " is already registered: ",
                        existing
                    )
                    null
                } else {
                    defaultProviderMap[geoJsonClass] = provider
                    builder.module = SerializerModule(
                        serializerMap, polySerializerMap, defaultProviderMap, polyNameMap, polyDefaultMap, false
                    )
                    Unit
                }
            }
            11-> {
                val value = p1 as GeoJsonObject
                // Maps each concrete GeoJSON type to its serializer. GeometryGroup is
                // parameterised with the general geometry serializer so its members can be of any
                // geometry type.
                val serializer = when (value) {
                    is PointGeometry-> PointGeometry.serializer()
                    is GeometryInput-> GeometryInput.serializer()
                    is LineStringGeometry-> LineStringGeometry.serializer()
                    is MultiLineStringGeometry-> MultiLineStringGeometry.serializer()
                    is PolygonGeometry-> PolygonGeometry.serializer()
                    is MultiPolygonGeometry-> MultiPolygonGeometry.serializer()
                    is GeometryGroup-> GeometryGroup.serializer(GeoJsonGeometry.serializer())
                    is GeoJsonFeature-> {
                        val properties = value.properties
                        // Features get a nullable geometry serializer plus a properties
                        // serializer. That serializer is the nullable JsonPropertyMap one when
                        // properties are null or already a JsonPropertyMap, and otherwise one
                        // looked up by the properties' runtime class.
                        GeoJsonFeature.serializer(
                            BuiltinSerializers.nullable(GeoJsonGeometry.serializer()),
                            if (properties == null || properties is JsonPropertyMap) {
                                BuiltinSerializers.nullable(JsonPropertyMap.serializer())
                            } else {
                                SerializerLookup.forClass(properties::class)
                            }
                        )
                    }
                    is GeoJsonSerializers-> {
                        // the first feature that carries properties decides their serializer
                        val properties = value.features.firstNotNullOfOrNull { (it as GeoJsonFeature).properties }
                        // When no feature has properties, as in an empty collection, the lookup
                        // yields null and the JsonPropertyMap serializer is used. Every entry is
                        // cast to GeoJsonFeature.
                        GeoJsonSerializers.serializer(
                            BuiltinSerializers.nullable(GeoJsonGeometry.serializer()),
                            if (properties == null || properties is JsonPropertyMap) {
                                BuiltinSerializers.nullable(JsonPropertyMap.serializer())
                            } else {
                                SerializerLookup.forClass(properties::class)
                            }
                        )
                    }
                    else->{
                        // Any other subtype is reported as unexpected; if that call returns,
                        // invoke yields null instead of a serializer.
                        ThrowUtils.unexpectedValue()
                        return null
                    }
                }
                serializer as ValueSerializer<*>
            }

            12-> {p1 as ConfigScope; Unit}
            13-> {p1 as ConfigScope; Unit}
            // Returns the converted form of a GeoJSON geometry.
            14->{GeometryConversions.convert(p1 as GeoJsonGeometry)}
            15-> {
                // Calls every registered listener with the argument while holding StoreHolder.lock
                // for the whole loop. The size is read once, so the loop covers the listeners
                // present at entry.
                synchronized(StoreHolder.lock) {
                    val listeners = StoreHolder.listeners
                    val size = listeners.size
                    for (index in 0 until size) {
                        (listeners[index] as Function1<Any?, *>).invoke(p1)
                    }
                }
                Unit
            }
            16->{GlobalViewModel.configureSettings(p1 as SettingsBuilder)}
            17->{GlobalViewModel.onAppConfig(p1 as AppConfigVO)}
            // Branches 18 to 21 forward to the glucose range builders and the label formatter;
            // branch 21 expects a Float.
            18->{lowRange(p1 as GlucoseRangeScope)}
            19->{normalRange(p1 as GlucoseRangeScope)}
            20->{highRange(p1 as GlucoseRangeScope)}
            21->{formatGlucoseLabel(p1 as Float)}
            22-> {p1 as CanvasScope?; Unit}
            23->{
                (p1 as CanvasScope).fillRect(ColorUtils.fromArgb(0))
                Unit
            }
            24->{Header.Builder.a(p1 as MediaType.Builder)}
            25->{HeadersKt.a(p1 as HeadersBuilder)}
            // Branches 24 to 28 forward to header, route and sheet-state consumers and return
            // whatever those calls return.
            26->{consumeRoute(p1 as Route)}
            27->{consumeSheetState(p1 as DashboardSheetState)}
            28->{consumeRouteEvent(p1 as Route)}
            else->{HealthDashboardViewModel.handleEvent(p1 as DashboardEvent)}
        }

    }


}
