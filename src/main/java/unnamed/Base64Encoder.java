/*
 * Encodes bytes to text with a 64-character alphabet and '=' as the padding character, reading the
 * first i bytes of bs. The constructor checks that the alphabet has 64 characters, and any 1 or 2
 * leftover bytes go to the base class's encodeChunk.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends StandardEncoding {
    public Base64Encoder(String name, String alphabet) {
        super(new EncodingAlphabet(name, alphabet.toCharArray()), '=');
        int length = alphabet.toCharArray().length;
        StatusMapper.checkArgument(length == 64);
    }

    @Override
    public final void encode(StringBuilder builder, byte[] bs, int i) throws IOException {
        int length = bs.length;
        int index = 0;
        StatusMapper.checkPositionIndexes(0, i, length);
        // Whole 3-byte groups become four characters; the tail is encoded separately
        int remaining = i;
        while (remaining >= 3) {
            // Masking with 0xFF stops negative bytes from sign-extending into the high bits. For
            // example, bytes 4D 61 6E give 0x4D616E, whose 6-bit pieces taken by the shifts below
            // are 19, 22, 5 and 46.
            int b0 = (bs[index] & 0xFF) << 16;
            int thirdIndex = index + 2;
            int twoBytes = (bs[index + 1] & 0xFF) << 8 | b0;
            index += 3;
            int threeBytes = twoBytes | (bs[thirdIndex] & 0xFF);
            // The first character needs no 0x3F mask because threeBytes holds at most 24 bits, so
            // shifting it right by 18 leaves only 6.
            EncodingAlphabet table = this.alphabet;
            char[] chars = table.chars;
            char[] chars1 = table.chars;
            ((Appendable) builder).append(chars[threeBytes >>> 18]);
            ((Appendable) builder).append(chars1[threeBytes >>> 12 & 0x3F]);
            ((Appendable) builder).append(chars1[threeBytes >>> 6 & 0x3F]);
            ((Appendable) builder).append(chars1[threeBytes & 0x3F]);
            remaining -= 3;
        }
        // With i = 5, one group is encoded and encodeChunk gets offset 3 and length 2.
        if (index < i) {
            encodeChunk(builder, bs, index, i - index);
        }
    }
}
