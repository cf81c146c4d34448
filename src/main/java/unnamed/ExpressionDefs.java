/*
 * Holds a fixed set of expressions built once when the class is initialized, plus a helper that
 * evaluates a value with a fallback. Each expression pairs an accessor (FieldAccessor, NameGetter
 * or the shared default) with an evaluator (IntEvaluator, IndexGetter or the shared default).
 * Callers read the static fields and do not build these pairs themselves.
 */
package unnamed;

public abstract class ExpressionDefs {

    /**
     * Returns the evaluator's result for the given value in the given context. It falls back to
     * Boolean.FALSE in two cases: when the value is null, in which case evaluate is never called,
     * or when the evaluation returns null. For example, a null value gives FALSE directly, and a
     * non-null value that evaluates to 7 gives 7.
     */
    public static Object evaluateOrDefault(Object value, Evaluable evaluable, MapContext expressionContext) {
        // This check keeps a null value from ever reaching the evaluable.
        if (value != null) {
            Object evaluated = evaluable.evaluate(expressionContext, value);
            if (evaluated != null) {
                return evaluated;
            }
        }
        // The fallback is a Boolean even when a successful result would be some other type, so
        // callers must be ready for either.
        return Boolean.FALSE;
    }

    /**
     * Each field's digit suffix matches the number passed to its FieldAccessor or NameGetter in
     * the static block. The evaluator numbers do not follow that suffix, so keep each pair exactly
     * as written when editing.
     */
    public static final Expression fieldExpression25;
    public static final Expression nameExpression7;
    public static final Expression nameExpression9;
    public static final Expression nameExpression10;
    public static final Expression fieldExpression22;
    public static final Expression nameExpression3;
    public static final Expression nameExpression11;
    public static final Expression nameExpression12;
    public static final Expression fieldExpression12;
    public static final Expression fieldExpression14;
    public static final Expression fieldExpression15;
    public static final Expression fieldExpression16;
    public static final Expression fieldExpression17;
    public static final Expression fieldExpression18;
    public static final Expression fieldExpression20;
    /**
     * The fields declared as ValueExpression are built with the ValueExpression constructor, which
     * gives callers that subtype instead of the plain Expression.
     */
    public static final ValueExpression defaultExpression;
    public static final ValueExpression fieldExpression21;
    public static final ValueExpression fieldExpression23;
    public static final ValueExpression fieldExpression24;
    public static final Expression fieldExpression26;
    public static final Expression fieldExpression27;
    public static final ValueExpression fieldExpression28;
    public static final ValueExpression fieldExpression29;
    public static final ValueExpression nameExpression0;
    public static final Expression nameExpression1;
    public static final Expression nameExpression2;
    public static final Expression nameExpression4;
    public static final ValueExpression nameExpression5;
    public static final ValueExpression nameExpression6;
    public static final ValueExpression nameExpression8;

    static {
        new Expression(new FieldAccessor(13), new IntEvaluator(10));
        // All of these static final fields must be assigned exactly once in this block. They are
        // built in this block's order during class initialization, before any caller can read
        // them.
        fieldExpression25 = new Expression(new FieldAccessor(25), new IntEvaluator(17));
        nameExpression7 = new Expression(new NameGetter(7), new IntEvaluator(29));
        nameExpression9 = new Expression(new NameGetter(9), new IndexGetter(6));
        nameExpression10 = new Expression(new NameGetter(10), new IndexGetter(8));
        fieldExpression22 = new Expression(new FieldAccessor(22), new IntEvaluator(15));
        nameExpression3 = new Expression(new NameGetter(3), new IntEvaluator(26));
        nameExpression11 = new Expression(new NameGetter(11), new IndexGetter(7));
        nameExpression12 = new Expression(new NameGetter(12), new IndexGetter(9));
        fieldExpression12 = new Expression(new FieldAccessor(12), new IndexGetter(10));
        fieldExpression14 = new Expression(new FieldAccessor(14), new IntEvaluator(11));
        fieldExpression15 = new Expression(new FieldAccessor(15), new IntEvaluator(12));
        fieldExpression16 = new Expression(new FieldAccessor(16), new IntEvaluator(13));
        fieldExpression17 = new Expression(new FieldAccessor(17), new IntEvaluator(14));
        fieldExpression18 = new Expression(new FieldAccessor(18), new IntEvaluator(16));
        new Expression(new FieldAccessor(19), new IntEvaluator(18));
        fieldExpression20 = new Expression(new FieldAccessor(20), new IntEvaluator(19));
        // This is the only entry that uses the shared default accessor and evaluator instead of
        // numbered instances.
        defaultExpression = new ValueExpression(SharedAccessors.DEFAULT, SharedEvaluators.DEFAULT);
        fieldExpression21 = new ValueExpression(new FieldAccessor(21), new IntEvaluator(20));
        fieldExpression23 = new ValueExpression(new FieldAccessor(23), new IntEvaluator(21));
        fieldExpression24 = new ValueExpression(new FieldAccessor(24), new IntEvaluator(22));
        fieldExpression26 = new Expression(new FieldAccessor(26), new IntEvaluator(23));
        fieldExpression27 = new Expression(new FieldAccessor(27), new IntEvaluator(24));
        fieldExpression28 = new ValueExpression(new FieldAccessor(28), new IntEvaluator(25));
        fieldExpression29 = new ValueExpression(new FieldAccessor(29), new IntEvaluator(27));
        // The name-based entries mostly pair with IndexGetter, but this one and nameExpression3
        // and nameExpression7 use IntEvaluator instead, so the getter type cannot be inferred from
        // the accessor kind.
        nameExpression0 = new ValueExpression(new NameGetter(0), new IntEvaluator(28));
        nameExpression1 = new Expression(new NameGetter(1), new IndexGetter(0));
        nameExpression2 = new Expression(new NameGetter(2), new IndexGetter(1));
        nameExpression4 = new Expression(new NameGetter(4), new IndexGetter(2));
        nameExpression5 = new ValueExpression(new NameGetter(5), new IndexGetter(3));
        nameExpression6 = new ValueExpression(new NameGetter(6), new IndexGetter(4));
        nameExpression8 = new ValueExpression(new NameGetter(8), new IndexGetter(5));
    }
}
