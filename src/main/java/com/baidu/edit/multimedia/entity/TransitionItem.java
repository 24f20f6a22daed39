/*
 * Describes one selectable transition effect: where its resource comes from (id, sign, download
 * URL), where it was unpacked on disk, its render config, its icons and whether it is selected.
 * transitionType holds one of the three TRANSITION_TYPE_ constants, and isResourceLoaded reports
 * whether the resource file is on disk. createUnzipPath builds on that check to find the first
 * subdirectory inside the unpacked resource directory.
 */
package com.baidu.edit.multimedia.entity;

import com.baidu.minivideo.effect.core.vlogedit.MediaTransitionConfig;

import java.io.File;

public class TransitionItem {
    private String id;

    private String sign;

    private String resourceUrl;

    private String mTransitionName;

    private String resourceParentDir;//资源文件解压目录, 包括资源文件或目录的上一级目录

    private File resourceFile;//资源文件【包括png文件和文件目录】

    private MediaTransitionConfig transitionConfig;

    private boolean isSelected;

    /**
     * These values are compared against transitionType. Nothing in this class makes the field hold
     * one of them, and it is 0 (the network type) until set.
     */
    public static final int TRANSITION_TYPE_NETWORK = 0;//动态转场
    public static final int TRANSITION_TYPE_NO = 1;//静态转场——无转场
    public static final int TRANSITION_TYPE_LOCAL = 2;//自定义转场

    private int transitionType;
    private String transitionId; // 用于转场json中唯一匹配值

    private String smallIcon; // 没有选中的图标
    private String bigIcon; // 选中后的图标

    private int localIconId;

    public String getTransitionId() {
        return transitionId;
    }

    public void setTransitionId(String transitionId) {
        this.transitionId = transitionId;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }

    public int getLocalIconId() {
        return localIconId;
    }

    public void setLocalIconId(int localIconId) {
        this.localIconId = localIconId;
    }

    public String getTransitionName() {
        return mTransitionName;
    }

    public void setTransitionName(String transitionName) {
        mTransitionName = transitionName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceParentDir() {
        return resourceParentDir;
    }

    public void setResourceParentDir(String resourceParentDir) {
        this.resourceParentDir = resourceParentDir;
    }

    public File getResourceFile() {
        return resourceFile;
    }

    public void setResourceFile(File resourceFile) {
        this.resourceFile = resourceFile;
    }

    public MediaTransitionConfig getTransitionConfig() {
        return transitionConfig;
    }

    public void setTransitionConfig(MediaTransitionConfig transitionConfig) {
        this.transitionConfig = transitionConfig;
    }

    /**
     * True only when a resource file has been set and is still present on disk, so a file removed
     * after download counts as not loaded.
     */
    public boolean isResourceLoaded() {
        return ((resourceFile != null) && resourceFile.exists());
    }

    public int getTransitionType() {
        return transitionType;
    }

    public void setTransitionType(int transitionType) {
        this.transitionType = transitionType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * find the first sub directory of the loaded resource directory
     *
     * @param transitionItem a transitionItem whose resource directory is searched
     * @return absolute path of the first existing sub directory, or an empty string
     */
    public static String createUnzipPath(TransitionItem transitionItem) {
        // The empty string is returned for null input, for an unloaded or plain-file resource, for
        // an empty directory and when no subdirectory is found.
        String path = "";
        if (transitionItem == null) {
            return path;
        }
        // isDirectory is checked before listFiles because listFiles returns null for a path that
        // is not a directory. The length test rejects an empty directory.
        if (transitionItem.isResourceLoaded() && transitionItem.getResourceFile().isDirectory()
                && transitionItem.getResourceFile().listFiles().length > 0) {

            int unziplength = transitionItem.getResourceFile().listFiles().length;

            for (int i = 0; i < unziplength; i++) {
                // listFiles returns entries in no guaranteed order, so "first" means first in that
                // listing, not first by name.
                if (transitionItem.getResourceFile().listFiles()[i].isDirectory()) {
                    File unZipFile = transitionItem.getResourceFile().listFiles()[i];
                    if (unZipFile.exists()) {
                        path =  unZipFile.getAbsolutePath();
                    }
                    // The loop stops at the first directory entry whatever the exists result. With
                    // entries [a.png, dirA, dirB] the result is dirA's absolute path, and dirB is
                    // never looked at.
                    break;
                }
            }
        }
        return path;
    }
}
