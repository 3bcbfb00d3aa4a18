/*
 * Backs a list view with address strings that callers put in items, while selectedItem is set
 * directly from outside. Each row is a TextView that shows one address, turns yellow when the
 * address equals selectedItem and white otherwise, and hands its own address to the listener when
 * clicked.
 */
package com.lorretec;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// The saved config addresses, the selected one marked
public class ConfigAdapter extends BaseAdapter {

    public interface ItemListener {
        void onItemClick(String item);
    }

    public final List<String> items = new ArrayList<>();

    public String selectedItem;

    private final ItemListener listener;

    public ConfigAdapter(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row can be cast straight back because every row this adapter creates is a
        // TextView.
        TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        String item = items.get(position);
        view.setText(item);
        view.setTextColor(item.equals(selectedItem) ? Color.YELLOW : Color.WHITE);
        view.setFocusable(true);
        view.setOnClickListener(v -> listener.onItemClick(item));
        return view;
    }
}
