/*
 * Shows one question in detail. initView reads the QuestionBean that QuestionActivity put under
 * the "question" extra and gives it to the layout binding for display. Nothing else is loaded, and
 * onServiceSuccess only logs.
 */
package cn.sd.ld.ui.me;

import util.Logger;

import cn.sd.ld.databinding.ActivityQuestionDesLayoutBinding;
import cn.sd.ld.ui.bean.QuestionBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.QuestionViewModel;
import cn.sd.seven.R;

import app.base.BaseActivity;

/**
 * 常见问题
 */
public class QuestionDesActivity extends BaseActivity<ActivityQuestionDesLayoutBinding, QuestionViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_des_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        binding.tlt.setTitle("Q&A");
        binding.tlt.setLeftBackImage();
        // Without the extra, getParcelableExtra returns null, and null is what the binding
        // receives.
        QuestionBean bean = getIntent().getParcelableExtra("question");
        binding.setDB(bean);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }
}
