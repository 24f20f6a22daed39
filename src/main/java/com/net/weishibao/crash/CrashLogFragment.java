/*
 * Builds a selectable TextView inside a ScrollView and fills it once, in onCreateView, with every
 * file in CrashUtil's crash directory. Each file's content is preceded by a header line with its
 * name. Names are sorted as plain strings in descending order. That gives newest-first only
 * because a yyyy-MM-dd part orders the same way as text. Each file is read whole into memory and
 * decoded as UTF-8.
 */
package com.net.weishibao.crash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.net.weishibao.widget.utils.CrashUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 显示 CrashUtil 写下的崩溃日志(crash-yyyy-MM-dd.log)，最新的文件在前。
 */
public class CrashLogFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        TextView textView = new TextView(inflater.getContext());
        // 12 dp converted to pixels, for example 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextIsSelectable(true);
        textView.setText(readLogs());
        scrollView.addView(textView);
        return scrollView;
    }

    private String readLogs() {
        File[] files = CrashUtil.getCrashFile(requireContext()).listFiles();
        // listFiles returns null when the directory is missing or cannot be listed. Both that case
        // and an empty directory show the placeholder text.
        if (files == null || files.length == 0) {
            return "没有崩溃日志";
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b to a instead of a to b reverses the natural name order.
                return b.getName().compareTo(a.getName());
            }
        });
        StringBuilder sb = new StringBuilder();
        for (File file : files) {
            sb.append("==== ").append(file.getName()).append(" ====\n");
            try {
                InputStream in = new FileInputStream(file);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                in.close();
                // Decoding happens after all bytes are collected, so a multi-byte character split
                // across two 4096-byte reads still decodes correctly.
                sb.append(out.toString("UTF-8"));
            } catch (IOException e) {
                // A read error puts the exception text in place of that file's content, and the
                // loop continues with the next file.
                sb.append(e.toString());
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
