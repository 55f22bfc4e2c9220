package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import z4.c_2;

/**
 * Parcelable profile bean. The constructor and writeToParcel list the fields in one shared order
 * that must stay identical on both sides.
 */
public class UserInfoBean implements Parcelable {


    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
    @c_2("account")
    public String account;
    @c_2("defaultServerId")
    public String defaultServerId;
    @c_2("defaultServerLogo")
    public String defaultServerLogo;
    @c_2("defaultServerName")
    public String defaultServerName;
    @c_2("email")
    public String email;
    @c_2("hasPassword")
    public boolean hasPassword;
    @c_2("leftFlow")
    public int leftFlow;
    @c_2("logo")
    public String logo;
    @c_2("name")
    public String name;
    @c_2("phone")
    public String phone;
    @c_2("promoteCount")
    public int promoteCount;
    @c_2("promoteNumber")
    public String promoteNumber;
    @c_2("svipEndTime")
    public String svipEndTime;
    @c_2("svipValid")
    public boolean svipValid;
    @c_2("vipEndTime")
    public String vipEndTime;
    @c_2("vipType")
    public String vipType;
    @c_2("vipValid")
    public boolean vipValid;
    @c_2("hasSignin")
    public boolean hasSignin;
    @c_2("shareUrl")
    public String shareUrl;
    @c_2("webNavigatUrl")
    public String webNavigatUrl;
    @c_2("recommenderId")
    public String recommenderId;
    @c_2("hasNewMessage")
    public boolean hasNewMessage;
    @c_2("agentUrl")
    public String agentUrl;

    @c_2("toolboxUrl")
    public String toolboxUrl;

    @c_2("toolboxName")
    public String toolboxName;
    @c_2("serverName")
    public String serverName;
    @c_2("amount")
    public String amount;

    public UserInfoBean() {
    }

    public UserInfoBean(Parcel in) {
        account = in.readString();
        defaultServerId = in.readString();
        defaultServerLogo = in.readString();
        defaultServerName = in.readString();
        email = in.readString();
        // Booleans travel as single bytes, where 1 means true and any nonzero byte reads back as
        // true. These byte fields sit between strings and ints, so a mismatched type or position
        // breaks every following read.
        hasPassword = in.readByte() != 0;
        leftFlow = in.readInt();
        logo = in.readString();
        name = in.readString();
        phone = in.readString();
        promoteCount = in.readInt();
        promoteNumber = in.readString();
        svipEndTime = in.readString();
        svipValid = in.readByte() != 0;
        vipEndTime = in.readString();
        vipType = in.readString();
        vipValid = in.readByte() != 0;
        hasSignin = in.readByte() != 0;
        shareUrl = in.readString();
        webNavigatUrl = in.readString();
        recommenderId = in.readString();
        hasNewMessage = in.readByte() != 0;
        agentUrl = in.readString();
        toolboxUrl = in.readString();
        toolboxName = in.readString();
        serverName = in.readString();
        // amount is the final field. A new field must go after it here and after it in
        // writeToParcel in the same position.
        amount = in.readString();
    }

    public boolean getHasSignin() {
        return hasSignin;
    }

    public String getAccount() {
        return account;
    }

    public String getAgentUrl() {
        return agentUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDefaultServerId() {
        return defaultServerId;
    }

    public String getDefaultServerLogo() {
        return defaultServerLogo;
    }

    public String getDefaultServerName() {
        return defaultServerName;
    }

    public String getEmail() {
        return email;
    }

    public String getRecommenderId() {
        return recommenderId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSvipEndTime() {
        return svipEndTime;
    }

    public String getToolboxName() {
        return toolboxName;
    }

    @Override
    public String toString() {
        // Leaves out serverName, toolboxName and amount, so a log of this object does not show
        // them.
        return "UserInfoBean{" +
                "account='" + account + '\'' +
                ", defaultServerId='" + defaultServerId + '\'' +
                ", defaultServerLogo='" + defaultServerLogo + '\'' +
                ", defaultServerName='" + defaultServerName + '\'' +
                ", email='" + email + '\'' +
                ", hasPassword=" + hasPassword +
                ", leftFlow=" + leftFlow +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", promoteCount=" + promoteCount +
                ", promoteNumber='" + promoteNumber + '\'' +
                ", svipEndTime='" + svipEndTime + '\'' +
                ", svipValid=" + svipValid +
                ", vipEndTime='" + vipEndTime + '\'' +
                ", vipType='" + vipType + '\'' +
                ", vipValid=" + vipValid +
                ", hasSignin=" + hasSignin +
                ", shareUrl='" + shareUrl + '\'' +
                ", webNavigatUrl='" + webNavigatUrl + '\'' +
                ", recommenderId='" + recommenderId + '\'' +
                ", hasNewMessage=" + hasNewMessage +
                ", agentUrl='" + agentUrl + '\'' +
                ", toolboxUrl='" + toolboxUrl + '\'' +
                '}';
    }

    public String getToolboxUrl() {
        return toolboxUrl;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public String getVipType() {
        return vipType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(defaultServerId);
        dest.writeString(defaultServerLogo);
        dest.writeString(defaultServerName);
        dest.writeString(email);
        // The write order here mirrors the Parcel constructor exactly. For example, hasPassword is
        // the sixth value and is written as one byte, 1 or 0.
        dest.writeByte((byte) (hasPassword ? 1 : 0));
        dest.writeInt(leftFlow);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(promoteCount);
        dest.writeString(promoteNumber);
        dest.writeString(svipEndTime);
        dest.writeByte((byte) (svipValid ? 1 : 0));
        dest.writeString(vipEndTime);
        dest.writeString(vipType);
        dest.writeByte((byte) (vipValid ? 1 : 0));
        dest.writeByte((byte) (hasSignin ? 1 : 0));
        dest.writeString(shareUrl);
        dest.writeString(webNavigatUrl);
        dest.writeString(recommenderId);
        dest.writeByte((byte) (hasNewMessage ? 1 : 0));
        dest.writeString(agentUrl);
        dest.writeString(toolboxUrl);
        dest.writeString(toolboxName);
        dest.writeString(serverName);
        dest.writeString(amount);
    }

    public String getWebNavigatUrl() {
        return webNavigatUrl;
    }

    public boolean getHasNewMessage() {
        return hasNewMessage;
    }

    public boolean getHasPassword() {
        return hasPassword;
    }
}
