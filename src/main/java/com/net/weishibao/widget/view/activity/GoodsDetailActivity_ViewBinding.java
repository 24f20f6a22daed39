/*
 * Connects GoodsDetailActivity to its layout. Every view is found by id under a source root and
 * cast into the activity's field, and fourteen tappable views also get a debounced click listener
 * that calls onViewClicked with the tapped view. Those fourteen views are stored in this binding's
 * own fields so that unbind can remove the listeners. unbind nulls all activity fields, removes
 * the listeners and throws if called a second time.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Hand-written stand-in for the class butterknife-compiler would generate for GoodsDetailActivity: binds its
 * @BindView fields and @OnClick methods; unbind clears them.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private GoodsDetailActivity target;

  /**
   * One field per clickable view; each of the fourteen is also assigned to an activity field.
   */
  private View viewIvBack;
  private View viewIvShare;
  private View viewImage2Tv;
  private View viewVideo2Tv;
  private View viewTvConsignment;
  private View viewTvToPersonal;
  private View viewLlCustomerServoce;
  private View viewLlCollection;
  private View viewTvAddCart;
  private View viewTvBuy;
  private View viewLlComment;
  private View viewTvMoreComment;
  private View viewIvConsignmentList;
  private View viewIvResellList;

  /**
   * Uses the decor view as the root, so setContentView must have run before binding.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in order; the first missing id or wrong type throws and leaves earlier fields
   * set.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // iv_back's id comes from com.baidu.bdvideo.R rather than the app's R; the lookup uses that
    // id's value.
    view = Utils.findRequiredView(source, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener shares its enabled flag across instances, so after a click it
    // ignores further clicks on any debounced view until a runnable it posts to the main thread
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to onViewClicked with the tapped view, so the activity tells the
        // fourteen buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    // iv_share uses the app's R, like most ids here; only iv_back and scrollView take their ids
    // from other R classes.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    // AutoScrollViewPager and RoundImageView here are the resolverA.interface3 classes imported
    // above.
    target.autoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.autoScrollViewPager, "field 'autoScrollViewPager'", AutoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.image2_tv, "field 'image2Tv' and method 'onViewClicked'");
    target.image2Tv = Utils.castView(view, R.id.image2_tv, "field 'image2Tv'", TextView.class);
    viewImage2Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video2_tv, "field 'video2Tv' and method 'onViewClicked'");
    target.video2Tv = Utils.castView(view, R.id.video2_tv, "field 'video2Tv'", TextView.class);
    viewVideo2Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video player field is typed DemoQSVideoView from org.song.videoplayer; the cast fails if
    // the layout holds another type under this id.
    target.demoQsVideoView = Utils.findRequiredViewAsType(source, R.id.demoQsVideoView, "field 'demoQsVideoView'", DemoQSVideoView.class);
    target.banner2Fl = Utils.findRequiredViewAsType(source, R.id.banner2_fl, "field 'banner2Fl'", FrameLayout.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.clGoodsInfo = Utils.findRequiredViewAsType(source, R.id.cl_goods_info, "field 'clGoodsInfo'", ConstraintLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    // headImg is cast to the resolverA.interface3 RoundImageView, not the classroot.interface4 one
    // that ActivityForumDesc_ViewBinding uses.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // The field and the click listener come from one lookup, so tvConsignment and the clicked view
    // are the same object.
    view = Utils.findRequiredView(source, R.id.tv_consignment, "field 'tvConsignment' and method 'onViewClicked'");
    target.tvConsignment = Utils.castView(view, R.id.tv_consignment, "field 'tvConsignment'", TextView.class);
    viewTvConsignment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Label views are bound as plain fields only.
    target.tvCityLabel = Utils.findRequiredViewAsType(source, R.id.tv_city_label, "field 'tvCityLabel'", TextView.class);
    target.tvServiceLabel = Utils.findRequiredViewAsType(source, R.id.tv_service_label, "field 'tvServiceLabel'", TextView.class);
    target.tvIntroductionLabel = Utils.findRequiredViewAsType(source, R.id.tv_introduction_label, "field 'tvIntroductionLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_personal, "field 'tvToPersonal' and method 'onViewClicked'");
    target.tvToPersonal = Utils.castView(view, R.id.tv_to_personal, "field 'tvToPersonal'", TextView.class);
    viewTvToPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clGoodsDetail = Utils.findRequiredViewAsType(source, R.id.cl_goods_detail, "field 'clGoodsDetail'", ConstraintLayout.class);
    // The id and field names must match the layout and the activity exactly as spelled here.
    view = Utils.findRequiredView(source, R.id.ll_customer_servoce, "field 'llCustomerServoce' and method 'onViewClicked'");
    target.llCustomerServoce = Utils.castView(view, R.id.ll_customer_servoce, "field 'llCustomerServoce'", LinearLayout.class);
    viewLlCustomerServoce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    // llCollection is cast to LinearLayout; castView checks the class, so a different view type in
    // the layout throws at bind time.
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    viewLlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    viewTvAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsComment = Utils.findRequiredViewAsType(source, R.id.tv_goods_comment, "field 'tvGoodsComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment' and method 'onViewClicked'");
    target.tvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    viewTvMoreComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commentRecyclerView, recommentRecyclerView and detailRecyclerView are bound as plain fields;
    // no adapters or layout managers are set here.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.clGoodsComment = Utils.findRequiredViewAsType(source, R.id.cl_goods_comment, "field 'clGoodsComment'", ConstraintLayout.class);
    target.tvGoodsRecomment = Utils.findRequiredViewAsType(source, R.id.tv_goods_recomment, "field 'tvGoodsRecomment'", TextView.class);
    target.recommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recomment_recyclerView, "field 'recommentRecyclerView'", RecyclerView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    // The WebView is only assigned; no settings or client are configured here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_recyclerView, "field 'detailRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_consignment_list, "field 'ivConsignmentList' and method 'onViewClicked'");
    target.ivConsignmentList = Utils.castView(view, R.id.iv_consignment_list, "field 'ivConsignmentList'", ImageView.class);
    viewIvConsignmentList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_resell_list, "field 'ivResellList' and method 'onViewClicked'");
    target.ivResellList = Utils.castView(view, R.id.iv_resell_list, "field 'ivResellList'", ImageView.class);
    viewIvResellList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView's id comes from com.lxj.xpopup.R and must match the NestedScrollView's id in this
    // layout.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // loadingLayout is the last binding, so a missing loading_layout fails only after every other
    // field has been set.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  /**
   * Takes the target into a local so the field can be cleared before the views are released.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all forty-five fields drops the activity's references to its views.
    target.ivBack = null;
    target.ivShare = null;
    target.clTop = null;
    target.autoScrollViewPager = null;
    target.image2Tv = null;
    target.video2Tv = null;
    target.demoQsVideoView = null;
    target.banner2Fl = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.tvService = null;
    target.tvGoodsName = null;
    target.tvCity = null;
    target.tvSales = null;
    target.clGoodsInfo = null;
    target.tvIntroduction = null;
    target.headImg = null;
    target.tvNickName = null;
    target.tvConsignment = null;
    target.tvCityLabel = null;
    target.tvServiceLabel = null;
    target.tvIntroductionLabel = null;
    target.tvToPersonal = null;
    target.clGoodsDetail = null;
    target.llCustomerServoce = null;
    target.llCollection = null;
    target.tvAddCart = null;
    target.tvBuy = null;
    target.llButtom = null;
    target.imageView = null;
    target.llComment = null;
    target.tvGoodsComment = null;
    target.tvMoreComment = null;
    target.commentRecyclerView = null;
    target.clGoodsComment = null;
    target.tvGoodsRecomment = null;
    target.recommentRecyclerView = null;
    target.tvGoodsDetail = null;
    target.webView = null;
    target.tvGoodsDesc = null;
    target.detailRecyclerView = null;
    target.ivConsignmentList = null;
    target.ivResellList = null;
    target.scrollView = null;
    target.loadingLayout = null;

    // Each listener is removed so the view no longer holds the anonymous listener, and through it
    // the activity; the stored view reference is then dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewImage2Tv.setOnClickListener(null);
    viewImage2Tv = null;
    viewVideo2Tv.setOnClickListener(null);
    viewVideo2Tv = null;
    viewTvConsignment.setOnClickListener(null);
    viewTvConsignment = null;
    viewTvToPersonal.setOnClickListener(null);
    viewTvToPersonal = null;
    viewLlCustomerServoce.setOnClickListener(null);
    viewLlCustomerServoce = null;
    viewLlCollection.setOnClickListener(null);
    viewLlCollection = null;
    viewTvAddCart.setOnClickListener(null);
    viewTvAddCart = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewTvMoreComment.setOnClickListener(null);
    viewTvMoreComment = null;
    viewIvConsignmentList.setOnClickListener(null);
    viewIvConsignmentList = null;
    viewIvResellList.setOnClickListener(null);
    viewIvResellList = null;
  }
}
