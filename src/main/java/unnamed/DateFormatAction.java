/*
 * Implements one Function1 whose behavior is chosen by the id passed at construction. Ids 0 to 16
 * forward the argument to single helpers: a coroutine-context lookup, support-form field
 * callbacks, module declaration, map-entry formatting, throwable handlers and date-picker labels.
 * Ids 17 to 28 are builder callbacks that append pieces of date-time patterns to a PatternBuilder.
 * Case 17 and case 23 build whole patterns and create further instances by id as sub-builders for
 * alternative and optional sections, so the numbers they pass must keep matching the cases that
 * hold the intended bodies.
 */
package unnamed;

import com.sollavik.ancode.DIKt;
import com.sollavik.ancode.common.ui_components.picker.DatePickerKt;
import com.sollavik.ancode.common.ui_components.picker.DateRangePickerKt;
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate;
import com.sollavik.ancode.screen.CustomerSupportScreenKt;

import io.ktor.network.sockets.DatagramSendChannelBaseKt;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DateFormatAction implements Function1 {
    // Selects the lambda body that invoke runs
    public final int id;

    public DateFormatAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object input) {
        // An id with no case of its own, such as 29, falls to default, which appends nothing and
        // returns Unit.
        switch (this.id) {
            case 0:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) input);
            case 1:
                // getClass() serves as the null check: a null input throws NullPointerException
                // here, and any other input is returned unchanged.
                input.getClass();
                return input;
            case 2:
                return CustomerSupportScreenKt.onMessageChange((String) input);
            case 3:
                return CustomerSupportScreenKt.onContactChange((String) input);
            case 4:
                return CustomerSupportScreenKt.onSubjectChange((String) input);
            case 5:
                return DIKt.declareModule((DiModule) input);
            case 6:
                // Produces "key : value". The key must be a String or the cast fails. An Object[]
                // value is rendered element by element, so key "ids" with value {1, 2} gives "ids
                // : [1, 2]" instead of an array identity string.
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return str + " : " + value;
            case 7:
                return DatagramSendChannelBaseKt.b((Throwable) input);
            case 8:
                return DatagramSendChannelBaseKt.a((Throwable) input);
            case 9:
                // Cases 9 to 12 and 13 to 16 are the same four label lookups, first on the
                // single-date picker and then on the range picker.
                return DatePickerKt.yearLabel((PickerDate) input);
            case 10:
                return DatePickerKt.monthLabel((PickerDate) input);
            case 11:
                return DatePickerKt.dayLabel((PickerDate) input);
            case 12:
                return DatePickerKt.dateLabel((PickerDate) input);
            case 13:
                return DateRangePickerKt.yearLabel((PickerDate) input);
            case 14:
                return DateRangePickerKt.monthLabel((PickerDate) input);
            case 15:
                return DateRangePickerKt.dayLabel((PickerDate) input);
            case 16:
                return DateRangePickerKt.dateLabel((PickerDate) input);
            case 17:
                PatternBuilder patternBuilder = (PatternBuilder) input;
                patternBuilder.getClass();
                // The pattern starts with the ISO date format. It is unwrapped to its inner format
                // and added, and the time parts are then appended after it.
                FormatSpec dateSpec = DateFormats.isoDate();
                dateSpec.getClass();
                patternBuilder.addFormat(((DateFormatSpec) dateSpec).format);
                // The date and time separator is a choice between a lowercase 't' (case 24, in the
                // array) and an uppercase 'T' (case 25, the last argument).
                SuspendSupport.alternatives(patternBuilder, new Function1[]{new DateFormatAction(24)}, new DateFormatAction(25));
                TimeFields.hour(patternBuilder);
                SuspendSupport.appendChar(patternBuilder, ':');
                TimeFields.minute(patternBuilder);
                SuspendSupport.appendChar(patternBuilder, ':');
                TimeFields.second(patternBuilder);
                // Optional fractional seconds: case 26 appends '.' and a fraction directive, and
                // the empty string is the other argument of the optional section.
                SuspendSupport.optional(patternBuilder, "", new DateFormatAction(26));
                // Zone offset choice: case 27 appends an offset through OffsetFields, and case 28
                // adds the shared isoOffset format taken from PatternRegistry.
                SuspendSupport.alternatives(patternBuilder, new Function1[]{new DateFormatAction(27)}, new DateFormatAction(28));
                return Unit.INSTANCE;
            case 18:
                PatternBuilder patternBuilder2 = (PatternBuilder) input;
                patternBuilder2.getClass();
                // Used by case 23 as one branch of its seconds alternative. It appends ':' plus
                // seconds, so the minutes can be followed by ":ss".
                SuspendSupport.appendChar(patternBuilder2, ':');
                TimeFields.second(patternBuilder2);
                return Unit.INSTANCE;
            case 19:
                ZoneSetter zoneSetter = (PatternBuilder) input;
                zoneSetter.getClass();
                // Cases 19 and 20 each append one literal zone name. Case 23 passes both in the
                // array of its zone alternatives, with case 21 as the last argument.
                zoneSetter.appendLiteral("UT");
                return Unit.INSTANCE;
            case 20:
                ZoneSetter zoneSetter2 = (PatternBuilder) input;
                zoneSetter2.getClass();
                zoneSetter2.appendLiteral("Z");
                return Unit.INSTANCE;
            case 21:
                PatternBuilder patternBuilder3 = (PatternBuilder) input;
                patternBuilder3.getClass();
                // Wraps case 22 in an optional section, with "GMT" as the string argument.
                SuspendSupport.optional(patternBuilder3, "GMT", new DateFormatAction(22));
                return Unit.INSTANCE;
            case 22:
                PatternBuilder patternBuilder4 = (PatternBuilder) input;
                patternBuilder4.getClass();
                // The GMT offset format comes from PatternRegistry through getValue(), and its
                // inner format is appended straight to the builder's structure list.
                PatternHolder patternHolder2 = (PatternHolder) PatternRegistry.gmtOffset.getValue();
                patternHolder2.getClass();
                OffsetFormat gmtFormat = patternHolder2.format;
                patternBuilder4.structure.add(gmtFormat);
                return Unit.INSTANCE;
            case 23:
                PatternBuilder patternBuilder5 = (PatternBuilder) input;
                patternBuilder5.getClass();
                // id 29 has no case, so that branch reaches default and appends nothing. This
                // gives an empty alternative placed beside DateFormatStep(0).
                SuspendSupport.alternatives(patternBuilder5, new Function1[]{new DateFormatAction(29)}, new DateFormatStep(0));
                PaddingMode paddingMode = PaddingMode.NONE;
                // The day-of-month directive is built with PaddingMode.NONE. The month that
                // follows is written from the abbreviated name set.
                patternBuilder5.addFormat(new DirectiveFormat(new DayOfMonthDirective(paddingMode)));
                SuspendSupport.appendChar(patternBuilder5, ' ');
                MonthNameSet monthNames = MonthNameSet.ABBREVIATED;
                monthNames.getClass();
                patternBuilder5.addFormat(new DirectiveFormat(new MonthNameDirective(monthNames)));
                SuspendSupport.appendChar(patternBuilder5, ' ');
                DateFields.year(patternBuilder5);
                SuspendSupport.appendChar(patternBuilder5, ' ');
                TimeFields.hour(patternBuilder5);
                SuspendSupport.appendChar(patternBuilder5, ':');
                TimeFields.minute(patternBuilder5);
                // Seconds: DateFormatStep(1) is in the array, and case 18 (":ss") is the last
                // argument.
                SuspendSupport.alternatives(patternBuilder5, new Function1[]{new DateFormatStep(1)}, new DateFormatAction(18));
                // appendLiteral adds the space that separates the time from the zone choice below.
                patternBuilder5.appendLiteral(" ");
                SuspendSupport.alternatives(patternBuilder5, new Function1[]{new DateFormatAction(19), new DateFormatAction(20)}, new DateFormatAction(21));
                return Unit.INSTANCE;
            case 24:
                PatternBuilder patternBuilder6 = (PatternBuilder) input;
                patternBuilder6.getClass();
                SuspendSupport.appendChar(patternBuilder6, 't');
                return Unit.INSTANCE;
            case 25:
                PatternBuilder patternBuilder7 = (PatternBuilder) input;
                patternBuilder7.getClass();
                SuspendSupport.appendChar(patternBuilder7, 'T');
                return Unit.INSTANCE;
            case 26:
                FormatBuilderBase formatBuilder = (PatternBuilder) input;
                formatBuilder.getClass();
                SuspendSupport.appendChar(formatBuilder, '.');
                // The fraction directive is added through appendFormat, so it goes into the
                // optional section that case 17 opened with the same builder.
                formatBuilder.appendFormat(new DirectiveFormat(new FractionDirective()));
                return Unit.INSTANCE;
            case 27:
                PatternBuilder patternBuilder8 = (PatternBuilder) input;
                patternBuilder8.getClass();
                OffsetFields.appendOffset(patternBuilder8);
                return Unit.INSTANCE;
            case 28:
                PatternBuilder patternBuilder9 = (PatternBuilder) input;
                patternBuilder9.getClass();
                PatternHolder patternHolder3 = (PatternHolder) PatternRegistry.isoOffset.getValue();
                patternHolder3.getClass();
                OffsetFormat isoFormat = patternHolder3.format;
                patternBuilder9.structure.add(isoFormat);
                return Unit.INSTANCE;
            // Only null-checks the builder; no pattern element is added.
            default:
                ((PatternBuilder) input).getClass();
                return Unit.INSTANCE;
        }
    }
}
