/*
 * Plain result holder; outOpen defaults to false when unset, and getOutOpen returns it unchanged.
 */
package cn.sd.ld.ui.bean;

/**
 * 下单结果：支付链接，outOpen 为 true 时用外部浏览器打开。
 */
public class PayBean {
    public String url;
    public boolean outOpen;

    public PayBean() {
    }

    public String getUrl() {
        return url;
    }

    public boolean getOutOpen() {
        return outOpen;
    }
}
