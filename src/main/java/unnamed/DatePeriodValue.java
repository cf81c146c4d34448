/*
 * Date-only period that keeps one combined long in amount plus a day count. The time-related
 * accessors return fixed zeros.
 */
package unnamed;

import kotlinx.datetime.serializers.DatePeriodSerializer;

@SerializedWith(with = DatePeriodSerializer.class)
public final class DatePeriodValue extends DateTimePeriod {
    public static final DatePeriodCompanion Companion = new DatePeriodCompanion();
    public final long amount;
    public final int days;

    /**
     * The second parameter is ignored.
     */
    public DatePeriodValue(int days, int defaults) {
        // Years are 0. Months are 0. days is passed
        // through unchanged.
        this(0, 0, days);
    }

    @Override
    public final int a() {
        return this.days;
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final int f() {
        return 0;
    }

    /**
     * g returns the combined value built by the three-argument constructor, while a returns days.
     */
    @Override
    public final long g() {
        return this.amount;
    }

    @Override
    public final long h() {
        return 0L;
    }

    public DatePeriodValue(long amount, int days) {
        this.amount = amount;
        this.days = days;
    }

    public DatePeriodValue(int years, int months, int days) {
        // Years and months are combined into one long by PeriodMath.totalMonths. The separate year
        // and month values are not kept.
        this(PeriodMath.totalMonths(years, months), days);
    }
}
