/*
 * Shows the signed-in user's profile (avatar, name, sex, masked phone, position) from StartApp's
 * current user and lets the user replace the avatar. A picked image is uploaded on a background
 * thread, and the handler's message 1 triggers presenterImpl.updateUserPhoto. Its success comes
 * back as receiveUserPhoto, which then requests the full user record through updateUserInfo.
 * receiveUser turns that response into a UserInfo, makes it the current user, replaces the stored
 * GreenDAO row and repaints the views through updateuser. Every activity result is offered to
 * mPictureCut first, before the picker branches see it.
 */
package com.dorvizo.serviceprovider.ui.personalActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.greendao.GreenDaoManager;
import com.dorvizo.serviceprovider.greendao.UserInfoDao;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.UserInfo;
import com.dorvizo.serviceprovider.network.response.AddPatResponse;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;
import com.dorvizo.serviceprovider.ui.changephone.ChangePhoneActivity;
import com.dorvizo.serviceprovider.util.ActionSheetDialog;
import com.dorvizo.serviceprovider.util.AddressManagement;
import com.dorvizo.serviceprovider.util.GlideImageLoader;
import com.dorvizo.serviceprovider.widget.CircleImageView;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.dorvizo.utillib.widget.photo.PictureResourceCaptureImp;
import com.dorvizo.utillib.widget.photo.PictureResourceContract;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;
import net.dorvizo.okhttplib.response.JavaCommonResponse;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

public class PersonalActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView,
        PictureResourceContract.FilesReceiving,
        PictureResourceContract.PictureCut {
    @BindView(R.id.iv_image)
    CircleImageView iv_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_post)
    TextView tv_post;
    @BindView(R.id.rl_image)
    RelativeLayout rl_image;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Capture helper created in onSetEntry. onActivityResult calls it unconditionally, so it has
     * to exist before any activity result is delivered.
     */
    private PictureResourceContract.PictureResourceCapture mPictureCut = null;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
    }

    @Override
    protected void onSetEntry() {
        mPictureCut = new PictureResourceCaptureImp(this,this);
        mPictureCut.setPictureCut(this);
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        // Paints the views from the cached current user, with no network call.
        updateuser();
    }

    /**
     * 错误回调
     *
     * @param errMsg 错误信息
     */
    @Override
    public void showErrMsg(final String errMsg) {
        // Concatenating with "" turns a null message into the text "null", so the toast never
        // receives a null.
        ToastUtils.show("" + errMsg);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.finish, R.id.rl_changephone,R.id.rl_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finishActivity();
                break;
            case R.id.rl_changephone:
                startActivity(new Intent(this,ChangePhoneActivity.class));
                break;
            case R.id.rl_image:
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 100);
                break;
        }

    }

    /**
     * Offers the camera and album capture paths of mPictureCut. Their results are consumed at the
     * top of onActivityResult.
     */
    private void actionSheetDialogNoTitle() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int which) {
                        mPictureCut.photoFromCamera();

                    }
                })
                .addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                Log.d("PersonalActivity", "从手机相册中选择");
                                mPictureCut.photoFromAlbum();
                            }
                        });
        actionSheetDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * GreenDAO access for the stored user, looked up in receiveUser.
     */
    private UserInfoDao dao;

    /**
     * Every value is read from StartApp.getUser_2(), so the screen changes only when this runs
     * after StartApp.setUser.
     */
    private void updateuser() {
        Glide.with(this).load(StartApp.getUser_2().getHead_img()).into(iv_image);
        tv_name.setText(StartApp.getUser_2().getUsername());
        // Only the exact string "1" selects the male label. Any other value, including null or
        // empty, shows the female label.
        if (!TextUtils.isEmpty(StartApp.getUser_2().getSex()) && StartApp.getUser_2().getSex().equals("1")) {
            tv_sex.setText("男");
        } else {
            tv_sex.setText("女");
        }

        // Only an 11-character number is shown, with characters 0–2 and 7–10 kept, so
        // "12345678901" becomes "123****8901". Any other length leaves tv_phone with whatever text
        // it already had.
        if (!TextUtils.isEmpty(StartApp.getUser_2().getTelephone()) && StartApp.getUser_2().getTelephone().length() == 11) {
            tv_phone.setText(StartApp.getUser_2().getTelephone().substring(0, 3) + "****" + StartApp.getUser_2().getTelephone().substring(7, 11));
        }

        tv_post.setText(StartApp.getUser_2().getPosition());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A true return means the capture helper owned this request, so the picker branches below
        // are skipped.
        if (mPictureCut.onActivityResult(requestCode, resultCode, data)){
            return;
        }

        // Request 300 with result 200 reloads the avatar from the local pictures path built from
        // the cached head_img value.
        if (requestCode == 300 && resultCode == 200) {
            Glide.with(this).load(AddressManagement.getPicturesPath(StartApp.getUser_2().getHead_img())).into(iv_image);
        }

        // The grid answers with RESULT_CODE_ITEMS for the request code 100 sent from the rl_image
        // click. Only the first item is used, since the selection limit is 1.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {     //添加图片返回
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // Shows the local file at once, before the upload completes.
                    ImagePicker.getInstance().getImageLoader().displayImage(this, images.get(0).path, iv_image, 0, 0);
                    Log.i("----------------", "imgpath = " + images.get(0).path.toString());
                    UploadUtil uploadUtil = new UploadUtil(PersonalActivity.this, images.get(0).path.toString(), handler);
                    // The upload runs off the main thread. The handler passed in was created with
                    // the activity, so its handleMessage runs on the main looper.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadUtil.uploadFile();
                        }
                    }).start();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created during construction, so the handler is bound to the main thread's looper. Message 1
     * carries an ImageUrl parcelable under the key "data", and its imgurl is sent as the new head
     * image for the current userid and sessionid. Any other what value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showLoading();
                    Bundle data = msg.getData();
                    ImageUrl imageUrl = data.getParcelable("data");
                    presenterImpl.updateUserPhoto(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, imageUrl.getImgurl());
                    break;
            }
        }
    };

    @Override
    public void receivePicture(Uri path) {
        // A captured picture is uploaded by its file path in the same way as an album pick, and
        // the same handler receives the result.
        UploadUtil uploadUtil = new UploadUtil(PersonalActivity.this, path.getPath().toString(), handler);
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadUtil.uploadFile();
            }
        }).start();
    }

    @Override
    public void shearCriterion(Uri uri,Uri imageUri,int REQUEST_CUT) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Grants read access to uri so the external crop activity can open the source image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);// 输出图片大小
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true); // no face detection
        // 裁剪结果保存到 imageUri 中
        intent.putExtra("output", imageUri);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        super.startActivityForResult(intent, REQUEST_CUT);
    }

    @Override
    public void receiveUserPhoto() {
        presenterImpl.updateUserInfo(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);
    }

    @Override
    public void receiveUser(JavaCommonResponse response) {
        dissmissLoading();
        UserLoginResponse userInfoResponse = (UserLoginResponse) response;
        LoadingDialog.dismiss(getFragmentManager());
        UserInfo user = new UserInfo();
        user.setTelephone(userInfoResponse.getTelephone());
        user.setPassword(userInfoResponse.getPassword());
        user.setUserid(userInfoResponse.getId());
        user.setAge(userInfoResponse.getAge());
        user.setBusiness_license(userInfoResponse.getBusiness_license());
        user.setCreatetime(userInfoResponse.getCreatetime());
        user.setEdu(userInfoResponse.getEdu());
        user.setGraduate_institution(userInfoResponse.getGraduate_institution());
        user.setHead_img(userInfoResponse.getHead_img());
        user.setInsurance(userInfoResponse.getInsurance());
        user.setIs_dispatch(userInfoResponse.getIs_dispatch());
        user.setIs_logistics(userInfoResponse.getIs_logistics());
        user.setNumber(userInfoResponse.getNumber());
        user.setPid(userInfoResponse.getPid());
        user.setPosition(userInfoResponse.getPosition());
        user.setProduct_line_id(userInfoResponse.getProduct_line_id());
        user.setProfessional(userInfoResponse.getProfessional());
        user.setQualification(userInfoResponse.getQualification());
        user.setQualification_img(userInfoResponse.getQualification_img());
        user.setRole(userInfoResponse.getRole());
        user.setService_company(userInfoResponse.getService_company());
        user.setService_pid(userInfoResponse.getService_pid());
        user.setService_scope(userInfoResponse.getService_scope());
        user.setSessionid(userInfoResponse.getSessionid());
        user.setSex(userInfoResponse.getSex());
        user.setSkill(userInfoResponse.getSkill());
        user.setStaff_num(userInfoResponse.getStaff_num());
        user.setStart_time(userInfoResponse.getStart_time());
        // status is set to "1" instead of being copied from the response.
        user.setStatus("1");
        user.setUsername(userInfoResponse.getUsername());
        user.setWork_year(userInfoResponse.getWork_year());
        // deleteAll before insert leaves the table holding only this one user. insert writes
        // whatever StartApp.getUser_2() returns after setUser.
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        dao.deleteAll();
        StartApp.setUser(user);
        dao.insert(StartApp.getUser_2());
        // Repaints the views from the new current user.
        updateuser();
    }

    @Override
    public void addPatient(AddPatResponse response) {

    }

    public void errorMessage(String msg) {


    }

}
