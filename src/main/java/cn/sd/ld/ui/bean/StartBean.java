/*
 * Plain holder of two strings with getters only; either may be null when not supplied.
 */
package cn.sd.ld.ui.bean;

/**
 * 启动页广告：图片地址与点击链接。
 */
public class StartBean {
    public String imageUrl;
    public String link;

    public StartBean() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
