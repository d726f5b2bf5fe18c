package cn.dorrivio.vod.ui.account;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void startsWithItsViews() {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertNotNull(activity.etOriginalPwd);
        assertNotNull(activity.etNewPwd);
        assertNotNull(activity.etConfirmPwd);
        assertNotNull(activity.findViewById(cn.dorrivio.vod.R.id.tv_gotodo));
    }
}
