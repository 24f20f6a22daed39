package com.dalritor.zego.rongmeiti.fragment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.utils.ZegoRoomUtil;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.lzl.im.view.SlipButton;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;
import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * This fragment serves as the content provider for CommonPopupWindow: getChildView wires each
 * popup layout to the live room's filter, beauty and audio effect calls.
 */
public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface{
    private RecyclerView rlGouWuChe;
    private CommonPopupWindow popupWindow;

    public ZegoLiveRoom mZegoLiveRoom;

    /**
     * The last positions of the effect controls live in fields, so each time a popup layout is
     * wired its sliders and switches are restored from them. They stay 0 until the user or a
     * preset changes them.
     */
    public int rensheng_=0;
    public int fangjiandaxiao_=0;
    public int ganshibi_=0;
    public int zuni_=0;
    public int yuxiang_=0;
    public int shengdiao_=0;

    /**
     * The virtual stereo angle is shown on seek_6, which runs 0..180. The switch sets it to 90
     * when turned on and to 0 when turned off.
     */
    public int litisheng_=0;
    /**
     * Loopback starts checked. The value is only pushed to the engine when the switch changes.
     */
    public boolean erfan_is=true;
    public boolean litisheng_is=false;
    public boolean biansheng_is=false;

    // Wires the controls of the popup layout identified by layoutResId
    @Override
    public void getChildView(final View view, int layoutResId) {
        // Each case wires the controls of one popup layout. mZegoLiveRoom must be set before any
        // of these controls is used, and popupWindow must be set before the beauty presets that
        // dismiss it are tapped.
        switch (layoutResId) {
            case R.layout.view_lvjing:
                // Filter rows map to zero-based indices: ll_lvjing_N calls setFilter(N - 1),
                // covering 0..13.
                view.findViewById(R.id.ll_lvjing_1).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(0);
                    }
                });
                view.findViewById(R.id.ll_lvjing_2).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(1);
                    }
                });
                view.findViewById(R.id.ll_lvjing_3).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(2);
                    }
                });
                view.findViewById(R.id.ll_lvjing_4).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(3);
                    }
                });
                view.findViewById(R.id.ll_lvjing_5).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(4);
                    }
                });

                view.findViewById(R.id.ll_lvjing_6).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(5);
                    }
                });
                view.findViewById(R.id.ll_lvjing_7).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(6);
                    }
                });
                view.findViewById(R.id.ll_lvjing_8).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(7);
                    }
                });
                view.findViewById(R.id.ll_lvjing_9).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(8);
                    }
                });
                view.findViewById(R.id.ll_lvjing_10).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(9);
                    }
                });
                view.findViewById(R.id.ll_lvjing_11).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(10);
                    }
                });
                view.findViewById(R.id.ll_lvjing_12).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(11);
                    }
                });
                view.findViewById(R.id.ll_lvjing_13).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(12);
                    }
                });
                view.findViewById(R.id.ll_lvjing_14).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(13);
                    }
                });
                break;
            case R.layout.zego_pop_gouwuche:
                rlGouWuChe = view.findViewById(R.id.rl_gouwuche);
                // A single-column grid, so items are laid out one per row.
                rlGouWuChe.setLayoutManager(new GridLayoutManager(mContext, 1));
                break;
            case R.layout.zego_meiyan:

                SeekBar seekBar=(SeekBar)view.findViewById(R.id.seek_1);
                // Every slider in this class acts only in onStopTrackingTouch. The engine gets one
                // value per drag, on release, and programmatic setProgress calls never reach it.
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {                     @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());
                        // The value sent is inverted. Progress p is sent as 17 - p, so 0 sends 17
                        // and 5 sends 12.
                        mZegoLiveRoom.setPolishFactor(17-arg0.getProgress(),0);
                    }

                });

                SeekBar seekBar1=(SeekBar)view.findViewById(R.id.seek_2);
                seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {                     @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        Log.e("seekBar","拖动的值为："+(16-arg0.getProgress()));
                        // Unlike seek_1, the raw progress is passed here without inversion.
                        boolean is=mZegoLiveRoom.setPolishStep(arg0.getProgress());
                        Log.e("seekBar","拖动的值为："+arg0.getProgress()+"==="+is);
                    }

                });

                SeekBar seekBar3=(SeekBar)view.findViewById(R.id.seek_4);
                // Range 0..10, starting at 5. Release sends (10 - p) / 10, so 0 gives 1.0, 3 gives
                // 0.7 and 10 gives 0.0. The starting position is not sent until the user releases
                // the slider.
                seekBar3.setMax(10);
                seekBar3.setProgress(5);
                seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        // A float is needed so that the division by 10 keeps its fraction. Integer
                        // division would only ever yield 0 or 1.
                        float aa=10-arg0.getProgress();
                        boolean is=  mZegoLiveRoom.setWhitenFactor(aa/10);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress()+"==="+is);

                    }

                });


                SeekBar seekBar4=(SeekBar)view.findViewById(R.id.seek_5);
                // Range 0..20, starting at 2. Release sends (20 - p) / 10, so 2 gives 1.8, 0 gives
                // 2.0 and 20 gives 0.0.
                seekBar4.setMax(20);
                seekBar4.setProgress(2);
                seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());
                        float njz=20-arg0.getProgress();
                        boolean is=  mZegoLiveRoom.setSharpenFactor(njz/10);
                        Log.e("seekBar","返回的是："+is);
                    }

                });

                view.findViewById(R.id.ll_wu).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The argument selects a beauty preset through ZegoRoomUtil. This one
                        // leaves the popup open, while the other presets dismiss it.
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(0));
                        Log.e("seekBar","返回的是："+is);
                    }
                });
                view.findViewById(R.id.ll_mopi).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(1));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_qianping_meibai).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(2));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_meibai).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preset indices do not follow row order: this row uses 5, and the two
                        // rows below use 3 and 4.
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(5));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_mopi_quanpingmeibai).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(3));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_mopi_meibai).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(4));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });

                break;
            case R.layout.zego_yinxiao:


                LinearLayout ll_hunxiang= (LinearLayout) view.findViewById(R.id.lzl_hunxiang);
                LinearLayout ll_litisheng= (LinearLayout) view.findViewById(R.id.lzl_litisheng);
                LinearLayout ll_biansheng= (LinearLayout) view.findViewById(R.id.lzl_biansheng);

                final LinearLayout ll_hunxiang_2= (LinearLayout) view.findViewById(R.id.ll_hunxiang_2);
                final LinearLayout ll_litisheng_2= (LinearLayout) view.findViewById(R.id.ll_litisheng_2);
                final LinearLayout ll_biansheng_2= (LinearLayout) view.findViewById(R.id.ll_biansheng_2);
                // The three tabs keep exactly one detail panel visible at a time.
                ll_hunxiang.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_hunxiang_2.setVisibility(View.VISIBLE);
                        ll_litisheng_2.setVisibility(View.GONE);
                        ll_biansheng_2.setVisibility(View.GONE);
                    }
                });
                ll_litisheng.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_hunxiang_2.setVisibility(View.GONE);
                        ll_litisheng_2.setVisibility(View.VISIBLE);
                        ll_biansheng_2.setVisibility(View.GONE);
                    }
                });
                ll_biansheng.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_hunxiang_2.setVisibility(View.GONE);
                        ll_litisheng_2.setVisibility(View.GONE);
                        ll_biansheng_2.setVisibility(View.VISIBLE);
                    }
                });

                SeekBar seek_1=(SeekBar)view.findViewById(R.id.seek_rensheng);
                final SeekBar seek_2=(SeekBar)view.findViewById(R.id.seek_fangjiandaxiao);
                final SeekBar seek_3=(SeekBar)view.findViewById(R.id.seek_ganshibi);
                final SeekBar seek_4=(SeekBar)view.findViewById(R.id.seek_zuni);
                final SeekBar seek_5=(SeekBar)view.findViewById(R.id.seek_yuxiang);
                final SeekBar seek_6=(SeekBar)view.findViewById(R.id.seek_jiaodu);
                final SeekBar seek_7=(SeekBar)view.findViewById(R.id.seek_shengdiao);
                final SlipButton btn_addBlackList = (SlipButton) view.findViewById(R.id.btn_addBlackList);
                final SlipButton btn_addBlackList_litisheng = (SlipButton) view.findViewById(R.id.btn_addBlackList_litisheng);
                final SlipButton btn_addBlackList_biansheng = (SlipButton) view.findViewById(R.id.btn_addBlackList_biansheng);

                // The switches are restored before their listeners are attached, so restoring the
                // state can never reach those listeners.
                btn_addBlackList.setChecked(erfan_is);
                btn_addBlackList_litisheng.setChecked(litisheng_is);
                btn_addBlackList_biansheng.setChecked(biansheng_is);

                btn_addBlackList.setOnChangedListener(R.id.btn_addBlackList, new SlipButton.OnChangedListener() {

                    @Override
                    public void onChanged(int id, boolean CheckState) {

                        // The field is updated first so that it survives the popup being rebuilt,
                        // and loopback always follows the switch.
                        erfan_is=CheckState;
                        btn_addBlackList.setChecked(erfan_is);
                        mZegoLiveRoom.enableLoopback(erfan_is);

                    }

                });

                btn_addBlackList_litisheng.setOnChangedListener(R.id.btn_addBlackList_litisheng, new SlipButton.OnChangedListener() {

                    @Override
                    public void onChanged(int id, boolean CheckState) {

                        litisheng_is=CheckState;
                        btn_addBlackList_litisheng.setChecked(CheckState);
                        // This only stores and shows the angle. The engine receives an angle only
                        // when seek_6 is released.
                        if (CheckState){
                            litisheng_=90;
                            seek_6.setProgress(90);
                        }else {
                            litisheng_=0;
                            seek_6.setProgress(0);
                        }


                    }

                });
                btn_addBlackList_biansheng.setOnChangedListener(R.id.btn_addBlackList_biansheng, new SlipButton.OnChangedListener() {

                    @Override
                    public void onChanged(int id, boolean CheckState) {

                        biansheng_is=CheckState;
                        btn_addBlackList_biansheng.setChecked(CheckState);
                        // Turning the switch either way resets the stored pitch and the slider to
                        // 0.
                        shengdiao_=0;
                        if (CheckState){
                            seek_7.setProgress(0);
                        }else {
                            seek_7.setProgress(0);
                        }

                    }

                });
                // Range 0..100. The raw progress goes to setVoiceChangerParam, the same call
                // seek_7 and its presets use, so whichever of them ran last sets the value.
                seek_1.setMax(100);
                seek_1.setProgress(rensheng_);
                seek_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        // 进度改变时回调此方法
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        // 停止拖动时回调此方法
                        rensheng_=arg0.getProgress();
                        ZegoAudioProcessing.setVoiceChangerParam(arg0.getProgress());
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());
                    }

                });


                // One param object is shared by the four reverb sliders. Each release changes one
                // field and resends the whole object, so fields set by earlier releases are kept.
                // It is created each time this layout is wired, so a field whose slider has not
                // been moved since then holds whatever the object was constructed with, not the
                // restored slider position.
                final   ZegoAudioReverbParam param = new ZegoAudioReverbParam();
                seek_2.setMax(100);
                seek_2.setProgress(fangjiandaxiao_);
                seek_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        fangjiandaxiao_=arg0.getProgress();
                        // Progress is scaled by 0.01, so 0..100 becomes 0.0..1.0 and 60 gives 0.6.
                        // The product is a double, hence the cast to float.
                        param.roomSize = (float) ((arg0.getProgress())*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });



                // Range 0..300 becomes 0.0..3.0 after scaling, so 150 gives 1.5.
                seek_3.setMax(300);
                seek_3.setProgress(ganshibi_);
                seek_3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        ganshibi_=arg0.getProgress();
                        param.dryWetRatio = (float) ((arg0.getProgress())*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });



                // Range 0..200 becomes 0.0..2.0 after scaling, so 25 gives 0.25.
                seek_4.setMax(200);
                seek_4.setProgress(zuni_);
                seek_4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        zuni_=arg0.getProgress();
                        param.damping = (float) ((arg0.getProgress())*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });


                // Range 0..500 becomes 0.0..5.0 after scaling, so 250 gives 2.5.
                seek_5.setMax(500);
                seek_5.setProgress(yuxiang_);
                seek_5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        yuxiang_=arg0.getProgress();
                        param.reverberance = (float) ((arg0.getProgress())*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });
                // The range is 0..180, matching the 90 set by the switch. Any release, including
                // one at 0, turns the switch on and enables virtual stereo with that angle.
                seek_6.setMax(180);
                seek_6.setProgress(litisheng_);
                seek_6.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        litisheng_=arg0.getProgress();
                        btn_addBlackList_litisheng.setChecked(true);
                        ZegoAudioProcessing.enableVirtualStereo(true, arg0.getProgress());
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });

                // Range 0..160 with 80 as the centre; progress p is sent as (p - 80) * 0.1, so the
                // pitch runs from -8.0 at 0 to +8.0 at 160, and 95 gives 1.5.
                seek_7.setMax(160);
                seek_7.setProgress(shengdiao_);
                seek_7.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {

                        // Any release turns the voice change switch on, whatever the position.
                        btn_addBlackList_biansheng.setChecked(true);
                        // shengdiao_ receives the distance from the centre, not the raw progress.
                        // For example, 50 stores 30 and 110 stores 30.
                        if (arg0.getProgress()>=80){
                            shengdiao_=(int)(arg0.getProgress()-80);
                            ZegoAudioProcessing.setVoiceChangerParam((float)((arg0.getProgress()-80)*0.1));
                        }else {
                            shengdiao_=(int) (80-arg0.getProgress());
                            ZegoAudioProcessing.setVoiceChangerParam(-(float)((80-arg0.getProgress())*0.1));
                        }

                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });

                LinearLayout ll_wu= (LinearLayout) view.findViewById(R.id.lzl_wu);
                LinearLayout ll_fangjian= (LinearLayout) view.findViewById(R.id.lzl_fangjian);
                LinearLayout ll_julebu= (LinearLayout) view.findViewById(R.id.lzl_julebu);
                LinearLayout ll_dajiaotang= (LinearLayout) view.findViewById(R.id.lzl_dajiaotang);
                LinearLayout ll_yinyueting= (LinearLayout) view.findViewById(R.id.lzl_yinyueting);

                // This is the only reverb preset that sends param, with all four fields set to
                // 0.0, instead of choosing an enableReverb mode.
                ll_wu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seek_2.setProgress(0);
                        seek_3.setProgress(0);
                        seek_4.setProgress(0);
                        seek_5.setProgress(0);
                        fangjiandaxiao_=0;
                        ganshibi_=0;
                        zuni_=0;
                        yuxiang_=0;
                        // A multiplier of 0 gives 0.0 for every field.
                        param.damping = (float) ((0)*0.01);
                        param.dryWetRatio = (float) ((0)*0.01);
                        param.reverberance = (float) ((0)*0.01);
                        param.roomSize = (float) ((0)*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                    }
                });

                // The named presets move the sliders and fields and choose a built-in mode, but
                // they leave param untouched. The next reverb slider release therefore sends
                // param's own fields, not the preset numbers.
                ll_fangjian.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seek_2.setProgress(60);
                        seek_3.setProgress(3);
                        seek_4.setProgress(25);
                        seek_5.setProgress(250);
                        fangjiandaxiao_=60;
                        ganshibi_=250;
                        zuni_=25;
                        yuxiang_=3;
                        ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.SOFT_ROOM);
                    }
                });


                ll_julebu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seek_2.setProgress(65);
                        seek_3.setProgress(3);
                        seek_4.setProgress(25);
                        seek_5.setProgress(94);
                        fangjiandaxiao_=65;
                        ganshibi_=94;
                        zuni_=25;
                        yuxiang_=3;
                        ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.WARM_CLUB);
                    }
                });


                ll_dajiaotang.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seek_2.setProgress(85);
                        seek_3.setProgress(3);
                        seek_4.setProgress(25);
                        seek_5.setProgress(92);
                        fangjiandaxiao_=85;
                        ganshibi_=92;
                        zuni_=25;
                        yuxiang_=3;
                        ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.LARGE_AUDITORIUM);
                    }
                });

                ll_yinyueting.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seek_2.setProgress(80);
                        seek_3.setProgress(3);
                        seek_4.setProgress(25);
                        seek_5.setProgress(110);
                        fangjiandaxiao_=80;
                        ganshibi_=110;
                        zuni_=25;
                        yuxiang_=3;
                        ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
                    }
                });


                LinearLayout ll_un= (LinearLayout) view.findViewById(R.id.lzl_un);
                LinearLayout ll_nu= (LinearLayout) view.findViewById(R.id.lzl_nu);
                LinearLayout ll_ut= (LinearLayout) view.findViewById(R.id.lzl_ut);
                LinearLayout ll_nt= (LinearLayout) view.findViewById(R.id.lzl_nt);

                // These presets set seek_7 to the progress that matches the value sent under the
                // slider formula: 50 gives -3, 120 gives 4, 140 gives 6 and 160 gives 8.
                ll_un.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btn_addBlackList_biansheng.setChecked(true);
                        shengdiao_=50;
                        seek_7.setProgress(50);
                        ZegoAudioProcessing.setVoiceChangerParam((float)-3);
                    }
                });

                ll_nu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btn_addBlackList_biansheng.setChecked(true);
                        shengdiao_=120;
                        seek_7.setProgress(120);
                        ZegoAudioProcessing.setVoiceChangerParam((float)4);
                    }
                });

                ll_ut.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btn_addBlackList_biansheng.setChecked(true);

                        shengdiao_=140;
                        seek_7.setProgress(140);
                        ZegoAudioProcessing.setVoiceChangerParam((float)6);
                    }
                });

                ll_nt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btn_addBlackList_biansheng.setChecked(true);
                        shengdiao_=160;
                        seek_7.setProgress(160);
                        ZegoAudioProcessing.setVoiceChangerParam((float)8);
                    }
                });
                break;
        }
    }

    /**
     * This method has an empty body.
     */
    protected void setPublishEnabled() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_rong_mei_ti_lian_mai;
    }


}
