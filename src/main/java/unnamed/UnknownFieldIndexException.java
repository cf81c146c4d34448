/*
 * Runtime exception whose message combines a fixed unknown-field text with the offending index.
 */
package unnamed;

public final class UnknownFieldIndexException extends IndexedRuntimeException {
    public UnknownFieldIndexException(int index) {
        super(MathUtils.concatStringInt("An unknown field for index ", index));
    }
}
