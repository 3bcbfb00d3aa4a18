/*
 * Computes one int: the helper's hash of a fixed string, XOR a constant.
 */
package androidx.media3.exoplayer.source.mediaparser;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

public class u6e6u6e1u6e2 {

    public static int _ۧۧ() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e8\u06e1\u06e4") ^ 0xffe536c8;
    }
}
