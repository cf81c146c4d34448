/*
 * Runs one of several unrelated single-argument functions, chosen by the id fixed at construction:
 * placeholder text, settings builder setup, layout element field registration, and formatting of
 * regex groups, checkpoints and quoted strings. Each branch casts its argument to the one type it
 * expects, so an argument of any other type throws ClassCastException. Setup branches change the
 * builder in place and return Unit; the rest return a String or a Boolean.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer

import sh.measure.android.attributes.AttributeValueSerializer
import sh.measure.android.layoutinspector.LayoutElementSerializer

// id selects which of the shared lambda bodies this instance runs.
class FormatterLambda(arity: Int, val id: Int) : Lambda<Any>(arity),
    (Any) -> Any {

    /**
     * The store argument is ignored; this instance always runs the fallback branch, which tests
     * checkpoint name length.
     */
    constructor(store: ConfigStore2) : this(1, 11)

    /**
     * Each instance holds no state apart from its id, so these are shared rather than created per
     * use.
     */
    companion object {
        val placeholderFirst = FormatterLambda(1, 0)
        val placeholderSecond = FormatterLambda(1, 1)
        val placeholderThird = FormatterLambda(1, 2)
        val placeholderFourth = FormatterLambda(1, 3)
        val placeholderFifth = FormatterLambda(1, 4)
        val attributeSerializerSetup = FormatterLambda(1, 5)
        val regexGroupFormatter = FormatterLambda(1, 6)
        val layoutElementDescriptorBuilder = FormatterLambda(1, 7)
        val enableSetting = FormatterLambda(1, 8)
        val checkpointJson = FormatterLambda(1, 9)
        val singleQuote = FormatterLambda(1, 10)
    }

    override fun invoke(o: Any): Any {
        when (id) {
            // Ids 0 through 4 all require a String and return the same fixed text, whatever the
            // argument contains.
            0 -> {
                (o as String).javaClass
                return "?"
            }
            1 -> {
                (o as String).javaClass
                return "?"
            }
            2 -> {
                (o as String).javaClass
                return "?"
            }
            3 -> {
                (o as String).javaClass
                return "?"
            }
            4 -> {
                (o as String).javaClass
                return "?"
            }
            5 -> {
                // Installs a module whose contextual serializer for Attribute is
                // AttributeValueSerializer, replacing any module already set on the builder.
                val au = o as SettingsBuilder
                au.javaClass
                val fz = SerializersModuleBuilder()
                fz.contextual(Attribute::class, AttributeValueSerializer)
                au.serializersModule = fz.build()
                return Unit
            }
            6 -> {
                // Only the Regex in first is used and second is ignored; for the pattern a+ the
                // result is (a+).
                val pair = o as Pair<*, *>
                pair.javaClass
                val sb = StringBuilder()
                sb.append("(")
                val regex = pair.first as Regex
                sb.append(regex.pattern)
                sb.append(")")
                return sb.toString()
            }
            7 -> {
                val my = o as ElementRegistry
                my.javaClass
                val idAnnotations = emptyList<Annotation>()
                val stringSerializer = StringSerializer
                // Fields are registered in this order, none optional and none annotated; only id
                // goes through the wrapped string serializer, while label uses the plain one.
                my.register("id", BuiltinSerializers.wrap(stringSerializer).descriptor, idAnnotations, false)
                val labelAnnotations = emptyList<Annotation>()
                my.register("label", stringSerializer.descriptor, labelAnnotations, false)
                val typeAnnotations = emptyList<Annotation>()
                my.register("type", ElementTypeEnum.serializer().descriptor, typeAnnotations, false)
                val xAnnotations = emptyList<Annotation>()
                val intSerializer = IntSerializer
                my.register("x", intSerializer.descriptor, xAnnotations, false)
                val yAnnotations = emptyList<Annotation>()
                my.register("y", intSerializer.descriptor, yAnnotations, false)
                val widthAnnotations = emptyList<Annotation>()
                my.register("width", intSerializer.descriptor, widthAnnotations, false)
                val heightAnnotations = emptyList<Annotation>()
                my.register("height", intSerializer.descriptor, heightAnnotations, false)
                val scrollableAnnotations = emptyList<Annotation>()
                val booleanSerializer = BooleanSerializer
                my.register("scrollable", booleanSerializer.descriptor, scrollableAnnotations, false)
                val highlightedAnnotations = emptyList<Annotation>()
                my.register("highlighted", booleanSerializer.descriptor, highlightedAnnotations, false)
                // children is added last through a separate helper, taking its descriptor from
                // LayoutElementSerializer.
                ElementRegistry.addElement(my, "children", LayoutElementSerializer.childrenDescriptor, 12)
                return Unit
            }
            8 -> {
                val au = o as SettingsBuilder
                au.javaClass
                au.enabled = true
                return Unit
            }
            9 -> {
                val sx = o as Checkpoint
                sx.javaClass
                val sb = StringBuilder()
                // A checkpoint named boot gives {"name":"boot","timestamp":"..."}, with the
                // timestamp text produced from its epoch millis by DateFormats.
                sb.append("{\"name\":\"")
                sb.append(sx.name)
                sb.append("\",\"timestamp\":\"")
                sb.append(DateFormats.formatEpochMillis(sx.timestamp))
                sb.append("\"}")
                return sb.toString()
            }
            10 -> {
                val s2 = o as String
                s2.javaClass
                val sb = StringBuilder()
                // Wraps the text in single quotes, so abc becomes 'abc'.
                sb.append("'")
                sb.append(s2)
                sb.append("'")
                return sb.toString()
            }
            else -> {
                // Reached by any id outside 0 to 10, such as the 11 set by the store constructor;
                // a 65-character name gives true and a 64-character one gives false.
                val sx = o as Checkpoint
                sx.javaClass
                return sx.name.length > 64
            }
        }
    }
}
