/*
 * Fetches the question list through its own ApiClient, parses the body as a List<QuestionBean>
 * captured by a Gson TypeToken, and hands it to the callback.
 */
package question;

import app.base.ApiClient;

import callback.ApiCallback;

import cn.sd.ld.ui.bean.QuestionBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 常见问题接口。
 */
public class QuestionRepository {
    public ApiClient apiClient = new ApiClient();

    public void loadQuestions(String url, ApiCallback<List<QuestionBean>> callback) {
        apiClient.request(url, "/api/question/list", new TypeToken<List<QuestionBean>>() {
        }.getType(), callback);
    }
}
