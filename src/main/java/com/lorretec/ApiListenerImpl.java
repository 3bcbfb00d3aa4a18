package com.lorretec;

// Lets the config dialog reach the start screen through the row's click listener
public final class ApiListenerImpl implements ApiConfigDialog.ApiListener {

    public final MainActivity.ApiClickListener parent;

    public ApiListenerImpl(MainActivity.ApiClickListener parent) {
        this.parent = parent;
    }
}
