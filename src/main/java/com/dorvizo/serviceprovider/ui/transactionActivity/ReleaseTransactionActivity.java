/*
 * Lets the user publish a goods listing with a name, price, description, category and up to ten
 * images. The category comes from presenterImpl.getGoodsClass, and the images come from the
 * ImagePicker screens. On submit, checkData validates the form. toServers then starts one upload
 * thread per selected image. The Handler collects each returned URL into img, and once img is as
 * long as selImageList, toimageServers joins the URLs with commas and calls
 * presenterImpl.addGoods. The addGoods callback closes the screen. imgCount mirrors the size of
 * selImageList but changes only in onActivityResult, so validation counts only images returned by
 * the picker or preview screens.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GetGoodsClassBean;
import com.dorvizo.serviceprovider.network.response.GetGoodsClassResponse;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;
import com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity.ImagePickerAdapter;
import com.dorvizo.serviceprovider.util.AvatarPopwindow;
import com.dorvizo.serviceprovider.util.GlideImageLoader;
import com.dorvizo.serviceprovider.widget.BottomDialog;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.dorvizo.okhttplib.utils.FileIOUtil;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

public class ReleaseTransactionActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListPresenter> implements GoodsListContract.View, BottomDialog.OnItemClickLinstener, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.nice_spinner_shouma)
    TextView nice_spinner_shouma;
    @BindView(R.id.ll_conten)
    RelativeLayout ll_conten;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_postnum)
    EditText tv_postnum;
    @BindView(R.id.tv_price)
    EditText tv_price;
    @BindView(R.id.et_yizhu)
    EditText et_yizhu;
    private ImagePickerAdapter adapter;
    /**
     * Caps the total number of images: it is the adapter's limit, the picker's initial limit, and
     * the base from which the remaining picker quota is computed.
     */
    private int maxImgCount = 10;               //允许选择图片最大数
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Temp file handed to AvatarPopwindow; nothing else in this class reads it.
     */
    private File tempFile;
    /**
     * Position the adapter reports for its add cell, as opposed to the index of an existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private AvatarPopwindow avatarPopwindow;
    /**
     * Categories from the last getGoodsClass response, indexed the same as the names shown in the
     * dialog.
     */
    private List<GetGoodsClassBean> goodsresponse;
    /**
     * Id of the chosen category. It stays null until a dialog item is picked, which makes
     * checkData reject the form.
     */
    private String class_id;
    private ArrayList<String> listname;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("发布供需");
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        // Must be created before initWidget runs, because initWidget registers the item listener
        // on this popup.
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();

    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    protected void onSetEntry() {

    }

    @OnClick({R.id.iv_back, R.id.tv_down,R.id.nice_spinner_shouma})
    public void onClick(View v) {
        // Handles the back button, the category selector and the submit button. Picking a category
        // is a round trip: the presenter answers through getGoodsClass, which opens the dialog.
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.nice_spinner_shouma:
                presenterImpl.getGoodsClass();
                break;
            case R.id.tv_down:
                // Uploading starts only when every field is filled and at least one image is
                // selected.
                if (checkData()) {
                    toServers();
                }
                break;
        }
    }

    /**
     * URLs returned by the uploads, filled by the Handler; toServers replaces it with a new list
     * on each submission.
     */
    private ArrayList<String> img;
    private String imagelist = "";
    /**
     * Receives one message per finished upload. what == 1 is a success with an ImageUrl in the
     * "data" extra; any other value is a failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ImageUrl data = msg.getData().getParcelable("data");
                if (data == null) {
                    // A missing payload still adds an empty entry, so the count can reach
                    // selImageList.size() and the submission is not stalled.
                    img.add("");
                } else {
                    img.add(data.getImgurl() + "");
                }
                // Submits only after the last image reports back. For example, with 3 images the
                // third success message triggers toimageServers.
                if (img.size() == selImageList.size()) {
                    toimageServers();
                }
            } else {
                // A failure hides the loading dialog and shows an error without submitting.
                dissmissLoading();
                showErrMsg("图片上传失败");
            }
        }
    };

    /**
     * 提交图片服务器获取的数据上传服务器
     */
    private void toimageServers() {
        dissmissLoading();
        imagelist = "";
        for (int i = 0; i < img.size(); i++) {
            // Builds ",a,b,c", and substring(1) below drops the leading comma to give "a,b,c". The
            // field is reset first, so each submission builds its list from scratch.
            imagelist += "," + img.get(i);
        }
        // Sends the goods fields, the session values from StartApp.getUser_2() and the joined URL
        // string. img holds at least one entry here, so the substring call has a leading comma to
        // drop.
        presenterImpl.addGoods(StartApp.getUser_2().userid, "", StartApp.getUser_2().sessionid,
                tv_postnum.getText().toString().trim(), "", class_id, et_yizhu.getText().toString().trim(),
                imagelist.substring(1, imagelist.length()), tv_price.getText().toString().trim());
    }

    /**
     * 逐张上传所选图片，全部返回后再提交商品
     */
    private void toServers() {
        // Repeats the image check from checkData, so no loading dialog appears when there is
        // nothing to upload.
        if (imgCount > 0) {
            showLoading();
            // Fresh list for each submission, so results from an earlier attempt are not counted
            // toward the new total.
            img = new ArrayList<>();
            for (int i = 0; i < selImageList.size(); i++) {
                // Each uploader gets one image path and the shared handler, so every upload
                // reports back through handleMessage.
                UploadUtil uploadUtil = new UploadUtil(this, selImageList.get(i).path.toString(), handler);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadUtil.uploadFile();
                    }
                }).start();
            }
        }
    }

    /**
     * 验证商品信息是否填写
     */
    private boolean checkData() {
        // Checks run in a fixed order (name, price, description, category, images), and only the
        // first problem is shown.
        String postnum = tv_postnum.getText().toString().trim();
        String price = tv_price.getText().toString().trim();
        String yizhu = et_yizhu.getText().toString().trim();
        if (TextUtils.isEmpty(postnum)) {
            ToastUtil.showToast(this, "商品名不能为空");
            return false;
        } else if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast(this, "单价不能为空");
            return false;
        } else if (TextUtils.isEmpty(yizhu)) {
            ToastUtil.showToast(this, "商品描述不能为空");
            return false;
        } else if (TextUtils.isEmpty(class_id)) {
            ToastUtil.showToast(this, "请选择分类");
            return false;
        } else if (imgCount == 0) {
            ToastUtil.showToast(this, "请添加图片");
            return false;
        }
        return true;
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_releasetransaction;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getGoodsClass(GetGoodsClassResponse response) {
        // Keeps the response list so onItemClick can map a dialog position back to a category id.
        goodsresponse = response.getData();
        listname = new ArrayList<>();
        for (int i = 0; i < response.getData().size(); i++) {
            listname.add(response.getData().get(i).getName());
        }
        BottomDialog dialog = new BottomDialog();
        // Entries are listed in response order with no extra first entry, so a dialog position
        // equals an index into goodsresponse.
        dialog.deleteOrder(context, "选择配送商", listname);
        dialog.setOnClickListner(this);
    }

    @Override
    public void goodsList(GoodsListResponse response) {

    }

    @Override
    public void addGoods() {
        // Called by the presenter after a successful add; closing returns to the list screen.
        finishActivity();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes goodsresponse directly; the list was built one name per category with
        // nothing prepended.
        nice_spinner_shouma.setText(goodsresponse.get(position).getName());
        class_id = goodsresponse.get(position).getId();
    }

    private void initImagePicker() {
        // Configures the shared ImagePicker singleton, so these settings also apply to any other
        // screen that uses it.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Only the starting limit; onItemSelect replaces it with the remaining quota before each
        // pick.
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter is given the same list object that onActivityResult fills, and setImages
        // then refreshes its view of it.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Lays the images out in a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    // 调出选择相机或者本地图片dialog
    private void selectAvatar() {

        // Anchored to the root layout so the camera/gallery popup slides in from the bottom.
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    // 头像PopWindow的点击事件
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int position) {
            // Position 0 of the popup opens the camera and position 1 opens the gallery; other
            // positions do nothing.
            if (position == 0) {
                //相机
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                // Quota is whatever is left of maxImgCount; for example, with 4 images already
                // chosen the picker allows 10 − 4 = 6 more.
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (position == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS and RESULT_CODE_BACK are the picker and the preview screens' result codes.
        // Selection appends new images, while preview replaces the whole list because images may
        // have been deleted there.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // New picks are appended to the current selection rather than replacing it.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Kept in step with the list so checkData and toServers see the new count.
                    imgCount=selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null){
                    // The preview returns the full remaining list, so it replaces the selection
                    // instead of being appended.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    imgCount=selImageList.size();
                }
            }
        }
    }

    /**
     * Scratch holder for the list most recently returned by a picker or preview screen.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Number of selected images. It starts at 0 and is updated only in onActivityResult, and it is
     * what checkData and toServers test.
     */
    private int imgCount=0;
    @Override
    public void onItemClick(View view, int position) {
        // The add cell opens the camera/gallery popup; any other cell opens a preview of all
        // images starting at the tapped one.
        if (position == IMAGE_ITEM_ADD) {
            selectAvatar();
        } else {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            // Marks the preview as launched from this list; deletions made there come back under
            // REQUEST_CODE_PREVIEW.
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }
}
