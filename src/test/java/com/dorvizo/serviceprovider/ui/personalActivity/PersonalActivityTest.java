/*
 * Checks that the personal-info screen shows the logged-in user's profile. It then picks one photo
 * as a new avatar and waits until the server's user row, the app's in-memory user and the local
 * database row all hold the same head image. The finally block clears the server's head_img and
 * puts the image picker back into multi mode, since both are shared with later tests.
 */
package com.dorvizo.serviceprovider.ui.personalActivity;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.greendao.GreenDaoManager;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.lzy.imagepicker.ImagePicker;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PersonalActivityTest extends ApiTest {

    @Test
    public void newAvatarIsUploadedSavedAndShownAgain() throws Exception {
        MainActivity main = startLoggedIn("13800000002", "123456");
        PersonalActivity personal = (PersonalActivity) openMineRow(main, "个人信息");
        assertEquals("李娜", ((TextView) personal.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("女", ((TextView) personal.findViewById(R.id.tv_sex)).getText().toString());
        // The phone number is shown masked.
        assertEquals("138****0002", ((TextView) personal.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("跟台技术员", ((TextView) personal.findViewById(R.id.tv_post)).getText().toString());

        JSONObject user = server.find("users", "telephone", "13800000002");
        try {
            // One picture is made available to pick, then the avatar row is tapped and that
            // picture chosen in the grid.
            PickPhotos.putPictures(1);
            PickPhotos.tap(personal.findViewById(R.id.rl_image));
            PickPhotos.pickInGrid(personal, 1);

            // The non-empty check keeps the wait from passing before the upload, when both values
            // may still be equal.
            waitFor(() -> user.getString("head_img").length() > 0
                    && user.getString("head_img").equals(StartApp.getUser_2().getHead_img()));
            // the stored user row is the reloaded profile
            assertEquals(user.getString("head_img"),
                    GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().loadAll().get(0).getHead_img());
        } finally {
            // Clears the avatar on the server row so later tests start without one.
            user.put("head_img", "");
            // later tests start as a fresh app process would: the picker's shared settings back in multi mode
            ImagePicker.getInstance().setMultiMode(true);
        }
    }
}
