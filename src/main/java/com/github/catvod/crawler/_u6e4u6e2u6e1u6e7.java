/*
 * Returns the hash code of a constant string, combined by XOR with a mask.
 */
package com.github.catvod.crawler;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

public class _u6e4u6e2u6e1u6e7 {

    public static int _۟ۤ۠ۨۡ() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e3\u06e6\u06e1") ^ 0xffe5492a;
    }
}
