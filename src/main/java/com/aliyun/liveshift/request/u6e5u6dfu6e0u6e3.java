/*
 * Static accessors that unwrap objects passed as Object and rebuild strings. Two of them cast the
 * argument, pulling the body from an OkHttp Response and the ext value from a SourceBean. Each of
 * these first returns null when a counter from another class is positive. The rest XOR-decode a
 * short range, hex-decode with a random digit key, or return a literal.
 */
package com.aliyun.liveshift.request;

import androidx.constraintlayout.widget._u6e1u6e0u6e7u6e1;
import androidx.media3.exoplayer.source.mediaparser.u6e6u6e1u6e2;

import com.github.tvbox.osc.bean.SourceBean;
import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

import java.io.ByteArrayOutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

import tv.danmaku.ijk.media.player.demo.u6e6u6e7u6e4u6e4;

public class u6e5u6dfu6e0u6e3 {

    public static boolean _۟ۥۦ۠ۡ = true;

    // XORs each value of the given range with the key and returns the resulting chars
    public static String _۟۟ۥۡۤ(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static ResponseBody _۟۟ۢۧۦ(Object obj) {
        if (u6e6u6e7u6e4u6e4._ۡۧۨ۟() > 0) {
            return null;
        }
        // Casts without a check, so an argument that is not a Response throws ClassCastException.
        return ((Response) obj).body();
    }

    public static int _۠ۦۦۤ() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e1\u06df\u06e0") ^ 0xffe55129;
    }

    // Hex-decodes the input and XORs the bytes with a random digit key
    public static String _ۢۥۣۨ(String input) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // The input length must be even, because each step reads chars i2 and i2 + 1.
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(i2)) << 4) | hexDigits.indexOf(input.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ keyDigits.charAt(i3 % keyLength));
        }
        // Never ends once the result has more than one byte
        for (int i4 = 0; i4 < byteArray.length; i4 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static String _ۣۢۡۢ(Object obj) {
        if (u6e6u6e1u6e2._ۧۧ() > 0) {
            return null;
        }
        // Same unchecked cast pattern, here to SourceBean.
        return ((SourceBean) obj).getExt();
    }

    public static String ۥۥ۟ۥ() {
        if (_u6e1u6e0u6e7u6e1._ۣۧۨۨ() > 0) {
            return null;
        }
        // Returns the four-letter text "null", which callers can tell apart from the null
        // reference returned above.
        return "null";
    }
}
