/*
 * An empty marker annotation; with the default CLASS retention, reflection cannot see it at
 * runtime.
 */
package com.net.weishibao.redirect.resolverA.getset;

public @interface JsonProperty {
}
