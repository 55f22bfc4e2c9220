/*
 * Menu item holder filled in full by its only constructor; it has no getters, so the public fields
 * are read directly.
 */
package model;

/**
 * “我的”页面菜单项：标题、图标，showHint 为 true 时显示提示红点。
 */
public class ItemMeBean {
    public String title;
    public int icon;
    public boolean showHint;

    public ItemMeBean(String title, int icon, boolean showHint) {
        this.title = title;
        this.icon = icon;
        this.showHint = showHint;
    }
}
