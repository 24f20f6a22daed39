/*
 * Walks a FragmentManager's fragments from last to first and stops at the first one that claims
 * the back press. The two public entry points only choose which manager to walk: the activity's
 * manager or a fragment's child manager.
 */
package com.net.weishibao.widget.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 把返回键交给正在显示的、实现了 {@link FragmentBackHandler} 的子 Fragment 处理。
 */
public class BackHandlerHelper {

    /**
     * @return true 表示有 Fragment 处理了返回键
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // 后加入的 Fragment 在上层，先问它
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            if (isFragmentBackHandled(child)) {
                return true;
            }
        }
        // An empty manager, or one where no fragment claims the press, returns false so the caller
        // can fall back to default back handling.
        return false;
    }

    private static boolean isFragmentBackHandled(Fragment fragment) {
        // Because of short-circuit evaluation, onBackPressed runs only on a visible fragment with
        // a true user-visible hint that implements FragmentBackHandler; if it returns false, the
        // loop tries the next fragment below.
        return fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof FragmentBackHandler
                && ((FragmentBackHandler) fragment).onBackPressed();
    }
}
