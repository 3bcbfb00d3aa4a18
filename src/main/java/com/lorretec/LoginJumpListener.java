/*
 * A click on the web jump starts an ACTION_VIEW intent for LOGIN_URL from the dialog's context,
 * which wraps the Activity that opened the dialog, so the browser opens from that screen.
 */
package com.lorretec;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens the account's web sign-in page in the browser
public final class LoginJumpListener implements View.OnClickListener {

    public static final String LOGIN_URL = "https://account.example/login";

    private final AliLoginDialog dialog;

    public final int kind;

    public LoginJumpListener(AliLoginDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LOGIN_URL)));
    }
}
