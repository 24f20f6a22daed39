/*
 * Shows one person's posted dynamics in a one-column RecyclerView, loading them a page at a time
 * on a background AsyncTask and adding them to detail_goods, the list the adapter also reads. The
 * fragment subscribes to EventBus from onCreate to onDestroy and starts a load when an
 * UpdatePersonalMovingEvent arrives, when its view is created, and on refresh. The first page
 * builds the adapter and the scroll listener that loads later pages, and later pages only notify
 * the adapter. Adapter callbacks and worker threads post Message codes to a main-thread Handler
 * that edits single items in place. A returned detail screen can also remove a post by id.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalMovingEvent;
import com.net.weishibao.redirect.resolverA.core.UserManage_01215;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as a SwipeRefreshLayout listener, so a pull-to-refresh arrives through onRefresh and
 * restarts paging at page 1.
 */
public class PersonalDetailDynamic extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys: the first holds the isSelf flag, the second the sort value, the third the
     * person id, and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private personal_detail_dongtai_adapter_01215 adapter;
    private List<Member_01182A> list;
    private View mBaseView;
    private Context mContext;
    private GridLayoutManager mLayoutManager;
    RecyclerView gridView;
    private ListView lv1;
    private String mIsSelf;
    private String mPersonId;
    /**
     * Index of the row last tapped through the adapter's click listener. Handler cases 2 and 203
     * act on this index when their replies arrive, so it must still match the same row then.
     */
    private int pos = 0;
    /**
     * The same list instance is handed to the adapter, so changes made here appear on screen once
     * a notify call follows.
     */
    public List<Say_Art_01152> detail_goods = new ArrayList<>();
    /**
     * Created only when a first page arrives and null until then.
     */
    private NearSayActAdapterceshi_01152_Personal mySayAdapter;
    /**
     * 1-based page counter that is overwritten with the server's current page after each load.
     */
    private int pageno = 1;
    /**
     * Total page count from the last result. On the first page a value of 0 counts as "no more
     * pages".
     */
    private int totlepage = 0;
    private int lastVisibleItem = 0;
    private Page page;
    private String sort;
    private UserManage_01215 goodsmanage = new UserManage_01215();

    /**
     * Puts the three strings into the arguments Bundle so they survive when the system re-creates
     * the fragment. sort should not be null, since doInBackground calls sort.equals, and only "0"
     * makes it fetch anything.
     */
    public static PersonalDetailDynamic newInstance(String isSelf, String sort, String PersonId) {
        PersonalDetailDynamic fragment = new PersonalDetailDynamic();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, isSelf);
        args.putString(ARG_PARAM2, sort);
        args.putString(ARG_PARAM3, PersonId);
        fragment.setArguments(args);
        return fragment;
    }

    public PersonalDetailDynamic() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this fragment for its whole
        // lifetime and not after it is destroyed.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mIsSelf = getArguments().getString(ARG_PARAM1);
            sort = getArguments().getString(ARG_PARAM2);
            mPersonId = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Each event starts a load with the current pageno. When that is 1 the list is replaced; when
     * it is higher the fetched page is added after the existing rows.
     */
    @Subscribe
    public void onEventMainThread(UpdatePersonalMovingEvent event) {
        new GetDataTask().execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated without a parent, so the layout's root parameters are not resolved against a
        // container.
        mBaseView = inflater.inflate(R.layout.activity_zuire_01152ceshi, null);
        gridView = (RecyclerView) mBaseView.findViewById(R.id.theme_grre);
        // The first load starts every time the view is built, and onPostExecute relies on
        // gridView, which is set just above.
        new GetDataTask().execute();
        return mBaseView;
    }

    private void deleteDyn(String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {

            }
        }).start();

    }

    private void initData2() {
        String[] paramsMap = new String[]{mPersonId, pageno + ""};
        UsersThread_01182A searchFromListThread = new UsersThread_01182A("wodewenzhang", paramsMap, handler);
        Thread thread = new Thread(searchFromListThread.runnable.get());
        thread.start();
    }

    private void dongtai() {
        String[] paramsMap = new String[]{"" + pageno, mPersonId};
        UsersThread_01182A searchFromListThread = new UsersThread_01182A("release_dynamics_list", paramsMap, handler);
        Thread thread = new Thread(searchFromListThread.runnable.get());
        thread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment.
     * msg.what selects the action, and msg.obj carries either a row index (an Integer) or a server
     * reply string.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Opens the detail screen for the tapped row, using request code 203 so that
                // onActivityResult can match the result.
                case 1017:
                    int item = (int) msg.obj;
                    Intent faxianintent = new Intent(getActivity(), faxian_details_01150.class);
                    Bundle ex = new Bundle();
                    ex.putString("id", detail_goods.get(item).getId() + "");
                    ex.putString("updateid", detail_goods.get(item).getUpdateid() + "");
                    // The video extra is added only when the type's string form is "1".
                    if ("1".equals(detail_goods.get(item).getType() + "")) {
                        ex.putString("video", detail_goods.get(item).getExpression() + "");
                    }
                    faxianintent.putExtras(ex);
                    startActivityForResult(faxianintent, 203);
                    break;
                // Cases 1010 and 1011 set is_attention to "0" or "1" and redraw just that row.
                case 1010:
                    int jiaguanzhu = (int) msg.obj;
                    detail_goods.get(jiaguanzhu).setIs_attention("0");
                    mySayAdapter.notifyItemChanged(jiaguanzhu);
                    break;
                case 1011:
                    int qugaunzhu = (int) msg.obj;
                    detail_goods.get(qugaunzhu).setIs_attention("1");
                    mySayAdapter.notifyItemChanged(qugaunzhu);
                    break;
                // Unliking lowers the count and clears is_zan. For example, a like count of 5
                // becomes 4; case 1013 does the reverse and 5 becomes 6.
                case 1012:
                    int jiandianzan = (int) msg.obj;
                    detail_goods.get(jiandianzan).setLike_number(detail_goods.get(jiandianzan).getLike_number() - 1);
                    detail_goods.get(jiandianzan).setIs_zan("0");
                    mySayAdapter.notifyItemChanged(jiandianzan);
                    break;
                case 1013:
                    int jiadianzan = (int) msg.obj;
                    detail_goods.get(jiadianzan).setLike_number(detail_goods.get(jiadianzan).getLike_number() + 1);
                    detail_goods.get(jiadianzan).setIs_zan("1");
                    mySayAdapter.notifyItemChanged(jiadianzan);
                    break;
                // An empty reply is ignored. A reply containing "sussess" removes the row at pos
                // with the adapter's remove animation.
                case 2:
                    String info = (String) msg.obj;
                    if ("".equals(info)) {
                        break;
                    } else if (info.contains("sussess")) {
                        detail_goods.remove(pos);
                        mySayAdapter.notifyItemRemoved(pos);
                    }
                    break;
                // getString throws JSONException when "success" is absent; that exception is
                // caught and printed, so no toast appears. Only "1" raises the like count of the
                // row at pos.
                case 203:
                    String responseInfo = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "faxian_details_01150——动态点赞：返回数值：", responseInfo);
                    if (responseInfo != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo);
                            String success = jsonObject.getString("success");
                            if (success.equals("1")) {
                                Toast.makeText(mContext, "点赞成功!", Toast.LENGTH_SHORT).show();
                                int likeNumber = detail_goods.get(pos).getLike_number();
                                detail_goods.get(pos).setLike_number(likeNumber + 1);
                                mySayAdapter.notifyItemChanged(pos);
                            } else {
                                Toast.makeText(mContext, "点赞失败!", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Any reply that does not contain "error" counts as a successful delete and
                // reloads through GetDataTask.
                case 206:
                    String responseInfo2 = (String) msg.obj;

                    if (!responseInfo2.contains("error")) {
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        new GetDataTask().execute();
                    } else {
                        Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    private boolean iskeydown = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * A detail screen that finishes with result 204 for request 203 reports a deleted post by its
     * id, and matching rows are removed from the shared list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == 204) {
            String dongtaiId = data.getExtras().getString("dongtaiId");
            for (int i = 0; i < detail_goods.size(); i++) {
                if (dongtaiId.equals(detail_goods.get(i).getId() + "")) {
                    detail_goods.remove(i);
                    mySayAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Resetting to page 1 makes onPostExecute clear the list and build a new adapter and layout
     * manager.
     */
    @Override
    public void onRefresh() {
        pageno = 1;
        new GetDataTask().execute();

    }

    /**
     * Fetches one page off the main thread and merges it on the main thread. The Page is null
     * after an IOException or when sort is not "0".
     */
    private class GetDataTask extends AsyncTask<Void, Void, Page> {

        protected Page doInBackground(Void... params) {

            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）请求服务端: ", "--------------");
            // The order is page number, logged-in user id, then person id, which is the order
            // passed to release_dynamics_list.
            String[] paramsMap = new String[]{"" + pageno, MyAccountModel.getInstance().getLoginBean().getId(), mPersonId};
            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）请求服务端 paramsMap: ", paramsMap);
            Page page = null;
            try {
                if (sort.equals("0")) {
                    page = goodsmanage.release_dynamics_list(paramsMap);
                }
                LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）page：", page);
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）请求服务端 page: ", page);
            return page;
        }

        protected void onPostExecute(Page result) {
            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152（）-AAA: ", "page开始");
            // No page when the request failed or sort is not "0"
            if (result == null) {
                super.onPostExecute(result);
                return;
            }
            // Page 1 replaces the rows, while any other page adds to them.
            if (pageno == 1) {
                detail_goods.clear();
            }
            LogDetect.send(LogDetect.DataType.specialType, "result.getList(): ", result.getList());
            List<Say_Art_01152> List = new ArrayList<Say_Art_01152>();
            ArrayList<Say_Art_01152> list = (ArrayList) result.getList();
            LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）list: ", list);
            // Both counters take the server's values, so the next page is computed from the
            // server's current page and not the requested one.
            totlepage = result.getTotlePage();
            LogDetect.send(LogDetect.DataType.specialType, "totlepage: ", totlepage);
            pageno = result.getCurrent();
            LogDetect.send(LogDetect.DataType.specialType, "pageno: ", pageno);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    detail_goods.add(list.get(i));
                }
                // On a later page the adapter already exists. Reaching the last page, for example
                // current 3 of 3, turns on the fade tips.
                if (pageno > 1) {
                    if (pageno == totlepage) {
                        mySayAdapter.setFadeTips(true);
                    }
                    mySayAdapter.notifyDataSetChanged();
                } else {

                    LogDetect.send(LogDetect.DataType.specialType, "Fragmen_dongtai_tuijian_01152——（）NearSayActAdapter_01152 : ", "------------");
                    // The adapter gets detail_goods itself, along with the handler, so its
                    // callbacks can post the codes handled above.
                    mySayAdapter = new NearSayActAdapterceshi_01152_Personal(mContext, detail_goods, handler, mPersonId, mIsSelf);

                    // Either the only page has been loaded or the total is 0, so the end tips show
                    // at once.
                    if (pageno == totlepage || totlepage == 0) {
                        mySayAdapter.setFadeTips(true);
                    }

                    mLayoutManager = new GridLayoutManager(mContext, 1);
                    gridView.setLayoutManager(mLayoutManager);
                    gridView.setItemAnimator(new DefaultItemAnimator());
                    gridView.setAdapter(mySayAdapter);

                    // When scrolling settles and the list can still move up, meaning it is away
                    // from the top, the next page is requested. For example, page 2 of 3 becomes
                    // 3. canPull blocks further requests until a page has arrived.
                    gridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if (recyclerView.canScrollVertically(-1)) {//可以向上滑动
                                    if (canPull) {
                                        canPull = false;
                                        if (pageno < totlepage) {
                                            pageno++;
                                            new GetDataTask().execute();
                                        }
                                    }
                                }
                            }
                        }
                    });
                }

                // The tapped position is saved to pos before acting. A like tap with hasZan false
                // shows the "already liked" toast, and a delete tap asks for confirmation in
                // MyDialog.
                mySayAdapter.addOnItemClickListener(new NearSayActAdapterceshi_01152_Personal.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int id, boolean hasZan, int position) {

                        pos = position;
                        if (view.getId() == R.id.dianzan) {
                            if (!hasZan) {
                                Toast.makeText(mContext, "您已经点过赞！", Toast.LENGTH_SHORT).show();
                            }
                        } else if (view.getId() == R.id.delete) {
                            MyDialog dialog = new MyDialog();
                            dialog.addOnDeleteListener(new MyDialog.OnDeleteListener() {
                                @Override
                                public void onDelete() {
                                    deleteDyn(String.valueOf(id));
                                }
                            });
                            dialog.show(getFragmentManager(), "0");
                        }
                    }
                });
                // Paging opens again only after a non-null list has been merged; a null list
                // leaves canPull as it was.
                canPull = true;
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Yes/no confirmation for deleting a post. It is static so the fragment manager can re-create
     * it without an outer instance.
     */
    public static class MyDialog extends DialogFragment {

        private TextView dyEnter;
        private TextView dyCancel;
        private OnDeleteListener onDeleteListener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The title bar is removed before the content view is returned, so the dialog shows
            // only the inflated layout.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            View mContextView = inflater.inflate(R.layout.dynamic_delete_dialog_01218, container, false);
            return mContextView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            dyEnter = (TextView) view.findViewById(R.id.dy_enter);
            dyCancel = (TextView) view.findViewById(R.id.dy_cancel);
            dyCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // Confirming calls the listener and then closes the dialog. If no listener is set, the
            // tap does nothing and the dialog stays open.
            dyEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete();
                        dismiss();
                    }
                }
            });
        }

        /**
         * Holds a single listener, and a later call replaces the earlier one.
         */
        public void addOnDeleteListener(OnDeleteListener onDeleteListener) {
            this.onDeleteListener = onDeleteListener;
        }

        public interface OnDeleteListener {
            void onDelete();
        }
    }


    /**
     * Gate for the scroll listener. It is cleared when a next-page request starts and set again in
     * onPostExecute once a list is merged.
     */
    boolean canPull = true;

}
