/*
 * Backs a feedback screen. It holds a fixed list of feedback categories with one marked selected,
 * the images picked for attachment, and a chat message history. The history is restored as JSON
 * from baseUrlStore when the view model is built. It is rewritten there whenever loadChatMessages
 * receives a non-empty list, so a later instance starts with the last fetched messages. A sent
 * chat message triggers a reload on success, and both reloads and feedback submissions report
 * through getStartLiveData. onCleared sets cleared and nulls mainHandler, which the chat callback
 * checks before touching state.
 */
package cn.sd.ld.ui.me.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import util.JsonUtils;
import util.Logger;

import cn.sd.ld.ui.bean.FeedbackBean;
import cn.sd.ld.ui.bean.ImageBean;
import cn.sd.ld.ui.bean.MessageBean;
import cn.sd.ld.ui.helper.Utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;

public class FeedbackViewModel extends UserViewModel {
    /**
     * Empty until initFeedbackTypes fills it; getSelectedFeedbackType and selectFeedbackType fill
     * it lazily when they find it empty.
     */
    public List<FeedbackBean> feedbackTypes = new ArrayList<>();
    public ArrayList<ImageBean> selectedImages;

    /**
     * Stays null when nothing was stored; getChatMessages replaces null with an empty list.
     */
    public List<MessageBean> chatMessages;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only in onCleared; once true, loadChatMessages discards late results.
     */
    public boolean cleared;

    public FeedbackViewModel() {
        // The key is the MessageBean canonical class name, the same key loadChatMessages writes
        // under, so restore and save share one entry.
        String chatMsgJson = baseUrlStore.getString(MessageBean.class.getCanonicalName(), "");
        if (!TextUtils.isEmpty(chatMsgJson)) {
            Type type = new TypeToken<List<MessageBean>>() {
            }.getType();
            chatMessages = JsonUtils.fromJson(chatMsgJson, type);
        }
    }

    /**
     * Returns the first entry marked selected, or null if none is; a freshly rebuilt list yields
     * the first category.
     */
    public FeedbackBean getSelectedFeedbackType() {
        if (Utils.isEmpty(feedbackTypes)) {
            initFeedbackTypes();
        }
        FeedbackBean selectedFeedback = null;
        for (FeedbackBean feedbackType : feedbackTypes) {
            if (feedbackType.isSelected()) {
                selectedFeedback = feedbackType;
                break;
            }
        }
        return selectedFeedback;
    }

    /**
     * Clears and rebuilds the list with five categories in a fixed order, only the first selected,
     * and returns the same list instance the field holds.
     */
    public List<FeedbackBean> initFeedbackTypes() {
        feedbackTypes.clear();
        FeedbackBean link = new FeedbackBean();
        link.setType("link");
        link.setName("连接问题");
        link.setSelected(true);

        FeedbackBean pay = new FeedbackBean();
        pay.setType("pay");
        pay.setName("支付问题");
        pay.setSelected(false);

        FeedbackBean account = new FeedbackBean();
        account.setType("account");
        account.setName("账号问题");
        account.setSelected(false);

        FeedbackBean complain = new FeedbackBean();
        complain.setType("complain");
        complain.setName("投诉建议");
        complain.setSelected(false);

        FeedbackBean other = new FeedbackBean();
        other.setType("other");
        other.setName("其他问题");
        other.setSelected(false);

        feedbackTypes.add(link);
        feedbackTypes.add(pay);
        feedbackTypes.add(account);
        feedbackTypes.add(complain);
        feedbackTypes.add(other);

        return feedbackTypes;
    }

    /**
     * Marks the entry at position as selected and every other entry unselected; a position outside
     * 0 to size-1 leaves nothing selected, so getSelectedFeedbackType then returns null.
     */
    public List<FeedbackBean> selectFeedbackType(int position) {
        if (Utils.isEmpty(feedbackTypes)) {
            initFeedbackTypes();
        }

        for (int i = 0; i < feedbackTypes.size(); i++) {
            FeedbackBean feedbackType = feedbackTypes.get(i);
            if (position == i) {
                feedbackType.setSelected(true);
            } else {
                feedbackType.setSelected(false);
            }
        }
        return feedbackTypes;
    }

    public void setSelectedImages(ArrayList<ImageBean> selected) {
        selectedImages = selected;
    }

    /**
     * Joins the uploaded image addresses: a, b, c give "a,b,c"; an empty list gives "".
     * selectedImages must have been set first, since a null list throws.
     */
    public String joinImageIds() {
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        for (ImageBean selectedImage : selectedImages) {
            // index counts entries appended so far: with three images, after the third index+1 is
            // 4, which exceeds size 3, so no trailing comma is added.
            index++;
            stringBuilder.append(selectedImage.getImageName());
            // comma after every id except the last one
            if ((index + 1) <= selectedImages.size())
                stringBuilder.append(",");
        }

        return stringBuilder.toString();
    }

    public ArrayList<ImageBean> getSelectedImages() {
        return selectedImages;
    }

    /**
     * Never returns null; an empty list created here is kept in the field, so the caller and later
     * calls share one list.
     */
    public List<MessageBean> getChatMessages() {
        if (chatMessages == null) {
            chatMessages = new ArrayList<>();
        }
        return chatMessages;
    }

    /**
     * On success the whole history is fetched again through loadChatMessages instead of being
     * appended locally; failures only reach reportError.
     */
    public void sendChatMessage(String content, String imgUrls) {
        apiClient.sendChatMessage(serviceBean.getAssignUri(), content, imgUrls, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.log("GJB-CHAT===" + s);
                loadChatMessages();
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
            }
        });
    }

    public void loadChatMessages() {
        apiClient.loadChatMessages(serviceBean.getAssignUri(), new ApiCallback<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> messageBeans) {
                // ignore results arriving after the view model was cleared
                if (mainHandler == null || cleared) return;

                // An empty result leaves the stored JSON and chatMessages untouched and posts no
                // event.
                if (Utils.isEmpty(messageBeans)) {
                    return;
                }
                // Saving before assigning chatMessages keeps the stored copy in step with what the
                // next constructor call restores.
                baseUrlStore.putString(MessageBean.class.getCanonicalName(), JsonUtils.toJson(messageBeans));

                chatMessages = messageBeans;

                getStartLiveData().setValue(createResult("CHAT_LIST_success", ""));
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
            }
        });
    }


    public void submitFeedback(String appType, String imgUrls, String content) {
        apiClient.submitFeedback(serviceBean.getAssignUri(), appType, imgUrls, content, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Success carries the server's response string and failure the Throwable, both on
                // the parent's start LiveData.
                getStartLiveData().setValue(createResult("success", s));
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
                getStartLiveData().setValue(createResult("fail", e));
            }
        });
    }


    @Override
    public void onCleared() {
        // Parent cleanup runs first; the flag and the nulled handler then make any
        // loadChatMessages callback still in flight return early.
        super.onCleared();
        Logger.log("FEED----onCleared");
        cleared = true;
        mainHandler = null;
    }
}
