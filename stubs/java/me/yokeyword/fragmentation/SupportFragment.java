// Stand-in for Fragmentation (me.yokeyword, not served by Maven): a fragment that reports when it
// becomes visible to the user (resumed, not hidden, pager page selected, parent visible):
// onLazyInitView once on the first time, then onSupportVisible / onSupportInvisible; with
// pop / popChild over the androidx FragmentManager and a back-key hook.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean mSupportVisible;
    private boolean mFirstVisible = true;
    private Bundle mSavedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchSupportVisible(false);
        } else if (isResumed() && shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (!isVisibleToUser) {
            dispatchSupportVisible(false);
        } else if (shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its lazy init again.
        mSupportVisible = false;
        mFirstVisible = true;
    }

    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent == null || !parent.isHidden();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (mFirstVisible) {
                mFirstVisible = false;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isAdded()) {
                SupportFragment fragment = (SupportFragment) child;
                if (!visible) {
                    fragment.dispatchSupportVisible(false);
                } else if (fragment.isResumed() && fragment.shouldBeVisible()) {
                    fragment.dispatchSupportVisible(true);
                }
            }
        }
    }

    /** Called once, the first time the fragment becomes visible to the user. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    final boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Back key: return true to take it; the visible child fragment is asked first. */
    public boolean onBackPressedSupport() {
        return false;
    }

    boolean dispatchBackPressed() {
        if (isAdded()) {
            SupportFragment child = SupportHelper.getActiveFragment(getChildFragmentManager());
            if (child != null && child.dispatchBackPressed()) {
                return true;
            }
        }
        return onBackPressedSupport();
    }

    /** Pops the top of the back stack this fragment is in. */
    public void pop() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    /** Pops the top of this fragment's child back stack. */
    public void popChild() {
        if (isAdded()) {
            getChildFragmentManager().popBackStack();
        }
    }
}
