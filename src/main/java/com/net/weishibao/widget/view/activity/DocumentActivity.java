/*
 * Lets the user pick a document from external storage. A background thread walks the storage tree
 * to a limited depth, collects files whose names end in a listed suffix, sorts them newest first
 * and hands them to the list on the UI thread. The loading layout shows error, empty or content
 * from that result, and retry reruns the scan. Tapping a row sets the result with the file's
 * absolute path and finishes; onDestroy interrupts the scan.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.view.LoadingLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择文件：列出手机存储里的文档（doc、xls、ppt、pdf、txt、压缩包等），点一项就把路径返回。
 * 调用方用 startActivityForResult 打开，结果码 {@link #RESULT_DOCUMENT}，路径放在 "path" 里。
 */
public class DocumentActivity extends BaseActivity {

    /**
     * 选中了文件时的结果码（论坛详情页按它判断）
     */
    public static final int RESULT_DOCUMENT = 1001;

    /**
     * Compared against the end of the lower-cased name, so "Plan.PDF" counts as a pdf.
     */
    private static final String[] DOCUMENT_SUFFIXES = {
            ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt", ".wps", ".zip", ".rar"};

    /**
     * 扫描的目录层数，避免在很深的目录里耗时过长
     */
    private static final int MAX_DEPTH = 6;

    private LoadingLayout loadingLayout;
    private BaseQuickAdapter<File, BaseViewHolder> mAdapter;
    private Thread mScanThread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_document;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.choose_document);
        findViewById(R.id.go_back_fl).setOnClickListener(v -> finish());
        loadingLayout = findViewById(R.id.loading_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_document, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, File item) {
                // The second line shows the size formatted for the locale, two spaces, then the
                // modification time.
                helper.setText(R.id.tv_document_name, item.getName());
                helper.setText(R.id.tv_document_info, Formatter.formatFileSize(mContext, item.length()) + "  "
                        + DateUtil.dateFormat(new Date(item.lastModified()), "yyyy-MM-dd HH:mm"));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            File file = mAdapter.getItem(position);
            if (file == null) {
                return;
            }
            setResult(RESULT_DOCUMENT, new Intent().putExtra("path", file.getAbsolutePath()));
            finish();
        });
        recyclerView.setAdapter(mAdapter);
        loadingLayout.setOnRetryClickListener(v -> scanDocuments());
        scanDocuments();
    }

    /**
     * 在后台线程里扫描存储，按修改时间从新到旧排列
     */
    private void scanDocuments() {
        loadingLayout.showLoading();
        // File I/O runs off the main thread; only the result is posted back.
        mScanThread = new Thread(() -> {
            List<File> documents = new ArrayList<>();
            File root = Environment.getExternalStorageDirectory();
            // A missing or unreadable root skips the scan and later shows the error state with an
            // empty list.
            boolean readable = root != null && root.canRead();
            if (readable) {
                collect(root, 0, documents);
                // Putting b before a in the comparison places the newest file first.
                Collections.sort(documents, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            }
            runOnUiThread(() -> {
                // Drops the result if the activity is finishing, so the views of a closing screen
                // are not updated.
                if (isFinishing()) {
                    return;
                }
                mAdapter.setNewData(documents);
                if (!readable) {
                    loadingLayout.showError();
                } else if (documents.isEmpty()) {
                    loadingLayout.showEmpty();
                } else {
                    loadingLayout.showContent();
                }
            });
        });
        mScanThread.start();
    }

    /**
     * The root is depth 0, and directories are entered only below depth 6, so files up to six
     * folder levels down are found: e.g. root/a/b/c/d/e/f/x.pdf is found, but a file inside f/g is
     * not.
     */
    private void collect(File dir, int depth, List<File> out) {
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable folder or an I/O error; that folder is skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // After an interrupt, each level returns at its next entry, so the partial list still
            // gets sorted and posted.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            // Hidden files and folders are skipped entirely, including their contents.
            if (file.isHidden()) {
                continue;
            }
            if (file.isDirectory()) {
                if (depth < MAX_DEPTH) {
                    collect(file, depth + 1, out);
                }
            } else if (isDocument(file.getName())) {
                out.add(file);
            }
        }
    }

    private static boolean isDocument(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : DOCUMENT_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // The scan thread checks this flag between entries in collect.
        if (mScanThread != null) {
            mScanThread.interrupt();
        }
        super.onDestroy();
    }
}
