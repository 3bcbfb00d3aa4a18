/*
 * Static helpers that rebuild text from numeric data and return fixed values. The short-array
 * method XORs a range with one key. The hex method parses pairs of hex digits into bytes and XORs
 * them with a digit string built on each call. The remaining methods return a TimeUnit or a
 * literal, or null when a counter read from another class is positive, so callers must accept
 * null.
 */
package com.aliyun.liveshift.request;

import com.github.catvod.crawler._u6e4u6e2u6e1u6e7;
import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import org.chromium.ui._u6dfu6e6u6dfu6e3;

public class _u6dfu6dfu6e0u6e6 {

    public static boolean _۟ۢ۟ۥۥ;

    // XORs each value of the given range with the key and returns the resulting chars
    public static String _ۣۣ۟۟ۤ(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The caller must keep offset + count within the array; for example, value 0x41 with
            // key 0x20 gives 0x61.
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣۣ۟ۡ۟() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e5\u06e2\u06e5") ^ 0xffe54201;
    }

    public static TimeUnit _۟ۦۡۦۥ() {
        if (_u6e4u6e2u6e1u6e7._۟ۤ۠ۨۡ() > 0) {
            return null;
        }
        return TimeUnit.MILLISECONDS;
    }

    public static String _۟ۧۤۤ۠() {
        if (_u6dfu6e6u6dfu6e3._۟ۧ۟۟ۧ() > 0) {
            return null;
        }
        return "step";
    }

    // Hex-decodes the input and XORs the bytes with a random digit key
    public static String _ۣۢ۠ۨ(String input) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            // Each key entry is a random digit 0 to 9 XORed with i and appended in decimal, so one
            // step can add two chars, as 5 ^ 10 = 15.
            keyDigits = keyDigits + (((int) (Math.random() * 10)) ^ i);
        }
        // Never ends: the digit table is never empty
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // Each pair gives one byte with the high digit shifted by 4, so "3a" gives 3 << 4 | 10
            // = 58; input of odd length throws at i2 + 1.
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(i2)) << 4) | hexDigits.indexOf(input.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int i3 = 0; i3 < length; i3++) {
            // The key repeats by index modulo its length and XORs each byte with the digit's char
            // code, not its numeric value.
            byteArray[i3] = (byte) (byteArray[i3] ^ keyDigits.charAt(i3 % keyLength));
        }
        return new String(byteArray);
    }
}
