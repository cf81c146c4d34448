/*
 * Parses a media-type string into a lowercased type and subtype plus a flat list of parameter
 * key/value pairs. The header pattern must match at position 0, and the parameter pattern is then
 * applied again and again from just after the previous match until the string ends. A parameter
 * value comes from group 2, possibly trimmed, or else from group 3. Any position where the
 * parameter pattern fails raises IllegalArgumentException quoting the rest of the string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public abstract class ContentTypeParser {
   public static ParsedContentType parseContentType(String contentTypeString) {
      contentTypeString.getClass();
      MatchResult headerMatch = ParsedContentType.HEADER_PATTERN.matchAt(contentTypeString, 0);
      if (headerMatch != null) {
         Locale locale = Locale.ROOT;
         // Locale.ROOT keeps lowercasing independent of the device locale, so type and subtype
         // compare the same everywhere.
         String contentType = ((String)headerMatch.getGroupValues().get(1)).toLowerCase(locale);
         contentType.getClass();
         String subtype = ((String)headerMatch.getGroupValues().get(2)).toLowerCase(locale);
         subtype.getClass();
         ArrayList params = new ArrayList();
         // last is the index of the final character consumed so far, and each pass resumes one
         // past it.
         int last = headerMatch.getRange().getLast();
         int start;

         while(true) {
            start = last + 1;
            if (start >= contentTypeString.length()) {
               // params alternates key, value, so a string with two parameters yields an array of
               // four entries.
               return new ParsedContentType(contentTypeString, contentType, subtype, (String[])params.toArray(new String[0]));
            }

            MatchResult paramMatch = ParsedContentType.PARAMETER_PATTERN.matchAt(contentTypeString, start);
            if (paramMatch == null) {
               break;
            }

            MatchGroup keyGroup = paramMatch.getGroups().get(1);
            String key;
            if (keyGroup != null) {
               key = keyGroup.getValue();
            } else {
               key = null;
            }

            // A match without a key group adds nothing to params but still advances the scan past
            // the matched text.
            if (key == null) {
               last = paramMatch.getRange().getLast();
               continue;
            }

            MatchGroup valueGroup = paramMatch.getGroups().get(2);
            String value;
            if (valueGroup != null) {
               value = valueGroup.getValue();
            } else {
               value = null;
            }

            // When group 2 did not take part, group 3 is required, and its value is used as is.
            if (value == null) {
               MatchGroup quotedGroup = paramMatch.getGroups().get(3);
               quotedGroup.getClass();
               value = quotedGroup.getValue();
            } else if (StringsKt.f0('\'', value) && StringsKt.w(value, '\'') && value.length() > 2) {
               value = value.substring(1, value.length() - 1);
            }

            params.add(key);
            params.add(value);
            last = paramMatch.getRange().getLast();
         }

         String message = "Parameter is not formatted correctly: \"" + contentTypeString.substring(start) + "\" for: \"" + contentTypeString + "\"";
         throw new IllegalArgumentException(message.toString());
      }

      // Reached only when the header pattern does not match at position 0, and the input string is
      // passed along for the error message.
      CoroutineErrors.throwIllegalArgument(MathUtils.wrap("No subtype found for: \"", '"', contentTypeString));
      return null;
   }
}
