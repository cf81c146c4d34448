/*
 * A one-argument function whose kind picks a branch. Kinds 0, 14 and 15 turn a regex match holding
 * a numeric code into a string. Other kinds forward to Ktor JSON setup, small format-builder steps
 * or login-screen helpers, and the remaining ones only null-check or ignore their input and return
 * Unit. Kind 19 builds a nested kind-20 instance for its labeled section.
 */
package unnamed;

import com.sollavik.ancode.data.dto.LoginType;
import com.sollavik.ancode.data.vo.LoginVO;
import com.sollavik.ancode.feature.auth.screen.LoginScreenKt;
import com.sollavik.ancode.feature.auth.screen.LoginState;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.kotlinx.serializer.KotlinxSerializer;
import io.ktor.openapi.JsonSchemaInferenceKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class MiscLambda implements Function1 {
   public final int kind;

   public MiscLambda(int kind) {
      this.kind = kind;
   }

   /**
    * Both sets are discarded; this constructor always yields kind 6.
    */
   public MiscLambda(LinkedHashSet firstSet, LinkedHashSet secondSet) {
      this.kind = 6;
   }

   @Override
   public final Object invoke(Object input) {
      String text = null;
      switch (this.kind) {
         case 0: {
            MatchResult match = (MatchResult)input;
            match.getClass();
            int codePoint = CodePointParser.parseCodePoint(match.getValue());
            String decoded;
            // Codes up to 65535 fit in a single char; larger ones need two.
            if (codePoint <= 65535) {
               decoded = String.valueOf((char)codePoint);
            } else {
               // encode as a UTF-16 surrogate pair
               int offset = codePoint - 65536;
               // For example, 128512 gives offset 62976, so high is 61 + 55296 = 55357 and low is
               // 512 + 56320 = 56832.
               decoded = StringsKt.concatToString(new char[]{(char)((offset >>> 10) + 55296), (char)((offset & 0x3ff) + 56320)});
            }

            return decoded;
         }
         case 1:
            return JsonSchemaInferenceKt.a((SchemaDescriptor)input);
         case 2:
            return JsonSupportKt.a((SettingsBuilder)input);
         case 3: {
            Long value = (Long)input;
            // Unboxing throws NullPointerException on null; otherwise the same Long is returned
            // unchanged.
            value.longValue();
            return value;
         }
         case 4:
            return KotlinxSerializer.a((SettingsBuilder)input);
         case 5: {
            Map.Entry entry = (Map.Entry)input;
            entry.getClass();
            // True for entries whose holder is not yet ready.
            return !((StateHolder4)entry.getValue()).ready;
         }
         case 6:
            ((ConfigScope)input).getClass();
            return Unit.INSTANCE;
         case 7: {
            MeasureContext measureContext = (MeasureContext)input;
            return Unit.INSTANCE;
         }
         case 8: {
            List values = (List)input;
            // Needs at least two numeric elements, or List.get throws IndexOutOfBoundsException;
            // any further elements are ignored.
            return new Sampler(((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue());
         }
         case 9:
            ((MeasureContext)input).getClass();
            return Unit.INSTANCE;
         case 10:
            ((MeasureContext)input).getClass();
            return Unit.INSTANCE;
         case 11: {
            Selection2 selection = (Selection2)input;
            return Unit.INSTANCE;
         }
         case 12: {
            List values = (List)input;
            return Unit.INSTANCE;
         }
         case 13: {
            ValueBox valueBox = (ValueBox)input;
            return Unit.INSTANCE;
         }
         case 14: {
            MatchResult match = (MatchResult)input;
            match.getClass();
            // split into high and low surrogates
            int offset = CodePointParser.parseCodePoint(match.getValue()) - 65536;
            // Halves come from / and %. For 128512 the offset is 62976, giving 55357 and 56832,
            // both in range, so a two-char string is returned.
            int high = offset / 1024 + 55296;
            int low = offset % 1024 + 56320;
            String message;
            // The high half is checked first; whichever half falls outside 0 to 65535 has its
            // value put in the message passed to throwIllegalArgumentForMessage.
            if (high >= 0 && high <= 65535) {
               char highChar = (char)high;
               if (low >= 0 && low <= 65535) {
                  return "" + highChar + (char)low;
               }

               message = MathUtils.concatInt("Invalid Char code: ", low);
            } else {
               message = MathUtils.concatInt("Invalid Char code: ", high);
            }

            ThrowUtils.throwIllegalArgumentForMessage(message);
            return text;
         }
         case 15: {
            MatchResult match = (MatchResult)input;
            match.getClass();
            int code = CodePointParser.parseCodePoint(match.getValue());
            char character;
            // Codes in lineBreakCodes become a newline before any range check; every other code
            // must fit in one char.
            if (CodePointParser.lineBreakCodes.contains(code)) {
               character = '\n';
            } else {
               if (code < 0 || code > 65535) {
                  ThrowUtils.throwIllegalArgumentForMessage(MathUtils.concatInt("Invalid Char code: ", code));
                  return text;
               }

               character = (char)code;
            }

            text = String.valueOf(character);
            return text;
         }
         case 16: {
            CharWriter writer = (CharWriter)input;
            writer.getClass();
            CommonUtils.appendChar(writer, 't');
            return Unit.INSTANCE;
         }
         case 17: {
            CharWriter writer = (CharWriter)input;
            writer.getClass();
            CommonUtils.appendChar(writer, 'T');
            return Unit.INSTANCE;
         }
         case 18:
            ((ZeroTransformActions)input).getClass();
            return Unit.INSTANCE;
         case 19: {
            ZeroTransformActions actions = (ZeroTransformActions)input;
            actions.getClass();
            // Appends ':' and the default field, then a labeled section whose contents the kind-20
            // instance supplies: a '.' followed by a new FormatNode.
            CommonUtils.appendChar(actions, ':');
            ZeroTransformActions.appendDefaultField(actions);
            CommonUtils.withLabel(actions, "", new MiscLambda(20));
            return Unit.INSTANCE;
         }
         case 20: {
            ZeroTransformActions actions = (ZeroTransformActions)input;
            actions.getClass();
            CommonUtils.appendChar(actions, '.');
            ((FormatBuilderBase)actions).append(new FormatNode(new NodeBuilder()));
            return Unit.INSTANCE;
         }
         case 21:
            ((ClientPluginBuilder)input).getClass();
            return Unit.INSTANCE;
         case 22:
            return LoginScreenKt.handleLoginResult((LoginVO)input);
         case 23:
            return LoginScreenKt.selectLoginType((LoginType)input);
         case 24:
            // Kinds 24 onward, and every other unlisted value, map a LoginState through a
            // LoginState.Companion function.
            return ((LoginState.Companion)null).reduceLoginState((LoginState)input);
         case 25:
            return ((LoginState.Companion)null).transformLoginState((LoginState)input);
         case 26:
            return ((LoginState.Companion)null).deriveLoginState((LoginState)input);
         case 27:
            return ((LoginState.Companion)null).adjustLoginState((LoginState)input);
         case 28:
            return ((LoginState.Companion)null).refreshLoginState((LoginState)input);
         default:
            return ((LoginState.Companion)null).mapLoginState((LoginState)input);
      }
   }
}
