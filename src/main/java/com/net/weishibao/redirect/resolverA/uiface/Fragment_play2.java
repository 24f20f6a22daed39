/*
 * Shows the given episode list in a ListView, with an empty-state text when the list is empty, and
 * turns a tap into an app-local broadcast that carries the tapped episode. The same list instance
 * feeds both the adapter and the click handler, so a click position indexes straight into it.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.net.weishibao.redirect.resolverA.getset.Episode_206;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_Itemplay;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程播放页的"内容列表"页：列出课程的各集，点一集就广播 "wjyselectvideo"
 * （"itemData" 为该集 Episode_206），播放页收到后切换播放。
 */
public class Fragment_play2 extends Fragment {
    /**
     * Starts empty and is replaced only by a non-null constructor argument, so the adapter and the
     * click handler never receive null.
     */
    private List<Episode_206> episode = new ArrayList<>();

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public Fragment_play2() {
        super();
    }

    @SuppressLint("ValidFragment")
    public Fragment_play2(List<Episode_206> episode) {
        if (episode != null) {
            this.episode = episode;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play2, container, false);
        ListView listView = (ListView) view.findViewById(R.id.list_episode);
        TextView empty = (TextView) view.findViewById(R.id.tv_no_episode);
        // setEmptyView makes the ListView hide itself and show tv_no_episode whenever the adapter
        // has no items.
        listView.setEmptyView(empty);
        listView.setAdapter(new Adapter_Itemplay(getActivity(), episode));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // A click delivered after the fragment has detached finds no activity, so nothing
                // is sent.
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent("wjyselectvideo");
                // Limiting the broadcast to this package keeps other apps from receiving the
                // selected episode.
                intent.setPackage(getActivity().getPackageName());
                intent.putExtra("itemData", episode.get(position));
                getActivity().sendBroadcast(intent);
            }
        });
        return view;
    }
}
