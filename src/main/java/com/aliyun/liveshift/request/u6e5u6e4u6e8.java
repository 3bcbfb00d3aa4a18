package com.aliyun.liveshift.request;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

import java.io.ByteArrayOutputStream;

public class u6e5u6e4u6e8 {

    public static boolean _۟ۡ۠۟ۡ;

    // XORs each value of the given range with the key and returns the resulting chars
    public static String _۠ۨ۟ۧ(short[] values, int offset, int count, int key) {
        // offset + count must not exceed values.length. A count of 0 returns an empty string.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _۟۟ۤۦۥ() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e0\u06e5\u06e7") ^ 0x1aaba6;
    }

    // Hex-decodes the input and XORs the bytes with a random digit key
    public static String _ۣ۠ۨۢ(String input) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        for (int i = 0; i < 15; i++) {
            // A key step can add two digits, for example 6 ^ 9 = 15, so the key is between 15 and
            // 30 characters long.
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (((int) (Math.random() * 10)) ^ i);
        }
        // Never ends: the digit table is never empty
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // Odd-length input throws on the last character, since each byte needs two.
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
}
