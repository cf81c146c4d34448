/*
 * Serializable guard over a stored boolean: accepts reads the variable's current value, resolves
 * the expected side either from another stored variable or as a literal, and applies the
 * comparison to the two. A missing or unparseable value on either side makes it return false. The
 * constructor takes a mask of which properties were read and demands all three.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Bool$$serializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

@Serializable
public final class BoolGuard implements EventFilter {
    public static final GuardSerializerHolder Companion = new GuardSerializerHolder();
    
    public static final Lazy[] cachedSerializers = {
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier3(17)),
        null
    };
    
    public final String variable;
    public final GuardConditionType comparison;
    public final String expected;
    
    public BoolGuard(int seen, String variable, GuardConditionType comparison, String expected) {
        // Mask 7 needs all three bits set; for example seen = 5 lacks the 2 bit, fails this check
        // and goes to throwInvalidMaskIndices.
        if ((seen & 7) != 7) {
            ComposeSupport.throwInvalidMaskIndices(
                SMGuard$Bool$$serializer.INSTANCE.getDescriptor(), 
                seen, 
                7
            );
            throw null;
        }
        this.variable = variable;
        this.comparison = comparison;
        this.expected = expected;
    }
    
    @Override
    public final boolean accepts(PreferenceStore store) {
        Boolean current = store.getBoolean(this.variable);
        if (current == null) return false;
        
        String expectedStr = this.expected;
        Boolean expectedValue;
        // A leading "$" refers to another variable in the store
        if (StringsKt.k0(expectedStr, "$")) {
            expectedValue = store.getBoolean(StringsKt.drop(expectedStr, 1));
        } else {
            // Only the exact strings "true" and "false" parse; "True" or "1" give null, and the
            // guard rejects.
            expectedValue = StringsKt.toBooleanStrictOrNull(expectedStr);
        }
        
        if (expectedValue == null) return false;
        return this.comparison.test(current, expectedValue);
    }
}
