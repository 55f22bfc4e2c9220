/*
 * Holds the account profile returned as JSON, with Gson mapping each key onto the matching public
 * field, and moves the whole profile between Android components as a Parcelable. writeToParcel
 * writes strings, ints and booleans one after another, and the Parcel constructor reads them back
 * in identical order. Adding, removing or reordering a field therefore means editing both lists at
 * once. Booleans travel as single bytes, and the getters return fields that stay publicly
 * writable.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean implements Parcelable {


    /**
     * Android finds this CREATOR through the static field name when unparcelling, so it must stay
     * public static final and named CREATOR.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Produces a null-filled array of the given length for Parcel reads of typed arrays.
            return new UserInfoBean[size];
        }
    };
    @SerializedName("account")
    public String account;
    @SerializedName("defaultServerId")
    public String defaultServerId;
    @SerializedName("defaultServerLogo")
    public String defaultServerLogo;
    @SerializedName("defaultServerName")
    public String defaultServerName;
    @SerializedName("email")
    public String email;
    @SerializedName("hasPassword")
    public boolean hasPassword;
    @SerializedName("leftFlow")
    public int leftFlow;
    @SerializedName("logo")
    public String logo;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("promoteCount")
    public int promoteCount;
    @SerializedName("promoteNumber")
    public String promoteNumber;
    @SerializedName("svipEndTime")
    public String svipEndTime;
    @SerializedName("svipValid")
    public boolean svipValid;
    @SerializedName("vipEndTime")
    public String vipEndTime;
    @SerializedName("vipType")
    public String vipType;
    @SerializedName("vipValid")
    public boolean vipValid;
    @SerializedName("hasSignin")
    public boolean hasSignin;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("webNavigatUrl")
    public String webNavigatUrl;
    @SerializedName("recommenderId")
    public String recommenderId;
    @SerializedName("hasNewMessage")
    public boolean hasNewMessage;
    @SerializedName("agentUrl")
    public String agentUrl;

    @SerializedName("toolboxUrl")
    public String toolboxUrl;

    @SerializedName("toolboxName")
    public String toolboxName;
    @SerializedName("serverName")
    public String serverName;
    @SerializedName("amount")
    public String amount;

    /**
     * Gson calls this when building the object from JSON, so any missing key leaves its string
     * null, its int 0 and its boolean false.
     */
    public UserInfoBean() {
    }

    public UserInfoBean(Parcel in) {
        account = in.readString();
        defaultServerId = in.readString();
        defaultServerLogo = in.readString();
        defaultServerName = in.readString();
        email = in.readString();
        // Booleans are stored as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true. For example, hasPassword true is written as 1 and restored as true.
        hasPassword = in.readByte() != 0;
        // leftFlow is a four-byte int, and its position between hasPassword and logo must match
        // the write order exactly.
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
        // amount is the last value read here and the last written in writeToParcel. A field
        // appended after it here must also be appended after amount there.
        amount = in.readString();
    }

    /**
     * Returns hasSignin as parsed from JSON or restored from the Parcel; the field itself is
     * public and can also be set directly.
     */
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
        // Returns 0 because only strings, ints and bytes are written and no file descriptor is
        // included.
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
        // Builds a debug string by concatenating field names and values; a null string prints as
        // null inside the quotes.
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
        // Writes all 27 fields in the exact order the Parcel constructor reads them. A null string
        // round-trips as null because Parcel records null distinctly.
        dest.writeString(account);
        dest.writeString(defaultServerId);
        dest.writeString(defaultServerLogo);
        dest.writeString(defaultServerName);
        dest.writeString(email);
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
        // svipValid, vipValid and hasSignin are separate bytes. A Parcel byte carries no field
        // name, so this sequence is all that tells them apart.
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
