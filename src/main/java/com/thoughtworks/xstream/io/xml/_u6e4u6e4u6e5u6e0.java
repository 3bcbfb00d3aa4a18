package com.thoughtworks.xstream.io.xml;

public class _u6e4u6e4u6e5u6e0 {

    // Returns the hash code of the given marks
    public static int _۟ۦ۟ۡ_3(String marks) {
        return marks.hashCode();
    }
}
