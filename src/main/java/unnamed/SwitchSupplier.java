/*
 * No-argument supplier whose variant code, fixed at construction, selects one of thirty bodies.
 * These cover OpenAPI type accessors, error-message lookups, serializers, loader-style lists,
 * animatables and side-menu initial values. The chosen body is evaluated afresh on each invoke, so
 * cases that use new return a new object every time.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.SharedArchiveContentKt;
import com.sollavik.ancode.network.ServerApiConverterFactory$suspendResponseConverter$1;
import com.sollavik.ancode.screen.home.SideMenuKt;

import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.github.alexzhirkevich.compottie.internal.helpers.Mask$$serializer;
import io.ktor.openapi.Security;
import io.ktor.openapi.SecuritySchemeIn;
import io.ktor.openapi.SecuritySchemeType;
import io.ktor.openapi.Server;
import io.ktor.openapi.Servers;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class SwitchSupplier implements Function0 {
    // Selects which supplier body invoke() runs.
    public final int variant;

    public SwitchSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Security.a();
            case 1:
                return SecuritySchemeIn.a();
            case 2:
                return SecuritySchemeType.a();
            case 3:
                // Variant 3 returns null as its value.
                return null;
            case 4:
                // Variant 4 never returns; selecting it makes every call throw
                // ArraySerializerException.
                throw new ArraySerializerException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 5:
                return Server.a();
            case 6:
                return ServerApiConverterFactory$suspendResponseConverter$1.ktorErrorMessage();
            case 7:
                return ServerApiConverterFactory$suspendResponseConverter$1.familyParseErrorDefault();
            case 8:
                return ServerApiConverterFactory$suspendResponseConverter$1.familyParseErrorMessage();
            case 9:
                return Servers.a();
            case 10: {
                Iterator iterator;
                // Failures while creating the iterator are rethrown as ServiceConfigurationError,
                // keeping the original cause. The items are then copied into a list for
                // AnimatableFactory.fromList.
                try {
                    iterator = Arrays.asList(new SafeCreator()).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return AnimatableFactory.fromList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 11: {
                Iterator iterator;
                try {
                    // Variant 11 takes the same path with an empty array, so fromList receives an
                    // empty list.
                    iterator = Arrays.asList(new EmptyCreator[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return AnimatableFactory.fromList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 12:
                // Variants 12 and 14 produce identical serializers.
                return new BooleanIntSerializer();
            case 13:
                return new ArrayListSerializer(CompanionSerializerSource.Companion.serializer());
            case 14:
                return new BooleanIntSerializer();
            case 15:
                return new ArrayListSerializer(Mask$$serializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(CompanionSerializerSourceAlt.Companion.serializer());
            case 17:
                return new Shapes();
            case 18:
                return SharedArchiveContentKt.returnUnit();
            case 19:
                // Variants 19 and 20 are identical, both creating an animatable from 1.0f and
                // 0.01f.
                return AnimatableFactory.create(1.0f, 0.01f);
            case 20:
                return AnimatableFactory.create(1.0f, 0.01f);
            case 21:
                // Variants 21 to 23 each build an Animatable2 with its own reference object and
                // the trailing arguments null and 12. Their starting values are a zero offset, a
                // colour from la5.g(0), and a font size packed from the float pair 0.5 and 0.5.
                return new Animatable2(new Offsets(0L), ColorSpace2.offsetsRef, null, 12);
            case 22:
                return new Animatable2(new Color2(la5.g(0)), new AvatarLayoutRef(LocalValueSupplier.DEFAULT, new ArrowDef(4, ColorKt2.defaultSpace)), null, 12);
            case 23:
                return new Animatable2(new FontSize(UiUtils2.packFloatPairRaw(0.5f, 0.5f)), BrushHolder.fontSizeRef, null, 12);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return ConstantHolder.VALUE;
            case 26:
                return SideMenuKt.initialMenuValue();
            case 27:
                return SideMenuKt.initialMenuSelection();
            case 28:
                return SideMenuKt.initialMenuExpansion();
            // Variant codes from 29 upward, and any negative code, fall to the default and return
            // the initial side-menu state.
            default:
                return SideMenuKt.initialMenuState();
        }
    }
}
