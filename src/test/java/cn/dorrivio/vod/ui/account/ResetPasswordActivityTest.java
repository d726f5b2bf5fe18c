/*
 * Drives ResetPasswordActivity's two steps against the account server. A captcha image is loaded,
 * and its text, read from the server's console, is sent with the phone to request an SMS code.
 * That code and a new password then reset the password. A TestScheduler replaces the RxJava
 * computation scheduler, so the 60-second countdown moves only when tick advances it.
 */
package cn.dorrivio.vod.ui.account;

import static cn.dorrivio.vod.ui.account.AccountServerRule.PHONE;
import static cn.dorrivio.vod.ui.account.AccountServerRule.latestToast;
import static cn.dorrivio.vod.ui.account.AccountServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Rule
    public final AccountServerRule server = new AccountServerRule();

    /** The countdown's clock. */
    private final TestScheduler clock = new TestScheduler();
    private ResetPasswordActivity activity;

    @Before
    public void start() {
        // The handler affects computation schedulers requested from now on, so it is installed
        // before the activity is built. resetClock removes it after each test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private void sendCode(String captcha) {
        activity.etMobile.setText(PHONE);
        activity.etCaptcha.setText(captcha);
        activity.btnGetCode.performClick();
    }

    private void reset(String code, String newPassword, String confirm) {
        activity.etSmsCode.setText(code);
        activity.etNewPwd.setText(newPassword);
        activity.etConfirmPwd.setText(confirm);
        activity.btnReset.performClick();
    }

    private void tick(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Advancing the test clock emits whatever has come due. Idling the main looper then
        // delivers it to the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() throws Exception {
        // The activity asks for a captcha when it starts. Clicking the image fetches a new one
        // that replaces the first on the server, so only the second text is sent.
        server.awaitLine("captcha: ");
        waitUntil(() -> activity.ivCaptcha.getDrawable() != null);
        activity.ivCaptcha.performClick();
        sendCode(server.awaitLine("captcha: "));
        String smsCode = server.awaitLine("sms to " + PHONE + ": ");
        waitUntil(() -> !activity.loadingPopup.isShowing());
        assertEquals("验证码已发送", latestToast());

        // step two sends the phone stored by step one, not the field's text
        activity.etMobile.setText("13900000000");
        reset(smsCode, "new-pass", "new-pass");
        waitUntil(activity::isFinishing);
        assertEquals("密码重置成功", latestToast());

        // The change screen accepts the new password as the original. That shows the reset changed
        // the one account the server's change endpoint acts on.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.etOriginalPwd.setText("new-pass");
        change.etNewPwd.setText("other");
        change.etConfirmPwd.setText("other");
        change.findViewById(cn.dorrivio.vod.R.id.tv_gotodo).performClick();
        waitUntil(change::isFinishing);
    }

    @Test
    public void countsDownSixtySecondsAfterTheCodeIsSent() throws Exception {
        sendCode(server.awaitLine("captcha: "));
        waitUntil(() -> !activity.loadingPopup.isShowing());
        // tick(0) delivers the value due at time zero: 60 seconds shown, with the button and the
        // captcha image disabled. After 59 more seconds 1 is left, and one more second restores
        // the label and re-enables both.
        tick(0);
        assertEquals("发送验证码(60秒)", activity.btnGetCode.getText().toString());
        assertFalse(activity.btnGetCode.isEnabled());
        assertFalse(activity.ivCaptcha.isEnabled());
        tick(59);
        assertEquals("发送验证码(1秒)", activity.btnGetCode.getText().toString());
        tick(1);
        assertEquals("发送验证码", activity.btnGetCode.getText().toString());
        assertTrue(activity.btnGetCode.isEnabled());
        assertTrue(activity.ivCaptcha.isEnabled());
    }

    @Test
    public void aRejectedSendStoresNoPhone() throws Exception {
        server.awaitLine("captcha: ");
        // The server's captchas run from 1000 to 9999, so "0000" never matches and the send is
        // refused.
        sendCode("0000");
        waitUntil(() -> !activity.loadingPopup.isShowing());
        assertEquals("图形验证码错误", latestToast());
        assertEquals("", activity.mobile);
        // A second later the button is still enabled, so no countdown was started.
        tick(1);
        assertTrue(activity.btnGetCode.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badInputIsToastedAndNothingSent() {
        // The phone is checked before the captcha. The new-password checks are reached even though
        // no code was ever sent.
        activity.btnGetCode.performClick();
        assertEquals("请输入手机号", latestToast());
        sendCode("");
        assertEquals("请输入验证码", latestToast());
        reset("123456", "", "");
        assertEquals("请输入新密码", latestToast());
        reset("123456", "new-pass", "other");
        assertEquals("两次密码输入不一致", latestToast());
        assertNull(activity.loadingPopup);
    }

    @Test
    public void aNetworkErrorOnSendIsToasted() throws Exception {
        AccountServerRule.pointAtClosedPort();
        sendCode("1234");
        waitUntil(() -> !activity.loadingPopup.isShowing());
        // The toast carries the connection error naming the closed local address.
        assertTrue(latestToast(), latestToast().contains("127.0.0.1"));
    }
}
