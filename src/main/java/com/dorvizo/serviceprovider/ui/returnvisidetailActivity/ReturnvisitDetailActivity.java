/*
 * Collects one return-visit entry (a visit date, a note, one image and a sync flag) and submits it
 * through the presenter. Tapping the add tile in the image grid opens AvatarPopwindow, which
 * launches the picker for the camera or the gallery. onActivityResult merges the results into
 * selImageList and keeps its size in list. The submit button starts one UploadUtil upload thread
 * per selected image, and the handler collects the returned URLs into img. When every image has a
 * URL, presenterImpl.returnVisit sends the entry, and the presenter's returnVisit() callback
 * closes the screen.
 */
package com.dorvizo.serviceprovider.ui.returnvisidetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.ReturnVisitDetailResponse;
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

import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

/**
 * 回访填写
 */
public class ReturnvisitDetailActivity extends MVPBaseActivity<ReturnVisitContract.View, ReturnVisitPresenter> implements ReturnVisitContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.tv_huitime)
    TextView tv_huitime;
    @BindView(R.id.et_yizhu)
    TextView et_yizhu;
    @BindView(R.id.tv_postnum)
    TextView tv_postnum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ImagePickerAdapter adapter;
    /**
     * Avatar cache file under FileIOUtil.APP_TEMP_PATH, built in onSetEntry and handed to
     * AvatarPopwindow.
     */
    private File tempFile;
    //头像选择pop
    private AvatarPopwindow avatarPopwindow;
    /**
     * Position value that onItemClick treats as the add tile; any other position opens the preview
     * for that image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * These two request codes let onActivityResult tell a picker result from a preview result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Also caps each picker launch: the pop listener sets the limit to maxImgCount minus the
     * images already chosen, so 1 - 0 allows one pick and 1 - 1 allows none.
     */
    private int maxImgCount = 1;               //允许选择图片最大数
    private ArrayList<ImageItem> selImageList; //当前选择的图片
    @BindView(R.id.ll_conten)
    LinearLayout ll_conten;
    /**
     * Record id from the "id" intent extra, passed unchanged to presenterImpl.returnVisit.
     */
    private String id ;
    /**
     * Only the yyyy-MM-dd part of a date. It starts as today in initDatePicker and is replaced by
     * each picker callback.
     */
    private String return_visit_time ;
   /**
    * Number of selected images, updated in onActivityResult. It stays 0 until a result arrives,
    * and toServers refuses to submit while it is not above 0.
    */
   private  int  list ;
    private CustomDatePicker customDatePicker2;
    /**
     * Sent as the string "1" or "0", mirroring the sw_message switch; it starts as "0", matching
     * an unchecked switch.
     */
    private String  synchronization = "0";
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_returnvisitdetail;
    }
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("填写回访");
    }
    @BindView(R.id.sw_message)
    Switch sw_message;

    @Override
    protected void onSetEntry() {
        id = getIntent().getStringExtra("id");
        String  time = getIntent().getStringExtra("time");
        // The "time" extra is only displayed here; the submitted date comes from
        // return_visit_time.
        tv_postnum.setText(time);

        initDatePicker();
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");//头像缓存
        avatarPopwindow = new AvatarPopwindow(context,tempFile);

        // avatarPopwindow must already exist here, because initWidget attaches
        // onItemSelectListener to it.
        initImagePicker();
        initWidget();
        //绑定切换监听器
        sw_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the switch state into the synchronization string that toimageServers
                // sends.
                if(isChecked){
                    sw_message.setChecked(true);
                    synchronization = "1";
                }else{
                    sw_message.setChecked(false);
                    synchronization = "0";
                }
            }
        });

    }
    @Override
    public void showErrMsg(String errMsg) {
        ToastUtils.show(""+errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(),true);
    }

    @OnClick({R.id.imgBack, R.id.tv_down,R.id.rl_huitime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finishActivity();
                break;
            case R.id.rl_huitime:
                // The label holds "回访时间：" followed by the date, so splitting on the full-width
                // colon and taking index 1 hands the current yyyy-MM-dd value to the picker as its
                // starting selection.
                customDatePicker2.show(tv_huitime.getText().toString().split("：")[1]);
                break;
            case R.id.tv_down:
                toServers();
                break;
        }
    }

    private void toServers() {

             // With no selected images, the user gets a toast and nothing is uploaded.
             if (list >0) {
                 showLoading();
                 // A fresh list for each submit, so the size check in the handler counts only the
                 // URLs from this round.
                 img = new ArrayList<>();
                 for (int i = 0; i < selImageList.size(); i++) {
                     // One uploader per selected path, each on its own thread. Results come back
                     // as messages to handler, which was created on the thread that built the
                     // activity, so handleMessage can touch views.
                     UploadUtil uploadUtil = new UploadUtil(ReturnvisitDetailActivity.this, selImageList.get(i).path.toString(), handler);
                     new Thread(new Runnable() {
                         @Override
                         public void run() {
                             uploadUtil.uploadFile();
                         }
                     }).start();

                 }

             }else{
                 ToastUtil.showToast(ReturnvisitDetailActivity.this, "请添回访图片");
             }
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // what == 1 is a successful upload; any other message is treated as a failed upload,
            // which closes the loading dialog and leaves the visit unsent.
            switch (msg.what){
                case 1:
                    // The ImageUrl result is read from the "data" key of the message bundle.
                    ImageUrl mimageDomain = msg.getData().getParcelable("data");
                    img.add(mimageDomain.getImgurl());
                    // Submission waits until every image has a URL; with one selected image, the
                    // first successful message triggers it.
                    if( img.size() == selImageList.size()){
                        dissmissLoading();
                        toimageServers();
                    }
                    break;
                default:
                    dissmissLoading();
                    showErrMsg("图片上传失败");
                    break;
            }
        }
    };

    /**
     * Only the first collected URL is sent, along with the record id, the chosen date, the note
     * text and the sync flag.
     */
    private void toimageServers() {
        presenterImpl.returnVisit(id,
                return_visit_time,
                et_yizhu.getText().toString(),
                img.get(0),
                synchronization);
    }

    /**
     * Presenter callback after the return visit is accepted; it closes the screen.
     */
    @Override
    public void returnVisit() {
        finishActivity();
    }

    @Override
    public void returnVisitDetail(ReturnVisitDetailResponse returnVisitDetailResponse) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Formats the current time as yyyy-MM-dd HH:mm, then keeps only the date part for the label
     * and return_visit_time. The picker range runs from now to 2030-01-01 00:00, with hours and
     * minutes hidden and no wrap-around scrolling.
     */
    private void initDatePicker() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINA);
        String date = dateFormat.format(new Date());
        tv_huitime.setText("回访时间："+date.split(" ")[0]);
        return_visit_time = date.split(" ")[0];
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns a "yyyy-MM-dd HH:mm" string; splitting on the space keeps the
                // date.
                tv_huitime.setText("回访时间："+time.split(" ")[0]);
                return_visit_time = time.split(" ")[0];
            }
        }, date, "2030-01-01 00:00"); // 初始日期格式为：yyyy-MM-dd HH:mm
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环
    }
    /**
     * Sets up the shared ImagePicker singleton, so these settings apply to any screen that later
     * uses ImagePicker.getInstance(). Cropping uses an 800×800 px rectangular frame, and the saved
     * file is 1000×1000 px.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
    /**
     * The adapter is given the same selImageList instance that onActivityResult fills, and it lays
     * images out three per row.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager =new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Without this listener, choosing an option in the pop window would start no picker.
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    /**
     * 选择相机
     */
    private void selectAvatar() {
        //显示窗口
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }
    //头像窗口监听
    private  ArrayList<String> img;
    /**
     * Position 0 opens ImageGridActivity straight into the camera through EXTRAS_TAKE_PICKERS;
     * position 1 opens the gallery grid. Both recompute the selection limit from the remaining
     * slots first.
     */
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int position) {
            if (position == 0) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);

            } else if (position == 1) {
                //从相册选择
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

        }

    };

    /**
     * Last list returned by the picker or the preview.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is appended to the selection. A preview result carries the whole
        // remaining list, so the selection is cleared and refilled instead of appended to.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                     // Keeps list equal to the selection size, which toServers checks before
                     // uploading.
                     list = selImageList.size() ;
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
                    list = selImageList.size() ;
                }
            }
        }
    }


    /**
     * IMAGE_ITEM_ADD opens the camera/gallery pop window. Any other position opens
     * ImagePreviewDelActivity on the adapter's current images at that index, and its result
     * returns under REQUEST_CODE_PREVIEW.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                selectAvatar();
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }
}
