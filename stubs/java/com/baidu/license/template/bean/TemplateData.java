// Stand-in for the Baidu short-video SDK (not served by Maven): an album template offered for download.
package com.baidu.license.template.bean;

public class TemplateData {
    public String id;
    public String name;
    public String icon;
    public String cover;
    /** url of the template archive */
    public String file;
    public String fileSign;
    /** 1: photos only; otherwise photos and videos */
    public int type;
    /** how many pictures the template is made for (0: any) */
    public int number;

    public String getTypeName() {
        return type == 1 ? "图片模板" : "图片视频模板";
    }
}
