/*
 * Acts as a zero-argument factory in which variant picks what invoke builds or looks up:
 * serializers, date and time formats, an HTTP API wrapper, dependency-injection containers and
 * scopes, lookup maps, and fixed instances. No state is kept besides variant. Variants 8 to 11
 * need AppBackground.container to be set and report an illegal state otherwise. Variants 6, 7 and
 * 28, and every value outside 0 to 28, always throw, and variant 22 returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import com.sollavik.ancode.common.ui_components.loadingDialogDefault
import io.ktor.client.HttpClient
import io.ktor.openapi.JsonSchema
import io.ktor.openapi.JsonSchemaDiscriminator
import io.ktor.openapi.Link
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import org.koin.compose.ComposeContextWrapper

class ProviderFactory2(val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (variant)
        {
            // The subclass array and the serializer array are matched by position, so any added
            // subtype needs entries at the same index in both arrays.
            13 -> {
                return SealedClassSerializer(
                    "io.github.alexzhirkevich.compottie.internal.effects.LayerEffect",
                    EffectData::class,
                    arrayOf(
                        BlurEffectData::class,
                        DropShadowEffectData::class,
                        FillEffectData::class,
                        UnsupportedEffectData::class,
                        TintEffectData::class
                    ),
                    arrayOf(
                        BlurEffectData.serializer(),
                        DropShadowEffectData.serializer(),
                        FillEffectData.serializer(),
                        UnsupportedEffectData.serializer(),
                        TintEffectData.serializer()
                    ),
                    arrayOf<Annotation>(SerialAnnotation(11))
                )
            }
            12 -> {
                // Each invocation creates a new HttpClient with no arguments and wraps it.
                val client = HttpClient()
                return HttpApi(client)
            }
            11 -> {
                val container = AppBackground.container
                // Returns the started container itself; variant 10 returns its root scope instead.
                return if (container != null) container else {
                    ThrowUtils.illegalState("KoinApplication has not been started")
                    null
                }
            }
            10 -> {
                val container = AppBackground.container
                return if (container != null) container.registry.rootScope else {
                    ThrowUtils.illegalState("KoinApplication has not been started")
                    null
                }
            }
            9 -> {
                val container = AppBackground.container
                if (container != null) {
                    // Pairs the container read now with a variant-11 factory that reads the
                    // container again whenever it is invoked.
                    val wrapper = ComposeContextWrapper(
                        container,
                        ProviderFactory2(11)
                    )
                    return wrapper
                } else {
                    ThrowUtils.illegalState("KoinApplication has not been started")
                    return null
                }
            }
            8 -> {
                val container = AppBackground.container

                if (container != null) {
                    val registry = container.registry
                    // Works like variant 9 but for the root scope, with variant 10 as the deferred
                    // lookup.
                    val wrapper = ComposeContextWrapper(
                        registry.rootScope,
                        ProviderFactory2(10)
                    )
                    return wrapper
                } else {
                    ThrowUtils.illegalState("KoinApplication has not been started")
                    return null
                }
            }
            7 -> {
                // Throws on every call; variants 6 and 28 do the same with their own messages.
                throw IllegalStateException("should not be used in favor of getKoin()")
            }
            6 -> {
                throw IllegalStateException("should not be used in favor of LocalKoinScopeContext")
            }
            5 -> {
                // Reads the current ContextWrapperSource when invoked, not when this factory is
                // constructed.
                val source = ContextWrapperSource.current
                return SourceBinding(source)
            }
            4 -> {
                // Returns a Boolean from comparing the device brand to a fixed string.
                return Build.BRAND == "google"
            }
            3 -> {
                return JsonSchemaDiscriminator.a()
            }
            2 -> {
                return JsonSchema.SchemaType.AnyOf.a()
            }
            15 -> {
                return NodeProvider(3)
            }

            14 -> {
                // The list element is a SerializableBox whose content is resolved contextually,
                // with a polymorphic serializer over ContextualValue as the fallback.
                val element = SerializableBox.serializer(
                    ContextualSerializer(
                        ContextualValue::class,
                        PolymorphicSerializer(ContextualValue::class, arrayOf()),
                        arrayOf<KSerializer<*>>(ContextualSerializer(Any::class, null, arrayOf()))
                    )
                )
                return ArrayListSerializer(element)
            }
            16 -> {
                // Keys each entry by its key; when two entries share a key, associateBy keeps the
                // later one.
                return NamedOption.all.associateBy { it.key }
            }

            17 -> {
                return NamedCode.all.associateBy { it.key }
            }

            18 -> return Link.b()
            19 -> return Link.c()
            20 -> return Link.a()
            21 -> return loadingDialogDefault()
            22 -> return null
            23 -> return PrimaryFallback.instance
            24 -> return SecondaryFallback.instance


            26 -> {
                // Builds year, month and day with no separators; variant 25 builds the same fields
                // joined by '-'.
                return DatePattern(DateFormatBuilder(PathBuilder(0)).also { builder ->
                    DateFields.year(builder)
                    DateFields.month(builder)
                    DayFields.day(builder)
                }.build())
            }

            25 -> {
                return DatePattern(DateFormatBuilder(PathBuilder(0)).also { builder ->
                    DateFields.year(builder)
                    FormatDsl.literal(builder, '-')
                    DateFields.month(builder)
                    FormatDsl.literal(builder, '-')
                    DayFields.day(builder)
                }.build())
            }

            27 -> {
                // Combines the ISO date structure, a one-of choice between two format steps, and
                // the ISO time structure, in that order.
                return DateTimePattern(DateTimeFormatBuilder(PathBuilder(0)).also { builder ->
                    val date = DateFormats.isoDate()
                    builder.appendDate((date as DatePattern).structure)
                    FormatDsl.oneOf(builder, arrayOf(FormatStep(16)), FormatStep(17))
                    builder.appendTime(TimeFormats.isoTime().structure)
                }.build())
            }

            28 -> {
                throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            }

            0 -> {
                return JsonSchema.b()

            }
            1 -> {
                return JsonSchema.d()
            }
            else -> {
                // Reached for any variant other than 0 to 28, such as -1 or 29.
                throw IllegalStateException("Unexpected access to LocalNavTransitionScope. Access it only inside a NavDisplay entry.")
            }
        }

    }
}
