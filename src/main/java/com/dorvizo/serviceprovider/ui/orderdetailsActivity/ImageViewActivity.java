/*
 * Lets the user pick up to six images from the camera or gallery, uploads each one on its own
 * thread, and submits the comma-joined image URLs in a way chosen by the "type" extra. onSetEntry
 * reads "id" and "type" and picks the mode: type "1" loads order stock data and later calls
 * completeStockup, type "3" hands the URLs back to the caller with result code 600, and any other
 * type loads recycle info and calls confirmStorage with the SMS switch value. Picked images build
 * up in selImageList, which the grid adapter shows and the preview screen can replace. toServers
 * starts the uploads, the handler collects each URL into img, and toimageServers submits once img
 * matches the selection size.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.GetStockImgResponse;
import com.dorvizo.serviceprovider.network.response.GetStockUpInfoResponse;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.network.response.PostOrderStockResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity.ImagePickerAdapter;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.LackGoodsList;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.OrderStockDetail;
import com.dorvizo.serviceprovider.util.AvatarPopwindow;
import com.dorvizo.serviceprovider.util.GlideImageLoader;
import com.dorvizo.serviceprovider.widget.CustomerDividerItemDecoration;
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

import net.dorvizo.okhttplib.utils.FileIOUtil;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

/**
 * Serves as the presenter's view and as the image grid's click listener. Of the view callbacks,
 * orderDetail, getStockUpInfo, getStockImg and confirmRemit are left empty in this screen.
 */
public class ImageViewActivity extends MVPBaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.ll_conten)
    RelativeLayout ll_conten;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.sw_message)
    Switch sw_message;
    @BindView(R.id.llBeiHuoInfo)
    LinearLayout llBeiHuoInfo;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvBeiHuoNo)
    TextView tvBeiHuoNo;
    @BindView(R.id.rvLackGoods)
    RecyclerView rvLackGoods ;

    /**
     * Position the grid adapter reports for its add cell. onItemClick opens the camera/gallery
     * popup for it and the preview screen for any other position.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * These two request codes are checked together with the picker's result code in
     * onActivityResult to tell a new pick from a preview return.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private ImagePickerAdapter adapter;
    private AvatarPopwindow avatarPopwindow;

    private ShowStock2Adapter logDetailImageListAdapter;

    private String type;
    private String id;
    /**
     * Also given to the adapter. Before each picker launch the limit is reset to the slots still
     * free; for example, with 4 already selected, 2 more may be picked.
     */
    private int maxImgCount = 6;               //允许选择图片最大数
    /**
     * Shared by the grid adapter, the upload loop in toServers and the completion check in the
     * handler.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Handed to AvatarPopwindow in onSetUpView. It lives in the app temp path under the name
     * avatar.jpg.
     */
    private File tempFile;                     //调用照相机返回图片文件
    /**
     * 上传图片
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message with what == 1 carries an ImageUrl parcel under the key "data", and its
            // URL is appended to img.
            if (msg.what == 1) {
                Bundle data = msg.getData();
                ImageUrl imageUrl = data.getParcelable("data");
                img.add("" + imageUrl.getImgurl());
                // Submission fires only once every selected image has a URL. If any upload never
                // posts what == 1, nothing is submitted; the failure branch closes the loading dialog.
                if (img.size() == selImageList.size()) {
                    toimageServers();
                }
            } else {
                dissmissLoading();
                showErrMsg("图片上传失败");
            }
        }
    };
    /**
     * Each URL is added with a leading comma, so the string always starts with ",". Callers cut
     * that comma with substring(1).
     */
    private String imagelist = "";
    /**
     * Recreated in toServers before each batch, so the count the handler compares starts at zero
     * for every submit.
     */
    private ArrayList<String> img; // 存放上传的图片path

    /**
     * Set to selImageList.size() after each picker or preview result. toServers refuses to upload
     * while it is 0.
     */
    private int list = 0;

    /**
     * SMS flag sent to confirmStorage: "1" when sw_message is on and "0" otherwise. It starts at
     * "0".
     */
    private String is_staff = "0";

    @Override
    public void showLoading()
    {
        LoadingDialog.show(getSupportFragmentManager(),true);
    }

    /**
     * Back finishes the screen. The right-hand title text, labelled "提交", starts the upload and
     * submission.
     */
    @OnClick({R.id.tv_title_text_right,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                toServers();
                break;
            default:
                break;
        }
    }

    /**
     * Joins the uploaded URLs and dispatches on type. It clears imagelist first, so each submission
     * carries only its own URLs.
     */
    private void toimageServers() {
        dissmissLoading();
        imagelist = "";
        // For img = [a, b] the loop yields ",a,b", and substring(1) below turns it into "a,b".
        for (int i = 0; i < img.size(); i++) {
            imagelist = imagelist + "," + img.get(i);
        }
        if (type.equals("1")){
            // Type "1" completes the stock-up, using the current user's id and session id plus the
            // screen's id.
            presenterImpl.completeStockup(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,id,imagelist.substring(1, imagelist.length()));
        } else if (TextUtils.equals(type,"3")){
            Intent intent = new Intent();
            // Type "3" makes no server call here. It returns the URLs under "notes" with result
            // code 600 and closes the screen.
            intent.putExtra("notes",imagelist.substring(1, imagelist.length()));
            setResult(600,intent);
            finish();
        }else {
            // Every other type confirms storage and includes the SMS flag from the switch.
            presenterImpl.confirmStorage(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, id, imagelist.substring(1, imagelist.length()),is_staff);
        }


    }

    private void toServers() {

        // Each selected image gets its own UploadUtil and thread. The shared handler receives
        // every result, in whatever order the uploads finish.
        if (list > 0) {
            showLoading();
            // A fresh list means URLs from an earlier attempt don't count toward this batch's
            // total.
            img = new ArrayList<>();
            for (int i = 0; i < selImageList.size(); i++) {
                UploadUtil util = new UploadUtil(ImageViewActivity.this, selImageList.get(i).path.toString(), handler);
                new Thread(new Runnable() {
                    public void run() {
                        util.uploadFile();
                    }
                }).start();
            }
        } else {
            // With nothing selected, only a toast is shown and no upload starts.
            ToastUtil.showToast(ImageViewActivity.this, "请添加图片");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState){
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        // The popup needs the camera file before initWidget attaches its selection listener, so it
        // is created first.
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        // The underline flag is set on the view's Paint, so the "提交" text is drawn underlined.
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // recyclerView1 starts with ShowStock2Adapter, which getRecycleInfo fills. orderStock may
        // later replace it with a BeiHuoInfoAdapter.
        logDetailImageListAdapter = new ShowStock2Adapter(this);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setAdapter(logDetailImageListAdapter);
    }

    @Override
    protected void onSetEntry() {
        // Both "id" and "type" are read from the starting intent. The type sets the title, which
        // data is requested and which call toimageServers makes.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            tvTitle.setText("备货完成");
            // Only type "1" reads "orderId", and it uses it to request order stock data. The list
            // and rl_all stay hidden until orderStock shows them.
            orderId = getIntent().getStringExtra("orderId");
            presenterImpl.getOrderStock(orderId);
            recyclerView1.setVisibility(View.GONE);
            rl_all.setVisibility(View.GONE);
        } else  if (TextUtils.equals(type,"3")) {
            tvTitle.setText("手术通知单");
            recyclerView1.setVisibility(View.GONE);
            rl_all.setVisibility(View.GONE);
        } else {
            tvTitle.setText("收回确认");
            presenterImpl.getRecycleInfo(id);
            rl_all.setVisibility(View.VISIBLE);
        }

        sw_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 是否发送短信通知 0否 1是
                if (isChecked) {
                    // Calling setChecked with the state the switch already has does not fire this
                    // listener again, so there is no loop. In effect only is_staff changes.
                    sw_message.setChecked(true);
                    is_staff = "1";
                } else {
                    sw_message.setChecked(false);
                    is_staff = "0";
                }
            }
        });
    }

    @Override
    public void disinfectComplete() {
        finishActivity();
    }

    @Override
    public void getRecycleInfo(ProductListResponse response) {
        // Replaces the recycle list's contents with the response's item list.
        logDetailImageListAdapter.onRefresh(response.getItemList());
    }

    @Override
    public void orderDetail(OrderDetailResponse response) {

    }

    @Override
    public void getStockUpInfo(GetStockUpInfoResponse response) {

    }

    @Override
    public void orderStock(PostOrderStockResponse response) {
        ArrayList<OrderStockDetail> orderStockDetail = response.getOrderStockDetail();
        ArrayList<LackGoodsList> lackGoodsList = response.getLackGoodsList();
        // The header with the order and stock-up numbers shows when either list has items. Each
        // list's RecyclerView is shown and given an adapter only when that list is non-empty;
        // otherwise it keeps its earlier visibility.
        if ((orderStockDetail != null && !orderStockDetail.isEmpty())
                || (lackGoodsList != null && !lackGoodsList.isEmpty())) {
            llBeiHuoInfo.setVisibility(View.VISIBLE);
            tvOrderNo.setText("订单编号："+response.getOrderCode());
            tvBeiHuoNo.setText("备货单号："+response.getYblOrderCode());
        } else {
            llBeiHuoInfo.setVisibility(View.GONE);
        }
        if (orderStockDetail != null && !orderStockDetail.isEmpty()) {
            recyclerView1.setVisibility(View.VISIBLE);
            recyclerView1.addItemDecoration(new CustomerDividerItemDecoration(this,.5f,15,R.color.line_color));
            recyclerView1.setAdapter(new BeiHuoInfoAdapter(orderStockDetail));
        }
        if (lackGoodsList != null && !lackGoodsList.isEmpty()) {
            rvLackGoods.setVisibility(View.VISIBLE);
            rvLackGoods.setLayoutManager(new LinearLayoutManager(this));
            rvLackGoods.setAdapter(new LackGoodsAdapter(lackGoodsList));
        }
    }

    /**
     * Stays "" unless the screen is opened with type "1".
     */
    private String orderId = "";

    @Override
    public void getStockImg(GetStockImgResponse response) {

    }

    @Override
    public void confirmRemit() {

    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" means a null message is shown as the text "null".
        ToastUtils.show("" + msg);
    }

    private void initImagePicker() {
        // Configures the shared ImagePicker singleton. The settings persist for later picker
        // screens, and the select limit is overwritten before each launch.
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
        // The adapter gets the same list object that the picker and preview results update, along
        // with the maximum count.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // Images are shown in a grid three columns wide.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    /**
     * 调取拍照实现多选功能
     */
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int position) {
            // Position 0 adds the "TAKE" extra and position 1 opens the grid without it. Both cap
            // the picker at the slots still free.
            if (position == 0) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (position == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    /**
     * Shows the camera/gallery choice anchored at the bottom of ll_conten.
     */
    private void selectAvatar() {
        //弹出拍照/相册选择
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Holds the most recent list returned by the picker or preview screen.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is appended to the current selection. A preview result replaces the
        // selection with the list the preview returns.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Keeps list in step with the selection so toServers sees the new count.
                    list = selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    list = selImageList.size();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                selectAvatar();
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // Passes the full list and the clicked position, and sets EXTRA_FROM_ITEMS to
                // true. The result comes back to onActivityResult under REQUEST_CODE_PREVIEW.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    protected int onSetContentViewId() {
        // Layout that holds every view bound in ImageViewActivity_ViewBinding.
        return R.layout.activity_imageview;
    }
}
