package com.lorretec;

import java.util.List;

public interface PermissionListener {

    // all: every permission asked for is granted
    void onGranted(List<String> granted, boolean all);

    // never: the user asked not to be asked again
    void onDenied(List<String> denied, boolean never);
}
