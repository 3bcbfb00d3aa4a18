/*
 * A BaseDialog whose content is the dialog_list layout, set when it is constructed.
 */
package com.lorretec;

import android.content.Context;

import com.player.maz.R;

// A titled list
public class ListDialog extends BaseDialog {
    public ListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_list);
    }
}
