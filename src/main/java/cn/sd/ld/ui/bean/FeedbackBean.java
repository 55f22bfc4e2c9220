/*
 * Holds one feedback type for a selectable list: getValue returns type, not name, and selected is
 * a mutable flag that is false until setSelected changes it.
 */
package cn.sd.ld.ui.bean;

/**
 * 反馈类型：type 是提交给服务器的值，name 是显示的文字。
 */
public class FeedbackBean {
    public String type;
    public String name;
    public boolean selected;

    public FeedbackBean() {
    }

    public String getValue() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
