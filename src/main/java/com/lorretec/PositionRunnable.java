package com.lorretec;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

// Selects the position again once the list has been laid out, while its dialog is open
public final class PositionRunnable implements Runnable {

    private final ListDialog dialog;

    private final TvRecyclerView list;

    private final int position;

    public PositionRunnable(ListDialog dialog, TvRecyclerView list, int position) {
        this.dialog = dialog;
        this.list = list;
        this.position = position;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            list.setSelectedPosition(position);
        }
    }
}
