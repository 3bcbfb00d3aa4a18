package com.lorretec;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

public final class LoginClickHolder {

    // Signs out: clears the stored account and has the open account dialog redraw
    public static final View.OnClickListener USER_NAME_CLICK = v -> {
        AppUtils.putString(AliAccountStore.KEY, null);
        EventBus.getDefault().post(new BusEvent(26, null));
    };
}
