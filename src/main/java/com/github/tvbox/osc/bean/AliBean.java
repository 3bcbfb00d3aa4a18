package com.github.tvbox.osc.bean;

/**
 * The signed-in account, read from its stored JSON.
 */
public class AliBean {
    private String avatar;
    private String nick_name;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_id() {
        return user_id;
    }
}
