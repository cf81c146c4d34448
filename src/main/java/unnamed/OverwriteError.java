/*
 * Message provider for a rejected overwrite; the text quotes value as it stands when getMessage is
 * called.
 */
package unnamed;

public final class OverwriteError implements MessageProvider {
    public Object value;

    public OverwriteError(Object value) {
        this.value = value;
    }

    @Override
    public final String getMessage() {
        return "attempted to overwrite the existing value '" + this.value + '\'';
    }
}
