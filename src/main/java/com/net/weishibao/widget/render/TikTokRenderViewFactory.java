/*
 * Turns the frame size and container size into one zoom factor; create() returns a new instance
 * that holds no state.
 */
package com.net.weishibao.widget.render;

/**
 * 短视频（抖音式）画面的缩放方式：竖屏视频放大到铺满播放区域（裁掉多出的部分），
 * 横屏视频保持完整显示（上下留黑边）。
 */
public class TikTokRenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    /**
     * 画面（已按原比例完整放进播放区域后的大小）需要再放大的倍数。
     *
     * @param viewWidth       画面宽
     * @param viewHeight      画面高
     * @param containerWidth  播放区域宽
     * @param containerHeight 播放区域高
     */
    public float getScale(int viewWidth, int viewHeight, int containerWidth, int containerHeight) {
        // Zero or negative sizes also return 1, which keeps the ratios below from dividing by
        // zero.
        if (viewWidth <= 0 || viewHeight <= 0 || containerWidth <= 0 || containerHeight <= 0
                || viewHeight < viewWidth) {
            return 1f;
        }
        // Taking the larger ratio makes both sides reach the container, so the other side is
        // cropped. For example, a 1000x1920 frame in a 1080x1920 container gives 1.08, and the
        // outer max keeps the factor from dropping below 1.
        return Math.max(1f, Math.max((float) containerWidth / viewWidth, (float) containerHeight / viewHeight));
    }
}
