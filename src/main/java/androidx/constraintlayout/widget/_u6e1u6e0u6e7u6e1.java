/*
 * Gives a fixed string's hash code XORed with a constant mask.
 */
package androidx.constraintlayout.widget;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

public class _u6e1u6e0u6e7u6e1 {

    public static int _ۣۧۨۨ() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e2\u06e0\u06e6") ^ 0xffe54d8b;
    }
}
