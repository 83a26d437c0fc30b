/*
 * Shows and submits a supplement form for one order stage: on entry it reads the order id and
 * patient details from the launching Intent, asks the presenter for the product list and for any
 * saved supplement record, and fills the form from that record. The start and end pickers derive a
 * duration string, the radio buttons set small integer codes, and the certificate images combine
 * saved paths with newly picked ones. Submitting checks the times and images, uploads each new
 * image on its own thread and collects the returned URLs through the main-thread Handler. Only
 * when the URL count matches the new images does it build one comma-joined image list and call the
 * presenter's stockUp. A successful stockUp opens ScrapActivity with the new stage id and closes
 * this screen.
 */
package com.dorvizo.serviceprovider.ui.supplementtableActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBuBean;
import com.dorvizo.serviceprovider.network.response.AddOrderStageResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity.ImagePickerAdapter;
import com.dorvizo.serviceprovider.ui.StockUpActivity.OnItemClickLitener;
import com.dorvizo.serviceprovider.ui.scrapActivity.ScrapActivity;
import com.dorvizo.serviceprovider.util.AvatarPopwindow;
import com.dorvizo.serviceprovider.util.FileIOUtil;
import com.dorvizo.serviceprovider.util.GlideImageLoader;
import com.dorvizo.serviceprovider.widget.CustomDatePicker;
import com.dorvizo.utillib.utils.TimeUtil;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

/**
 * Acts as the view for AddOrderStageContract, receiving presenter results in getProductList,
 * stockUp and getStageSupplement, and as the click listener of the certificate image grid.
 */
public class SupplementtableActivity  extends MVPBaseActivity<AddOrderStageContract.UserInfoView, AddOrderStagePresenter> implements AddOrderStageContract.UserInfoView, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_patname)
    TextView tv_patname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_idnum)
    EditText tv_idnum;
    @BindView(R.id.tv_docnum)
    EditText tv_docnum;
    RelativeLayout rl_startime;
    RelativeLayout rl_endtime;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView;

    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes matched in onActivityResult; picks use REQUEST_CODE_SELECT and previews
     * REQUEST_CODE_PREVIEW.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private AvatarPopwindow avatarPopwindow;
    private File tempFile;

    private int maxImgCount = 6;               //允许选择图片最大数
    private ImagePickerAdapter adapter;

    /**
     * Saved certificate images from the loaded record, held as ImageItems whose path is the stored
     * value; they count toward the six-image limit.
     */
    private ArrayList<ImageItem> selImageList2=new ArrayList<>();;
    /**
     * Display list rebuilt in onActivityResult as saved images followed by new ones.
     */
    private ArrayList<ImageItem> selImageList3=new ArrayList<>();;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * URLs returned by uploads in the current submit attempt, compared against selImageList to
     * detect completion.
     */
    private ArrayList<String> img;
    private String imagelist="";
    /**
     * Number of newly picked images, one of the inputs to the image-required check in getservers.
     */
    private int  list=0;
    /**
     * Duration string from TimeUtil, recomputed in getservers before it is sent.
     */
    private  String timecha;
    private  String id;
    private  String name;
    private  String adress;
    private  String diagnosis;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_fugentai)EditText tv_fugentai;
    @BindView(R.id.tv_gentairen)EditText tv_gentairen;

    @BindView(R.id.tv_haocai)EditText tv_haocai;
    @BindView(R.id.tv_mazuiyisheng)EditText tv_mazuiyisheng;
    @BindView(R.id.tv_shoushuhushi)EditText tv_shoushuhushi;
    @BindView(R.id.tv_xietonghushi)EditText tv_xietonghushi;
    @BindView(R.id.tv_xietongtairen)EditText tv_xietongtairen;
    @BindView(R.id.cb_cek1)RadioButton cb_cek1;
    @BindView(R.id.cb_cek2)RadioButton cb_cek2;
    @BindView(R.id.cb_cek3)RadioButton cb_cek3;

    @BindView(R.id.cb_ying1) RadioButton cb_ying1;
    @BindView(R.id.cb_ying2)RadioButton cb_ying2;
    @BindView(R.id.cb_hege1)RadioButton cb_hege1;
    @BindView(R.id.cb_hege2)RadioButton cb_hege2;
    @BindView(R.id.et_yizhu)EditText et_yizhu;
    @BindView(R.id.cb_neizhiwu1) RadioButton cb_neizhiwu1;
    @BindView(R.id.cb_neizhiwu2)RadioButton cb_neizhiwu2;
    @BindView(R.id.cb_nan1)RadioButton cb_nan1;
    @BindView(R.id.cb_nan2)RadioButton cb_nan2;
    @BindView(R.id.cb_nan3)RadioButton cb_nan3;
    @BindView(R.id.cb_nan4)RadioButton cb_nan4;
    @BindView(R.id.cb_ping1) RadioButton cb_ping1;
    @BindView(R.id.cb_ping2)RadioButton cb_ping2;
        @BindView(R.id.ll_conten)LinearLayout ll_conten;
    @BindView(R.id.recyclerView3)RecyclerView recyclerViewnum;
    @BindView(R.id.cb_qixie1)RadioButton cb_qixie1;
    @BindView(R.id.cb_qixie2)RadioButton cb_qixie2;
    @BindView(R.id.cb_qixie3)RadioButton cb_qixie3;
    @BindView(R.id.cb_qixie4)RadioButton cb_qixie4;
    @BindView(R.id.cb_qixie5)RadioButton cb_qixie5;
    @BindView(R.id.cb_qixie6)RadioButton cb_qixie6;
    @BindView(R.id.cb_jishi1) RadioButton cb_jishi1;
    @BindView(R.id.cb_jishi2)RadioButton cb_jishi2;
    private CustomDatePicker customDatePicker1;
    private CustomDatePicker customDatePicker2;
    /**
     * coach is 0, 1 or 2 from cb_cek1 to cb_cek3; difficulty is 1 to 4 from cb_nan1 to cb_nan4.
     */
    private int coach=0;
    private int difficulty=1;
    private  ArrayList<ProductinfoBuBean> serverProduct;
    /**
     * Products the user has toggled on in the product list, kept in step with the adapter's
     * isSelected flags.
     */
    private List<ProductListBean> selectDatas=new ArrayList<>();
    private List<ProductListBean> serverlist=new ArrayList<>();
   private SupplementAdapter mAdapter;
    /**
     * Built as a field on the main thread, so messages posted from the upload threads are handled
     * on the UI thread; the same Handler is also handed to SupplementAdapter. What 1 carries an
     * uploaded image URL, 0 an upload failure and 6 a forecast number for the product row in arg1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    ImageUrl url = (ImageUrl) msg.getData().getParcelable("data");
                    // URLs are appended in the order their messages arrive, and the uploads run on
                    // parallel threads, so this order can differ from the picking order.
                    img.add(url.getImgurl());
                    // The request is sent only once the URL count equals the number of new images;
                    // for example, three picked images trigger toimageServers on the third
                    // success. A failed upload adds no URL, so the count stays short and that
                    // attempt sends nothing.
                    if (img.size()==selImageList.size()){
                        dissmissLoading();
                        toimageServers();
                    }
                    break;
                case 0:
                    dissmissLoading();
                    showErrMsg("图片上传失败");
                    break;
                case 6:
                    String forecast=(String)msg.obj;
                    // arg1 must be a valid index into serverlist; the value is stored on that
                    // product bean only, with no adapter refresh.
                    serverlist.get(msg.arg1).setForecast_num(forecast);

                    break;
            }
        }
    };

    /**
     * Clears the first row of instrument-return options (codes 1 to 3); the branches for codes 4
     * to 6 call it so the checked state matches apparatus_return across both rows.
     */
    private void cbQixieRowOneUnCheck() {
        cb_qixie1.setChecked(false);
        cb_qixie2.setChecked(false);
        cb_qixie3.setChecked(false);
    }

    //取消第二行单选框的选择
    private void cbQixieRowTwoUnCheck() {
        cb_qixie4.setChecked(false);
        cb_qixie5.setChecked(false);
        cb_qixie6.setChecked(false);
    }

    /**
     * Answer codes sent on submit; each starts at 1 and is set to 1 or 2 by its pair of radio
     * buttons, except apparatus_return, which takes 1 to 6 from the two rows of instrument
     * options.
     */
    private int certificate_case=1;
    private int report=1;
    private int order_track=1;
    private int screenage=1;
    private int estimate=1;
    private int apparatus_return=1;
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("跟台补充表");

    }

    @Override
    protected void onSetEntry() {
          // The four extras come from the launching Intent; id is the order id used for both
          // presenter requests, and it is passed to ScrapActivity as order_good_id after
          // submitting.
          id = getIntent().getStringExtra("id");
         name = getIntent().getStringExtra("name");
        adress = getIntent().getStringExtra("adress");
        diagnosis = getIntent().getStringExtra("diagnosis");
        presenterImpl.getProductList(id);
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        // avatarPopwindow must exist before initWidget, which registers the popup's item listener
        // on it.
        avatarPopwindow=new AvatarPopwindow(context,tempFile);
        initImagePicker();
        initWidget();
        initDatePicker();
 recyclerViewnum.setHasFixedSize(true);
        recyclerViewnum.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewnum.setNestedScrollingEnabled(false);
        // Requested after initWidget so the image adapter exists when the saved record's
        // certificate images are shown.
        presenterImpl.getStageSupplement(id);
    }

    private void initDatePicker() {
        String beginTime = "2010-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        // Both fields start at the current minute, so submitting without changing either one fails
        // the strict start-before-end check in getservers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        String now = simpleDateFormat.format(date);
        tv_time.setText(now);
        tv_endtime.setText(now);

        customDatePicker1 = new CustomDatePicker(SupplementtableActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
              tv_time.setText(time);

                // Start must be strictly earlier: 09:00 to 11:30 on the same day gives a duration,
                // while equal times show the warning toast; the picked value stays in the field
                // either way.
                if (TimeUtil.getTimeMillis(tv_time.getText().toString())<
                        TimeUtil.getTimeMillis(tv_endtime.getText().toString())) {
                    timecha = TimeUtil.getTimeExpend(tv_time.getText().toString(),
                            tv_endtime.getText().toString());
                    tv_patname.setText(timecha);
                } else {
                    ToastUtil.showToast(SupplementtableActivity.this, "开始时间不能大于结束时间");
                }
            }
        }, beginTime, endTime);
        customDatePicker1.showSpecificTime(true); // 显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动

        customDatePicker2 = new CustomDatePicker(SupplementtableActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
               tv_endtime.setText(time);

                // Same check as the start picker, so choosing either end can complete a valid
                // range and refresh the shown duration.
                if (TimeUtil.getTimeMillis(tv_time.getText().toString())<
                        TimeUtil.getTimeMillis(tv_endtime.getText().toString())) {
                    timecha = TimeUtil.getTimeExpend(tv_time.getText().toString(),
                            tv_endtime.getText().toString());
                    tv_patname.setText(timecha);
                } else {
                    ToastUtil.showToast(SupplementtableActivity.this, "开始时间不能大于结束时间");
                }
            }


        }, beginTime, endTime);
        customDatePicker2.showSpecificTime(true); // 显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    public void showErrMsg(String msg) {

        // Concatenating with an empty string turns a null message into the text null rather than
        // passing null to the toast.
        ToastUtils.show(""+msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_back,R.id.tv_down,R.id.rl_endtime,R.id.rl_startime,R.id.cb_cek1,R.id.cb_cek2, R.id.cb_cek3,R.id.cb_ying1,R.id.cb_ying2,
            R.id.cb_neizhiwu1,R.id.cb_neizhiwu2,R.id.cb_ping1,R.id.cb_ping2,R.id.cb_jishi1, R.id.cb_jishi2,R.id.cb_hege1, R.id.cb_hege2, R.id.cb_qixie1, R.id.cb_qixie2, R.id.cb_qixie3, R.id.cb_qixie4, R.id.cb_qixie5, R.id.cb_qixie6,
            R.id.cb_nan1, R.id.cb_nan2, R.id.cb_nan3, R.id.cb_nan4
    })
    public void onClick(View view) {
        // Each radio case checks the tapped button and records its code; the codes are read back
        // only when toimageServers builds the request.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.rl_startime:
                customDatePicker1.show(tv_time.getText().toString());
                break;
            case R.id.rl_endtime:
                customDatePicker2.show(tv_endtime.getText().toString());
                break;
            case R.id.tv_down:
                getservers();
                break;
            case R.id.cb_cek1:
               cb_cek1.setChecked(true);
                coach=0;

                break;
            case R.id.cb_cek2:
                cb_cek2.setChecked(true);
                coach=1;
                break;
            case R.id.cb_cek3:
                cb_cek3.setChecked(true);
                coach=2;
                break;
            case R.id.cb_hege1:
                cb_hege1.setChecked(true);
                certificate_case=1;
                break;
            case R.id.cb_hege2:
                cb_hege2.setChecked(true);
                certificate_case=2;
                break;
            case R.id.cb_jishi1:
                cb_jishi1.setChecked(true);
                report=1;
                break;
            case R.id.cb_jishi2:
                cb_jishi2.setChecked(true);
                report=2;
                break;
            case R.id.cb_neizhiwu1:
                cb_neizhiwu1.setChecked(true);
                order_track=1;
                break;
            case R.id.cb_neizhiwu2:
                cb_neizhiwu2.setChecked(true);
                order_track=2;
                break;
            case R.id.cb_ying1:
                cb_ying1.setChecked(true);
                screenage=1;
                break;
            case R.id.cb_ying2:
                cb_ying2.setChecked(true);
                screenage=2;
                break;
            // Instrument-return options sit in two rows of three; choosing one clears the other
            // row so the checked state matches the single code 1 to 6 held in apparatus_return.
            case R.id.cb_qixie1:
                cbQixieRowTwoUnCheck();
                cb_qixie1.setChecked(true);
                apparatus_return=1;
                break;
            case R.id.cb_qixie2:
                cbQixieRowTwoUnCheck();
                cb_qixie2.setChecked(true);
                apparatus_return=2;
                 break;
            case R.id.cb_qixie3:
                cbQixieRowTwoUnCheck();
                cb_qixie3.setChecked(true);
                apparatus_return=3;
                break;
            case R.id.cb_qixie4:
                cbQixieRowOneUnCheck();
                cb_qixie4.setChecked(true);
                apparatus_return=4;
                break;
            case R.id.cb_qixie5:
                cbQixieRowOneUnCheck();
                cb_qixie5.setChecked(true);
                apparatus_return=5;
                break;
            case R.id.cb_qixie6:
                cb_qixie6.setChecked(true);
                apparatus_return=6;

                cbQixieRowOneUnCheck();
                break;
            case R.id.cb_ping1:
                cb_ping1.setChecked(true);
                estimate=1;
                break;
            case R.id.cb_ping2:
                cb_ping2.setChecked(true);
                estimate=2;
                break;
            case  R.id.cb_nan1:
                cb_nan1.setChecked(true);
                difficulty=1;
                break;
            case  R.id.cb_nan2:
                cb_nan2.setChecked(true);
                difficulty=2;
                break;
            case  R.id.cb_nan3:
                cb_nan3.setChecked(true);
                difficulty=3;
                break;
            case  R.id.cb_nan4:
                cb_nan4.setChecked(true);
                difficulty=4;
                break;
        }
    }

    private void getservers() {
        // Submitting recomputes timecha from the current fields, so a duration shown from a saved
        // record is replaced by the value derived here.
        if (TimeUtil.getTimeMillis(tv_time.getText().toString())<
                TimeUtil.getTimeMillis(tv_endtime.getText().toString())) {
            timecha = TimeUtil.getTimeExpend(tv_time.getText().toString(),
                    tv_endtime.getText().toString());
        // A submit needs at least one new or saved image. Only newly picked images are uploaded; saved
        // ones are reused by path in toimageServers.
        if (!(list>0||selImageList.size()>0||selImageList2.size()>0)) {
            ToastUtil.showToast(SupplementtableActivity.this, "请添加合格证图片");
            return;
        }
        showLoading();
        // A fresh list for each attempt keeps URLs from an earlier, partly failed attempt out of
        // the completion count in the Handler.
        img = new ArrayList<>();
        // With only saved images there is nothing to upload, so the request is built straight away
        // from selImageList2.
        if (selImageList.size()==0) {
            dissmissLoading();
            toimageServers();
            return;
        }
        for (int i = 0; i < selImageList.size(); i++) {


       // One thread per new image; each UploadUtil gets the file path and the handler, through
       // which the results come back to the UI thread.
       final UploadUtil uploadUtil = new UploadUtil(this, selImageList.get(i)
.path.toString(), handler);
          new Thread(new Runnable() {
              @Override
              public void run() {
                  uploadUtil.uploadFile();
              }
          }).start();
          }
        }else{
            ToastUtil.showToast(this, "开始时间不能大于结束时间");
        }


    }

    private void toimageServers() {
        // Every entry is prefixed with a comma: an upload of c.jpg gives ",c.jpg", and saved a.jpg
        // and b.jpg turn it into ",a.jpg,b.jpg,c.jpg". The substring(1, ...) below drops the
        // leading comma to give "a.jpg,b.jpg,c.jpg".
        imagelist="";
        for (int i=0;i<img.size();i++){
            imagelist = imagelist+","+img.get(i);
        }
        // 已保存的合格证图片放在新上传图片之前
        if (selImageList2!=null&&selImageList2.size()>0){
            String savedList="";
            for (int i=0;i<selImageList2.size();i++){
                // Each saved path loses its first match of the image base URL, leaving the stored
                // path; replaceFirst treats that base URL as a regular expression.
                savedList = savedList+","+selImageList2.get(i).path.replaceFirst(OkHttpLib.BASE_URL_IMG2,"");
            }
            imagelist=savedList+imagelist;
        }

        // Empty strings fill three slots, the session comes from the logged-in user in StartApp,
        // and stageSupplementId stays empty unless getStageSupplement loaded a saved record.
        presenterImpl.stockUp(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,
                id,name,tv_time.getText().toString(),
                tv_endtime.getText().toString(), timecha,
                adress,diagnosis,tv_idnum.getText().toString(),
                tv_docnum.getText().toString(),
                tv_gentairen.getText().toString()
                , tv_fugentai.getText().toString()
                ,tv_xietongtairen.getText().toString()
                , tv_shoushuhushi.getText().toString(),
                tv_xietonghushi.getText().toString(),
                tv_mazuiyisheng.getText().toString(),
                String.valueOf(coach),
                String.valueOf(difficulty)
                ,"",imagelist.substring(1,imagelist.length()), String.valueOf(estimate),//评价
                "", String.valueOf(apparatus_return),
                "",String.valueOf(report),
                String.valueOf(screenage),
                String.valueOf(order_track),
                String.valueOf(certificate_case),
                et_yizhu.getText().toString(),stageSupplementId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Holds the last list returned by the picker; its items are copied into selImageList.
     */
    ArrayList<ImageItem> images = null;     //用户选择的图片

    /**
     * 图片选择
     */
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings outlive this screen; the select
        // limit is set again before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);                        //显示拍照按钮
        imagePicker.setCrop(true);                              //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);                //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);    //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                           //保存文件的高度。单位像素
    }

    private void initWidget() {
        // selImageList holds only newly picked images, although the adapter is later given
        // combined lists through setImages.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Certificate images are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    private void selectAvatar() {
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener=new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int position) {
            if (position == 0) { // 调用相机拍照
                // The limit is what remains of six after saved and new images; with 2 saved and 1
                // new, the picker allows 3 more.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size() - selImageList2.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (position == 1) { // 从相册中选择
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size() - selImageList2.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent,REQUEST_CODE_SELECT);
            }

        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Rebuilt on every result so the shown list is saved images followed by new ones, without
        // repeating an earlier combination.
        selImageList3=new ArrayList<>();
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null){
                    // New picks are appended to earlier ones; a preview result below replaces
                    // selImageList instead.
                    selImageList.addAll(images);
                    selImageList3.addAll(selImageList2);
                    selImageList3.addAll(selImageList);
                    adapter.setImages(selImageList3);
                    list=selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览图片返回
            // The preview result replaces selImageList rather than appending, then the display
            // list is rebuilt the same way.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    selImageList3.addAll(selImageList2);
                    selImageList3.addAll(selImageList);
                    adapter.setImages(selImageList3);
                    list=selImageList.size();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            // Only position IMAGE_ITEM_ADD (-1) opens the photo source popup; other positions are
            // ignored here.
            case IMAGE_ITEM_ADD:
                selectAvatar();

              break;
        }
    }
    @Override
    public void getProductList(ProductListResponse response) {
            // Items are appended to serverlist and a new SupplementAdapter replaces any earlier
            // one; positions in the click listener index straight into serverlist.
            serverlist.addAll(response.getItemList());
              mAdapter=new SupplementAdapter(serverlist,handler);
        recyclerViewnum.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the row's flag in the adapter's isSelected map and adds or removes the
                // same bean in selectDatas, so the two stay in step.
                if (!mAdapter.isSelected.get(position)){
                    mAdapter.isSelected.put(position,true);
                    mAdapter.notifyItemChanged(position);
                    selectDatas.add(serverlist.get(position));
                }else {
                    mAdapter.isSelected.put(position,false);
                    mAdapter.notifyItemChanged(position);
                    selectDatas.remove(serverlist.get(position));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @Override
    public void stockUp(AddOrderStageResponse response) {
        // On success the new stage id and the order id go to ScrapActivity, and this screen closes
        // so back navigation does not return to the submitted form.
        startActivity(new Intent(this, ScrapActivity.class)
                .putExtra("stage_id",response.getStage_id())
                .putExtra("order_good_id",id));
        finishActivity();
    }
    /**
     * Id of an existing supplement record; it stays empty when none is loaded and is sent as the
     * last stockUp argument.
     */
    private String stageSupplementId="";
    @Override
    public void getStageSupplement(GetStageSupplementResponse response) {
        // Fills the form from a saved record; a null record leaves the defaults from
        // initDatePicker and the field initialisers.
        if (response.getStage_supplement()!=null){
            stageSupplementId=response.getStage_supplement().getId();
            // Saved times replace the current-minute defaults only when they are present.
            if (!TextUtils.isEmpty(response.getStage_supplement().getStart_time())){
                tv_time.setText(response.getStage_supplement().getStart_time());
            }
            if (!TextUtils.isEmpty(response.getStage_supplement().getEnd_time())){
                tv_endtime.setText(response.getStage_supplement().getEnd_time());
            }
            // The saved duration is only displayed; timecha is left alone and recomputed in
            // getservers.
            tv_patname.setText(response.getStage_supplement().getDuration());
            // Each choice falls back to its last option when the value matches none of the listed
            // codes, null included: coach becomes 2, difficulty 4, apparatus_return 6 and each
            // yes/no code 2.
            if (TextUtils.equals(response.getStage_supplement().getCoach(),"0")){
                cb_cek1.setChecked(true);
                coach=0;
            }else if (TextUtils.equals(response.getStage_supplement().getCoach(),"1")){
                cb_cek2.setChecked(true);
                coach=1;
            }else {
                cb_cek3.setChecked(true);
                coach=2;
            }
            if (TextUtils.equals(response.getStage_supplement().getDifficulty(),"1")){
                cb_nan1.setChecked(true);
                difficulty=1;
            }else if (TextUtils.equals(response.getStage_supplement().getDifficulty(),"2")){
                cb_nan2.setChecked(true);
                difficulty=2;
            }else if (TextUtils.equals(response.getStage_supplement().getDifficulty(),"3")){
                cb_nan3.setChecked(true);
                difficulty=3;
            }else {
                cb_nan4.setChecked(true);
                difficulty=4;
            }
            if (TextUtils.equals(response.getStage_supplement().getEstimate(),"1")){
                cb_ping1.setChecked(true);
                estimate=1;
            }else {
                cb_ping2.setChecked(true);
                estimate=2;
            }
            if (TextUtils.equals(response.getStage_supplement().getApparatus_return(),"1")){
                cb_qixie1.setChecked(true);
                cbQixieRowTwoUnCheck();
                apparatus_return=1;
            }else if (TextUtils.equals(response.getStage_supplement().getApparatus_return(),"2")){
                cbQixieRowTwoUnCheck();
                cb_qixie2.setChecked(true);
                apparatus_return=2;
            }else if (TextUtils.equals(response.getStage_supplement().getApparatus_return(),"3")){
                cbQixieRowTwoUnCheck();
                cb_qixie3.setChecked(true);
                apparatus_return=3;
            }else if (TextUtils.equals(response.getStage_supplement().getApparatus_return(),"4")){
                cbQixieRowOneUnCheck();
                cb_qixie4.setChecked(true);
                apparatus_return=4;
            }else if (TextUtils.equals(response.getStage_supplement().getApparatus_return(),"5")){
                cbQixieRowOneUnCheck();
                cb_qixie5.setChecked(true);
                apparatus_return=5;
            }else {
                cbQixieRowOneUnCheck();
                cb_qixie6.setChecked(true);
                apparatus_return=6;
            }
            if (TextUtils.equals(response.getStage_supplement().getReport(),"1")){
                cb_jishi1.setChecked(true);
                report=1;
            } else {
                cb_jishi2.setChecked(true);
                report=2;
            }
            if (TextUtils.equals(response.getStage_supplement().getScreenage(),"1")){
                cb_ying1.setChecked(true);
                screenage=1;
            }else {
                cb_ying2.setChecked(true);
                screenage=2;
            }
            if (TextUtils.equals(response.getStage_supplement().getOrder_track(),"1")){
                cb_neizhiwu1.setChecked(true);
                order_track=1;
            }else {
                cb_neizhiwu2.setChecked(true);
                order_track=2;
            }
            if (TextUtils.equals(response.getStage_supplement().getCertificate_case(),"1")){
                cb_hege1.setChecked(true);
                certificate_case=1;
            }else {
                cb_hege2.setChecked(true);
                certificate_case=2;
            }
            if (!TextUtils.isEmpty(response.getStage_supplement().getCertificate())){
                selImageList2=new ArrayList<>();
                // The certificate field is a comma-separated path list; "a.jpg,b.jpg" yields two
                // saved ImageItems, which are shown in the grid and sent again in toimageServers.
                String[] cers = response.getStage_supplement().getCertificate().split(",");
                for (int i = 0; i < cers.length; i++) {
                    ImageItem imageitem=new ImageItem();
                    imageitem.path=cers[i];
                    selImageList2.add(imageitem);
                }
                adapter.setImages(selImageList2);
            }
            // A null or empty note gives an empty field.
            et_yizhu.setText(TextUtils.isEmpty(response.getStage_supplement().getInformation_collection())?"":response.getStage_supplement().getInformation_collection());
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_supplement;
    }
}
