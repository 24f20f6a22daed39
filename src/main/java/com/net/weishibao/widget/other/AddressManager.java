/*
 * Loads a three-level province, city and district list from the asset province.json on a
 * background thread started by the constructor, and shows it in a picker that writes the chosen
 * names into a TextView. The first showPickerView call joins that thread, so the lists are
 * complete before the picker is built; the picker is then stored and reused by later calls. The
 * three lists are index-aligned: options2Items.get(i) holds the cities of province i, and
 * options3Items.get(i).get(j) holds the districts of city j in that province.
 */
package com.net.weishibao.widget.other;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.net.weishibao.widget.bean.JsonBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddressManager {

    private Context mContext;

    private OptionsPickerView mOptionsPickerView;

    /**
     * Written by the loader thread and read only after mLoadThread.join() in showPickerView, which
     * makes those writes visible to the calling thread.
     */
    private List<JsonBean> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;

    /**
     * Started in the constructor and joined only on the first showPickerView call, the one that
     * builds the picker.
     */
    private Thread mLoadThread;

    private String mProvince;
    /**
     * Combined text written into the TextView; mProvince, mCity and mDistrict keep the parts of
     * the last selection.
     */
    private String mProvinces;
    private String mCity;
    private String mDistrict;

    /**
     * @param type 1：省 2：市 3：区（3级联动）
     */
    public void showPickerView(ViewGroup decorView, TextView textView, int type) {

        // Builds the picker only on the first call; later calls skip straight to showing the
        // stored instance.
        if (mOptionsPickerView == null) {

            try {
                // Blocks until initJsonData finishes so the option lists are complete; on
                // interrupt the flag is restored and the picker is built from whatever has been
                // loaded so far.
                mLoadThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            // 点击事件监听
            OnOptionsSelectListener listener = (options1, option2, options3, v) -> {

                //返回的分别是三个级别的选中位置
                mProvince = options1Items.get(options1).getPickerViewText();
                // options1 and option2 index the province and then its city in the aligned lists.
                mCity = options2Items.get(options1).get(option2);

                // Example with province P, city C and district D: type 3 gives PCD, type 2 gives
                // C, and any other type gives PC.
                if (type == 3) {

                    mDistrict = options3Items.get(options1).get(option2).get(options3);
                    mProvinces = mProvince + mCity + mDistrict;

                } else if (type == 2)
                    mProvinces = mCity;
                else
                    mProvinces = mProvince + mCity;

                textView.setText(mProvinces);

            };

            // 条件选择器初始化
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, listener)
                    .setTitleText("")//标题
                    .setDecorView(decorView)
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setCancelColor(Color.parseColor("#333333"))
                    .setDividerColor(Color.BLACK)
                    .setTitleBgColor(Color.parseColor("#ffffff"))
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();

            mOptionsPickerView = optionsPickerView;

            // 设置选项
            if (type == 3)
                mOptionsPickerView.setPicker(options1Items, options2Items, options3Items);
            else
                mOptionsPickerView.setPicker(options1Items, options2Items);

        }

        mOptionsPickerView.show();

    }

    /**
     * @param type 1：省 2：市 3：区（3级联动）
     */
    public void showPickerView(TextView textView, int type) {
        // Forwards to the full overload with a null decor view.
        showPickerView(null, textView, type);
    }

    public AddressManager(Context context) {

        mContext = context;

        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();

        // Loading runs alongside the caller from construction onward; showPickerView waits for it
        // before reading the lists.
        mLoadThread = new Thread(this::initJsonData);
        mLoadThread.start();

    }

    /**
     * Runs on mLoadThread. Replaces options1Items with the parsed list and appends one city list
     * and one district list per province, keeping the three lists in step by index.
     */
    private void initJsonData() {

        String JsonData = getJson(mContext, "province.json");
        List<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /*
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份

            List<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> pro_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市

                cityList.add(jsonBean.get(i).getCityList().get(j).getName());//添加城市

                List<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // 如果无地址数据，建议添加空字符串，防止数组越界
                if (jsonBean.get(i).getCityList().get(j).getArea() == null || jsonBean.get(i).getCityList().get(j).getArea()
                        .size() == 0) {
                    // A city with null or empty areas gets a single empty string so its third
                    // column still has an entry; for example, city A with areas [x, y] and city B
                    // with none give [[x, y], [""]].
                    city_AreaList.add("");
                } else
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());

                pro_AreaList.add(city_AreaList);//添加该省所有地区数据

            }

            /*
             * 添加城市数据
             */
            options2Items.add(cityList);

            /*
             * 添加地区数据
             */
            options3Items.add(pro_AreaList);
        }

    }

    /**
     * Turns the JSON array text into JsonBean entries with Gson, one per array element. On any
     * exception it prints the trace and returns the entries parsed so far, which is an empty list
     * when the text is not a JSON array.
     */
    private List<JsonBean> parseData(String str) {

        List<JsonBean> detail = new ArrayList<>();
        try {

            JSONArray data = new JSONArray(str);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {

                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;

    }

    /**
     * Reads an asset as text, joining its lines with no separator; on IOException it returns
     * whatever was read before the failure.
     */
    private String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();

        try {

            AssetManager assetManager = context.getAssets();
            // try-with-resources closes the reader, and with it the asset stream, on both normal
            // exit and failure.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null)
                    stringBuilder.append(line);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();

    }

}
