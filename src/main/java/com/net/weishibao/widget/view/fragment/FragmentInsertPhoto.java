/*
 * Lets the user pick one image through the Boxing picker with cropping, then broadcasts the chosen
 * path on the default EventBus. newInstance(String) stores a page type in the arguments, and
 * onCreate reads it back. A click on the album view calls pickIcon(0), which builds a crop output
 * URI, installs the crop engine and starts the picker for REQUEST_CODE. onActivityResult reads the
 * picked media and posts an UpdateInsertLiveEvent carrying the path, the type "IMAGE" and the page
 * type.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.R;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.event.UpdateInsertLiveEvent;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class FragmentInsertPhoto extends BaseFragment {
    /**
     * Must match the check in onActivityResult, or the picker's result is ignored.
     */
    private static final int REQUEST_CODE = 1024;
    private ArrayList<BaseMedia> medias;
    private int photoNum;
    private ArrayList<String> imglist2 = new ArrayList<>();
    /**
     * pageType stays null when the no-argument newInstance() is used, and it is posted unchanged
     * in the event.
     */
    private String pageType,imagePath;
    private static final String ARG_PARAM = "ARG_PARAM";
    public static FragmentInsertPhoto newInstance() {
        return new FragmentInsertPhoto();
    }
    public static FragmentInsertPhoto newInstance(String pageType) {
        FragmentInsertPhoto fragment = new FragmentInsertPhoto();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType= getArguments().getString(ARG_PARAM);
        }
    }
    /**
     * FragmentInsertPhoto_ViewBinding wires this handler to tv_open_album through a debouncing
     * listener.
     */
    @OnClick(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_open_album)
    public void onViewClicked(View view) {


        pickIcon(0);

    }

    /**
     * code is only handed to the BoxingUcrop constructor; the picker's request code is always
     * REQUEST_CODE.
     */
    public void pickIcon(int code) {
        String dir = BoxingFileHelper.getCacheDir(mContext);
        // An empty cache directory means there is nowhere to write the crop output, so a toast is
        // shown and no picker starts.
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(mContext, R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The file name is the current time in milliseconds plus ".png"; Locale.US keeps the
        // digits ASCII on every device locale.
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(dir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // The crop engine is set on the shared BoxingCrop instance before the picker launches, so
        // the picker uses it.
        BoxingCrop.getInstance().init(new BoxingUcrop(code));

        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(com.net.weishibao.redirect.resolverD.interface4.R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(com.net.weishibao.redirect.resolverD.interface4.R.drawable.moren)
                .withCropOption(new BoxingCropOption(uri));
        // Starting from this fragment routes the result back to this fragment's onActivityResult.
        Boxing.of(singleImgConfig).withIntent(mContext, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            ArrayList<BaseMedia> result = Boxing.getResult(data);
            String  file = "";
            try {

                // Each item overwrites file, so with several items only the last path is kept.
                // ImageMedia contributes its thumbnail path, and other media their plain path.
                for (int i =0;i<result.size();i++){
                    BaseMedia media = result.get(i);
                    if (media instanceof ImageMedia) {
                        file = ((ImageMedia) media).getThumbnailPath();
                    } else {
                        file = media.getPath();
                    }
                }
                // The path gets a "file:" prefix; for example, "/a/b.png" becomes "file:/a/b.png",
                // and an empty list posts just "file:".
                EventBus.getDefault().post(new UpdateInsertLiveEvent("file:" + file,"IMAGE",pageType));
            } catch (Exception e) {
               e.printStackTrace();
            }

        }
        
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.fragment_insert_photo;
    }
}
