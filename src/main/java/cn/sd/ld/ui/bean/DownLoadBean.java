/*
 * Plain holder of app update data with getters only; mustUpdate is false when the field is never
 * set, and getMustUpdate returns it unchanged.
 */
package cn.sd.ld.ui.bean;

/**
 * APP更新信息。
 */
public class DownLoadBean {
    public String version;
    public String description;
    public String updateUrl;
    public boolean mustUpdate;

    public DownLoadBean() {
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public boolean getMustUpdate() {
        return mustUpdate;
    }
}
