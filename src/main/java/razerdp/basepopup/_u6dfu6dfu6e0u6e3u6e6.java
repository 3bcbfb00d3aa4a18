/*
 * Combines a fixed string's hash code with a constant using XOR.
 */
package razerdp.basepopup;

import com.thoughtworks.xstream.io.xml._u6e4u6e4u6e5u6e0;

public class _u6dfu6dfu6e0u6e3u6e6 {

    public static int _۟ۢ۠۟ۦ() {
        return _u6e4u6e4u6e5u6e0._۟ۦ۟ۡ_3("\u06df\u06e4\u06e8") ^ 0xffe55805;
    }
}
