/*
 * Declares an empty public class with no fields or methods.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

public class Fragment_Live_UIControl_01205 {}
