/*
 * Full-screen dialog that shows a five-column grid of effect templates through a
 * ChooseEffectAdapter created with the fragment. Because the adapter exists before any view,
 * setData and setOnChooseEffectCallback can be called before the dialog is shown. The callback
 * reports the chosen template, while a tap on the root view outside the items dismisses the
 * dialog.
 */
package com.baidu.processor.effectsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;

import java.util.List;

public class ChooseEffectFragment extends DialogFragment {
    private RecyclerView mRecyclerView;
    private ChooseEffectAdapter mAdapter = new ChooseEffectAdapter();


    public static ChooseEffectFragment getInstance() {
        ChooseEffectFragment fragment = new ChooseEffectFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press can close the dialog; the full-screen style is set here so it is in place
        // before the dialog is built.
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The window feature is requested before super.onActivityCreated attaches the content,
        // since requestFeature fails once content has been added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onActivityCreated(savedInstanceState);
        // Set after super so the dialog window fills the whole screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_effect, container, false);
        mRecyclerView = view.findViewById(R.id.recycleView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRecyclerView.setAdapter(mAdapter);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }


    public void setOnChooseEffectCallback(ChooseEffectAdapter.OnChooseEffectCallback callback) {
        mAdapter.setOnChooseEffectCallback(callback);
    }

    public void setData(List<TemplateInfo> data) {
        mAdapter.setData(data);
        // Notifies the adapter so a grid that is already showing redraws with the new list.
        mAdapter.notifyDataSetChanged();
    }

    public List<TemplateInfo> getData() {
        return mAdapter.getData();
    }
}
