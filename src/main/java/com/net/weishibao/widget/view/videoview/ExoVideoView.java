package com.net.weishibao.widget.view.videoview;

// SKELETON
public class ExoVideoView extends com.gavin.videoplayer.player.VideoView {
}
