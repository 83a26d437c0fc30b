/*
 * Lets a user edit an existing supply/demand post using the publish layout. onSetUpView builds the
 * widgets and the image grid, and onSetEntry fills them from the GoodsListBean in the intent,
 * including its image URLs. On save, checkData validates the form and toServers uploads only local
 * images on background threads. The handler then collects each returned URL by position, and
 * submit sends the joined list with the goods id through the presenter, whose addGoods callback
 * closes the page. The category is chosen from the presenter's getGoodsClass result through a
 * bottom dialog.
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
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GetGoodsClassBean;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.network.response.GetGoodsClassResponse;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;
import com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity.ImagePickerAdapter;
import com.dorvizo.serviceprovider.util.AvatarPopwindow;
import com.dorvizo.serviceprovider.util.GlideImageLoader;
import com.dorvizo.serviceprovider.widget.BottomDialog;
import com.dorvizo.utillib.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.dorvizo.okhttplib.utils.FileIOUtil;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

/**
 * 编辑我发布的供需：与发布页同一布局，带出原有内容和图片；新加的图片先上传，保存时带上商品 id。
 */
public class EdtextTransactionActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListPresenter>
        implements GoodsListContract.View, BottomDialog.OnItemClickLinstener, ImagePickerAdapter.OnRecyclerViewItemClickListener, View.OnClickListener {
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Upper bound on images in the grid; the picker's limit is computed from it as the remaining
     * room.
     */
    private int maxImgCount = 10;
    private TextView nice_spinner_shouma;
    private EditText tv_postnum;
    private EditText tv_price;
    private EditText et_yizhu;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList;
    private AvatarPopwindow avatarPopwindow;
    private List<GetGoodsClassBean> goodsresponse;
    private GoodsListBean item;
    private String class_id;
    /** 上传结果，下标与 selImageList 对应 */
    private String[] img;
    /**
     * Number of uploads still outstanding; reaching zero triggers submit.
     */
    private int pending;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_releasetransaction;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("编辑供需");
        nice_spinner_shouma = findViewById(R.id.nice_spinner_shouma);
        tv_postnum = findViewById(R.id.tv_postnum);
        tv_price = findViewById(R.id.tv_price);
        et_yizhu = findViewById(R.id.et_yizhu);
        nice_spinner_shouma.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_down).setOnClickListener(this);

        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
        avatarPopwindow = new AvatarPopwindow(context, new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg"));
        avatarPopwindow.setOnItemSelectListener(new AvatarPopwindow.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // With 3 images already listed, the picker allows 7 more. selImageList is created
                // later in this method but is only read once the popup is used.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                // Popup position 0 adds EXTRAS_TAKE_PICKERS to the picker intent; any other
                // position opens the plain image grid.
                if (position == 0) {
                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                }
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onSetEntry() {
        // Relies on onSetUpView having run first, since it fills the widgets and selImageList
        // created there. The page requires the "item" extra.
        item = (GoodsListBean) getIntent().getSerializableExtra("item");
        tv_postnum.setText(item.getName());
        tv_price.setText(item.getPrice());
        et_yizhu.setText(item.getContent());
        nice_spinner_shouma.setText(item.getClass_name());
        // Keeps the current category, so an unchanged post passes the category check in checkData.
        class_id = item.getClass_id();
        // 原有图片以地址作为 path 放进列表，保存时不再上传
        if (item.getGoods_img() != null && item.getGoods_img().length() > 0) {
            // A stored value of "a.jpg,b.jpg" becomes two items. A null or empty value skips the
            // loop and leaves the grid empty.
            for (String url : item.getGoods_img().split(",")) {
                ImageItem image = new ImageItem();
                image.path = url;
                selImageList.add(image);
            }
        }
        adapter.setImages(selImageList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.nice_spinner_shouma:
                // The category list is fetched on every tap; the dialog opens in getGoodsClass
                // when the result arrives.
                presenterImpl.getGoodsClass();
                break;
            case R.id.tv_down:
                if (checkData()) {
                    toServers();
                }
                break;
        }
    }

    private boolean checkData() {
        // The checks run in this order and stop at the first failure, showing one toast.
        // Whitespace-only text counts as empty.
        if (TextUtils.isEmpty(tv_postnum.getText().toString().trim())) {
            ToastUtil.showToast(this, "商品名不能为空");
            return false;
        } else if (TextUtils.isEmpty(tv_price.getText().toString().trim())) {
            ToastUtil.showToast(this, "单价不能为空");
            return false;
        } else if (TextUtils.isEmpty(et_yizhu.getText().toString().trim())) {
            ToastUtil.showToast(this, "商品描述不能为空");
            return false;
        } else if (TextUtils.isEmpty(class_id)) {
            ToastUtil.showToast(this, "请选择分类");
            return false;
        } else if (selImageList.isEmpty()) {
            ToastUtil.showToast(this, "请添加图片");
            return false;
        }
        return true;
    }

    /**
     * Created on the main thread as a field, so every result is handled there and pending only
     * changes on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A what of 1 reads the ImageUrl from the "data" bundle entry. Any other what, or a
            // missing ImageUrl, leaves an empty string in that slot, and the submit still goes
            // ahead.
            if (msg.what == 1) {
                ImageUrl data = msg.getData().getParcelable("data");
                img[msg.arg1] = data == null ? "" : data.getImgurl();
            } else {
                img[msg.arg1] = "";
            }
            // Only the last outstanding result brings the count to zero, so submit runs once per
            // save.
            if (--pending == 0) {
                submit();
            }
        }
    };

    /**
     * 逐张上传新加的本地图片（结果按原顺序放回），全部返回后提交
     */
    private void toServers() {
        img = new String[selImageList.size()];
        pending = 0;
        for (int i = 0; i < selImageList.size(); i++) {
            if (selImageList.get(i).path.startsWith("http")) {
                img[i] = selImageList.get(i).path;
            } else {
                pending++;
            }
        }
        // With nothing local to upload, the save goes straight to submit without showing the
        // loading view.
        if (pending == 0) {
            submit();
            return;
        }
        showLoading();
        for (int i = 0; i < selImageList.size(); i++) {
            if (img[i] != null) {
                continue;
            }
            final int index = i;
            // The relay handler tags each upload's result with its index in arg1 and passes on
            // what, obj and the bundle. Results can therefore arrive in any order and still land
            // in the right slot.
            final UploadUtil uploadUtil = new UploadUtil(this, selImageList.get(i).path, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    Message m = handler.obtainMessage(msg.what, index, 0, msg.obj);
                    m.setData(msg.getData());
                    handler.sendMessage(m);
                }
            });
            // Each upload runs on its own thread and reports back through the relay handler rather
            // than directly to this page.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadUtil.uploadFile();
                }
            }).start();
        }
    }

    private void submit() {
        // Hides the loading view shown by toServers; the presenter shows its own again for the
        // request.
        dissmissLoading();
        // Passing the post's id makes the request an edit. The img argument is sent empty, and a
        // failed upload appears as an empty element, for example "x,,y".
        presenterImpl.addGoods(StartApp.getUser_2().userid, item.getId(), StartApp.getUser_2().sessionid,
                tv_postnum.getText().toString().trim(), "", class_id, et_yizhu.getText().toString().trim(),
                TextUtils.join(",", img), tv_price.getText().toString().trim());
    }

    @Override
    public void getGoodsClass(GetGoodsClassResponse response) {
        // Names are added in the same order as the response list, so the dialog position chosen
        // later indexes goodsresponse directly.
        goodsresponse = response.getData();
        ArrayList<String> listname = new ArrayList<>();
        for (int i = 0; i < goodsresponse.size(); i++) {
            listname.add(goodsresponse.get(i).getName());
        }
        BottomDialog dialog = new BottomDialog();
        dialog.deleteOrder(context, "选择分类", listname);
        dialog.setOnClickListner(this);
    }

    @Override
    public void onItemClick(int position) {
        nice_spinner_shouma.setText(goodsresponse.get(position).getName());
        class_id = goodsresponse.get(position).getId();
    }

    @Override
    public void goodsList(GoodsListResponse response) {
    }

    @Override
    public void addGoods() {
        finishActivity();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == ReleaseTransactionActivity.IMAGE_ITEM_ADD) {
            avatarPopwindow.showAtLocation((View) findViewById(R.id.ll_conten), Gravity.BOTTOM, 0, 0);
        } else {
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data there is nothing to merge, and the list is left as it is.
        if (data == null) {
            return;
        }
        // Picker results are appended, while preview results replace the whole list, because
        // images can be deleted in the preview.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && requestCode == REQUEST_CODE_PREVIEW) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (images != null) {
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        }
    }
}
