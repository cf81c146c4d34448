/*
 * Prepared-statement contract: bind parameters by 1-based index, advance rows with step, which
 * returns false when none remain, read 0-based columns of the current row, and release it through
 * close.
 */
package unnamed;

public interface SQLiteStatement2 extends AutoCloseable {
    void bindBlob(final int index, final byte[] value);

    void bindLong(final int index, final long value);

    void bindNull(final int index);

    void bindText(final int index, final String value);

    byte[] getBlob(final int index);

    int getColumnCount();

    String getColumnName(final int index);

    String getString(final int index);

    long getLong(final int index);

    boolean isNull(final int index);

    void reset();

    boolean step();
}
