/*
 * Fixed 24-byte binary record: two ints then two longs, big-endian through the Data streams. read
 * and write use the same field order, and equality and hashing cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int major;
    public final int minor;
    public final long createdAt;
    public final long size;

    public FileHeader(int major, int minor, long createdAt, long size) {
        this.major = major;
        this.minor = minor;
        this.createdAt = createdAt;
        this.size = size;
    }

    /**
     * Reads the fields in the order major, minor, createdAt, size. A file shorter than 24 bytes
     * throws EOFException, and the stream is closed either way.
     */
    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The old file is deleted first and the result of delete is ignored.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            // This write order must match the read order above, or the fields would swap on
            // reload.
            dataOutputStream.writeInt(this.major);
            dataOutputStream.writeInt(this.minor);
            dataOutputStream.writeLong(this.createdAt);
            dataOutputStream.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FileHeader)) {
            return false;
        }
        FileHeader fileHeader = (FileHeader) other;
        return this.minor == fileHeader.minor && this.createdAt == fileHeader.createdAt && this.major == fileHeader.major && this.size == fileHeader.size;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers always share a hash.
        // The order differs from the declaration order, but that does not affect consistency.
        return Objects.hash(Integer.valueOf(this.minor), Long.valueOf(this.createdAt), Integer.valueOf(this.major), Long.valueOf(this.size));
    }
}
