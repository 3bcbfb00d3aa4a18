/*
 * Static helpers of the same form as the other request classes: a short-array XOR decoder, a hex
 * decoder with a digit key, a message getter that returns null when another class's counter is
 * positive, and an int taken from a shared lookup XORed with a fixed mask.
 */
package com.aliyun.liveshift.request;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

import java.io.ByteArrayOutputStream;

import razerdp.basepopup._u6dfu6dfu6e0u6e3u6e6;

public class _u6e8u6e4u6e3u6e2 {

    public static int _۟ۧۦۣۤ = -41;

    // XORs each value of the given range with the key and returns the resulting chars
    public static String _ۣ۟۠ۢۡ(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Reads count values starting at offset; an offset + count past the end of the array
            // throws.
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs the bytes with a random digit key
    public static String _۟ۡۧۨۦ(String input) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (((int) (Math.random() * 10)) ^ i);
        }
        // Never ends: the digit table is never empty
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // Two hex chars make one byte, which is why the stream is sized at half the input
            // length.
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(i2)) << 4) | hexDigits.indexOf(input.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ keyDigits.charAt(i3 % keyLength));
        }
        return new String(byteArray);
    }

    public static String _۟ۧۤۨۧ() {
        if (_u6dfu6dfu6e0u6e3u6e6._۟ۢ۠۟ۦ() > 0) {
            return null;
        }
        // Format template with two placeholders, taking the end index first and the start index
        // second.
        return "end index (%s) must not be less than start index (%s)";
    }

    public static int _ۣۣۢ۟() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e1\u06e6\u06e7") ^ 0x1aaf5a;
    }
}
