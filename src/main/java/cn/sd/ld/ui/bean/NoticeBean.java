/*
 * Holds one system notice (id, title, content, link and creation date) as a Parcelable with
 * read-only getters, so it can be placed in an Intent or Bundle and rebuilt through CREATOR.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统公告。
 */
public class NoticeBean implements Parcelable {
    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
    public String id;
    public String title;
    public String content;
    public String link;
    public String createDate;

    public NoticeBean() {
    }

    /**
     * Reads five strings in the sequence writeToParcel writes them; readString returns null where
     * null was written, so any field can be null after the trip.
     */
    public NoticeBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        link = in.readString();
        createDate = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getCreateDate() {
        return createDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must stay id, title, content, link, createDate to match the constructor.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(link);
        dest.writeString(createDate);
    }
}
