/*
 * Shows one media account's details page. initData copies the account values from the launching
 * Intent into fields, and initView reads those fields to build and show
 * MediaPersonalDetailsFragment, so initData must have run first or the fragment gets nulls. After
 * that, the activity asks for any missing storage or camera permission.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

public class MediaPersonalDetailsActivity extends BaseActivity {
    /**
     * The "" default does not last: initData overwrites it with getStringExtra, which returns null
     * when the "head_id" extra is absent.
     */
    private String headid = "";
    private Intent intent;

    private String mode;
    private String media_id;
    private String nickName;
    private String fansNum;
    private String trafficNum;
    private String photo;

    @Override
    public void initData(Bundle savedInstanceState) {
        intent = getIntent();
        // These keys must match the ones the launching code puts into the Intent; a missing key
        // leaves its field null, and the fragment receives that null.
        media_id = intent.getStringExtra("media_id");
        nickName = intent.getStringExtra("name");
        fansNum = intent.getStringExtra("fans_number");
        trafficNum = intent.getStringExtra("traffic_number");
        photo = intent.getStringExtra("media_hoto");
        headid = intent.getStringExtra("head_id");
    }

    @Override
    public void initView() {
        loadRootFragment(R.id.cl_media_personal_fragment,
                MediaPersonalDetailsFragment.newInstance(media_id, nickName, fansNum, trafficNum, photo, headid, true), false, false);
        checkPublishPermission();
    }

    // 权限判断和申请
    private boolean checkPublishPermission() {
        // Runtime permission checks exist only from API 23; older devices grant at install time,
        // so the method goes straight to returning true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            // All missing permissions go out in one request with code 100, which identifies this
            // request in the permission-result callback. The method returns false when a request
            // was made and true when both permissions are already held.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.media_personal_details_01215;
    }
}
