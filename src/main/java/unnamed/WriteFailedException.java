/*
 * Storage error whose message names the write target that failed.
 */
package unnamed;

public final class WriteFailedException extends StorageException {
    public WriteFailedException(WriteTarget cause) {
        super("Write failed: " + cause);
    }
}
