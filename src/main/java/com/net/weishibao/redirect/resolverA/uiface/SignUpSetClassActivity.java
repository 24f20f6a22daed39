/*
 * Lets the user build a list of category names and hand it back to the caller. Tapping
 * edt_zidingyi opens a popup window, and each confirmed entry is appended to list. After each
 * entry, setarea rebuilds the whole grid of buttons inside lay_shuxing from that list. Tapping
 * btn_sent joins the entries with commas and finishes with result code 201, carrying both the list
 * and the joined string; when nothing was added it shows a toast and stays open.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

public class SignUpSetClassActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout lay_shuxing;
    private TextView edt_zidingyi;
    private Button btn_sent;
    /**
     * Entries in the order they were added, shared by the popup callback, setarea and the send
     * handler. Nothing removes entries or checks for repeats, so the same text can be added twice.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ImageView back;
    private RelativeLayout mainLayout;
    /**
     * Kept in a field so the popup's own click listener can dismiss it.
     */
    ShuahuayuanPopupWindow menuWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_set_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

        lay_shuxing = (LinearLayout) findViewById(R.id.lay_shuxing);
        edt_zidingyi = (TextView) findViewById(R.id.edt_zidingyi);
        btn_sent = (Button) findViewById(R.id.btn_sent);
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);

        back.setOnClickListener(this);
        btn_sent.setOnClickListener(this);
        edt_zidingyi.setOnClickListener(this);
        // Anchor view for the popup, which ShowDialog shows at the bottom of this layout.
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);


    }
    /**
     * Packs one button per entry into horizontal rows by weight: titles under 5 characters weigh
     * 1, under 8 weigh 2, and longer ones weigh 3. A row is closed once its weights reach 4, so it
     * can exceed 4. For example, weights 3 then 2 give a row of two summing to 5, while 1, 2, 1
     * give a row of three. Null or empty input leaves the existing rows untouched.
     */
    private void setarea(List<String> list) {
        if (list != null && list.size() > 0) {

            if (list != null && list.size() > 0) {
                // The grid is rebuilt from the full list each time, so the earlier rows must be
                // cleared first or entries would appear twice.
                lay_shuxing.removeAllViews();
                int size = list.size();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 3, 10, 3);
                ArrayList<Button> arrayList = new ArrayList<>();
                int sum = 0;
                for (int i = 0; i < size; i++) {
                    String title = list.get(i);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int titlelength = title.length();
                    if (titlelength < 5) {
                        layoutParams2.weight = 1;
                        sum = sum + 1;
                    } else if (titlelength < 8) {
                        layoutParams2.weight = 2;
                        sum = sum + 2;
                    } else {
                        layoutParams2.weight = 3;
                        sum = sum + 3;
                    }

                    // Zero width combined with a weight makes the buttons in a row share its width
                    // in proportion to their weights.
                    layoutParams2.width = 0;
                    layoutParams2.setMargins(10, 10, 10, 10);
                    LayoutInflater inflater = LayoutInflater.from(this);
                    Button button =
                            (Button) inflater.inflate(R.layout.shuhuayuan_shuxing_item_button, null);
                    button.setText(title);
                    button.setTag(title);
                    button.setLayoutParams(layoutParams2);

                    arrayList.add(button);

                    if (sum >= 4) {
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setLayoutParams(layoutParams);
                        for (Button button1 : arrayList) {
                            linearLayout.addView(button1);
                        }
                        lay_shuxing.addView(linearLayout);
                        arrayList.clear();
                        sum = 0;
                    }
                }

                // Flushes a last, partly filled row whose weights stayed below 4.
                if (!arrayList.isEmpty()) {
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(layoutParams);
                    for (Button button1 : arrayList) {
                        linearLayout.addView(button1);
                    }
                    lay_shuxing.addView(linearLayout);
                    arrayList.clear();
                }


            }
        }

    }

    private void ShowDialog() {
        menuWindow = new ShuahuayuanPopupWindow(SignUpSetClassActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuWindow.dismiss();

                // The entry text is read from the clicked view's tag, then the grid is redrawn
                // with it appended.
                String str = v.getTag().toString();
                list.add(str);
                setarea(list);

            }
        }, "确定",
                "请输入定义属性", "", "", true);
        //显示窗口
        menuWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The back button's id comes from a different R class than the switch cases; a match
        // finishes without setting a result.
        if (v.getId() == com.baidu.bdvideo.R.id.back) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_sent:
                Intent intent = new Intent();
                String str = "";
                // Joins the entries with commas, e.g. [A, B, C] gives "A,B,C"; a single entry
                // gives just itself.
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        str = list.get(0);
                    } else {
                        str = str + "," + list.get(i);
                    }
                }
                // An empty list returns here before any result is set, so the activity stays open.
                if(list.size()==0){//空请给出提示
                    Toast.makeText(this, "请设置分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putStringArrayListExtra("classList", list);
                intent.putExtra("classStr", str);
                setResult(201, intent);
                finish();
                break;
            case R.id.edt_zidingyi:
                ShowDialog();
                break;
        }
    }
}
