/*
 * Holds one question-and-answer pair as a Parcelable, so it can be put in an Intent or Bundle and
 * rebuilt through CREATOR.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 常见问题。
 */
public class QuestionBean implements Parcelable {
    public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel in) {
            return new QuestionBean(in);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
        }
    };
    public String question;
    public String answer;

    public QuestionBean() {
    }

    /**
     * Reads question then answer, the order writeToParcel uses; if the two orders differed, the
     * answer would show as the question.
     */
    public QuestionBean(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(answer);
    }
}
