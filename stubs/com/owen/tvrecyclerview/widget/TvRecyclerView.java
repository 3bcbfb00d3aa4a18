// Stand-in for TvRecyclerView (not served here): a list whose items take the remote's focus, with a
// selected position.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TvRecyclerView extends ListView {

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemsCanFocus(true);
    }

    public void setSelectedPosition(int position) {
        setSelection(position);
    }
}
