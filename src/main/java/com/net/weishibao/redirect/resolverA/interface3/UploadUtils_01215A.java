package com.net.weishibao.redirect.resolverA.interface3;

/**
 * 文件上传，同 UploadUtils_01152A（uploadFile(File, String, String)）。
 */
public class UploadUtils_01215A extends UploadUtils_01152A {
}
