/*
 * Holds one public key and value; Make fills both fields and returns a raw-typed pair.
 */
package com.net.weishibao.redirect.resolverB.util;

public class KeyValuePair<T> {
    public String key;
    public T value;

    public static<T> KeyValuePair Make(String k, T v){
        KeyValuePair<T> result = new KeyValuePair();
        result.key = k;
        result.value = v;

        return result;
    }

}
