/*
 * Shows one invoice as an image and lets a long press save it to the gallery. On entry it reads
 * the invoice id passed in "cont" and asks the presenter for the detail. stringToBitmap decodes
 * the reply's Base64 text, adjustPhotoRotation turns the image a quarter clockwise, and the result
 * is shown. adjustPhotoRotation also keeps the result in canvasBitmap, which the long-press
 * handler passes to saveImageToPhotos, and the handler reports save results as toasts.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.BaseimglResponse;
import com.dorvizo.serviceprovider.network.response.ElectrResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceResponse;
import com.dorvizo.utillib.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class InvoiceActivity extends MVPBaseActivity<InvoiceContract.View, InvoicePresenter> implements InvoiceContract.View, View.OnClickListener {
    ImageView iv_image;
    TextView tv_title_text;
    ImageView iv_title_back;
    /**
     * Holds the rotated invoice image last shown; it stays null until a detail reply decodes,
     * which the long-press check relies on.
     */
    private Bitmap canvasBitmap;
    private String mHomeUrl;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_incoice;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        iv_title_back.setOnClickListener(this);
        tv_title_text.setText("发票");
    }

    @Override
    protected void onSetEntry() {
        mHomeUrl = getIntent().getStringExtra("cont");
        presenterImpl.getInvoicelistdetail(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,mHomeUrl);
        iv_image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press; returning false lets the event go on
                // when no image has loaded.
                if (canvasBitmap != null && !TextUtils.isEmpty(canvasBitmap.toString())){
                    saveImageToPhotos(canvasBitmap);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void getInvoicelistdetail(BaseimglResponse response) {
        // Decoding failures return null, so a bad or missing image leaves the view empty.
        Bitmap bitmap1 = stringToBitmap(response.getBaseimg());
         if (bitmap1!=null){
           iv_image.setImageBitmap(adjustPhotoRotation(bitmap1,90));

        }
    }

    @Override
    public void addInvoice() {

    }

    @Override
    public void getInvoice(GetInvoiceResponse getInvoiceResponse) {

    }

    @Override
    public void getInvoicelist(ElectrResponse response) {

    }

    /**
     * Accepts plain Base64 or text with a prefix before a comma, as in
     * "data:image/png;base64,AAAA", where only the part after the first comma is decoded. Any
     * exception, including one from a null argument, is logged and null is returned, and
     * decodeByteArray also returns null for bytes that are not an image.
     */
    public Bitmap stringToBitmap(String str) {
        byte[] data = null;
        Bitmap bmp = null;
        try {
            if (str.contains(",")) {
                String[] split = str.split(",");
                data = Base64.decode(split[1], Base64.DEFAULT);
            } else {
                data = Base64.decode(str, Base64.DEFAULT);
            }
            bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * 生成特定方向的图片
     *
     * @param bitmap           原始位图
     * @param orientationDegAdd 顺时针旋转的度数
     * @return 处理后的位图
     */
    Bitmap adjustPhotoRotation(Bitmap bitmap, int  orientationDegAdd) {
        Matrix matrix = new Matrix();
        // Rotating about the image centre leaves the result partly outside the target canvas; the
        // translation below moves it back into place.
        matrix.setRotate(orientationDegAdd, bitmap.getWidth()/2.0F, bitmap.getHeight()/2.0F);
        final float x1 , y1;
        // Worked case for 90 degrees on a bitmap 200 wide and 100 high: rotating about (100,50)
        // gives a translation of (150,-50) and the target origin is (100,0). postTranslate then
        // adds (-50,50), so the corner (0,0) lands at (100,0) and (200,100) lands at (0,200),
        // filling the 100 by 200 canvas.
        if (orientationDegAdd == 90){
            x1 = bitmap.getHeight();
            y1 = 0;
        }else {
            x1 = bitmap.getHeight();
            y1 = bitmap.getWidth();
        }
        final float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        final float x2 = matrixValues[Matrix.MTRANS_X];
        final float y2 = matrixValues[Matrix.MTRANS_Y];
        matrix.postTranslate(x1 - x2, y1 - y2);// 将图片绘制到预期的位置
        // Width and height are swapped because a quarter turn swaps them; the result is kept in
        // canvasBitmap for saving.
        canvasBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(bitmap, matrix, paint);
        return canvasBitmap;

    }

    /**
     * Turns message codes into toasts on the thread that created the activity: 3 gives a start
     * notice, 4 success and 5 failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    ToastUtil.showToast(InvoiceActivity.this, "开始保存图片...");
                    break;
                case 4:
                    ToastUtil.showToast(InvoiceActivity.this, "图片保存成功,请到相册查找");
                    break;
                case 5:
                    ToastUtil.showToast(InvoiceActivity.this, "图片保存失败,请稍后再试...");
                    break;
            }
        }
    };

    /**
     * 保存位图到本地
     */

    private void saveImageToPhotos(Bitmap finalBitmap) {
        // Writes a JPEG at quality 100 into a folder under external storage, named by the current
        // time in milliseconds. It then registers the file with the media store and requests a
        // media scan so the image appears in the gallery.
        File file = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file1 = new File(file, fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file1);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ContentResolver contentResolver = getContentResolver();
        try {
            MediaStore.Images.Media.insertImage(contentResolver, file1.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            handler.obtainMessage(5).sendToTarget();//图片保存失败
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file1);
        intent.setData(uri);
        sendBroadcast(intent);
        handler.obtainMessage(4).sendToTarget();
    }

}
