// Stand-in for ClearScreenHelper (yellow5a5, not served by Maven): slides the bound views sideways
// with the swipe that the root view reports, so a swipe clears them off the screen and back.
package yellow5a5.clearscreenhelper;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yellow5a5.clearscreenhelper.View.RelativeRootView;

public class ClearScreenHelper {

    private final List<View> mClearList = new ArrayList<>();

    public ClearScreenHelper(Context context, RelativeRootView rootView) {
        rootView.setOnOffsetListener(new RelativeRootView.OnOffsetListener() {
            @Override
            public void onOffset(int offsetX) {
                for (View view : mClearList) {
                    view.setTranslationX(offsetX);
                }
            }
        });
    }

    /** Views to move off the screen when it is cleared. */
    public void bind(View... views) {
        mClearList.addAll(Arrays.asList(views));
    }
}
