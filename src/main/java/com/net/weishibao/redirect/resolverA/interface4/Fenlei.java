/*
 * Declares Fenlei, a package-private class with no fields or methods.
 */
package com.net.weishibao.redirect.resolverA.interface4;

class Fenlei {
}
