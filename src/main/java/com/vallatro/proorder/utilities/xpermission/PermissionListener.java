/*
 * Callbacks for a permission request: success, refused permissions, and settings outcomes.
 */
package com.vallatro.proorder.utilities.xpermission;

public interface PermissionListener {
    void onSucceed();
    void onRefusedPermission(String[] permissions);
    void onSettingResult();
    void onRefusedSetting();
}
