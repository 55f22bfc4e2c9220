/*
 * Loads the question list through QuestionRepository and posts it on resultData as a success
 * event, which screens read through getResult.
 */
package cn.sd.ld.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.sd.ld.ui.bean.QuestionBean;

import question.QuestionRepository;

import java.util.List;

import app.base.AppViewModel;

import event.Event;

import callback.ApiCallback;

public class QuestionViewModel extends AppViewModel {
    public QuestionRepository questionRepository = new QuestionRepository();
    /**
     * The public field and getResult hand out the same instance.
     */
    public MutableLiveData<Event> resultData = new MutableLiveData<>();

    /**
     * On failure reportError runs first, then the Throwable is posted as the payload of "fail".
     */
    public void loadQuestions() {
        questionRepository.loadQuestions(serviceBean.getAssignUri(), new ApiCallback<List<QuestionBean>>() {
            @Override
            public void onSuccess(List<QuestionBean> res) {
                // The list is the event payload, and setValue requires this callback to run on the
                // main thread.
                resultData.setValue(createResult("success", res));
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
                resultData.setValue(createResult("fail", e));
            }
        });
    }

    public MutableLiveData<Event> getResult() {
        return resultData;
    }
}
