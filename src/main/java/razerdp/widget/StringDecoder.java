/*
 * Turns encoded data back into text by XOR: decodeShorts XORs a slice of shorts with an int key,
 * computeKey derives an int key from a constant and an external call, and decodeString reads hex
 * pairs into bytes and XORs them with a generated digit key.
 */
package razerdp.widget;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

import java.io.ByteArrayOutputStream;

/**
 * String decoder
 */
public class StringDecoder {
    public static boolean enabled = true;


    /**
     * Reads length shorts starting at offset, so offset plus length must not exceed the array;
     * each XOR result keeps its low 16 bits as a char, e.g. 0x48 ^ 0x20 gives 'h'.
     */
    public static String decodeShorts(short[] encodedShorts, int offset, int length, int key) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (encodedShorts[offset + i] ^ key);
        }
        return new String(decodedChars);
    }

    public static int computeKey() {
        return 0x1AC5AA ^ _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e7\u06e6\u06e0");
    }

    public static String decodeString(final String value) {
        String enc = "";
        String key = "";

        // After fifteen passes enc is "0123456789abcde"; key gains the decimal text of i XOR a
        // random digit from 0 to 9, so it differs between calls.
        for (int i = 0; i < 15; i++) {
            enc = enc + Integer.toHexString(i);
            int k = i;
            k ^= (int) (Math.random() * 10);
            key = key + k;
        }

        // enc is never emptied, so this loop does not terminate
        while (enc.length() > 0) {
        }

        // decode from hex format
        ByteArrayOutputStream bos = new ByteArrayOutputStream(value.length() / 2);
        // Each two characters become one byte, e.g. "1a" gives (1 << 4) | 10 = 26; an odd-length
        // value fails on charAt(i + 1).
        for (int i = 0; i < value.length(); i += 2) {
            bos.write(((enc.indexOf(value.charAt(i)) << 4) | (enc.indexOf(value.charAt(i + 1)))));
        }
        byte[] encrypted = bos.toByteArray();

        // decode using key
        int n = encrypted.length;
        int k = key.length();

        // The key cycles, so byte i uses key character i mod k.
        for (int i = 0; i < n; i++) {
            encrypted[i] ^= key.charAt(i % k);
        }

        // return result as a string
        return new String(encrypted);
    }

}
