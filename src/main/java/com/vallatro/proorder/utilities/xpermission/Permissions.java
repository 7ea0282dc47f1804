/*
 * Groups of permissions that are requested together.
 */
package com.vallatro.proorder.utilities.xpermission;

import android.Manifest;

/**
 * The permission groups the app asks for.
 */
public class Permissions {
    /**
     * Reading and writing external storage are asked for together.
     */
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Fine and coarse location are asked for together.
     */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
