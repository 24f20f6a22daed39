/*
 * Shows a local document inside this activity using the TbsReaderView component. initData reads
 * the file path from the "path" intent extra. initView then builds the reader, derives the file
 * name from the path and passes both to displayFile. displayFile makes sure a temp directory
 * exists, asks the reader whether it can open the file's extension, and opens the file only if it
 * can. onDestroy stops the reader.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class ActivityTbsReader extends BaseActivity {
    public static final String jsondata = "{pkgName:\"com.example.thirdfile\", className:\"com.example.thirdfile.IntentActivity\",thirdCtx: {pp:123},menuItems:[{id:0,iconResId:2131231596,text:\"menu0\"},{id:1,iconResId:2131231596,text:\"menu1\"}, {id:2,iconResId:2131231596,text:\"\u83dc\u53552\"}]";
    private TbsReaderView tbsReaderView;
    /**
     * Fixed directory given to the reader as its temp path; it is set in initView before
     * displayFile reads it.
     */
    private String tbsReaderTemp;
    private String path;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbs_reader;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        path= getIntent().getStringExtra("path");
    }

    @Override
    public void initView() {
        tbsReaderTemp = "/storage/emulated/0/weishibao/DownloadFiles/";
    /* 初始化ReaderView */
        FrameLayout rl_root = (FrameLayout) findViewById(R.id.rl_root);
        TbsReaderView.ReaderCallback mCallBack = new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object arg1, Object arg2) {
                // 不处理阅读器回调
            }
        };

        tbsReaderView = new TbsReaderView(this, mCallBack);
        rl_root.addView(tbsReaderView);
        /**
         * 截取文件名称
         */
        String tbsReaderTitle="";
        try {
            // For "/a/b/report.pdf" this yields "report.pdf". A null path throws inside the try,
            // so the title stays "" and displayFile still runs.
            tbsReaderTitle = path.substring(path.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        displayFile(path,tbsReaderTitle);
    }
    /**
     * 显示文件
     */
    private void displayFile(String url,String fileName) {

        // mkdirs also creates any missing parent directories. If creation fails it returns false, and only
        // a log line records that.
        File rootFile = new File(tbsReaderTemp);
        if (!rootFile.exists()) {
            Log.d("print","准备创建/TbsReaderTemp！！");
            boolean mkdir = rootFile.mkdirs();
            if (!mkdir){
                Log.d("print","创建/TbsReaderTemp失败！！！！！");
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", tbsReaderTemp);
        // preOpen gets the extension and reports whether the reader can open it; openFile runs
        // only on true, otherwise the result is just logged.
        boolean b = tbsReaderView.preOpen(getFileType(fileName), false);
        Log.d("print","查看文档---"+b);
        if (b) {
            tbsReaderView.openFile(bundle);
        }

    }
    /**
     * 取最后一个“.”之后的文件扩展名
     *
     * @param param
     * @return
     */
    private String getFileType(String param) {
        // With no "." lastIndexOf gives -1, so the whole name is returned: "README" yields
        // "README", and "" yields "".
        return param.substring(param.lastIndexOf(".") + 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tbsReaderView.onStop();
    }
}
