/*
 * Lets the user enter a repair key, validates and decrypts it into service URLs, and hands them to
 * RepairToolsViewModel starting at index 0. onSubClick runs the checks, shows the loading dialog
 * and calls tryServiceUrl. The view model's result LiveData then reaches onRepairResult, which
 * dismisses the dialog and shows either the success dialog or a failure toast. The title bar's
 * right text opens a browser at the "url" extra, or at getServiceUrl2(1) when that extra is empty.
 * onServiceSuccess forwards non-null service info to the view model.
 */
package cn.sd.ld.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import util.Analytics;
import util.AppUtils;
import util.Logger;
import app.request.QrCodeHelper;

import cn.sd.ld.databinding.ActivityRepairToolsLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.RepairToolsViewModel;
import cn.sd.seven.R;

import app.base.BaseActivity;

import app.dialog.MessageDialog;
import app.dialog.TextDialog;

import config.UrlConfig;

import event.Event;

/**
 * 修复工具
 */
public class RepairToolsActivity extends BaseActivity<ActivityRepairToolsLayoutBinding,RepairToolsViewModel> {
    public TextDialog loadingDialog;
    public MessageDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_tools_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.btnSub.setOnClickListener(this::onSubClick);
        // A null event is ignored by onRepairResult, so the lambda needs no check of its own.
        viewModel.getResultLiveData().observe(this,event -> {onRepairResult(event);});
        // tipDialog is created in initView, so initView must run before this line.
        tipDialog.setListener(this::onButton);
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("修复工具");
        binding.tlt.setRightText("获取密钥");
        binding.tlt.setRightOnClick(this::onRightClick);
        binding.tlt.setLeftBackImage();
        // Built once and reused, so repeated successful repairs show the same dialog instance.
        tipDialog = MessageDialog.newInstanceWithGift("修复成功，请重启应用。","提示","关闭程序",R.mipmap.self_xf_btn);
        loadingDialog = TextDialog.newInstance("修复中，请稍后！");
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        if (null == serviceBean)return;
        if (null != viewModel)viewModel.setServiceBean(serviceBean);
    }

    public final void onRepairResult(Event event){
        if (null == event)return;
        if (loadingDialog.isShowing())loadingDialog.dismiss();
        switch (event.type){
            case "success":
                tipDialog.show(getSupportFragmentManager(),getClass().getSimpleName());
                break;
            case "fail":
                AppUtils.showToast("修复失败，请更换密钥。");
                break;
        }
    }

    /**
     * The tip dialog's button is handled only by recording a click through Analytics.trackClick.
     */
    public void onButton(View view){
        Analytics.trackClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a key copied elsewhere, such as in the browser opened by
        // onRightClick, fills the field on return. It fills only if the text passes isYmLink.
        String copyRepair = viewModel.getClipboardText(this);
        if(QrCodeHelper.isYmLink(copyRepair)){
            binding.etRepairNumber.setText(copyRepair);
        }
    }

    public void onRightClick(View view){
        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty treats a missing extra (null) the same as "", so both fall back to the
        // view model's URL.
        if(TextUtils.isEmpty(url)){
            url = viewModel.getServiceUrl2(1);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Checks run in order: empty raw text, trimmed isYmLink, decrypt, non-empty result, leading
     * "{", parse, URL array. Each failure shows a toast and stops.
     */
    public void onSubClick(View view){
        final String repairKey = binding.etRepairNumber.getText().toString();
        Logger.log("-----> 解密前的数据" + repairKey);
        if(TextUtils.isEmpty(repairKey)){
            AppUtils.showToast("请填写修复密钥！");
            return;
        }
        // Only the emptiness check above sees the raw text. The trimmed value is what gets
        // validated and decrypted, so surrounding spaces are accepted, and an all-space entry
        // passes the empty check and is then judged by isYmLink.
        String key = repairKey.trim();
        if(!QrCodeHelper.isYmLink(key)){
            AppUtils.showToast("修复密钥填写错误");
            return;
        }
        key = QrCodeHelper.decryptPrimary(key);
        Logger.log("-----> 解密后的密钥+"+ key);
        if(TextUtils.isEmpty(key)){
            AppUtils.showToast("修复密钥填写错误");
            return;
        }
        // The decrypted text is not trimmed, so " {…" with a leading space is rejected here, as is
        // "[…", before parseUrlConfig is reached.
        if(!key.startsWith("{")){
            AppUtils.showToast("修复密钥格式错误");
            return;
        }

       UrlConfig config = viewModel.parseUrlConfig(key);
        if(null == config){
            AppUtils.showToast("修复密钥格式错误");
            return;
        }
       String[] urls =  viewModel.toUrlArray(config);
        if(null == urls){
            AppUtils.showToast("修复密钥格式错误");
            return;
        }
        // The dialog stays up until a result event reaches onRepairResult, which dismisses it.
        loadingDialog.show(getSupportFragmentManager(),"submit");
       viewModel.tryServiceUrl(0,urls);
    }
}
