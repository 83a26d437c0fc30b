/*
 * Pages through the image addresses passed in the intent with a current/total counter. The handler
 * is given to the pager adapter; a message with what 1 closes the page, and what 2 carries an
 * image under the "img" key and opens a confirm dialog whose save button calls saveImage.
 * saveImage fetches the file through Glide on a new thread, copies it into the app's external
 * pictures directory and reports the outcome with a toast on the UI thread.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.MyAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 看大图：左右翻看传入的图片（image_list），从 image_index 那张开始；单击关闭，长按可保存这张图片。
 */
public class ImageSwitchActivity extends Activity {

    private ViewPager vpImage;
    private TextView tvIndex;
    private ArrayList<String> imageList;

    /**
     * Bound to the main looper, so the dialog and finish run on the UI thread whichever thread
     * sends the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                //单击关闭
                finish();
            } else if (msg.what == 2) {
                //长按保存
                final String img = msg.getData().getString("img");
                new MyAlertDialog(ImageSwitchActivity.this).builder().setMessage("保存图片到手机？", R.color.cl_333333)
                        .setPositiveButton("保存", R.color.cl_68d9b2, new MyAlertDialog.PositiveListner() {
                            @Override
                            public void onPositiveClick() {
                                saveImage(img);
                            }
                        }).setNegativeButton("取消", R.color.gray, new MyAlertDialog.NegativeListner() {
                            @Override
                            public void onNegativeClick() {
                            }
                        }).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_switch);
        vpImage = findViewById(R.id.vp_image_switch);
        tvIndex = findViewById(R.id.tv_image_index);
        imageList = getIntent().getStringArrayListExtra("image_list");
        // A missing extra becomes an empty list so the adapter and showIndex work with zero pages
        // and the counter stays blank.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        int index = getIntent().getIntExtra("image_index", 0);
        vpImage.setAdapter(new ImageSwitchPagerAdapter(this, imageList, handler, "image"));
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        vpImage.setCurrentItem(index);
        // Reading getCurrentItem instead of index keeps the counter right when ViewPager clamps an
        // out-of-range index, e.g. index 9 with 3 images shows 3/3.
        showIndex(vpImage.getCurrentItem());
    }

    private void showIndex(int position) {
        // position is 0-based, so the first of four images shows 1/4.
        tvIndex.setText(imageList.isEmpty() ? "" : (position + 1) + "/" + imageList.size());
    }

    /**
     * 后台下载原图，存到本应用的图片目录
     */
    private void saveImage(final String img) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    // submit().get() blocks until Glide has the file, which is why this runs off
                    // the UI thread; any failure here or in the copy lands in the catch and
                    // becomes the failure toast.
                    File source = Glide.with(getApplicationContext()).asFile().load(img).submit().get();
                    File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    // The current time in milliseconds gives each save its own name unless two
                    // saves fall in the same millisecond.
                    File target = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        // Copies in 8 KB chunks; the loop ends when read returns -1 at the end of
                        // the file.
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    result = "图片已保存到 " + target.getAbsolutePath();
                } catch (Exception e) {
                    result = "保存失败";
                }
                final String msg = result;
                // Toasts must be shown on the UI thread, so the result text is handed back with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(ImageSwitchActivity.this, msg);
                    }
                });
            }
        }).start();
    }
}
