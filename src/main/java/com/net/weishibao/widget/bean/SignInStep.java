/*
 * Data for one item in a list that mixes several layouts. getItemType, required by the
 * MultiItemEntity interface, returns one of the five item-type constants, and the adapter uses it
 * to choose the layout. Each constructor fills only the fields its layout reads and leaves the
 * others at false, 0 or null, so an item built for one type holds no meaningful values for another
 * type's fields. The item-type and line constants are chained with +1, so inserting one in the
 * middle renumbers every constant after it.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SignInStep implements MultiItemEntity {

    /**
     * 展示微币的Item
     */
    public static final int SHOW_WEI_CURRENCY_ITEM = 0;
    /**
     * 虚线的Item
     */
    public static final int DOT_LINE_ITEM = SHOW_WEI_CURRENCY_ITEM + 1;
    /**
     * 展示一些无意义内容的Item
     */
    public static final int SOME_CONTENT_ITEM = DOT_LINE_ITEM + 1;
    /**
     * 垂直线的Item
     */
    public static final int VERTICAL_LINE_ITEM = SOME_CONTENT_ITEM + 1;
    /**
     * 获取金元宝的Item
     */
    public static final int GET_GOLD_INGOT_ITEM = VERTICAL_LINE_ITEM + 1;

    /**
     * 显示左边的线条
     */
    public static final int SHOW_LIFT_LINE = 0;
    /**
     * 显示右边的线条
     */
    public static final int SHOW_RIGHT_LINE = SHOW_LIFT_LINE + 1;
    /**
     * 显示左右两边的线条
     */
    public static final int SHOW_LIFT_AND_RIGHT_LINE = SHOW_RIGHT_LINE + 1;

    /**
     * Expected to be SHOW_WEI_CURRENCY_ITEM (0) through GET_GOLD_INGOT_ITEM (4). Nothing checks
     * the range, so any other int is passed to the adapter unchanged.
     */
    private int itemType;

    /***************************  SHOW_WEI_CURRENCY_ITEM 相关成员变量  ****/
    private boolean showWeiCurrency;
    /**
     * Returned exactly as stored, null included. Unlike the other beans here, this class maps no
     * null to "".
     */
    private String weiCurrency;
    /***************************  DOT_LINE_ITEM 相关成员变量  ****/
    private boolean dotViewSelected;

    /***************************  VERTICAL_LINE_ITEM 相关成员变量  ****/
    private boolean lineViewSelected;

    /**
     * 显示哪些线条，取值为 SHOW_LIFT_LINE、SHOW_RIGHT_LINE 或 SHOW_LIFT_AND_RIGHT_LINE
     */
    private int showLine;
    /**
     * 左边的线是否被选中
     */
    private boolean leftLineViewSelected;
    /**
     * 右边的线是否被选中
     */
    private boolean rightLineViewSelected;

    /***************************  SOME_CONTENT_ITEM 相关成员变量  ****/
    /**
     * 上部分无意义的的文字
     */
    private String topMeaninglessText;
    /**
     * 下部分无意义的的文字
     */
    private String bottomMeaninglessText;
    /**
     * 是否选中上部分无意义的的字体颜色
     */
    private boolean topMeaninglessTextSelected;
    /**
     * 是否选中下部分无意义的的字体颜色
     */
    private boolean bottomMeaninglessTextSelected;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getShowLine() {
        return showLine;
    }

    /**
     * Expected to be SHOW_LIFT_LINE (0), SHOW_RIGHT_LINE (1) or SHOW_LIFT_AND_RIGHT_LINE (2), and
     * stored without a check. Only the five-argument constructor sets it, so items built any other
     * way report 0, which equals SHOW_LIFT_LINE.
     */
    public void setShowLine(int showLine) {
        this.showLine = showLine;
    }

    public boolean isDotViewSelected() {
        return dotViewSelected;
    }

    public void setDotViewSelected(boolean dotViewSelected) {
        this.dotViewSelected = dotViewSelected;
    }

    public boolean isLineViewSelected() {
        return lineViewSelected;
    }

    public void setLineViewSelected(boolean lineViewSelected) {
        this.lineViewSelected = lineViewSelected;
    }

    public boolean isLeftLineViewSelected() {
        return leftLineViewSelected;
    }

    public void setLeftLineViewSelected(boolean leftLineViewSelected) {
        this.leftLineViewSelected = leftLineViewSelected;
    }

    public boolean isRightLineViewSelected() {
        return rightLineViewSelected;
    }

    public void setRightLineViewSelected(boolean rightLineViewSelected) {
        this.rightLineViewSelected = rightLineViewSelected;
    }

    public String getTopMeaninglessText() {
        // May return null, because the two-argument, three-argument and five-argument constructors
        // never set either text.
        return topMeaninglessText;
    }

    public void setTopMeaninglessText(String topMeaninglessText) {
        this.topMeaninglessText = topMeaninglessText;
    }

    public String getBottomMeaninglessText() {
        return bottomMeaninglessText;
    }

    public void setBottomMeaninglessText(String bottomMeaninglessText) {
        this.bottomMeaninglessText = bottomMeaninglessText;
    }

    public boolean isTopMeaninglessTextSelected() {
        return topMeaninglessTextSelected;
    }

    public void setTopMeaninglessTextSelected(boolean topMeaninglessTextSelected) {
        this.topMeaninglessTextSelected = topMeaninglessTextSelected;
    }

    public boolean isBottomMeaninglessTextSelected() {
        return bottomMeaninglessTextSelected;
    }

    public void setBottomMeaninglessTextSelected(boolean bottomMeaninglessTextSelected) {
        this.bottomMeaninglessTextSelected = bottomMeaninglessTextSelected;
    }

    public String getWeiCurrency() {
        return weiCurrency;
    }

    public void setWeiCurrency(String weiCurrency) {
        this.weiCurrency = weiCurrency;
    }

    public boolean isShowWeiCurrency() {
        return showWeiCurrency;
    }

    public void setShowWeiCurrency(boolean showWeiCurrency) {
        this.showWeiCurrency = showWeiCurrency;
    }

    /**
     * 初始化保存的微币的布局
     *
     * @param itemType
     * @param selected
     * @param weiCurrency
     */
    public SignInStep(int itemType, boolean selected, String weiCurrency) {
        this.itemType = itemType;
        // The parameter named selected controls showWeiCurrency, not a selection flag, so
        // dotViewSelected and the other selection fields stay false.
        this.showWeiCurrency = selected;
        this.weiCurrency = weiCurrency;
    }

    /**
     * 初始化带圆点和左右线条的布局
     *
     * @param itemType
     * @param showLine
     * @param dotViewSelected
     * @param leftLineViewSelected
     * @param rightLineViewSelected
     */
    public SignInStep(int itemType, int showLine, boolean dotViewSelected, boolean leftLineViewSelected, boolean rightLineViewSelected) {
        // For dot-and-line items. For example, showLine 2 with left true and right false means
        // both side lines are shown but only the left one is marked selected.
        this.itemType = itemType;
        this.showLine = showLine;
        this.dotViewSelected = dotViewSelected;
        this.leftLineViewSelected = leftLineViewSelected;
        this.rightLineViewSelected = rightLineViewSelected;
    }

    /**
     * 初始化横向中间显示一些字符串的布局
     *
     * @param itemType
     * @param showWeiCurrency
     * @param weiCurrency
     * @param topMeaninglessText
     * @param bottomMeaninglessText
     * @param topMeaninglessTextSelected
     * @param bottomMeaninglessTextSelected
     */
    public SignInStep(int itemType, boolean showWeiCurrency, String weiCurrency, String topMeaninglessText, String bottomMeaninglessText, boolean topMeaninglessTextSelected, boolean bottomMeaninglessTextSelected) {
        // Differs from the next constructor only by lacking the leading lineViewSelected boolean,
        // so one extra boolean in a call selects the other overload. Here lineViewSelected stays
        // false.
        this.itemType = itemType;
        this.showWeiCurrency = showWeiCurrency;
        this.weiCurrency = weiCurrency;
        this.topMeaninglessText = topMeaninglessText;
        this.bottomMeaninglessText = bottomMeaninglessText;
        this.topMeaninglessTextSelected = topMeaninglessTextSelected;
        this.bottomMeaninglessTextSelected = bottomMeaninglessTextSelected;
    }

    /**
     * 初始化带线条和字符串的布局
     *
     * @param itemType
     * @param lineViewSelected
     * @param showWeiCurrency
     * @param weiCurrency
     * @param topMeaninglessText
     * @param bottomMeaninglessText
     * @param topMeaninglessTextSelected
     * @param bottomMeaninglessTextSelected
     */
    public SignInStep(int itemType, boolean lineViewSelected, boolean showWeiCurrency, String weiCurrency, String topMeaninglessText, String bottomMeaninglessText, boolean topMeaninglessTextSelected, boolean bottomMeaninglessTextSelected) {
        // Sets the vertical-line state together with the currency and the two texts; the dot,
        // showLine and side-line fields keep their defaults.
        this.itemType = itemType;
        this.lineViewSelected = lineViewSelected;
        this.showWeiCurrency = showWeiCurrency;
        this.weiCurrency = weiCurrency;
        this.topMeaninglessText = topMeaninglessText;
        this.bottomMeaninglessText = bottomMeaninglessText;
        this.topMeaninglessTextSelected = topMeaninglessTextSelected;
        this.bottomMeaninglessTextSelected = bottomMeaninglessTextSelected;
    }

    /**
     * 初始化只设置微币的布局
     *
     * @param itemType
     * @param weiCurrency
     */
    public SignInStep(int itemType, String weiCurrency) {
        // Sets only itemType and weiCurrency: showWeiCurrency stays false and both texts stay
        // null.
        this.itemType = itemType;
        this.weiCurrency = weiCurrency;
    }
}
