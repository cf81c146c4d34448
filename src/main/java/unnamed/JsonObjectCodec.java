/*
 * Interface joining EncodingStrategy and DecodingStrategy without adding any members of its own.
 */
package unnamed;

public interface JsonObjectCodec extends EncodingStrategy, DecodingStrategy {
}
