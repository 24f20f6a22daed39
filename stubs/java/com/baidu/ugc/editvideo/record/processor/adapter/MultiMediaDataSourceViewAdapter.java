// Stand-in for the Baidu short-video SDK (not served by Maven): links an edit manager's clips to the
// preview view and builds the preview's effect stages.
package com.baidu.ugc.editvideo.record.processor.adapter;

import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.record.processor.AREditProcessor;
import com.baidu.ugc.editvideo.record.processor.IEffectProcessor;
import com.baidu.ugc.editvideo.record.renderer.IMediaRenderer;

import java.util.ArrayList;
import java.util.List;

public class MultiMediaDataSourceViewAdapter {
    private final boolean mSupportAr;
    private List<MultiMediaData> mData = new ArrayList<>();

    public MultiMediaDataSourceViewAdapter() {
        this(false);
    }

    /** supportAr: the preview may get an AR (beauty/sticker) stage. */
    public MultiMediaDataSourceViewAdapter(boolean supportAr) {
        mSupportAr = supportAr;
    }

    public void setMultiMediaData(List<MultiMediaData> data) {
        mData = data == null ? new ArrayList<MultiMediaData>() : data;
    }

    public List<MultiMediaData> getMultiMediaData() {
        return mData;
    }

    /**
     * Fills processors (an AR stage when this adapter supports AR and withAr is set) and renderers (no
     * renderer is rebuilt, so none is added).
     */
    public void buildProcessorsAndRenderers(List<IEffectProcessor> processors, List<IMediaRenderer> renderers, boolean withAr) {
        if (processors != null && mSupportAr && withAr) {
            processors.add(new AREditProcessor());
        }
    }
}
