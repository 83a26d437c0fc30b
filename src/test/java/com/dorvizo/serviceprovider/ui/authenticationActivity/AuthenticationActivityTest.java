package com.dorvizo.serviceprovider.ui.authenticationActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AuthenticationActivityTest extends ApiTest {

    @Test
    public void uncertifiedProviderCertifiesWithLicencePhotoAndSeesItAgain() throws Exception {
        JSONObject owner = server.find("users", "telephone", "13800000001");
        JSONObject saved = new JSONObject(new LinkedHashMap<>(owner));
        owner.put("status", "0");
        try {
            MainActivity main = startLoggedIn("13800000001", "123456");
            AuthenticationActivity form = (AuthenticationActivity) openMineRow(main, "服务商认证");
            ((EditText) form.findViewById(R.id.tv_postnum)).setText("上海瑞康医疗服务有限公司");
            ((EditText) form.findViewById(R.id.et_popnum)).setText("20");
            ((EditText) form.findViewById(R.id.et_yizhu)).setText("关节耗材跟台");
            PickPhotos.tap(form.findViewById(R.id.cb_cek2));

            // no licence photo yet: the screen refuses to send
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            assertEquals("请添加企业资质图片", ShadowToast.getTextOfLatestToast());

            PickPhotos.putPictures(1);
            ((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            PickPhotos.chooseFromAlbum();
            PickPhotos.pickInGrid(form, 1);
            assertEquals(1, ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            waitFor(form::isFinishing);

            assertEquals("上海瑞康医疗服务有限公司", owner.getString("service_company"));
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), owner.getString("start_time"));
            assertEquals("0", owner.getString("insurance"));
            assertEquals("20", owner.getString("staff_num"));
            assertEquals("关节耗材跟台", owner.getString("service_scope"));
            assertTrue(owner.getString("business_license").startsWith(server.baseUrl() + "uploads/"));

            // opened again, the certification shows read-only
            AuthenticationActivity again = (AuthenticationActivity) openMineRow(main, "服务商认证");
            waitFor(() -> again.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, again.findViewById(R.id.tv_down).getVisibility());
            assertEquals("上海瑞康医疗服务有限公司", ((EditText) again.findViewById(R.id.tv_postnum)).getText().toString());
        } finally {
            owner.clear();
            owner.putAll(saved);
        }
    }
}
