/*
 * Produces an int by XORing a constant string's hash code with a mask.
 */
package tv.danmaku.ijk.media.player.demo;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

public class u6e6u6e7u6e4u6e4 {

    public static int _ۡۧۨ۟() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06e0\u06e8\u06e3") ^ 0xffe55426;
    }
}
