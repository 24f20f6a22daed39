// Stand-in for XPopup (not served by Maven): base of every popup. On the first show() it inflates the
// subclass's getImplLayoutId() into a content frame and calls onCreate() once; each show() then lays the
// popup over the activity (its own Dialog window, or the decor view when isViewMode), animates it in and
// calls onShow(); dismiss() animates it out, removes it and calls onDismiss(). The options and the
// callback come from XPopup.Builder.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public abstract class BasePopupView extends FrameLayout {
    private static final int ANIMATION_DURATION = 250;
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private PopupContainer container;
    private final ColorDrawable shadow = new ColorDrawable(SHADOW_COLOR);
    private boolean created;
    private boolean showing;
    private boolean dismissing;
    private boolean destroyed;
    private Dialog dialog;
    private OnKeyListener keyListener;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Layout of the popup's content; 0 when the content is built in code (createImplView). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content built in code, for popups without a layout resource. */
    protected View createImplView() {
        return null;
    }

    /** Max content width in px, 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Max content height in px, 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed content width in px, 0 to size from the content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Simple class names of fragments this popup puts into its activity's FragmentManager; they are
     * removed from it when the popup is destroyed. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** Where the content sits in the popup, per popup type. */
    LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** The animation used when the builder set none, per popup type. */
    PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Whether a downward drag on the content may close the popup, per popup type. */
    boolean supportsDrag() {
        return false;
    }

    /** The frame holding the inflated content. */
    protected View getPopupContentView() {
        return container;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public boolean isShow() {
        return showing && !dismissing;
    }

    public BasePopupView show() {
        final Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || destroyed || showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            buildContent();
            watchLifecycle(activity);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        showing = true;
        dismissing = false;
        setBackground(popupInfo.hasShadowBg ? shadow : null);
        container.onDraggedAway = supportsDrag() && popupInfo.enableDrag ? new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        } : null;
        if (popupInfo.isViewMode) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            if (dialog == null) dialog = createDialog(activity);
            dialog.show();
        }
        requestFocus();
        animateIn();
        post(new Runnable() {
            @Override
            public void run() {
                if (showing && !dismissing) {
                    onShow();
                    if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(BasePopupView.this);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing || dismissing) return;
        dismissing = true;
        animateOut(new Runnable() {
            @Override
            public void run() {
                finishDismiss();
            }
        });
    }

    /** Dismisses and runs the task once the popup is gone (at once when it isn't showing). */
    public void dismissWith(Runnable task) {
        if (!showing) {
            if (task != null) task.run();
            return;
        }
        afterDismiss = task;
        dismiss();
    }

    @Override
    public void setOnKeyListener(OnKeyListener l) {
        keyListener = l;
        super.setOnKeyListener(l);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (super.dispatchKeyEvent(event)) return true;
        // A view inside the popup has the focus: the popup's own key listener still hears the key.
        if (!isFocused() && keyListener != null && keyListener.onKey(this, event.getKeyCode(), event)) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackKey();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches not taken by the content fall on the shadow around it.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isShow()
                && popupInfo != null && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private void onBackKey() {
        if (popupInfo == null || popupInfo.dismissOnBackPressed) dismiss();
    }

    private void buildContent() {
        container = new PopupContainer(getContext());
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, container, true);
        } else {
            View impl = createImplView();
            if (impl != null) container.addView(impl);
        }
        container.maxWidth = getMaxWidth();
        container.maxHeight = getMaxHeight();
        LayoutParams lp = contentLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        addView(container, lp);
    }

    private Dialog createDialog(Activity activity) {
        Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                onBackKey();
            }
        };
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return d;
    }

    private PopupAnimation animation() {
        return popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
    }

    private void animateIn() {
        container.animate().cancel();
        shadow.setAlpha(255);
        container.setAlpha(1f);
        container.setScaleX(1f);
        container.setScaleY(1f);
        container.setTranslationY(0f);
        if (animation() == PopupAnimation.TranslateFromBottom) {
            int h = container.getHeight() > 0 ? container.getHeight() : XPopupUtils.getAppHeight(getContext());
            container.setTranslationY(h);
            container.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
        } else {
            container.setAlpha(0f);
            container.setScaleX(0.85f);
            container.setScaleY(0.85f);
            container.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
        }
    }

    private void animateOut(Runnable end) {
        container.animate().cancel();
        if (animation() == PopupAnimation.TranslateFromBottom) {
            container.animate().translationY(container.getHeight()).setDuration(ANIMATION_DURATION)
                    .withEndAction(end).start();
        } else {
            container.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f).setDuration(ANIMATION_DURATION)
                    .withEndAction(end).start();
        }
    }

    private void finishDismiss() {
        if (!showing) return;
        showing = false;
        dismissing = false;
        clearFocus();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else if (getParent() instanceof ViewGroup && popupInfo.isViewMode) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable task = afterDismiss;
        afterDismiss = null;
        if (task != null) task.run();
    }

    /** The activity goes away: the popup closes at once and is destroyed. */
    private void destroy() {
        if (destroyed) return;
        if (container != null) container.animate().cancel();
        finishDismiss();
        destroyed = true;
        onDestroy();
        removeInternalFragments();
    }

    private void watchLifecycle(Activity activity) {
        if (!(activity instanceof LifecycleOwner)) return;
        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    destroy();
                }
            }
        });
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        Activity activity = findActivity(getContext());
        if (names == null || names.isEmpty() || !(activity instanceof FragmentActivity)) return;
        try {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            boolean any = false;
            for (Fragment f : fm.getFragments()) {
                if (f != null && names.contains(f.getClass().getSimpleName())) {
                    ft.remove(f);
                    any = true;
                }
            }
            if (any) ft.commitNowAllowingStateLoss();
        } catch (IllegalStateException ignored) {
            // The manager is already torn down with its activity.
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
