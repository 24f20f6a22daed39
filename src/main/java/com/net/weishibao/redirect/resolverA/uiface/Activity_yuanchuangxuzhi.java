/*
 * Presents a screen with two clickable views, tongyi and back, and lets the caller tell which one
 * the user tapped. Both clicks end the activity with the same result code, 301, and differ only in
 * the "yuanchuang_s" extra: "0" for tongyi and "1" for back.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class Activity_yuanchuangxuzhi extends BaseActivity implements View.OnClickListener{

    private TextView tongyi;
    private ImageView back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenzhangyuanchuangshengming01215;

    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initView() {
        tongyi= (TextView) findViewById(R.id.tongyi);
        tongyi.setOnClickListener(this);

        // The back id comes from com.baidu.bdvideo.R rather than the imported R, so the matching
        // case in onClick must name that same class.
        back= (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tongyi:
                Intent okIntent = new Intent();
                okIntent.putExtra("yuanchuang_s","0");
                // Both branches pass 301, so a caller can only tell them apart by reading
                // "yuanchuang_s" from the returned intent.
                setResult(301, okIntent);
                finish();
                break;
            case com.baidu.bdvideo.R.id.back:
                Intent xIntent = new Intent();
                xIntent.putExtra("yuanchuang_s","1");
                setResult(301, xIntent);
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
