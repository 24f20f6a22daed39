/*
 * Shows one radio group per form-field name and records each choice in two places. checkedIds
 * keeps the checked button id per row name, so recycled views show the right state. isWriteItem
 * gets "1" or "0" in the flag that matches the row's label. Callers read the flags through
 * getIsWriteItem after the user has chosen. Fields never toggled keep whatever a new
 * ActivityIsWriteItem starts with, and a name outside the fixed labels only updates checkedIds.
 */
package com.net.weishibao.widget.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.ActivityIsWriteItem;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityIsWirteAdapter extends BaseQuickAdapter<ActivityIsWriteItem, BaseViewHolder> {

    /**
     * One shared object, changed by every row's listener and returned as is by getIsWriteItem; it
     * is never reset between binds.
     */
    private ActivityIsWriteItem isWriteItem=new ActivityIsWriteItem();
    // Checked button id chosen for each row, keyed by row name.
    private Map<String, Integer> checkedIds = new HashMap<>();
    public ActivityIsWirteAdapter(List<ActivityIsWriteItem> list) {
        super(R.layout.item_activity_is_write, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ActivityIsWriteItem item) {
        helper.setText(R.id.tv_name, item.getName());
        RadioGroup radioGroup = helper.getView(R.id.rg_is_write);
        // The old listener is removed before check() runs, so restoring state on a recycled view
        // does not fire the previous row's listener and write its flag or map entry.
        radioGroup.setOnCheckedChangeListener(null);
        // On the first bind of a view, the id checked by the layout is stored in the tag and
        // becomes the default for rows with no saved choice. If nothing was checked this is -1,
        // and check(-1) clears the group.
        if (radioGroup.getTag() == null) {
            radioGroup.setTag(radioGroup.getCheckedRadioButtonId());
        }
        Integer savedId = checkedIds.get(item.getName());
        // For example, a row whose saved id is 7 is checked at 7 again; a row never touched falls
        // back to the layout default held in the tag.
        radioGroup.check(savedId != null ? savedId : (Integer) radioGroup.getTag());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The choice is saved before the label is read, so the map tracks every change,
                // including rows with no matching flag.
                checkedIds.put(item.getName(), checkedId);
                RadioButton rgb = helper.getView(group.getCheckedRadioButtonId());
                boolean isHas=false;
                String isBoolean = rgb.getText().toString();
                // Only a button whose text is exactly "开" counts as on; any other label sets the
                // flag to "0".
                if ("开".equals(isBoolean)) {
                    isHas=true;
                }
                // Each branch maps one fixed label to one flag setter on the shared object; the
                // "选择分类" branch matches but sets nothing.
                if ("姓名".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_name("1");
                    }else{
                        isWriteItem.setIn_name("0");
                    }
                } else
                if ("性别".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_sex("1");
                    }else{
                        isWriteItem.setIn_sex("0");
                    }
                } else
                if ("名族".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_nation("1");
                    }else{
                        isWriteItem.setIn_nation("0");
                    }
                } else
                if ("学历".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_education("1");
                    }else{
                        isWriteItem.setIn_education("0");
                    }
                } else
                if ("籍贯".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_native_place("1");
                    }else{
                        isWriteItem.setIn_native_place("0");
                    }
                } else
                if ("微信昵称".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_wx("1");
                    }else{
                        isWriteItem.setIn_wx("0");
                    }
                } else
                if ("联系电话".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_phone("1");
                    }else{
                        isWriteItem.setIn_phone("0");
                    }
                } else
                if ("邮编".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_ucode("1");
                    }else{
                        isWriteItem.setIn_ucode("0");
                    }
                } else
                if ("个人才艺".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_talent("1");
                    }else{
                        isWriteItem.setIn_talent("0");
                    }
                } else
                if ("地址".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_address("1");
                    }else{
                        isWriteItem.setIn_address("0");
                    }
                } else
                if ("身份证号".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_idcode("1");
                    }else{
                        isWriteItem.setIn_idcode("0");
                    }
                } else
                if ("教育背景".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_eduback("1");
                    }else{
                        isWriteItem.setIn_eduback("0");
                    }
                } else
                if ("工作经历".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_workexp("1");
                    }else{
                        isWriteItem.setIn_workexp("0");
                    }
                } else
                if ("上传照片".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_picture("1");
                    }else{
                        isWriteItem.setIn_picture("0");
                    }
                } else
                if ("选择分类".equals(item.getName())) {
                } else
                if ("上传视频".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_video("1");
                    }else{
                        isWriteItem.setIn_video("0");
                    }
                } else
                if ("是否选择城市".equals(item.getName())) {
                    if(isHas){
                        isWriteItem.setIn_city("1");
                    }else{
                        isWriteItem.setIn_city("0");
                    }
                }
            }
        });

    }

    /**
     * Returns the live shared object, so later toggles keep changing what the caller holds.
     */
    public  ActivityIsWriteItem getIsWriteItem(){
        return isWriteItem;
    }
}
