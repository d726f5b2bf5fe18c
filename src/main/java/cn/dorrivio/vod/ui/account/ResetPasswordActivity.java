/*
 * Resets a password in two steps: sendCode checks the phone and image captcha and asks ApiService
 * for an SMS code, then resetPassword submits that code with a new password. A successful send
 * stores the phone in mobile and starts a 60-tick countdown that disables the send button and
 * captcha image until it ends. resetPassword later submits mobile, not the phone field. Both
 * requests run on an I/O thread with results on the main thread, share one lazily built loading
 * popup, and toast the server message or error text. onDestroy disposes the countdown.
 */
package cn.dorrivio.vod.ui.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.core.net.api.ApiService;
import app.core.net.util.NullUtils;
import app.core.net.util.ServiceFactory;

import cn.dorrivio.vod.base.BaseActivity;
import cn.dorrivio.vod.bean.Result;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import top.jimmyzhao.www.R;

public class ResetPasswordActivity extends BaseActivity {

    public EditText etMobile;
    public EditText etCaptcha;
    /**
     * Tapping it reloads the captcha; the countdown disables it while a code is pending and
     * re-enables it at the end.
     */
    public ImageView ivCaptcha;
    public Button btnGetCode;
    public EditText etSmsCode;
    public EditText etNewPwd;
    public EditText etConfirmPwd;
    public Button btnReset;

    /**
     * Empty until a code is sent. resetPassword submits it as it stands.
     */
    public String mobile = "";

    public LoadingPopupView loadingPopup;
    /**
     * Holds the current countdown subscription: startCountdown replaces it, the last tick disposes
     * it, and onDestroy disposes and clears it.
     */
    public Disposable countdownDisposable;
    /**
     * This value is only read, never decremented: each tick's remaining value is countdownSeconds
     * minus the tick count.
     */
    public int countdownSeconds = 60; // 倒计时秒数

    @Override
    public int getLayoutId() {
        return cn.dorrivio.vod.R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, cn.dorrivio.vod.R.color.colorPrimary));
        super.initView();

        etMobile = findViewById(cn.dorrivio.vod.R.id.et_mobile);
        etCaptcha = findViewById(cn.dorrivio.vod.R.id.et_code);
        ivCaptcha = findViewById(cn.dorrivio.vod.R.id.ivcode);
        btnGetCode = findViewById(cn.dorrivio.vod.R.id.btn_getCode);
        etSmsCode = findViewById(cn.dorrivio.vod.R.id.et_code2);
        etNewPwd = findViewById(cn.dorrivio.vod.R.id.et_pwd);
        etConfirmPwd = findViewById(cn.dorrivio.vod.R.id.et_pwd2);
        btnReset = findViewById(cn.dorrivio.vod.R.id.btn_reset);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_login_back).setOnClickListener(v -> finish());
        ivCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
        btnGetCode.setOnClickListener(v -> sendCode());
        btnReset.setOnClickListener(v -> resetPassword());
    }

    @Override
    public void initData() {
        super.initData();
        // Fetches a first captcha image as soon as the screen's data is set up, before the user
        // can type one.
        loadCaptcha();
    }

    private void loadCaptcha() {
        // The URL is the same every time, so both Glide caches are skipped; otherwise a reload
        // could show the cached image instead of a new captcha from the server.
        Glide.with(this).load(ServiceFactory.baseUrl() + "index.php/verify/index")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivCaptcha);
    }

    private void sendCode() {
        String phone = etMobile.getText().toString();
        // The fields are checked in order, so only the first empty one is reported.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号");
            return;
        }
        String captcha = etCaptcha.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        ApiService api = ServiceFactory.INSTANCE.create(ApiService.class);
        // A null service returns silently, with no toast and no popup.
        if (NullUtils.isNull(api)) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        showLoading();
        // The trailing "phone" and "2" are fixed literals, passed the same way in resetPassword.
        api.sendVerifyCode(captcha, phone, "phone", "2").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) {
                        hideLoading();
                        // On failure, mobile keeps its old value, no countdown starts and the send
                        // button stays enabled.
                        if (result.isSuccess()) {
                            // Only a number that got its code is what resetPassword submits.
                            mobile = phone;
                            startCountdown();  //开始倒计时逻辑
                        }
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

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Stops any running ticker first so two intervals never write the button text at once.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        // interval(0, 1, SECONDS) emits 0 at once, then 1, 2 and so on each second on a background
        // scheduler; observeOn moves the ticks to the main thread.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        // This already runs on the main thread, so runOnUiThread runs the block
                        // right away.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With 60, tick 0 shows 60 seconds, tick 59 shows 1, and tick 60
                                // gives 0 and ends the countdown, about a minute after the send.
                                int remainingSeconds = (int) (countdownSeconds - tick);
                                if (remainingSeconds <= 0) {
                                    // 倒计时结束
                                    if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                                        // Disposing from inside its own callback stops further
                                        // ticks.
                                        countdownDisposable.dispose();
                                    }
                                    btnGetCode.setText("发送验证码");
                                    btnGetCode.setEnabled(true);
                                    // Re-enabling the image lets the user fetch a fresh captcha
                                    // for another send.
                                    ivCaptcha.setEnabled(true);
                                } else {
                                    // 更新按钮文本
                                    btnGetCode.setText("发送验证码(" + remainingSeconds + "秒)");
                                    btnGetCode.setEnabled(false);
                                    ivCaptcha.setEnabled(false);
                                }
                            }
                        });

                    }
                }, new Consumer<Throwable>() {
                    // The empty handler keeps any ticker error from reaching RxJava's global error
                    // handler; the countdown just stops.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // Only the passwords are checked; the SMS code is sent as typed, even when empty.
        String smsCode = etSmsCode.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirmPwd = etConfirmPwd.getText().toString();

        // 验证输入
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showLong("请输入新密码");
            return;
        }
        // For example, "abc" against "abd" or against an empty confirmation stops here with the
        // mismatch toast.
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            ToastUtils.showLong("两次密码输入不一致");
            return;
        }

        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this);

        ApiService api = ServiceFactory.INSTANCE.create(ApiService.class);
        if (NullUtils.isNull(api)) {
            return;
        }

        showLoading();
        // Sends the stored mobile rather than the field's text, so editing the phone after a send
        // has no effect, and before any successful send mobile is still empty.
        api.resetPassword(mobile, smsCode, newPwd, confirmPwd, "phone", "2").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) {
                        hideLoading();
                        if (result.isSuccess()) {
                            // Success closes the screen; the message is toasted in either case.
                            finish();
                        }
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
        // 清理倒计时资源
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            // Disposing stops ticks that would otherwise keep updating views of the destroyed
            // screen.
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }
}
