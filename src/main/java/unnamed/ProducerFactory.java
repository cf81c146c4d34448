/*
 * A Function0 that builds a new object on each invoke: a ProducerImpl for variant 0 and a
 * HeatMapCalendarState for variant 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProducerFactory implements Function0 {
    public final int variant;
    public final DateTimeValue firstValue;
    public final DateTimeValue secondValue;
    public final ProducerContext context;
    public final DateTimeValue thirdValue;

    /**
     * The two constructors differ only in where the ProducerContext sits. In third position it
     * selects variant 0, in fourth it selects variant 1, so argument order decides what invoke
     * builds.
     */
    public ProducerFactory(DateTimeValue dateTimeValue, DateTimeValue dateTimeValue2, ProducerContext producerContext, DateTimeValue dateTimeValue3) {
        this.variant = 0;
        this.firstValue = dateTimeValue;
        this.secondValue = dateTimeValue2;
        this.context = producerContext;
        this.thirdValue = dateTimeValue3;
    }

    public ProducerFactory(DateTimeValue dateTimeValue, DateTimeValue dateTimeValue2, DateTimeValue dateTimeValue3, ProducerContext producerContext) {
        this.variant = 1;
        this.firstValue = dateTimeValue;
        this.secondValue = dateTimeValue2;
        this.thirdValue = dateTimeValue3;
        this.context = producerContext;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // ProducerImpl also receives RowMarker.EndOfRow and a null last argument.
                return new ProducerImpl(this.firstValue, this.secondValue, this.context, this.thirdValue, RowMarker.EndOfRow, null);
            default:
                return new HeatMapCalendarState(this.firstValue, this.secondValue, this.thirdValue, this.context, null);
        }
    }
}
