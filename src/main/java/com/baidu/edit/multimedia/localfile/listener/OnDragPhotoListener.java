/*
 * Callback that DragItemTouchCallback uses to hand over the album list after a drag reorders it.
 */
package com.baidu.edit.multimedia.localfile.listener;

import com.baidu.ugc.bean.AlbumArrayList;
import com.baidu.ugc.bean.LocalAlbumInfo;

public interface OnDragPhotoListener {
    void onChangePhoto(AlbumArrayList<LocalAlbumInfo> localAlbumInfos);
}
