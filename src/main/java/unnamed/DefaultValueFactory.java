/*
 * Zero-argument factory whose selector, fixed at construction, picks which default value invoke
 * builds: random UUIDs, a main-thread frame-clock context, Unit, list and polymorphic serializers
 * for animation types, paths, Bezier objects, a square of points and zero-filled float arrays. One
 * instance therefore always yields the same kind of value. The array cases allocate a new array on
 * every call, so callers may change what they get.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import io.github.alexzhirkevich.compottie.internal.animation.BezierKeyframe$$serializer;
import io.github.alexzhirkevich.compottie.internal.animation.TextDocumentKeyframe$$serializer;
import io.github.alexzhirkevich.compottie.internal.animation.ToListSerializer;
import io.github.alexzhirkevich.compottie.internal.animation.ValueKeyframe$$serializer;
import io.github.alexzhirkevich.compottie.internal.animation.VectorKeyframe$$serializer;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class DefaultValueFactory implements Function0 {
    public final int selector;

    public DefaultValueFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selectors outside 0 to 28, negatives included, all fall through to the default branch.
        switch (this.selector) {
            case 0:
                // A new random (version 4) UUID on every call.
                return UUID.randomUUID();
            // On the main thread the Choreographer is taken directly; from any other thread the
            // caller blocks in runBlocking on the Main dispatcher until it is returned. The
            // handler is created for the main looper in both cases.
            case 1: {
                // the Choreographer has to be taken on the main thread
                ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(Looper.myLooper() == Looper.getMainLooper() ? Choreographer.getInstance()
                        : (Choreographer) BuildersKt.runBlocking(Dispatchers.getMain(), new ChoreographerTask(2, null, 0)),
                        HandlerFactory.createAsync(Looper.getMainLooper()));
                // plus joins the dispatcher with its own frameClock, and that combined value is
                // what the caller receives.
                return dispatcher.plus(dispatcher.frameClock);
            }
            // Selectors 2, 3 and 4 share one result, the Unit singleton.
            case 2:
            case 3:
            case 4:
                return Unit.INSTANCE;
            // Each list serializer wraps the keyframe serializer's shared INSTANCE in an
            // ArrayListSerializer; selectors 5, 6, 24 and 27 all produce one for vector keyframes.
            case 5: {
                VectorKeyframe$$serializer serializer = VectorKeyframe$$serializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 6: {
                VectorKeyframe$$serializer serializer = VectorKeyframe$$serializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 7: {
                ValueKeyframe$$serializer serializer = ValueKeyframe$$serializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 8: {
                BezierKeyframe$$serializer serializer = BezierKeyframe$$serializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            // Selectors 9 and 11 both build a path through PathUtils2, and 10 and 12 both return a
            // new Bezier.
            case 9:
                return PathUtils2.createPath();
            case 10:
                return new Bezier();
            case 11:
                return PathUtils2.createPath();
            case 12:
                return new Bezier();
            case 13:
                // Four two-element points in this order: (0,0), (100,0), (100,100), (0,100), the
                // corners of a 100 by 100 square.
                return CollectionsKt.listOf(new float[][]{new float[]{0.0f, 0.0f}, new float[]{100.0f, 0.0f}, new float[]{100.0f, 100.0f}, new float[]{0.0f, 100.0f}});
            // Selectors 14, 17, 18 and 23 give a zeroed array of length 4, and 15, 16, 19 and 20
            // one of length 2.
            case 14:
                return new float[4];
            case 15:
                return new float[2];
            case 16:
                return new float[2];
            case 17:
                return new float[4];
            case 18:
                return new float[4];
            case 19:
                return new float[2];
            case 20:
                return new float[2];
            case 21: {
                TextDocumentKeyframe$$serializer serializer = TextDocumentKeyframe$$serializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            // The Kotlin class is looked up through Reflection, and for selectors 22, 25 and 26
            // the annotation array is empty.
            case 22: {
                KClass kClass = Reflection.getOrCreateKotlinClass(AnimatedValue.class);
                Annotation[] annotationArr = new Annotation[0];
                return new PolymorphicSerializer(kClass, annotationArr);
            }
            case 23:
                return new float[4];
            case 24: {
                VectorKeyframe$$serializer serializer = VectorKeyframe$$serializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 25: {
                KClass kClass = Reflection.getOrCreateKotlinClass(PathShapes.class);
                Annotation[] annotationArr = new Annotation[0];
                return new PolymorphicSerializer(kClass, annotationArr);
            }
            case 26: {
                KClass kClass = Reflection.getOrCreateKotlinClass(SizeConverter.class);
                Annotation[] annotationArr = new Annotation[0];
                return new PolymorphicSerializer(kClass, annotationArr);
            }
            case 27: {
                VectorKeyframe$$serializer serializer = VectorKeyframe$$serializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 28:
                return new ToListSerializer();
            // The default branch is the only case that attaches an annotation, ClassVersion(0),
            // and it wraps the polymorphic serializer for ChildListOwner in a list serializer.
            default: {
                KClass kClass = Reflection.getOrCreateKotlinClass(ChildListOwner.class);
                Annotation[] annotationArr = {new ClassVersion(0)};
                PolymorphicSerializer serializer = new PolymorphicSerializer(kClass, annotationArr);
                return new ArrayListSerializer(serializer);
            }
        }
    }
}
