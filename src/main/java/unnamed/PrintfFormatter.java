/*
 * Implements a printf-like formatter over a format string and an argument array: parse walks the
 * format once, copying plain characters to out and turning each %-specification into text through
 * a FormatSpec that it fills character by character. pos, specStart and argCounter carry the
 * cursor state between characters, and toString returns what has been written. Construct, call
 * parse, then read toString; a second parse returns at once because pos is not reset. Malformed
 * specifications end in an IllegalArgumentException from fail, and arguments of the wrong type
 * fail at their casts.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class PrintfFormatter {
    public final Object[] args;
    public final StringBuilder out;
    public final String format;
    /**
     * Index of the next format character; it is advanced before a character is handled, so pos - 1
     * is the character just read.
     */
    public int pos;
    /**
     * Index just after the '%' that opened the current specification, or -1 when none is open;
     * comparing it with pos detects '%%'.
     */
    public int specStart;
    /**
     * Sequential argument index for the next specification, counting up from 0; a positional '$'
     * specification takes its increment back.
     */
    public int argCounter;

    @Override
    public final String toString() {
        return out.toString();
    }

    /**
     * Throws in every case; the offset in the message is pos - 1, the character just read. Callers
     * follow it with throw null, which never runs but ends the branch for Java's flow rules.
     */
    public final void fail(String message) {
        throw new IllegalArgumentException(KythingBaseObserver.join(ScopeExtKt.formatArgs("bad format: ", pos - 1, message, " at ofset ", " of \""), format, "\""));
    }

    /**
     * Reads args[argIndex] and null-checks it, so a null argument throws NullPointerException and
     * an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public final Object argAt(int argIndex) {
        Object value = this.args[argIndex];
        value.getClass();
        return value;
    }

    public PrintfFormatter(String format, Object[] args) {
        this.format = format;
        this.args = args;
        this.specStart = -1;
        this.out = new StringBuilder();
    }

    // Copies plain text to out and hands every %-specification to a FormatSpec until the format is consumed.
    public final PrintfFormatter parse() {
        while (true) {
            if (this.pos >= this.format.length()) {
                return this;
            }
            char charAt = this.format.charAt(this.pos++);
            int specStart = this.specStart;
            // A '%' right after an opening '%' is a literal, so "a%%b" writes "a%b" and closes the
            // specification; a '%' while a specification is open anywhere else fails; otherwise it
            // opens a specification that starts after it.
            if (charAt == '%') {
                int current = this.pos;
                if (specStart == current - 1) {
                    this.out.append(charAt);
                    this.specStart = -1;
                    continue;
                }
                if (specStart >= 0) {
                    fail("unexpected %");
                    throw null;
                }
                this.specStart = current;
                continue;
            }
            if (specStart >= 0) {
                // Steps back so the inner loop reads this first specification character itself,
                // and gives the specification the next sequential argument index.
                this.pos--;
                FormatSpec formatSpec = new FormatSpec(this, argCounter++);
                // Consumes characters until formatSpec reports done; reaching the end of the
                // format first fails.
                while (!formatSpec.done) {
                    if (this.pos >= this.format.length()) {
                        fail("unexpected end of string inside format specification");
                        throw null;
                    }
                    char charAt2 = this.format.charAt(this.pos++);
                    // '-' and '^' skip to the alignment flag at the bottom; every other character
                    // is tried as the '+' flag, a fill character, a digit, an argument-number
                    // marker, then a conversion letter or '.'.
                    if (charAt2 != '-' && charAt2 != '^') {
                        if (charAt2 == '+') {
                            if (formatSpec.state != SpecState.FLAGS) {
                                fail("unexpected " + charAt2);
                                throw null;
                            }
                            formatSpec.plus = true;
                            continue;
                        }
                        if (StringsKt.r("*#_=", charAt2)) {
                            if (formatSpec.state != SpecState.FLAGS) {
                                fail("bad fill char " + charAt2 + " position");
                                throw null;
                            }
                            formatSpec.fill = charAt2;
                            continue;
                        }
                        StringBuilder digits = formatSpec.digits;
                        // '0' is a fill flag only while flags are being read; after a width digit
                        // it is part of the number, so "%010d" gives fill '0' and digits "10".
                        if (charAt2 == '0') {
                            if (formatSpec.state == SpecState.FLAGS) {
                                formatSpec.fill = '0';
                                continue;
                            }
                            digits.append(charAt2);
                            continue;
                        }
                        // The first non-zero digit moves the specification from the flags state to
                        // the length state.
                        if (StringsKt.r("123456789", charAt2)) {
                            if (formatSpec.state == SpecState.FLAGS) {
                                formatSpec.state = SpecState.LENGTH;
                            }
                            digits.append(charAt2);
                            continue;
                        }
                        if (charAt2 != '$' && charAt2 != '!') {
                            // 's' accepts any argument type through toString; a null argument
                            // throws at the null-check.
                            if (charAt2 == 's') {
                                formatSpec.prepareValue(true);
                                Object value = this.args[formatSpec.argIndex];
                                value.getClass();
                                formatSpec.emit(value.toString(), "");
                                continue;
                            }
                            if (charAt2 != 'd' && charAt2 != 'i') {
                                // Octal rejects '+'; Long.toString keeps a leading '-' for
                                // negatives, so 8 gives "10" and -8 gives "-10".
                                if (charAt2 == 'o') {
                                    formatSpec.prepareValue(true);
                                    long longValue = ((Number) argAt(formatSpec.argIndex)).longValue();
                                    if (formatSpec.plus) {
                                        fail("'+' is incompatible with oct format");
                                        throw null;
                                    }
                                    String octal = Long.toString(longValue, CharsKt.checkRadix(8));
                                    octal.getClass();
                                    formatSpec.emit(octal, "");
                                    continue;
                                }
                                // Hex, exponent, general and time conversions are delegated to
                                // FormatSpec, each letter pair differing only in the boolean
                                // passed.
                                if (charAt2 == 'x') {
                                    formatSpec.formatHex(false);
                                    continue;
                                }
                                if (charAt2 == 'X') {
                                    formatSpec.formatHex(true);
                                    continue;
                                }
                                if (charAt2 != 'f' && charAt2 != 'F') {
                                    if (charAt2 == 'E') {
                                        formatSpec.formatExp(true);
                                        continue;
                                    }
                                    if (charAt2 == 'e') {
                                        formatSpec.formatExp(false);
                                        continue;
                                    }
                                    if (charAt2 == 'g') {
                                        formatSpec.formatGeneral(true);
                                        continue;
                                    }
                                    if (charAt2 == 'G') {
                                        formatSpec.formatGeneral(false);
                                        continue;
                                    }
                                    if (charAt2 != 'c' && charAt2 != 'C') {
                                        if (charAt2 == 't') {
                                            formatSpec.formatTime(false);
                                            continue;
                                        }
                                        if (charAt2 == 'T') {
                                            formatSpec.formatTime(true);
                                            continue;
                                        }
                                        if (charAt2 != '.') {
                                            fail("unexpected character '" + charAt2 + "'");
                                            throw null;
                                        }
                                        // '.' starts the fraction part: straight from the first
                                        // SpecState by ordinal, or from the second after calling
                                        // prepareValue(false); in any later state it fails.
                                        int ordinal = formatSpec.state.ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                fail("can't parse specification: unexpected '.'");
                                                throw null;
                                            }
                                            formatSpec.prepareValue(false);
                                            formatSpec.state = SpecState.FRACTION;
                                            continue;
                                        }
                                        formatSpec.state = SpecState.FRACTION;
                                        continue;
                                    }
                                    // 'c' and 'C' require a Character argument; any other type
                                    // throws ClassCastException.
                                    formatSpec.prepareValue(true);
                                    formatSpec.emit(String.valueOf(((Character) argAt(formatSpec.argIndex)).charValue()), "");
                                    continue;
                                }
                                // Fixed-point output is built here: integer part, '.', then one
                                // fraction digit per loop pass.
                                formatSpec.prepareValue(true);
                                double d = ((Number) argAt(formatSpec.argIndex)).doubleValue();
                                int minWidth = formatSpec.minWidth;
                                int precision = formatSpec.precision;
                                StringBuilder sb2 = new StringBuilder();
                                double fraction;
                                // With precision 0 the integer part is rounded and the fraction
                                // dropped, so 2.6 gives 3; otherwise it is truncated toward zero
                                // and the fraction keeps the sign of d. Magnitudes below 1 write
                                // "0." or "-0." and keep all of d as the fraction.
                                if (Math.abs(d) >= 1.0d) {
                                    long round;
                                    if (precision == 0) {
                                        round = MathKt.roundToLong(d);
                                    } else {
                                        round = (long) d;
                                    }
                                    sb2.append(round);
                                    sb2.append('.');
                                    fraction = precision == 0 ? 0.0d : d - round;
                                } else {
                                    sb2.append(d < 0.0d ? "-0." : "0.");
                                    fraction = d;
                                }
                                // An unset precision becomes 6 or, when a minimum width is set,
                                // the width left after the integer part and '.'; width 8 after
                                // "12." leaves 5 digits, and a result of 0 or less writes no
                                // digits.
                                if (precision < 0) {
                                    precision = minWidth < 0 ? 6 : minWidth - sb2.length();
                                }
                                double abs = fraction * 10.0d;
                                // Each pass shifts one decimal digit into the integer part;
                                // Math.abs strips the sign that a negative fraction gives each
                                // digit. Example: 3.14159 with precision 2 writes "3.", then 1 and
                                // 4, leaving 1.59, whose digit 1 is below 5, so "3.14" stands.
                                for (; precision > 0; precision--) {
                                    int digit = (int) abs;
                                    sb2.append(Math.abs(digit));
                                    abs = (abs - digit) * 10.0d;
                                }
                                String sb;
                                // When the next digit would be 5 or more, the text goes to
                                // ContentRenderer2.roundDigits and the first element of its result
                                // is used.
                                if (Math.abs((int) abs) < 5) {
                                    sb = sb2.toString();
                                } else {
                                    sb = (String) ContentRenderer2.roundDigits(sb2, 6).getFirst();
                                }
                                boolean plus = formatSpec.plus;
                                // With '+' and zero fill the sign goes to emit as a separate
                                // prefix; with '+' alone it is prepended to the text. Zero and
                                // negative values get no '+'.
                                if (plus && formatSpec.fill == '0' && d > 0.0d) {
                                    formatSpec.emit(sb, "+");
                                    continue;
                                }
                                if (plus && d > 0.0d) {
                                    sb = ScopeExtKt.prefix("+", sb);
                                }
                                formatSpec.emit(sb, "");
                                continue;
                            }
                            // Integer conversions take any Number and use its long value, so a
                            // Double argument is truncated.
                            formatSpec.prepareValue(true);
                            long longValue = ((Number) argAt(formatSpec.argIndex)).longValue();
                            // With zero fill a negative value is passed as its magnitude with "-"
                            // as emit's separate prefix; a positive value with '+' and zero fill
                            // gets "+" the same way, and zero gets no sign.
                            if (longValue < 0L && formatSpec.fill == '0') {
                                formatSpec.emit(String.valueOf(-longValue), "-");
                                continue;
                            }
                            boolean plus = formatSpec.plus;
                            if (plus && formatSpec.fill == '0' && longValue > 0L) {
                                formatSpec.emit(String.valueOf(longValue), "+");
                                continue;
                            }
                            formatSpec.emit(plus && longValue > 0L ? MessageFormatter.withSign(longValue, "+") : String.valueOf(longValue), "");
                            continue;
                        }
                        // '$' or '!' ends a 1-based argument number and is allowed only in the
                        // length state and once per specification: the digits read so far become
                        // the index minus one, so "%2$s" reads args[1]; the sequential counter
                        // steps back and the digits are cleared so a width can follow.
                        if (formatSpec.state != SpecState.LENGTH) {
                            fail("unexpected " + charAt2 + " position");
                            throw null;
                        }
                        if (formatSpec.argNumberUsed) {
                            fail("argument number '" + charAt2 + "' should occur only once");
                            throw null;
                        }
                        formatSpec.argNumberUsed = true;
                        formatSpec.argIndex = Integer.parseInt(digits.toString()) - 1;
                        argCounter--;
                        StringsKt.o(digits);
                        continue;
                    }
                    if (formatSpec.state != SpecState.FLAGS) {
                        fail("unexpected " + charAt2);
                        throw null;
                    }
                    // '-' selects left alignment and '^' centre, accepted only while flags are
                    // being read.
                    formatSpec.alignment = charAt2 == '-' ? TextAlignment.LEFT : TextAlignment.CENTER;
                }
                continue;
            }
            // Outside a specification each character is copied unchanged.
            this.out.append(charAt);
        }
    }
}
