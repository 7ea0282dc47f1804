/*
 * Fluent builder that attaches a PermissionFragment to a host activity or fragment, with no
 * container, and routes a runtime permission request through it. Construction finds or adds that
 * fragment by a class-name tag. permissions() and force() then collect settings, and request()
 * passes the listener and force flag to the fragment before acting. On API 23 and later only
 * still-denied permissions are requested; when none remain, or on older versions, the fragment's
 * onSucceed is called at once.
 */
package com.vallatro.proorder.utilities.xpermission;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XPermission {

    private Context mContext;
    private PermissionFragment mFragment;
    /**
     * The fixed tag lets a later XPermission on the same host find and reuse the fragment already
     * added, instead of stacking new ones.
     */
    private String TAG_FG = PermissionFragment.class.getName();
    private List<String> mPermissionList;
    private Boolean mForce =true;

    public XPermission(Fragment fragment){
        this.mContext = fragment.getContext();
        createFragment(fragment);

    }

    public XPermission(FragmentActivity activity){
        this.mContext = activity;
        createFragment(activity);
    }

    private void createFragment(Fragment fragment){
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        mFragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG_FG);

        if (mFragment == null){
            mFragment = PermissionFragment.newInstance();
            // commitNow attaches the fragment synchronously, so request() can use it right after
            // construction.
            fragmentManager.beginTransaction().add(mFragment, TAG_FG).commitNow();
        }
    }

    private void createFragment(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        mFragment = (PermissionFragment) fm.findFragmentByTag(TAG_FG);

        if (mFragment == null) {
            mFragment = PermissionFragment.newInstance();
            fm.beginTransaction().add(mFragment, TAG_FG).commitNow();
        }
    }

    public XPermission permissions(String... permissions){
        if (mPermissionList==null){
            mPermissionList = new ArrayList<>();
        }

        // Names accumulate across repeated calls, and duplicates are kept.
        mPermissionList.addAll(Arrays.asList(permissions));
        return this;
    }

    public XPermission force(boolean force){
        mForce = force;
        return this;
    }

    public void request(PermissionListener listener){
        //set listener
        mFragment.setListener(listener);
        mFragment.setForce(mForce);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(mContext,mPermissionList);
            int size=deniedPermissions.size();
            // For example, with 5 names listed and 3 still denied, only those 3 reach the
            // fragment's requestPermissions.
            if (size>0){
                mFragment.requestPermissions(mContext,deniedPermissions.toArray(new String[size]));
            }else {
                mFragment.onSucceed();
            }
        }else {
            mFragment.onSucceed();
        }
    }
}
