package unnamed;

public final class Utf8Reader implements CodecConfig {
    public char pending;
    public final ByteSink source;

    public Utf8Reader(ByteSink source) {
        this.source = source;
    }

    @Override
    public final int read(char[] buffer, int offset, int length) {
        int added = 0;
        char c = pending;
        if (c != '\u0000') {
            buffer[offset] = c;
            pending = '\u0000';
            added = 1;
        }
        while (true) {
            if (added < length) {
                if (source.exhausted()) {
                    break;
                }
                if (source.exhausted()) {
                    Logger2.throwIllegalArgumentForMessage("Buffer is empty");
                    return 0;
                }
                Seg head = source.head;
                head.getClass();
                byte[] array = head.data;
                int pos = head.pos;
                int limit = Math.min(head.limit - pos, length - added);
                int ext = 0;
                while (ext < limit) {
                    int b = array[pos + ext];
                    if (b < 0) {
                        break;
                    }
                    buffer[offset + added + ext] = (char) b;
                    ext++;
                }
                if (ext != 0) {
                    if (ext < 0) {
                        Logger2.throwIllegalStateForMessage("Returned negative read bytes count");
                        return 0;
                    }
                    if (ext > head.size()) {
                        Logger2.throwIllegalStateForMessage("Returned too many bytes");
                        return 0;
                    }
                    source.skip(ext);
                }
                if (ext != 0) {
                    added += ext;
                } else {
                    int codePoint = Utf8Decoder.readCodePoint(source);
                    if (codePoint <= 65535) {
                        int index = added + 1;
                        buffer[added + offset] = (char) codePoint;
                        added = index;
                    } else {
                        // split a supplementary code point into a surrogate pair
                        int index2 = added + 1;
                        buffer[offset + added] = (char) ((codePoint >>> 10) + 55232);
                        char low = (char) ((codePoint & 1023) + 56320);
                        if (index2 < length) {
                            added += 2;
                            buffer[index2 + offset] = low;
                        } else {
                            pending = low;
                            added = index2;
                        }
                    }
                }
            } else {
                break;
            }
        }
        if (added == 0) {
            return -1;
        }
        return added;
    }
}
