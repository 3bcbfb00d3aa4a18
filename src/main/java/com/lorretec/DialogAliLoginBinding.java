/*
 * Keeps the views the sign-in dialog works with: the constructor receives seven views, including
 * the root and the edit field, but stores only jumpWeb, qrCode and userName.
 */
package com.lorretec;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// The views of ali_login_dialog that the dialog uses
public final class DialogAliLoginBinding {

    public final TextView jumpWeb;

    public final ImageView qrCode;

    public final TextView userName;

    public DialogAliLoginBinding(LinearLayout rootView, TextView confirm, LinearLayout root, EditText editAli, TextView jumpWeb, ImageView qrCode, TextView userName) {
        this.jumpWeb = jumpWeb;
        this.qrCode = qrCode;
        this.userName = userName;
    }
}
