package com.baidu.edit.multimedia.view;

import com.baidu.edit.multimedia.entity.MultiMediaItem;

/**
 *
 * 视频选择界面主要有媒体资源编辑和转场资源添加相关
 */

public interface IMultiMediaEditView {

    //继续添加视频、图片素材
    void addMediaContent(int requestCode);

    //移除视频
    void onDeleteMedia(int position);

    //修改速度
    void onSpeedChangeClick();

    //主界面媒体资源旋转处理
    void onAllMediaRotation(int position, int rotation);

    //图片视频编辑
    void onEditSingleMedia(int position, MultiMediaItem copyMultiMediaItem);

    //退出图片视频编辑
    void onExitSingleMediaEdit(int position);

    /**---------剪辑相关------------------------------*/
    //全体视频剪辑起始点
    void onAllClipToFrom(long to, long from);

    //单个视频剪辑起始点
    void onSingleClipToFrom(long to, long from);

    //视频旋转操作
    void onSingleMediaRotation(int position, int rotation, int rotateDeg);

    //点击分屏进度时回调数据
    void onSplitVideo(int position, long firstPartTime, long secondPartTime, long startTrim);

    //剪辑中取消操作
    void onMediaCancel(int position);

    //剪辑中完成操作
    void onMediaConfirm(int position);

    //剪辑区域seek到指定时间点
    void onClipLayoutSeekTo(long startTrim);

    //剪辑区域开始播放
    void onClipLayoutStart();

    //剪辑区域暂停播放
    void onClipLayoutPause();

    //剪辑区域点击取消进度
    void onClipLayoutCancelDrag(double position);

    //拖动剪辑指针
    void onClipVideoPointerDrag(double position);

    //移动结束
    void onItemAnimateEnd();
}
