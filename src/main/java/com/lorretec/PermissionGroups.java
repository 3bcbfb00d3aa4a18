/*
 * Permission sets that are asked for together; Storage holds external read and write.
 */
package com.lorretec;

import android.Manifest;

public final class PermissionGroups {

    public static final class Storage {
        public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
