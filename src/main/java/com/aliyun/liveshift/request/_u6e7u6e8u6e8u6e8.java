package com.aliyun.liveshift.request;

import androidx.appcompat.graphics.drawable._u6dfu6e0u6e6u6e4u6e7;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e8u6e8u6e8 {

    public static boolean ۦۦۧ = true;

    // XORs each value of the given range with the key and returns the resulting chars
    public static String _۠ۤۧۤ(short[] values, int offset, int count, int key) {
        // The range offset..offset + count must lie inside values. A count of 0 yields an empty
        // string.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs the bytes with a random digit key
    public static String _ۣ۟۟۠ۨ(String input) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        // Builds a 15-character digit table and a random key of 15 to 30 digits. The key changes
        // on every call.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (((int) (Math.random() * 10)) ^ i);
        }
        // Empty input skips the loop below, so the result is an empty string.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        // charAt with a negative index throws for any non-empty input
        while (input.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(-2)) << 4) | hexDigits.indexOf(input.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int i2 = 0; i2 < length; i2++) {
            // Key digits repeat once the output is longer than the key.
            byteArray[i2] = (byte) (byteArray[i2] ^ keyDigits.charAt(i2 % keyLength));
        }
        return new String(byteArray);
    }

    public static int _۟ۥۨۥۦ() {
        return _u6dfu6e0u6e6u6e4u6e7._ۡۡۨ_3("\u06e7\u06e0\u06e8") ^ 0x1ac563;
    }
}
