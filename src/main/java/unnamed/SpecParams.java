/*
 * Zero-argument factory whose invoke returns a default value, serializer, resource or error picked
 * by kind, so one class can act as many lazy initializers. Kinds 0, 23 and 24 return null. Kinds 2
 * and 26 throw IllegalStateException with fixed messages. Any kind not listed falls to the
 * tracking-start failure message.
 */
package unnamed;

import com.sollavik.ancode.background.MapTrackBackgroundController;
import com.sollavik.ancode.feature.auth.screen.LoginScreenKt;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.EnumSerializer;

import net.sylerio.mp_logger.LogData$Error$$serializer;
import net.sylerio.mp_logger.LogData$Message$$serializer;

public final class SpecParams implements Function0 {
    public final int kind;

    public SpecParams(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return null;
            case 1: {
                DefaultValue current = LocalDefaults.current;
                return EmptyValue.INSTANCE;
            }
            case 2:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 3: {
                // Builds a pattern of hours, a ':' literal and minutes, followed by an
                // alternatives directive. It is compiled anew on each call.
                TimeFormatBuilder builder = new TimeFormatBuilder(new FormatConfig(0));
                TimeFieldDirectives.hours(builder);
                FormatDirectives.literal(builder, ':');
                TimeFieldDirectives.minutes(builder);
                FormatDirectives.alternatives(builder, new Function1[]{new FormatLambda(18)}, new FormatLambda(19));
                CompiledFormat compiled = builder.build();
                return new TimeFormat(compiled);
            }
            case 4:
                // Stroke of width 1.0 in a fixed color, with a new instance each call.
                return LocalsUtil.stroke(1.0f, ColorKt.Color(4291611852L));
            case 5:
                return new SolidColorBrush(ColorKt.Color(4294967295L));
            case 6:
                return ProviderDefaults.value;
            case 7:
                // Each call creates a new single-threaded dispatcher named "Location". It owns its
                // own thread until it is closed.
                return ThreadPoolDispatcherKt.newSingleThreadContext("Location");
            case 8: {
                KClass baseClass = Reflection.getOrCreateKotlinClass(LogEntry.class);
                // The subclass and serializer arrays are matched by position, so they must keep
                // the same length and order.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(LogErrorEntry.class),
                        Reflection.getOrCreateKotlinClass(LogMessageEntry.class)};
                KSerializer[] serializers = {LogData$Error$$serializer.INSTANCE, LogData$Message$$serializer.INSTANCE};
                return new SealedClassSerializer("net.sylerio.mp_logger.LogData", baseClass, subclasses, serializers, new Annotation[0]);
            }
            case 9:
                // Covers every LogLevel constant under the given serial name.
                return new EnumSerializer("net.sylerio.mp_logger.Log.Level", LogLevel.values());
            case 10:
                return LogEntry.Companion.serializer();
            case 11:
                // Kinds 11 through 17 return placeholder login-screen callbacks from
                // LoginScreenKt.
                return LoginScreenKt.emptyLoginScreenAction1();
            case 12:
                return LoginScreenKt.emptyLoginScreenAction2();
            case 13:
                return LoginScreenKt.emptyLoginScreenUiAction0();
            case 14:
                return LoginScreenKt.emptyLoginScreenUiAction1();
            case 15:
                return LoginScreenKt.emptyLoginScreenUiAction2();
            case 16:
                return LoginScreenKt.emptyLoginScreenUiAction3();
            case 17:
                return LoginScreenKt.emptyLoginScreenUiAction4();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return new FlingAnimator();
            case 20:
                return new CoordinatorLayoutKt4();
            case 21:
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(PolymorphicPayload.class);
                // Base class only, with no subclasses registered here, so concrete types must be
                // resolvable at runtime from the serializers module.
                return new PolymorphicSerializer(orCreateKotlinClass2, new Annotation[0]);
            case 22:
                return ValueFactory.create(new DispatchFunction(9));
            case 23:
            case 24:
                return null;
            case 25:
                // Zero padding on all four sides.
                return new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);
            case 26:
                throw new IllegalStateException("Geographic placement requires a MaplibreMap overlay");
            case 27:
                // Kinds 27 and 28 and the default case return user-facing messages from the
                // tracking controller.
                return MapTrackBackgroundController.locationPermissionDeniedMessage();
            case 28:
                return MapTrackBackgroundController.wifiLockFailedMessage();
            default:
                return MapTrackBackgroundController.trackingStartFailedMessage();
        }
    }
}
