/*
 * Runs the service-provider certification screen. On entry it asks the presenter for the user's
 * stored details, then either shows them with the license image or shows an editable form with an
 * image picker. Picking goes through a popup that offers camera or gallery, and the results arrive
 * in onActivityResult, which keeps selImageList and the count in list in step. Submitting uploads
 * each selected image on its own thread. The handler collects the returned URLs and, once all have
 * arrived, joins them and passes the form fields to the presenter, whose success callback closes
 * the screen.
 */
package com.dorvizo.serviceprovider.ui.authenticationActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;
import com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity.ImagePickerAdapter;
import com.dorvizo.serviceprovider.util.AvatarPopwindow;
import com.dorvizo.serviceprovider.util.FileIOUtil;
import com.dorvizo.serviceprovider.util.GlideImageLoader;
import com.dorvizo.serviceprovider.widget.CustomDatePicker;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.dorvizo.okhttplib.response.JavaCommonResponse;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

//服务商认证
public class AuthenticationActivity extends MVPBaseActivity<AuthenticationContract.View,
        AuthenticationPresenter> implements AuthenticationContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Position value the adapter reports to onItemClick for the add tile, as opposed to the index
     * of a chosen image.
     */
    static public final int IMAGE_ITEM_ADD = -1;
    /**
     * These request codes let onActivityResult tell a new selection apart from a return out of the
     * preview screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    TextView tvTitle, tv_huitime;
    EditText tv_postnum, et_popnum, et_yizhu;
    private ImagePickerAdapter adapter;
    RecyclerView recyclerView;
    LinearLayout ll_conten;
    CheckBox cb_cek1, cb_cek2;
    TextView tv_down;
    private ArrayList<String> img;
    /**
     * Image limit, here 1; before each pick the picker's selection limit is set to this minus the
     * number already chosen.
     */
    private int maxImgCount = 1;
    /**
     * Count of selected images, copied from selImageList in onActivityResult; toServers refuses to
     * submit while it is 0.
     */
    private int list = 0;
    /**
     * Sent as the insurance value: 1 when cb_cek1 is checked, 0 when cb_cek2 is; it starts at 1.
     */
    private int posion = 1;
    private String imagelist = "";
    /**
     * Date part (yyyy-MM-dd) of the founding date shown in tv_huitime, sent with the submission.
     */
    private String start_time = "";
    ImageView iv_img;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("服务商认证");
    }

    @Override
    protected void onSetEntry() {
        // Order matters: the popup needs tempFile, and initWidget registers the listener on that
        // popup and creates selImageList. Both run before the user-info request, whose answer may
        // hide parts of the layout.
        initDatePicker();
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();
        presenterImpl.updateUserInfo(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);
    }

    @Override
    public void showErrMsg(String err) {
        ToastUtils.show("" + err);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_authentication;
    }

    /**
     * Click target that the binding class wires to both check boxes, the date row, the back button
     * and the submit button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // The two check boxes act as a pair of radio buttons: clicking either forces it on and
            // the other off, so tapping a checked box leaves it checked.
            case R.id.cb_cek1:
                cb_cek1.setChecked(true);
                cb_cek2.setChecked(false);
                posion = 1;
                break;
            case R.id.cb_cek2:
                cb_cek2.setChecked(true);
                cb_cek1.setChecked(false);
                posion = 0;
                break;
            case R.id.rl_huitime:
                // The label holds a prefix, a full-width colon and a date, so element 1 of the
                // split is the date now shown, and the picker opens at that value.
                customDatePicker2.show(tv_huitime.getText().toString().split("：")[1]);
                break;
            case R.id.finish:
                finishActivity();
                break;
            case R.id.tv_down:
                toServers();
                break;
        }
    }

    private CustomDatePicker customDatePicker2;

    private void initDatePicker() {
        // Formats now to match the picker's "yyyy-MM-dd HH:mm" strings; the part before the space
        // is the date alone, so the label starts at today.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        tv_huitime.setText("成立时间：" + now.split(" ")[0]);
        start_time = now.split(" ")[0];
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv_huitime.setText("成立时间：" + time.split(" ")[0]);
                start_time = time.split(" ")[0];
            }
        }, "2010-01-01 00:00", now);
        // Only the date is picked; the handler still drops any time part by splitting on the
        // space.
        customDatePicker2.showSpecificTime(false);
        customDatePicker2.setIsLoop(false);
    }

    private void toServers() {
        // img is reset on each submit so URLs from an earlier attempt are not counted.
        if (list > 0) {
            showLoading();
            img = new ArrayList<>();
            for (int i = 0; i < selImageList.size(); i++) {
                // One uploader per selected image, each on its own thread so network work stays
                // off the main thread; the results come back through handler.
                final UploadUtil uploadUtil = new UploadUtil(AuthenticationActivity.this, selImageList.get(i).path.toString(), handler);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadUtil.uploadFile();
                    }
                }).start();
            }
        } else {
            ToastUtil.showToast(AuthenticationActivity.this, "请添加企业资质图片");
        }

    }

    /**
     * Created during activity construction on the main thread, so its messages are handled on that
     * thread and img is only touched there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Bundle b = msg.getData();
                // A message with what equal to 1 carries an ImageUrl parcelable under the key
                // "data". URLs are collected in arrival order, which may differ from the order of
                // selection.
                ImageUrl pp = b.getParcelable("data");
                img.add(pp.getImgurl());
                // If any upload never reports what == 1, this never matches and nothing is
                // submitted; the failure branch below closes the loading dialog.
                if (img.size() == selImageList.size()) {
                    dissmissLoading();
                    toimageServers();
                }
            } else {
                dissmissLoading();
                showErrMsg("图片上传失败");
            }
        }
    };

    private void toimageServers() {
        // Builds a list with a leading comma, then substring(1) strips that comma: for URLs a and
        // b the string becomes ",a,b" and then "a,b". img holds at least one URL here, since this
        // runs only right after an add.
        imagelist = "";
        for (int i = 0; i < img.size(); i++) {
            imagelist = imagelist + "," + img.get(i);
        }
        // Argument order follows the contract: company name, founding date, the joined URLs as
        // business_license, the insurance flag, staff count and service scope. The text fields are
        // trimmed.
        presenterImpl.authentication(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, tv_postnum.getText().toString().trim(), start_time, imagelist.substring(1, imagelist.length()), String.valueOf(posion), et_popnum.getText().toString().trim(), et_yizhu.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initImagePicker() {
        // These settings are stored on the shared picker instance; the select limit is set again
        // before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter gets the same list object that onActivityResult later fills, and setImages
        // is called after each change.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    private AvatarPopwindow avatarPopwindow;
    private File tempFile;

    private void selectAvatar() {
        // Shows the camera/gallery chooser at the bottom of the screen, anchored to the root
        // layout.
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    private ArrayList<ImageItem> selImageList; //当前选择的所有图片


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker returns RESULT_CODE_ITEMS from the selection grid and RESULT_CODE_BACK from
        // the delete-preview, so the result code is checked first and the request code second.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // A new selection is appended to what was already chosen.
                    selImageList.addAll(images);

                    adapter.setImages(selImageList);
                    list = selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview returns the full remaining list after deletions, so that list
                    // replaces the selection instead of being added to it.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    list = selImageList.size();
                }
            }
        }
    }

    ArrayList<ImageItem> images = null;

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the source chooser. Any other position opens the delete-preview at
        // that image, and its result comes back under REQUEST_CODE_PREVIEW.
        switch (position) {
            case IMAGE_ITEM_ADD:
                selectAvatar();
                break;
            default:
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int type) {
            // Type 0 starts the grid and asks it to take a photo at once, type 1 opens the gallery
            // grid, and other values do nothing. Both cap the selection at the free slots: for
            // example, 1 minus 0 chosen gives 1.
            if (type == 0) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (type == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    @Override
    public void authentication(JavaCommonResponse response) {
        // Called by the presenter after a successful submit, once the server's message has been
        // shown.
        finishActivity();
    }

    @Override
    public void receiveUser(JavaCommonResponse response) {
        UserLoginResponse userLoginResponse = (UserLoginResponse) response;
        // Any status other than "0" fills the form from the stored record, shows the license image
        // and hides the picker and submit button. Status "0" shows the picker and submit button
        // instead.
        if (!userLoginResponse.getStatus().equals("0")) {
            iv_img.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_postnum.setText(userLoginResponse.getService_company());
            tv_huitime.setText("成立时间：" + userLoginResponse.getStart_time());
            // A missing insurance value is shown the same way as any value other than "0", with
            // cb_cek1 checked.
            if (userLoginResponse.getInsurance() != null) {
                if (userLoginResponse.getInsurance().equals("0")) {
                    cb_cek1.setChecked(false);
                    cb_cek2.setChecked(true);
                } else {
                    cb_cek1.setChecked(true);
                    cb_cek2.setChecked(false);
                }
            } else {
                cb_cek1.setChecked(true);
                cb_cek2.setChecked(false);
            }
            et_popnum.setText(userLoginResponse.getStaff_num());
            et_yizhu.setText(userLoginResponse.getService_scope());
            Glide.with(this).asBitmap().load(userLoginResponse.getBusiness_license()).into(iv_img);
        } else {
            tv_down.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            iv_img.setVisibility(View.GONE);
        }
    }
}
