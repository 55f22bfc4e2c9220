/*
 * Plain holder for one chat message: type, message and user can be set when building a message
 * locally, while createDate has a getter but no setter, so it stays null unless the public field
 * is assigned directly.
 */
package cn.sd.ld.ui.bean;

/**
 * 客服聊天消息：type "1" 文字，"2" 图片（message 为图片地址）；user 为 true 表示用户自己发的。
 */
public class MessageBean {
    public String type;
    public String message;
    public boolean user;
    public String createDate;

    public MessageBean() {
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public boolean getUser() {
        return user;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUser(boolean user) {
        this.user = user;
    }
}
