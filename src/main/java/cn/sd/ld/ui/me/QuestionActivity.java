/*
 * Shows a list of common questions loaded through QuestionViewModel and opens a detail screen for
 * the tapped one. initView builds the title bar, the loading dialog and the RecyclerView adapter,
 * initListener subscribes onQuestionsLoaded to the view model's result LiveData, and initData
 * shows the dialog and asks for a load. Each result event dismisses the dialog; "success" fills
 * the adapter and sets the notice state, while "fail" picks "service" for an ApiException and
 * "network" for anything else. onServiceSuccess starts another load without showing the dialog.
 */
package cn.sd.ld.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.Logger;

import cn.sd.ld.databinding.ActivityQuestLayoutBinding;
import cn.sd.ld.databinding.ItemQuestLayoutBinding;
import cn.sd.ld.ui.bean.QuestionBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.me.viewmodel.QuestionViewModel;
import cn.sd.seven.R;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;

import app.base.BaseActivity;

import app.dialog.TextDialog;

import java.util.List;

import state.ViewBinderFactory;

import event.Event;

import http.ApiException;

/**
 * 常见问题
 */
public class QuestionActivity extends BaseActivity<ActivityQuestLayoutBinding, QuestionViewModel> {

    public SimpleBindingAdapter<QuestionBean> questionAdapter;
    public TextDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quest_layout;
    }

    @Override
    public void initData() {
        // The dialog is created in initView, so initView must run before initData or this call
        // has no dialog to show.
        loadingDialog.show(getSupportFragmentManager(),getClass().getSimpleName());
        viewModel.loadQuestions();
    }

    @Override
    public void initListener() {
        viewModel.getResult().observe(this,this::onQuestionsLoaded);
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("常见问题");
        binding.tlt.setLeftBackImage();
        loadingDialog = TextDialog.newInstance("");
        // Rows bind through ItemQuestLayoutBinding, and every tap reaches onQuestionClick with the
        // row view, its bean and its position.
        questionAdapter = new SimpleBindingAdapter<QuestionBean>(ItemQuestLayoutBinding.class,this::onQuestionClick);
        questionAdapter.setShowPosition(true);
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.rvQuestion.setLayoutManager(manager);
        binding.rvQuestion.addItemDecoration(new BottomDpSpaceDecoration());
        binding.rvQuestion.setAdapter(questionAdapter);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + getClass().getSimpleName());
        if (null != viewModel)viewModel.loadQuestions();
    }

    public void onQuestionsLoaded(Event event){
        // The isShowing check lets results arrive safely when the dialog is not open, as with
        // loads started by onServiceSuccess.
        if (loadingDialog.isShowing())loadingDialog.dismiss();
        switch (event.type){
            case "success":
                List<QuestionBean> data = (List<QuestionBean>) event.data;
                // A list that Utils.isEmpty reports as empty selects the "empty" state, and any
                // other list passes "". In both cases the list is still handed to the adapter
                // below.
                ViewBinderFactory.create().showState(binding.notice,binding.rvQuestion,Utils.isEmpty(data) ? "empty" : "");
                questionAdapter.setItems(data);
                questionAdapter.notifyDataSetChanged();
                break;
            case "fail":
                Throwable e = (Throwable) event.data;
                ViewBinderFactory.create().showState(binding.notice,binding.rvQuestion,e instanceof ApiException ? "service":"network");
                break;
        }
    }

    public void onQuestionClick(View view,QuestionBean bean,int position){
        Intent intent = new Intent(this,QuestionDesActivity.class);
        // QuestionDesActivity reads this back with getParcelableExtra under the same "question"
        // key, so the key and the Parcelable form of QuestionBean must stay in step on both sides.
        intent.putExtra("question",bean);
        startActivity(intent);
    }
}
