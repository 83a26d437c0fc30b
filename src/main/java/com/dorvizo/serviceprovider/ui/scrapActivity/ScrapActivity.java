/*
 * Collects one or more scrap rows and submits them through the presenter; each row has a type,
 * name, quantity, reason, specification and photos. Rows live in FollowtableBeanArrayList, shown
 * by ScrapAdapter, which is given handler. handler's messages store field edits and open the photo
 * picker or preview, whose results come back in onActivityResult. Submitting walks the rows in
 * order, building one ScrapsertBean per row. A row with photos uploads them on background threads
 * and the walk resumes from handler case 1 once all its URLs are back. When every row has an
 * entry, servers() attaches ids from the stage supplement and calls stockUp.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ProductscrapBean;
import com.dorvizo.serviceprovider.network.domain.ScrapBean;
import com.dorvizo.serviceprovider.network.domain.ScrapsertBean;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.util.AvatarPopwindow;
import com.dorvizo.serviceprovider.util.FileIOUtil;
import com.dorvizo.serviceprovider.util.GlideImageLoader;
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

import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

public class ScrapActivity extends MVPBaseActivity<ScrapContract.UserInfoView, ScrapPresenter>
        implements ScrapContract.UserInfoView, ScrapAdapter.OnItemViewDoClickListener {
    LinearLayout ll_conten;
    TextView tvTitle;

    RecyclerView rv_home_page;

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * arg1 value in a what-100 message meaning the add-image slot was tapped rather than an
     * existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private int maxImgCount = 6;               //允许选择图片最大数
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    private ScrapAdapter adapter;
    /**
     * Row whose photos are being picked or previewed; set from arg2 of a what-100 message and read
     * when the picker or preview returns.
     */
    private int mpositions;
    /**
     * Row whose uploads are in flight; case 1 compares the URL count against this row's photo
     * count.
     */
    private int allList;
    /**
     * Rows as edited on screen; arg1 of the field messages and the positions from onItemViewClick
     * index into it.
     */
    private ArrayList<ScrapBean> FollowtableBeanArrayList=new ArrayList<>();
    /**
     * Entries built so far, one per row in row order; its size is the first row the next
     * getsercers call handles.
     */
    private ArrayList<ScrapsertBean> sersvers=new ArrayList<>();
    private String order_good_id;
    /**
     * URLs returned for the row being uploaded; a new empty list is made when that row's uploads
     * start.
     */
    private ArrayList<String> img;
    private String stage_id;
    private File tempFile;
    /**
     * Created on the main thread, so its messages are handled there. 100 is an image tap, 0, 2, 3
     * and 4 store a row's name, quantity, reason and specification (arg1 is the row), and 1 is an
     * uploaded image URL.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 100:
                    List<ImageItem> images = (List<ImageItem>) msg.obj;
                    // The add-image slot, when shown, is the last entry and is dropped before use.
                    if (images.get(images.size() - 1).path == null) images.remove(images.size() - 1);
                    // arg1 is the tapped image's index within the row, or IMAGE_ITEM_ADD; arg2 is
                    // the row, kept for onItemSelect and onActivityResult.
                    int mposition = msg.arg1;
                    mpositions = msg.arg2;
                    if (mposition == IMAGE_ITEM_ADD) {//如果是添加图片
                        selectAvatar();
                    } else {//查看大图页面
                        // The preview starts at the tapped image and returns its possibly reduced
                        // list under REQUEST_CODE_PREVIEW.
                        Intent intent = new Intent(ScrapActivity.this, ImagePreviewDelActivity.class);
                        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) images);
                        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, mposition);
                        intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                    }
                    break;
                case 0:
                           String name= (String) msg.obj;
                    FollowtableBeanArrayList.get(msg.arg1).setName(name);
                    break;
                case 1:
                    // The URL arrives as an ImageUrl parcelable under "data" in the message
                    // bundle.
                    ImageUrl imageUrl= msg.getData().getParcelable("data");
                   img.add(imageUrl.getImgurl());
                   // The entry is built only when the URL count reaches the row's photo count,
                   // e.g. on the third URL for a three-photo row.
                   if(img.size()==FollowtableBeanArrayList.get(allList).getImg().size()){
                        ScrapsertBean scrapsertBean=new ScrapsertBean();
                       scrapsertBean.setName(FollowtableBeanArrayList.get(allList).getName());
                       scrapsertBean.setNum(FollowtableBeanArrayList.get(allList).getNum());
                       scrapsertBean.setReason(FollowtableBeanArrayList.get(allList).getReason());
                       scrapsertBean.setSpecification(FollowtableBeanArrayList.get(allList).getSpecification());
                       scrapsertBean.setType(FollowtableBeanArrayList.get(allList).getType());
                       // Joins with a leading comma that substring(1) then drops: "u1" and "u2"
                       // give ",u1,u2" and then "u1,u2".
                       String is="";
                       for (int i=0;i<img.size();i++){
                           is=is+","+img.get(i);
                       }
                       scrapsertBean.setImg(is.substring(1,is.length()));
                       sersvers.add(scrapsertBean);
                       dissmissLoading();
                       // Continues with the rows after this one; submits once every row has an entry.
                       getsercers();
                   }
                    break;
                case 2:
                    String num = (String) msg.obj;
                    FollowtableBeanArrayList.get(msg.arg1).setNum(num);
                    break;
                case 3:
                    String reason = (String) msg.obj;
                    FollowtableBeanArrayList.get(msg.arg1).setReason(reason);
                    break;
                case 4:
                 String  specification = (String) msg.obj;
                    FollowtableBeanArrayList.get(msg.arg1).setSpecification(specification);
                    break;
            }

        }

        ;
    };

    /**
     * Upload replies: a returned URL goes on to case 1 of handler; a failed upload closes the
     * loading dialog and says so.
     */
    private Handler uploadHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                // Re-sent as a copy, since the message being dispatched here is still in use and
                // cannot be queued again.
                handler.sendMessage(Message.obtain(msg));
            } else {
                dissmissLoading();
                showErrMsg("图片上传失败");
            }
        }
    };

    private AvatarPopwindow avatarPopwindow;
    ArrayList<ImageItem> images = null;

    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int i) {
            if (i == 0) {
                // Caps the pick at the row's remaining room, six minus the photos it already has,
                // e.g. 4 when it has 2.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - FollowtableBeanArrayList.get(mpositions).getImg().size());
                //打开拍照
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (i == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - FollowtableBeanArrayList.get(mpositions).getImg().size());
                //图片选择
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("报废");


    }



    @Override
    protected void onSetEntry() {
        // Both extras go into the submission; order_good_id also keys the stage supplement
        // request.
        order_good_id=getIntent().getStringExtra("order_good_id");
        stage_id=getIntent().getStringExtra("stage_id");

        // Camera output file handed to AvatarPopwindow.
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        adapter=new ScrapAdapter(this,handler);
        rv_home_page.setHasFixedSize(true);
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page.setAdapter(adapter);
        adapter.setOnItemViewDoClickListener(this);
        // Starts with one blank row of type "1". Its photo list is empty rather than null, so
        // getImg().size() in onItemSelect works on a fresh row.
        ScrapBean scrapBean=new ScrapBean();
        scrapBean.setType("1");
        scrapBean.setName("");
        scrapBean.setNum("");
        scrapBean.setReason("");
        scrapBean.setSpecification("");
        scrapBean.setImg(new ArrayList<ImageItem>());
        FollowtableBeanArrayList.add(scrapBean);
        adapter.onRefresh(FollowtableBeanArrayList);
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();
        // The reply arrives later through getStageSupplement; a submission made before then sends
        // entries without ids.
        presenterImpl.getStageSupplement(order_good_id);


    }

    @Override
    public void showErrMsg(String data) {
        ToastUtils.show(""+data);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(),true);
    }

    /**
     * Bound to the back, add and submit controls by ScrapActivity_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finishActivity();
                break;
            case R.id.iv_add:
            // Adds the same blank type-"1" row that onSetEntry creates, then redraws.
            ScrapBean scrapBean=new ScrapBean();
            scrapBean.setType("1");
            scrapBean.setName("");
            scrapBean.setNum("");
            scrapBean.setReason("");
            scrapBean.setSpecification("");
            scrapBean.setImg(new ArrayList<ImageItem>());
              FollowtableBeanArrayList.add(scrapBean);
                adapter.onRefresh(FollowtableBeanArrayList);
                break;
            case R.id.tv_down:
                // Clearing makes getsercers start again from row 0, since it begins at
                // sersvers.size().
                sersvers.clear();
                getsercers();
                break;
        }
    }

    /**
     * Builds entries from row sersvers.size() on, so each call resumes after the rows already
     * done. Example: row 0 has no photos, row 1 has two and row 2 has none. Row 0 gets an entry,
     * then row 1 starts two uploads and returns. After both URLs, case 1 adds row 1's entry and
     * calls back in at row 2, which gets its entry before servers() runs.
     */
    private void getsercers() {
        for (int i=sersvers.size();i<FollowtableBeanArrayList.size();i++){
            if(FollowtableBeanArrayList.get(i).getImg()!=null&&FollowtableBeanArrayList.get(i).getImg().size()>0){
                    // Fresh URL list for this row; case 1 fills it.
                    img=new ArrayList<String>();
                    for(int j=0;j<FollowtableBeanArrayList.get(i).getImg().size();j++){
                    showLoading();
                        // Recorded so case 1 knows which row the URLs belong to.
                        allList=i;
                     // Each image gets its own thread; the replies come back through uploadHandler
                     // to handler case 1.
                     UploadUtil uploadUtil=new UploadUtil(this, FollowtableBeanArrayList.get(i).getImg().get(j).path.toString(),uploadHandler);
                        Thread uploadFileThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                uploadUtil.uploadFile();
                            }
                        });
                        uploadFileThread.start();
                  }
                    // The rows after this one are handled by case 1 once these uploads have returned.
                    return;
                }else {
                // A row without photos gets an entry with no img value.
                ScrapsertBean scrapsertBean=new ScrapsertBean();
                scrapsertBean.setName(FollowtableBeanArrayList.get(i).getName());
                scrapsertBean.setNum(FollowtableBeanArrayList.get(i).getNum());
                scrapsertBean.setReason(FollowtableBeanArrayList.get(i).getReason());
                scrapsertBean.setSpecification(FollowtableBeanArrayList.get(i).getSpecification());
                scrapsertBean.setType(FollowtableBeanArrayList.get(i).getType());
                sersvers.add(scrapsertBean);
            }
        }
        // Reached once every row has an entry; a row with images returns above and case 1 resumes.
        servers();
    }

    /**
     * Submits only when each row has an entry. Ids from the stage supplement are matched to
     * entries by index. Entries past the end of productscrapBeanList, or all entries if that list
     * is still null, go without an id.
     */
    private  void servers(){
        if(FollowtableBeanArrayList.size()==sersvers.size()){
            for (int i=0;i<sersvers.size();i++){
                 if(productscrapBeanList!=null&&productscrapBeanList.size()>i){
                     sersvers.get(i).setId(productscrapBeanList.get(i).getId());
                 }
            }

            // User id and session id come from the logged-in user held by StartApp.getUser_2().
            presenterImpl.stockUp(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,stage_id,sersvers,order_good_id);

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Configures the shared ImagePicker instance: a rectangular 800x800 crop frame, 1000x1000
     * saved output and a camera button. The select limit set here is replaced per row in
     * onItemSelect.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    private void initWidget() {
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    private void selectAvatar() {
        // Opens the camera-or-gallery pop-up at the bottom of ll_conten; the choice comes back to
        // onItemSelectListener.
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results add to the row; preview results replace its photos. The request code is
        // checked too, so each result applies only to the screen that was opened.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {    //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    // The row's photo list is changed in place and set back; mpositions is the row
                    // recorded by the last what-100 message.
                    ArrayList<ImageItem> imagesType = FollowtableBeanArrayList.get(mpositions).getImg();
                    // selImageList holds only this pick, so each result adds just the new images.
                    imagesType.addAll(selImageList);
                    FollowtableBeanArrayList.get(mpositions).setImg(imagesType);
                    adapter.onRefresh(FollowtableBeanArrayList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {   //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    ArrayList<ImageItem> imagesType = FollowtableBeanArrayList.get(mpositions).getImg();
                    // The preview result replaces the row's images.
                    imagesType.clear();
                    imagesType.addAll(selImageList);
                    FollowtableBeanArrayList.get(mpositions).setImg(imagesType);
                    adapter.onRefresh(FollowtableBeanArrayList);
                }
            }
        }
    }

    /**
     * Row actions reported by ScrapAdapter: delete the row, or set its type to "1" or "2". Each
     * action redraws from the full list.
     */
    @Override
    public void onItemViewClick(int viewId, int position, int value) {
         switch (viewId){
             case R.id.rl_dele:
                 // Removing shifts later rows down one index, so positions sent earlier no longer
                 // match those rows.
                 FollowtableBeanArrayList.remove(position);
                 adapter.onRefresh(FollowtableBeanArrayList);
                 break;
             case R.id.cb_cek1:
                 FollowtableBeanArrayList.get(position).setType("1");
                 adapter.onRefresh(FollowtableBeanArrayList);
                 break;
             case R.id.cb_cek2:
                 FollowtableBeanArrayList.get(position).setType("2");
                 adapter.onRefresh(FollowtableBeanArrayList);
                 break;

         }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_scrapall;
    }

    @Override
    public void stockUp() {
        finishActivity();
    }
    /**
     * Scrap records from the stage supplement; null until getStageSupplement runs, read by
     * servers().
     */
    private List<ProductscrapBean> productscrapBeanList=null;
    @Override
    public void getStageSupplement(GetStageSupplementResponse data) {
            productscrapBeanList=data.getProduct_scrap();
    }
}
