/*
 * Scales the player's TextureView so the picture fills its parent. setRenderViewFactory stores the
 * factory and searches this view's children, depth first, for the first TextureView. It then hooks
 * one shared layout listener onto that view and applies the scale once at once. After that, each
 * layout pass recomputes the scale from the texture's size and its parent's size. If no
 * TextureView exists yet when the factory is set, the factory is only stored and nothing is scaled
 * until setRenderViewFactory is called again.
 */
package com.net.weishibao.widget.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.gavin.videoplayer.player.VideoView;
import com.net.weishibao.widget.render.TikTokRenderViewFactory;

/**
 * 短视频列表用的播放器：在 {@link VideoView}（系统 MediaPlayer + TextureView）上加了画面缩放方式
 * （{@link #setRenderViewFactory}），竖屏视频铺满显示。
 */
public class ExoVideoView extends VideoView {

    /**
     * Null until setRenderViewFactory is called. While it is null, applyRenderScale returns
     * without touching the view.
     */
    private TikTokRenderViewFactory mRenderViewFactory;

    private final View.OnLayoutChangeListener mRenderLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> applyRenderScale(v);

    public ExoVideoView(Context context) {
        super(context);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRenderViewFactory(TikTokRenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
        TextureView textureView = findTextureView(this);
        if (textureView != null) {
            textureView.removeOnLayoutChangeListener(mRenderLayoutListener);
            textureView.addOnLayoutChangeListener(mRenderLayoutListener);
            // Applied once here because the listener fires only on later layouts; a view already
            // laid out would otherwise stay unscaled.
            applyRenderScale(textureView);
        }
    }

    /**
     * 画面每次重新排版（视频尺寸变了、播放器大小变了）后按缩放方式放大。
     */
    private void applyRenderScale(View textureView) {
        // The container's size is read from the parent, so a parent that is not a View leaves the
        // current scale untouched.
        if (mRenderViewFactory == null || !(textureView.getParent() instanceof View)) {
            return;
        }
        View container = (View) textureView.getParent();
        // Arguments are the texture's width and height, then the container's. The same factor on
        // both axes keeps the aspect ratio, and Android scales around the view's centre by
        // default.
        float scale = mRenderViewFactory.getScale(textureView.getWidth(), textureView.getHeight(),
                container.getWidth(), container.getHeight());
        textureView.setScaleX(scale);
        textureView.setScaleY(scale);
    }

    /**
     * Pre-order depth-first search in child order. It returns the view itself if it is a
     * TextureView, otherwise the first match among its descendants, or null.
     */
    private static TextureView findTextureView(View view) {
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextureView found = findTextureView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
