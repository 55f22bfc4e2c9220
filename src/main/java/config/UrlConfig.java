/*
 * Plain holder with getters only; backupUrls may be null when the source gave no list.
 */
package config;

import java.util.List;

/**
 * 修复密钥解出的服务地址：主地址 url 与备用地址 backupUrls。
 */
public class UrlConfig {
    public String url;
    public List<String> backupUrls;

    public String getUrl() {
        return url;
    }

    public List<String> getBackupUrls() {
        return backupUrls;
    }
}
