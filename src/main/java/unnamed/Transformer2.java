/*
 * Maps annotated text to its transformed form in one call.
 */
package unnamed;

public interface Transformer2 {
    TransformedText transform(AnnotatedText annotatedText);
}
