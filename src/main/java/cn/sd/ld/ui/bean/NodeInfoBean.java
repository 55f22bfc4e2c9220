/*
 * Carries one node's descriptive and status fields as a Parcelable so it can move between
 * components; the Parcel constructor and writeToParcel mirror each other over six strings followed
 * by two booleans packed as bytes. Only id, name and logo have setters, and the other fields are
 * set through their public fields.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 节点信息；leftTime 是剩余时间，content 是加密的服务器地址列表。
 */
public class NodeInfoBean implements Parcelable {
    public static final Creator<NodeInfoBean> CREATOR = new Creator<NodeInfoBean>() {
        @Override
        public NodeInfoBean createFromParcel(Parcel in) {
            return new NodeInfoBean(in);
        }

        @Override
        public NodeInfoBean[] newArray(int size) {
            return new NodeInfoBean[size];
        }
    };
    public String id;
    public String name;
    public String logo;
    public String content;
    public String leftTime;
    public String vipType;
    public boolean recommend;
    public boolean vipActive;

    public NodeInfoBean() {
    }

    /**
     * The order here (id, name, logo, content, leftTime, vipType, recommend, vipActive) must match
     * writeToParcel exactly; a field added on one side only shifts every later read.
     */
    public NodeInfoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        content = in.readString();
        leftTime = in.readString();
        vipType = in.readString();
        // Each flag is one byte; any non-zero byte reads as true.
        recommend = in.readByte() != 0;
        vipActive = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public String getVipType() {
        return vipType;
    }

    public boolean getRecommend() {
        return recommend;
    }

    public boolean getVipActive() {
        return vipActive;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(content);
        dest.writeString(leftTime);
        dest.writeString(vipType);
        // True is written as 1 and false as 0, which the constructor reads back with its != 0
        // test.
        dest.writeByte(recommend ? (byte) 1 : (byte) 0);
        dest.writeByte(vipActive ? (byte) 1 : (byte) 0);
    }
}
