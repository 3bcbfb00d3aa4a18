/*
 * Yields a constant string's hash, through the helper, XORed with a fixed mask.
 */
package org.chromium.ui;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

public class _u6dfu6e6u6dfu6e3 {

    public static int _۟ۧ۟۟ۧ() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e6\u06e2\u06df") ^ 0xffe53e72;
    }
}
