/*
 * Filters a list of permission names down to those the given context does not currently hold.
 */
package com.vallatro.proorder.utilities.xpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static List<String> getDeniedPermissions(Context context,List<String> permissions){
        List<String> deniedPermissions = new ArrayList<>();

        // A null list yields an empty, non-null result, so callers can always call size() on it.
        if(permissions==null) return deniedPermissions;

        for (String permission : permissions) {
            // Any result other than PERMISSION_GRANTED counts as denied; duplicate names in the
            // input stay duplicated in the output.
            if (ContextCompat.checkSelfPermission(context,permission)!= PackageManager.PERMISSION_GRANTED){
                deniedPermissions.add(permission);
            }
        }

        return deniedPermissions;

    }
}
