/*
 * Drives ChangePasswordActivity through its fields and submit view, against a fresh server per
 * test that starts with PHONE and PASSWORD. A wrong original password is refused by the server,
 * and the right one changes it and closes the screen. Bad input is rejected before any request,
 * and an unreachable server is reported in a toast.
 */
package cn.dorrivio.vod.ui.account;

import static cn.dorrivio.vod.ui.account.AccountServerRule.PASSWORD;
import static cn.dorrivio.vod.ui.account.AccountServerRule.latestToast;
import static cn.dorrivio.vod.ui.account.AccountServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Rule
    public final AccountServerRule server = new AccountServerRule();

    private final ChangePasswordActivity activity =
            Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

    private void submit(String original, String newPassword, String confirm) {
        activity.etOriginalPwd.setText(original);
        activity.etNewPwd.setText(newPassword);
        activity.etConfirmPwd.setText(confirm);
        // Clicking the tv_gotodo view submits whatever the three fields hold.
        activity.findViewById(cn.dorrivio.vod.R.id.tv_gotodo).performClick();
    }

    @Test
    public void changesThePasswordOnlyWhenTheOriginalMatches() throws Exception {
        submit("wrong", "abc123", "abc123");
        // The popup already shows right after the click, while the answer is still pending.
        // waitUntil runs the looper until it closes.
        assertTrue(activity.loadingPopup.isShowing());
        waitUntil(() -> !activity.loadingPopup.isShowing());
        assertEquals("原密码错误", latestToast());
        assertFalse(activity.isFinishing());

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is opened first, so the next assertion shows that submitting hides it.
        keyboard.showSoftInput(activity.etConfirmPwd, 0);
        submit(PASSWORD, "abc123", "abc123");
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        waitUntil(activity::isFinishing);
        assertEquals("密码修改成功", latestToast());
        assertFalse(activity.loadingPopup.isShowing());
    }

    @Test
    public void badInputIsToastedAndNothingSent() {
        submit("", "abc123", "abc123");
        assertEquals("请输入原始密码", latestToast());
        submit(PASSWORD, "", "");
        assertEquals("请输入新密码", latestToast());
        submit(PASSWORD, "abc123", "abc124");
        assertEquals("两次密码输入不一致", latestToast());
        // The loading popup was never created, which is consistent with no request having been
        // sent.
        assertNull(activity.loadingPopup);
    }

    @Test
    public void networkErrorIsToastedAndKeepsTheScreen() throws Exception {
        AccountServerRule.pointAtClosedPort();
        submit(PASSWORD, "abc123", "abc123");
        waitUntil(() -> !activity.loadingPopup.isShowing());
        assertFalse(activity.isFinishing());
        // The toast carries the connection error, which names the closed local address.
        assertTrue(latestToast(), latestToast().contains("127.0.0.1"));
    }
}
