package com.lorretec;

import com.github.tvbox.osc.bean.AliBean;

/**
 * The signed-in account, kept as JSON in the stored settings. The sign-in service that stores it
 * is not part of this app.
 */
public final class AliAccountStore {

    public static final String KEY = "ali_account";

    public static final Accessor INSTANCE = new Accessor();

    public static final class Accessor {

        public boolean loading;

        // The stored account, or null when there is none
        public AliBean getAccount() {
            return AppUtils.GSON.fromJson(AppUtils.getString(KEY, ""), AliBean.class);
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }
}
