/*
 * A fragment without UI that requests runtime permissions and turns the outcome into listener
 * calls. The outcomes are: all granted, some refused, refused for good with no settings page
 * available, or returned from the settings page. The host sets the listener and the force flag,
 * then calls requestPermissions. The results come back to this fragment's
 * onRequestPermissionsResult and onActivityResult, so it has to stay attached until then.
 */
package com.vallatro.proorder.utilities.xpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks for the permissions and reports to the listener. In force mode a
 * permission denied for good sends the user to the app's settings page.
 */
public class PermissionFragment extends Fragment {
    /**
     * The two request codes keep the permission result apart from the return from settings.
     */
    private static final int REQUEST_PERMISSIONS = 0x51;
    private static final int REQUEST_SETTING = 0x52;

    private PermissionListener mListener;
    /**
     * Force mode is on unless setForce turns it off.
     */
    private boolean mForce = true;

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    public void setListener(PermissionListener listener) {
        mListener = listener;
    }

    public void setForce(boolean force) {
        mForce = force;
    }

    public void requestPermissions(Context context, String[] permissions) {
        // The permissions are asked through the fragment, so the result is delivered to
        // onRequestPermissionsResult below.
        requestPermissions(permissions, REQUEST_PERMISSIONS);
    }

    public void onSucceed() {
        if (mListener != null) mListener.onSucceed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A result that arrives with no listener set is dropped.
        if (requestCode != REQUEST_PERMISSIONS || mListener == null) return;
        List<String> denied = new ArrayList<>();
        boolean deniedForGood = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // A denied permission for which no rationale may be shown is treated as denied for
                // good; one such permission is enough to go to settings.
                if (!shouldShowRequestPermissionRationale(permissions[i])) deniedForGood = true;
            }
        }
        if (denied.isEmpty()) {
            mListener.onSucceed();
        } else if (mForce && deniedForGood) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null));
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                // Whatever the user changes, the return comes to onActivityResult as
                // onSettingResult, so the listener has to check the permissions again.
                startActivityForResult(intent, REQUEST_SETTING);
            } else {
                // No activity can show the app's settings page.
                mListener.onRefusedSetting();
            }
        } else {
            // Only the denied permissions are passed on, not the whole request.
            mListener.onRefusedPermission(denied.toArray(new String[0]));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onSettingResult is called whatever the result code.
        if (requestCode == REQUEST_SETTING && mListener != null) mListener.onSettingResult();
    }
}
