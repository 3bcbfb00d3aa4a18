package androidx.appcompat.graphics.drawable;

public class _u6dfu6e0u6e6u6e4u6e7 {

    // Returns the hash code of the given marks
    public static int _ۡۡۨ_3(String marks) {
        return marks.hashCode();
    }
}
