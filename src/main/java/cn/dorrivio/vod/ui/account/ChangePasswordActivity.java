/*
 * Lets the user change a password: submitPassword checks the three fields, hides the keyboard and
 * sends them through ApiService.changePassword on an I/O thread, handling the reply on the main
 * thread. One loading popup, built on first use and shared by showLoading and hideLoading, is
 * shown just before the request and dismissed in both callbacks and in onDestroy. Success closes
 * the screen, and the server's message or the error text is toasted in either case.
 */
package cn.dorrivio.vod.ui.account;

import android.text.TextUtils;
import android.widget.EditText;

import app.core.net.api.ApiService;
import app.core.net.util.NullUtils;
import app.core.net.util.ServiceFactory;

import cn.dorrivio.vod.base.BaseActivity;
import cn.dorrivio.vod.bean.Result;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import top.jimmyzhao.www.R;

public class ChangePasswordActivity extends BaseActivity {

    public LoadingPopupView loadingPopup;
    public EditText etOriginalPwd;
    public EditText etNewPwd;
    public EditText etConfirmPwd;

    @Override
    public int getLayoutId() {
        return cn.dorrivio.vod.R.layout.activity_change_passrod;
    }

    @Override
    public void initView() {
        super.initView();
        etOriginalPwd = findViewById(cn.dorrivio.vod.R.id.et_originalpwd);
        etNewPwd = findViewById(cn.dorrivio.vod.R.id.et_pwd);
        etConfirmPwd = findViewById(cn.dorrivio.vod.R.id.et_pwd2);
    }

    @Override
    public void initListener() {
        super.initListener();

        // The back button's id comes from the imported R class while the other ids come from
        // cn.dorrivio.vod.R, so both must resolve to views in this layout.
        findViewById(R.id.rlBack).setOnClickListener(v -> finish());
        findViewById(cn.dorrivio.vod.R.id.tv_gotodo).setOnClickListener(v -> submitPassword());
    }


    private void submitPassword() {
        String originalPwd = etOriginalPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirmPwd = etConfirmPwd.getText().toString();
        // 验证输入
        if (TextUtils.isEmpty(originalPwd)) {
            ToastUtils.showLong("请输入原始密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showLong("请输入新密码");
            return;
        }
        // The confirmation is only compared, not checked on its own: a new password "abc" with an
        // empty confirmation is unequal and stops here.
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            ToastUtils.showLong("两次密码输入不一致");
            return;
        }
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this);

        ApiService api = ServiceFactory.INSTANCE.create(ApiService.class);
        // A null service ends the attempt silently, before any popup is shown.
        if (NullUtils.isNull(api)) {
            return;
        }
        showLoading();
        // onTerminateDetach drops the chain's references to these callbacks once it ends.
        api.changePassword(originalPwd, newPwd, confirmPwd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onTerminateDetach().subscribe(new Consumer<Result>() {
                @Override
                public void accept(Result result) {
                    hideLoading();
                    if (result.isSuccess()){
                        finish();
                    }
                    // The message is also shown after finish(), so the toast outlives the closed
                    // screen.
                    ToastUtils.showLong(result.getMsg());
                }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            hideLoading();
            ToastUtils.showLong(throwable.getMessage());
            }
        });

    }


    private void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading("正在处理...");
        }
        loadingPopup.show();
    }

    private void hideLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
