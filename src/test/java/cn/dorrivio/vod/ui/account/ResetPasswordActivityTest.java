package cn.dorrivio.vod.ui.account;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void startsWithItsViews() {
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        assertNotNull(activity.etMobile);
        assertNotNull(activity.etCode);
        assertNotNull(activity.ivCode);
        assertNotNull(activity.btnGetCode);
        assertNotNull(activity.etCode2);
        assertNotNull(activity.btnReset);
    }
}
