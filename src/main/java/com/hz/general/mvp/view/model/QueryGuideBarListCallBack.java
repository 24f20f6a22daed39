/*
 * Turns a navigation-bar query reply into per-button arrays and hands them to the screen, which
 * must implement IGuideBar. Six parallel arrays sized by count are filled from each list item's
 * optional keys. Each array is passed to its setter only when its first slot was filled, and
 * updateGuideBatStyle runs last so the bar is restyled from the complete data.
 */
package com.hz.general.mvp.view.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hz.general.mvp.view.base.IBaseView;
import com.hz.general.mvp.view.base.IGuideBar;
import com.hz.general.mvp.view.model.base.ContentCallback;

/**
 * 获取导航栏数据的回调，结果交给实现了IGuideBar的界面
 */

public class QueryGuideBarListCallBack extends ContentCallback {

    public QueryGuideBarListCallBack(IBaseView context) {
        super(context);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast is checked first because the base callback only holds an IBaseView; any other
        // view just gets a hint to implement the interface.
        if(mContext instanceof IGuideBar){
            IGuideBar iGuideBar = (IGuideBar) mContext;
            JSONObject jsonObject = JSONObject.parseObject((String) obj);
            String result = jsonObject.getString("result");
            int count = jsonObject.getIntValue("count");
            if("success".equals(result)){
                // Returning on zero also keeps the [0] checks below away from zero-length arrays,
                // where they would throw.
                if(count == 0){
                    mContext.showShort("没有符合的导航按钮数据");
                    return;
                }
                String [] imagesDefault = new String[count];
                String [] imagesSelect = new String[count];
                String [] urls = new String[count];

                //记录显示内容
                String [] showTexts = new String[count];
                //记录默认样式颜色
                String [] colorDefaults = new String[count];
                //记录选中的颜色
                String [] colorSelects = new String[count];

                JSONArray mapperJsonArray = jsonObject.getJSONArray("list");
                // The button count reaches the bar before any of the array setters.
                iGuideBar.setGuideNum(count);
                // The loop runs over the list's size while the arrays are sized by count; slot i
                // of every array describes the same button, and a key missing from an item leaves
                // that slot null.
                for(int i=0;i<mapperJsonArray.size();i++){
                    JSONObject itemJson = mapperJsonArray.getJSONObject(i);
                    if(itemJson.containsKey("icon")){
                        imagesDefault[i] = itemJson.getString("icon");
                    }
                    if(itemJson.containsKey("icon_select")){
                        imagesSelect[i] = itemJson.getString("icon_select");
                    }
                    if(itemJson.containsKey("title")){
                        showTexts[i] = itemJson.getString("title");
                    }
                    if(itemJson.containsKey("default_color")){
                        colorDefaults[i] = itemJson.getString("default_color");
                    }
                    if(itemJson.containsKey("select_color")){
                        colorSelects[i] = itemJson.getString("select_color");
                    }
                    if(itemJson.containsKey("link")){
                        urls[i] = itemJson.getString("link");
                    }
                }
                // Only item 0 decides whether an array is passed on: if item 0 has icon_select,
                // the whole array goes to the setter even if later items lack it, and their slots
                // stay null.
                if(imagesSelect[0] != null){
                    iGuideBar.setImagesSelected(imagesSelect);
                }
                if(imagesDefault[0] != null){
                    iGuideBar.setImagesDefaults(imagesDefault);
                }
                if(showTexts[0] != null){
                    iGuideBar.setShowTexts(showTexts);
                }
                if(urls[0] != null){
                    iGuideBar.setLinks(urls);
                }
                if(colorDefaults[0] != null){
                    iGuideBar.setColorsDefault(colorDefaults);
                }
                if(colorSelects[0] != null){
                    iGuideBar.setColorsSelect(colorSelects);
                }
                iGuideBar.updateGuideBatStyle();
            }else if("fail".equals(result)){
                mContext.showShort("网络请求失败");
            }
        }else{
            mContext.showShort("请实现IGuideBar接口！");
        }
    }
}
