/*
 * Connects ActivityForumDesc to its layout. Each required view is looked up under a source root
 * and cast into the activity's matching field, and tappable views get a debounced click listener
 * that calls onViewClicked with the tapped view. Every tappable view is also kept in a private
 * field of this binding so that unbind can later remove its listener. unbind clears the activity
 * fields and those listeners, and it can run only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.uiface.NoScrollGridView_01150;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Hand-written stand-in for the class butterknife-compiler would generate for ActivityForumDesc: binds its
 * @BindView fields and @OnClick methods; unbind clears them.
 */
public class ActivityForumDesc_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ActivityForumDesc target;

  /**
   * Views with click listeners are kept here so unbind can detach their listeners, including views
   * such as ll_share that have no activity field.
   */
  private View viewLlLike;
  private View viewImgHead;
  private View viewRlVideo;
  private View viewImg;
  private View viewEmojiIv;
  private View viewDetailPageDoComment;
  private View viewClFile;
  private View viewSixin;
  private View viewLlShare;
  private View viewLlPageviews;
  private View viewRlLeftBtn;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public ActivityForumDesc_ViewBinding(ActivityForumDesc target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in a fixed order; the first missing or mistyped view throws and leaves any
   * earlier fields already assigned.
   */
  public ActivityForumDesc_ViewBinding(final ActivityForumDesc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // description, if the id is not in the tree under source.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so a change of view type in the
    // layout fails at bind time.
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    viewLlLike = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // after any debounced click, further clicks are ignored until a runnable it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All tappable views route to the one onViewClicked, which receives the tapped view so it
        // can tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // The head image is cast to the RoundImageView from classroot.interface4, which is the type
    // assigned to the activity's field.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    viewImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handling are looked up and cast in one step by findRequiredViewAsType.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvTime'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView_01150.class);
    target.rlMusicBg = Utils.findRequiredViewAsType(source, R.id.rl_music_bg, "field 'rlMusicBg'", RelativeLayout.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvSingerName = Utils.findRequiredViewAsType(source, R.id.tv_singer_name, "field 'tvSingerName'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    viewRlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPageviews = Utils.findRequiredViewAsType(source, R.id.tv_pageviews, "field 'tvPageviews'", TextView.class);
    // llPageviews is bound to the id ll_pageviewes, which is a different id from ll_pageviews;
    // ll_pageviews receives the click listener further down.
    target.llPageviews = Utils.findRequiredViewAsType(source, R.id.ll_pageviewes, "field 'llPageviews'", LinearLayout.class);
    // The comment list and refresh layout are bound as plain fields; no listeners are attached to
    // them here.
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.emoji_iv, "field 'emojiIv' and method 'onViewClicked'");
    target.emojiIv = Utils.castView(view, R.id.emoji_iv, "field 'emojiIv'", ImageView.class);
    viewEmojiIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_page_do_comment, "field 'detailPageDoComment' and method 'onViewClicked'");
    target.detailPageDoComment = Utils.castView(view, R.id.detail_page_do_comment, "field 'detailPageDoComment'", TextView.class);
    viewDetailPageDoComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_file, "field 'clFile' and method 'onViewClicked'");
    target.clFile = Utils.castView(view, R.id.cl_file, "field 'clFile'", ConstraintLayout.class);
    viewClFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zanImg = Utils.findRequiredViewAsType(source, R.id.zan_img, "field 'zanImg'", ImageView.class);
    target.dianzanNum = Utils.findRequiredViewAsType(source, R.id.dianzan_num, "field 'dianzanNum'", TextView.class);
    target.pinglunNum = Utils.findRequiredViewAsType(source, R.id.pinglun_num, "field 'pinglunNum'", TextView.class);
    target.llContentBottom = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom, "field 'llContentBottom'", LinearLayout.class);
    // The title id comes from butterknife.R instead of the app's R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sixin, "field 'sixin' and method 'onViewClicked'");
    target.sixin = Utils.castView(view, R.id.sixin, "field 'sixin'", ImageView.class);
    viewSixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bofangD = Utils.findRequiredViewAsType(source, R.id.bofang_d, "field 'bofangD'", ImageView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    // Click-only bindings: the description lists just the method, and the view is stored only in
    // this binding.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This ll_pageviews view gets the click; it is not the view assigned to llPageviews.
    view = Utils.findRequiredView(source, R.id.ll_pageviews, "method 'onViewClicked'");
    viewLlPageviews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is taken from com.wsb.common.R.
    view = Utils.findRequiredView(source, com.wsb.common.R.id.rl_left_btn, "method 'onViewClicked'");
    viewRlLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second unbind call throws
    // instead of running twice.
    ActivityForumDesc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the views.
    target.llLike = null;
    target.imgHead = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.gridview = null;
    target.rlMusicBg = null;
    target.tvMusicName = null;
    target.tvSingerName = null;
    target.ivPlay = null;
    target.rlVideo = null;
    target.img = null;
    target.tvPageviews = null;
    target.llPageviews = null;
    target.commentRv = null;
    target.smartRefreshLayout = null;
    target.emojiIv = null;
    target.detailPageDoComment = null;
    target.sendIv = null;
    target.bottomLayout = null;
    target.ivFile = null;
    target.clFile = null;
    target.zanImg = null;
    target.dianzanNum = null;
    target.pinglunNum = null;
    target.llContentBottom = null;
    target.title = null;
    target.sixin = null;
    target.bofangD = null;
    target.ivVideoCover = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the target; the stored view fields are then cleared too.
    viewLlLike.setOnClickListener(null);
    viewLlLike = null;
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewRlVideo.setOnClickListener(null);
    viewRlVideo = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewEmojiIv.setOnClickListener(null);
    viewEmojiIv = null;
    viewDetailPageDoComment.setOnClickListener(null);
    viewDetailPageDoComment = null;
    viewClFile.setOnClickListener(null);
    viewClFile = null;
    viewSixin.setOnClickListener(null);
    viewSixin = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlPageviews.setOnClickListener(null);
    viewLlPageviews = null;
    viewRlLeftBtn.setOnClickListener(null);
    viewRlLeftBtn = null;
  }
}
