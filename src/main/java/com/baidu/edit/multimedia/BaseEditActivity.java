package com.baidu.edit.multimedia;

import com.baidu.processor.base.BaseActivity;

/**
 * 多相册页面基础Activity
 */
public class BaseEditActivity extends BaseActivity {
}
