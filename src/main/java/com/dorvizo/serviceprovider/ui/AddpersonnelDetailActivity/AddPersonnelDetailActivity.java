/*
 * Collects a new staff member's details and up to three qualification images, uploads the images,
 * then submits everything as one add-employee request. On setup it asks the presenter for product
 * lines and departments, and the replies fill two spinners and preset product_line_id and
 * department_id to the first entry. Images come from picker and preview screens started for
 * result, and onActivityResult keeps selImageList and the count in list in step. Submitting starts
 * one upload thread per image, and handler collects the returned URLs. Once it has one per
 * selected image, it joins them and calls presenterImpl.addEmployee, whose success callback
 * finishes the screen.
 */
package com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.DepartmentListResponse;
import com.dorvizo.serviceprovider.network.response.ProductLineListResponse;
import com.dorvizo.serviceprovider.util.AvatarPopwindow;
import com.dorvizo.serviceprovider.util.FileIOUtil;
import com.dorvizo.serviceprovider.util.GlideImageLoader;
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

import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

import org.angmarch.views.NiceSpinner;

//跟台人员
public class AddPersonnelDetailActivity extends MVPBaseActivity<DepartmentListContract.View, DepartmentListPresenter> implements DepartmentListContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Every view field below is assigned by AddPersonnelDetailActivity_ViewBinding from the layout
     * id of the same name, not created here.
     */
    TextView tvTitle;
    //学历
    NiceSpinner nice_spinner_shoutype_xueli;
    //年限
    EditText nice_spinner_shoutype_nianxian;
    //部门
    NiceSpinner nice_spinner_shoutype_bumen;
    //性别
    NiceSpinner nice_spinner_shoutype_sex;
    //产品线
    NiceSpinner nice_spinner_line;
    /**
     * Spinner labels: list1 holds education options, list4 sex options, list3 department titles
     * and list6 product line names, each in the same order as the ids they map to.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    private List<String> list4 = new ArrayList<>();
    private List<String> list6 = new ArrayList<>();

    /**
     * Grid of the selected images, filled by adapter from selImageList.
     */
    RecyclerView recyclerView;
    //选择图片弹窗的锚点布局
    LinearLayout ll_conten;
    /**
     * Free-text inputs whose trimmed text is passed positionally to presenterImpl.addEmployee in
     * toimageServers.
     */
    EditText tv_patname;
    EditText tv_postnum;
    EditText tv_idnum;
    EditText tv_chuangnum;
    EditText tv_skill;
    EditText tv_jienng;
    EditText tv_name;
    EditText tv_pass;

    private AvatarPopwindow avatarPopwindow;
    /**
     * Target file handed to AvatarPopwindow when the pop window is built.
     */
    private File tempFile;

    /**
     * 选择图片适配器
     */
    private ImagePickerAdapter adapter;

    /**
     * The same list instance is given to adapter, so changes here and adapter.setImages show in
     * the grid.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Caps both the picker and the adapter at 3 images in total.
     */
    private int maxImgCount = 3;               //允许选择图片最大数

    /**
     * Position value that onItemClick treats as the add-image tile rather than a real image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that let onActivityResult tell picker results from preview results.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Both ids stay null until a list reply with at least one item arrives, then hold the first
     * item's id until the spinner changes.
     */
    private String department_id;
    private String product_line_id;
    /**
     * Defaults match index 0 of each spinner: sex "1" is what position 0 ("男") maps to, and edu is
     * list1's first label.
     */
    private String sex = "1";
    private String edu = "高中";
    /**
     * Mirrors selImageList.size() after each picker or preview result; it stays 0 until the first
     * pick and gates submission in toServers.
     */
    private int list;
    /**
     * Comma-joined upload URLs built by toimageServers.
     */
    private String imagelist = "";
    ArrayList<ImageItem> images = null;
    /**
     * URLs returned by the uploads; reset at the start of each submission.
     */
    private ArrayList<String> img;
    /**
     * Company id sent as service_company_id for the product line request.
     */
    private String pid;

    @Override
    protected int onSetContentViewId() {
        // Layout whose ids the view binding resolves.
        return R.layout.activity_addpersonneldetail;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("跟台人员");
        // A pid of "0" means the user's own userid is used. For example, pid "0" with userid "57"
        // gives "57", while pid "12" gives "12".
        if (StartApp.getUser_2().pid.equals("0")) {
            pid = StartApp.getUser_2().userid;
        } else {
            pid = StartApp.getUser_2().pid;
        }
        // Both requests go out together; each reply arrives separately through getProductLineList
        // or getDepartmentList below.
        presenterImpl.getProductLineList("0", pid, "0");
        presenterImpl.getDepartmentList(StartApp.getUser_2().userid);
    }

    @Override
    protected void onSetEntry() {
        list1.add("高中");
        list1.add("专科");
        list1.add("本科");
        list1.add("硕士");
        list1.add("博士");
        list1.add("其他");
        // Attaching and then selecting index 0 keeps the shown label in line with edu's default.
        nice_spinner_shoutype_xueli.attachDataSource(list1);
        nice_spinner_shoutype_xueli.setSelectedIndex(0);
        nice_spinner_shoutype_xueli.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nice_spinner_shoutype_xueli.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_shoutype_xueli.setTextSize(12);
        nice_spinner_shoutype_xueli.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // edu keeps the label text itself, not the index.
                edu = list1.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        list4.add("男");
        list4.add("女");
        nice_spinner_shoutype_sex.attachDataSource(list4);
        nice_spinner_shoutype_sex.setSelectedIndex(0);
        nice_spinner_shoutype_sex.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nice_spinner_shoutype_sex.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_shoutype_sex.setTextSize(12);
        nice_spinner_shoutype_sex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is shifted by one, so "男" gives "1" and "女" gives "2".
                sex = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //初始化弹窗
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        // Must exist before initWidget, which registers onItemSelectListener on it.
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        //初始化picker
        initImagePicker();
        //初始化图片布局
        initWidget();
    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" turns a null msg into the text "null" instead of passing null.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        // The presenter calls this before every request; it is closed by the presenter callbacks
        // or by handler.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * Both ids are wired through the view binding, which forwards each click here.
     */
    @OnClick({R.id.back, R.id.tv_down})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
            //提交
            case R.id.tv_down:
                toServers();
                break;
        }
    }

    /**
     * Needs at least one selected image, otherwise it only shows a toast. Each image gets its own
     * UploadUtil and thread, and each one reports back through handler. No other field is checked
     * here.
     */
    private void toServers() {
        if (list > 0) {
            showLoading();
            //图片上传
            img = new ArrayList<>();
            // img is replaced before the threads start, so handler counts only this round's
            // results.
            for (int i = 0; i < selImageList.size(); i++) {
                UploadUtil uploadUtil = new UploadUtil(this, selImageList.get(i).path.toString(), handler);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadUtil.uploadFile();
                    }
                }).start();
            }
        } else {
            ToastUtil.showToast(this, "请添加资质图片");
        }
    }

    /**
     * Joins the URLs with a leading comma per item and cuts the first one. For example, img [a, b]
     * builds ",a,b" and sends "a,b".
     */
    private void toimageServers() {
        // Reset so a repeat submission does not append to the previous string.
        imagelist = "";
        for (int i = 0; i < img.size(); i++) {
            imagelist = imagelist + "," + img.get(i);
        }

        // Arguments are positional. The text of tv_postnum goes as age, tv_idnum as professional,
        // tv_chuangnum as graduate_institution, the years field as work_year, tv_skill as
        // position, tv_jienng as skill, tv_name as telephone and tv_pass as password.
        presenterImpl.addEmployee(
                StartApp.getUser_2().userid,
                StartApp.getUser_2().sessionid,
                tv_patname.getText().toString().trim(),

                sex,

                tv_postnum.getText().toString().trim(),
                product_line_id,
                edu,
                tv_idnum.getText().toString().trim(),
                tv_chuangnum.getText().toString().trim(),
                nice_spinner_shoutype_nianxian.getText().toString(),
                department_id,
                tv_skill.getText().toString().trim(),
                tv_jienng.getText().toString().trim(),
                imagelist.substring(1, imagelist.length()),
                tv_name.getText().toString().trim(),
                tv_pass.getText().toString().trim()
        );
    }

    /**
     * Created on the main thread, so upload results from the worker threads are handled there. A
     * what value of 1 means one image succeeded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                ImageUrl imageUrl = bundle.getParcelable("data");
                // URLs are appended in the order the messages arrive.
                img.add(imageUrl.getImgurl());
                // Submits only when every selected image has a URL. For example, with 3 images the
                // third success message triggers toimageServers.
                if (img.size() == selImageList.size()) {
                    //上传资料
                    dissmissLoading();
                    toimageServers();
                }
            } else {
                // Any other message closes the dialog and shows an error; results from uploads
                // still running can still add to img.
                dissmissLoading();
                showErrMsg("图片上传失败");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Only defers to the base class.
        super.onDestroy();
    }

    /**
     * 初始化图片选择
     */
    private void initImagePicker() {
        // ImagePicker is a single shared instance, so these settings apply to the picker screens
        // started later.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Overwritten in onItemSelect with the number of slots still free.
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    private void initWidget() {
        // selImageList is first created here, so toServers and handler depend on onSetEntry having
        // run.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Three columns, matching maxImgCount.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        //头像弹窗点击事件回调
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    //------------------------------头像选择--------------------------------------------

    /**
     * 显示选择头像弹窗
     */
    private void selectAvatar() {
        // Shown at the bottom of the window, anchored on ll_conten.
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int itemId) {
            // Item 0 opens the camera directly and item 1 the gallery. Both allow only the
            // remaining slots; for example, with 1 image already chosen, the limit is 3 − 1 = 2.
            if (itemId == 0) {
                //拍照
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (itemId == 1) {
                //从相册获取
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code, not only the request code, decides which extra holds the images.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // New picks are appended to the existing ones.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    list = selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // Preview returns the whole list left after any deletions, so the list is
                    // replaced rather than appended.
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
        // The add tile opens the pop window; any other position opens the preview at that image.
        if (position == IMAGE_ITEM_ADD) {
            //添加图片
            selectAvatar();
        } else {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // Sends the adapter's current images so the preview can delete from them and return
            // the rest.
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void getDepartmentList(DepartmentListResponse response) {
        // A null or empty list leaves department_id null and the spinner unfilled.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            // Presets the first department so a submission without touching the spinner still
            // sends an id.
            department_id = response.getItemList().get(0).getId();

            for (int i = 0; i < response.getItemList().size(); i++) {
                list3.add(response.getItemList().get(i).getTitle());
            }

            nice_spinner_shoutype_bumen.attachDataSource(list3);
            nice_spinner_shoutype_bumen.setSelectedIndex(0);
            nice_spinner_shoutype_bumen.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            nice_spinner_shoutype_bumen.setTextColor(getResources().getColor(R.color.cl_333333));
            nice_spinner_shoutype_bumen.setTextSize(12);
            nice_spinner_shoutype_bumen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions line up with list3 because both come from the same response list
                    // in the same order.
                    department_id = response.getItemList().get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void getProductLineList(ProductLineListResponse response) {
        // A null or empty list leaves product_line_id null and the spinner unfilled.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            // Presets the first product line as the default choice.
            product_line_id = response.getItemList().get(0).getId();

            for (int i = 0; i < response.getItemList().size(); i++) {
                list6.add(response.getItemList().get(i).getName());
            }

            nice_spinner_line.attachDataSource(list6);
            nice_spinner_line.setSelectedIndex(0);
            nice_spinner_line.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            nice_spinner_line.setTextColor(getResources().getColor(R.color.cl_333333));
            nice_spinner_line.setTextSize(12);
            nice_spinner_line.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions line up with list6 because both come from the same response list
                    // in the same order.
                    product_line_id = response.getItemList().get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void addEmployee() {
        // Reached only after the add request succeeds.
        finishActivity();
    }
}
