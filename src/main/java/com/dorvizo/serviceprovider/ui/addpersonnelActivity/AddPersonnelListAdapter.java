/*
 * Renders employee records as rows in a RecyclerView for AddPersonnelActivity. The adapter keeps
 * its own list: onRefresh replaces the contents and redraws, and getItemCount, getItem and
 * onBindViewHolder all read from that list. Each bind loads the head image and writes labelled
 * text fields, with null or empty values shown as blank. It maps the sex code to one of two labels
 * and sets a row click listener that reports the view id and position. The listener is optional,
 * and clicks are dropped while none is registered.
 */
package com.dorvizo.serviceprovider.ui.addpersonnelActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.EmployeeListBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;
import com.dorvizo.serviceprovider.widget.CircleImageView;
import com.dorvizo.utillib.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class AddPersonnelListAdapter extends RecyclerViewClick<AddPersonnelListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<EmployeeListBean>, EmployeeListBean> {


    private Context mContext;
    private ImagequanUpPickerAdapter adapter;
    /**
     * Filled by addAll in onRefresh, so later changes to the list the caller passed in do not
     * reach the rows.
     */
    private List<EmployeeListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemClick) {
        mOnItemViewDoClickListener = onItemClick;
    }

    /**
     * Starts with an empty list, so the RecyclerView shows no rows until onRefresh is called.
     */
    public AddPersonnelListAdapter(Context context) {
        this.mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }


    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches item views itself.
        return new OrderListViewHolder((LayoutInflater.from(mContext).inflate(R.layout.item_addpersonnel, parent, false)));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        ImageLoadUtil.ImageLoadConfig config = ImageLoadUtil.getDefaultConfig();
        config.setLoadType(1);
        config.setCrossFadeTime(0);

        ImageLoadUtil.loadImage(config, holder.iv_image, mOrderGoodListItems.get(position).getHead_img());
        // TextUtils.isEmpty covers both null and "", so a missing name prints "跟台员： " followed by
        // nothing rather than "null"; the same pattern is used for every text field below.
        holder.tv_name.setText(String.format("跟台员： %s", TextUtils.isEmpty(mOrderGoodListItems.get(position).getUsername()) ? "" : mOrderGoodListItems.get(position).getUsername()));
        holder.tv_six.setText(String.format("年龄： %s", TextUtils.isEmpty(mOrderGoodListItems.get(position).getAge()) ? "" : mOrderGoodListItems.get(position).getAge()));
        // Sex is compared null-safely: only "1" shows male, every other value, including null,
        // shows female.
        if ("1".equals(mOrderGoodListItems.get(position).getSex())) {
            holder.tv_sex.setText(String.format("性别： 男"));
        } else {
            holder.tv_sex.setText(String.format("性别： 女"));
        }
        holder.tv_jingyan.setText(String.format("工作年限： %s", TextUtils.isEmpty(mOrderGoodListItems.get(position).getWork_year()) ? "" : mOrderGoodListItems.get(position).getWork_year()));
        holder.tv_bumen.setText(String.format("所属部门： %s", TextUtils.isEmpty(mOrderGoodListItems.get(position).getDepartment()) ? "" : mOrderGoodListItems.get(position).getDepartment()));
        holder.tv_zhuanye.setText(String.format("所属专业： %s", TextUtils.isEmpty(mOrderGoodListItems.get(position).getProfessional()) ? "" : mOrderGoodListItems.get(position).getProfessional()));
        holder.tv_xueli.setText(String.format("学历： %s", TextUtils.isEmpty(mOrderGoodListItems.get(position).getEdu()) ? "" : mOrderGoodListItems.get(position).getEdu()));

        // The listener is set again on each bind and captures this call's position, so a recycled
        // row reports the position it was last bound to.
        holder.rl_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    // Type is always 0 from this adapter, and viewId is the id of the clicked row
                    // container.
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(),
                            position, 0);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<EmployeeListBean> data) {
        // Clearing before addAll replaces the data instead of appending it: a list of 5 followed
        // by a refresh with 3 leaves 3 rows.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        // Redraws every row, since no finer-grained change is reported.
        notifyDataSetChanged();
    }

    @Override
    public EmployeeListBean getItem(int position) {
        // Positions outside 0 to getItemCount() minus 1 make the list throw
        // IndexOutOfBoundsException.
        return mOrderGoodListItems.get(position);
    }

    /**
     * Callback for row clicks, receiving the clicked view's id, the adapter position and a type
     * code.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, int type);
    }


    /**
     * Holds one row's views; the constructor binds the annotated fields once, so onBindViewHolder
     * only fills them.
     */
    class OrderListViewHolder extends ClickViewHolder {

        @BindView(R.id.rl_logistics)
        RelativeLayout rl_logistics;
        @BindView(R.id.iv_image)
        CircleImageView iv_image;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_six)
        TextView tv_six;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_jingyan)
        TextView tv_jingyan;
        @BindView(R.id.tv_bumen)
        TextView tv_bumen;
        @BindView(R.id.tv_zhuanye)
        TextView tv_zhuanye;
        @BindView(R.id.tv_xueli)
        TextView tv_xueli;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
