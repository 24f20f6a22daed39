/*
 * Connects HelpCenterAnswerActivity's five view fields to the layout through ButterKnife. It finds
 * each field by id under the given root view, or under the decor view when none is given, and
 * attaches no listeners. unbind clears the fields and throws if it is called a second time.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wsb.common.R;

import org.song.videoplayer.DemoQSVideoView;

public class HelpCenterAnswerActivity_ViewBinding implements Unbinder {
    private HelpCenterAnswerActivity target;

    public HelpCenterAnswerActivity_ViewBinding(HelpCenterAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterAnswerActivity_ViewBinding(HelpCenterAnswerActivity target, View source) {
        this.target = target;

        // Ids come from two R classes: the common module's for the title, recycler view and back
        // button, and the app's for the answer text and video view.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
        target.answerTv = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.answer_tv, "field 'answerTv'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.videoView, "field 'videoView'", DemoQSVideoView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_left_btn = Utils.findRequiredViewAsType(source, R.id.rl_left_btn, "field 'rl_left_btn'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HelpCenterAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTxt = null;
        target.answerTv = null;
        target.videoView = null;
        target.recyclerView = null;
        target.rl_left_btn = null;
    }
}
