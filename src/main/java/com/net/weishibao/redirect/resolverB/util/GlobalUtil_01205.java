/*
 * Starts the given activity class from a context, passing each key-value pair as an int or String
 * extra.
 */
package com.net.weishibao.redirect.resolverB.util;

import android.content.Context;
import android.content.Intent;

public class GlobalUtil_01205 {

    public static void startActivity(Context context, Class<?> cls, KeyValuePair... args){
        Intent intent = new Intent(context, cls);
        for (KeyValuePair p : args) {
            if(p.value instanceof Integer) {
                intent.putExtra(p.key, ((Integer) p.value).intValue());
            }else if(p.value instanceof String){
                intent.putExtra(p.key, (String) p.value);
            }else{
                // Any other value type, null included, throws here, so no activity starts.
                throw new IllegalArgumentException("暂不支持该类型参数，请添加相关实现！");
            }
        }
        context.startActivity(intent);
    }
}
