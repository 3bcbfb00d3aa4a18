// Stand-in for the SpanUtils of the Android utility library (not served here): builds a TextView's
// text from text segments, each with an optional colour and bold style.
package com.blankj.utilcode.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public final class SpanUtils {

    private final TextView textView;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    // The pending segment: its text, its type (0 = text), bold, and its colour (0 = none)
    public CharSequence OooO0O0;
    public int OooOo0o;
    public boolean OooOOO0;
    public int OooO0Oo;

    public SpanUtils(TextView textView) {
        this.textView = textView;
    }

    // Closes the pending segment, if any, into the text and starts a new one
    public SpanUtils OooO0O0() {
        if (OooOo0o == 0 && OooO0O0 != null) {
            int start = builder.length();
            builder.append(OooO0O0);
            int end = builder.length();
            if (OooO0Oo != 0) {
                builder.setSpan(new ForegroundColorSpan(OooO0Oo), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (OooOOO0) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        OooO0O0 = null;
        OooOo0o = 0;
        OooOOO0 = false;
        OooO0Oo = 0;
        return this;
    }

    // Closes the last segment and sets the styled text on the TextView
    public void OooO0OO() {
        OooO0O0();
        textView.setText(builder);
    }
}
