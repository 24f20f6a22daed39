package com.net.weishibao.provider;

import androidx.core.content.FileProvider;

/**
 * Its own class name keeps this provider's manifest entry apart from any FileProvider entry a
 * library declares.
 */
public class CustomFileProvider extends FileProvider {
    // this class just needs to exist, even if it is empty
}
