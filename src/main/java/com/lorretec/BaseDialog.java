package com.lorretec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's dialogs. The Activity that opens one is kept as its owner, since getContext()
 * gives a themed wrapper of it.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }
}
