/*
 * Shows the signed-in user's IM friends in a ListView and opens FriendInfoActivity for a tapped
 * friend. The fragment and FriendAdapter share one list instance, mFriends. onResume reloads it
 * from ContactManager.getFriendList each time the screen comes back, replacing its contents and
 * notifying the adapter, and the click handler indexes the same list by position.
 */
package com.net.weishibao.lzl.im.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.net.weishibao.lzl.im.activity.FriendInfoActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：IM 好友列表，点击查看好友资料。
 */
public class ContactsFragment extends Fragment {

    /**
     * The same instance the adapter reads; it is changed in place and never reassigned, so the
     * adapter sees every reload.
     */
    private final List<UserInfo> mFriends = new ArrayList<>();
    private FriendAdapter mAdapter;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_fragment_contacts, container, false);
        ListView lvContacts = view.findViewById(R.id.lv_contacts);
        tvEmpty = view.findViewById(R.id.tv_empty);
        mAdapter = new FriendAdapter(getActivity(), mFriends);
        lvContacts.setAdapter(mAdapter);
        lvContacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), FriendInfoActivity.class);
                // The position matches mFriends because the adapter renders that list in order.
                intent.putExtra("targetId", mFriends.get(position).getUserName());
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int status, String desc, List<UserInfo> list) {
                // The callback may arrive after the fragment is detached, and mAdapter is still
                // null if onCreateView has not run.
                if (mAdapter == null || !isAdded()) {
                    return;
                }
                // Cleared before the status is checked, so a failed request leaves an empty list
                // and shows the empty text rather than stale friends.
                mFriends.clear();
                if (status == 0 && list != null) {
                    mFriends.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                tvEmpty.setVisibility(mFriends.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Renders each UserInfo as a name and avatar row, reusing convertView and inflating a row only
     * when none is passed in.
     */
    private static class FriendAdapter extends BaseAdapter {
        private final Context mContext;
        private final List<UserInfo> mList;

        FriendAdapter(Context context, List<UserInfo> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public UserInfo getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the IM user ID as the row id.
            return mList.get(position).getUserID();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.im_item_contact, parent, false);
            }
            UserInfo user = mList.get(position);
            ImageView ivAvatar = convertView.findViewById(R.id.iv_avatar);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            tvName.setText(user.getDisplayName());
            // The default portrait is shown while the avatar loads and when the file is missing or
            // fails to load.
            Glide.with(mContext)
                    .load(user.getAvatarFile())
                    .placeholder(R.drawable.rc_default_portrait)
                    .error(R.drawable.rc_default_portrait)
                    .into(ivAvatar);
            return convertView;
        }
    }
}
