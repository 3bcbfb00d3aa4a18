package com.github.tvbox.osc.bean;

/**
 * A source of the config, read from its JSON.
 */
public class SourceBean {
    private String ext;

    public String getExt() {
        return ext;
    }
}
