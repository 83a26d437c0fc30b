/*
 * Backs the invoice-information list. onRefresh replaces its whole item list, and onBindViewHolder
 * writes each record's fields into labelled text rows. Taps on a row's title area and on its
 * delete icon are forwarded to one listener with a click-type code: 0 for the row and 1 for
 * delete. The listener then decides what each tap does.
 */
package com.dorvizo.serviceprovider.ui.addinvoiceActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.GetInvoiceInformationBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class AddinvoiceListAdapter extends RecyclerViewClick<AddinvoiceListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<GetInvoiceInformationBean>, GetInvoiceInformationBean> {

    public interface OnItemViewDoClickListener {
        /**
         * id is the tapped view's id, and type is 0 for the title area or 1 for the delete icon.
         */
        void onItemViewClick(int id, int type,  GetInvoiceInformationBean item);
    }

    /**
     * Owned by the adapter. Callers hand data to onRefresh, which copies it in, so later changes
     * to the caller's list do not show up here.
     */
    private List<GetInvoiceInformationBean> mOrderGoodListItems;
    private Context mContext;
    private ImagequanUpPickerAdapter adapter;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public AddinvoiceListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_addincoice, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        final GetInvoiceInformationBean item = mOrderGoodListItems.get(position);

        // Type "1" is labelled seller, and any other non-empty type is labelled buyer. An empty or
        // null type leaves the label's value blank.
        if (!TextUtils.isEmpty(item.getType())) {
            if (item.getType().equals("1")) {
                holder.tv_type.setText(String.format("用户类型：%s", "销售方"));
            } else {
                holder.tv_type.setText(String.format("用户类型：%s", "购买方"));
            }
        } else {
            holder.tv_type.setText(String.format("用户类型：%s", ""));
        }
        holder.tv_docter.setText(String.format("名称：%s", item.getMc()));
        holder.tv_shibiehao.setText(String.format("纳税人识别号：%s", item.getNsrsbh()));

        // The value is split at commas, with -1 keeping empty trailing parts. The first part goes
        // under the bank label and the second under the account label. Example: "A,B" shows "A"
        // and "B"; "A," shows "A" and an empty account. Because a comma must be present, the split
        // always has at least two parts. Without a comma, the whole value sits under the bank
        // label.
        if (!TextUtils.isEmpty(item.getYhzh()) && item.getYhzh().contains(",")) {
            String[] ee = item.getYhzh().split(",", -1);
            holder.tv_kiahuhang.setText(String.format("开户行：%s", ee[0]));
            holder.zhanghao.setText(String.format("账号：%s", ee[1]));
        } else {
            holder.tv_kiahuhang.setText(String.format("开户行：%s", item.getYhzh()));
            holder.zhanghao.setText(String.format("账号：%s", ""));
        }
        // The same comma split as above: the first part is shown as the address and the second as
        // the phone. Values without a comma are shown whole as the address.
        if (!TextUtils.isEmpty(item.getDzdh()) && item.getDzdh().contains(",")) {
            String[] eex = item.getDzdh().split(",", -1);
            holder.tv_address.setText(String.format("地址：%s", eex[0]));
            holder.phone.setText(String.format("电话：%s", eex[1]));
        } else {
            holder.tv_address.setText(String.format("地址：%s", item.getDzdh()));
            holder.phone.setText(String.format("电话：%s", ""));
        }

        // A new listener is set on each bind, so a recycled holder reports the record it currently
        // shows. The tap is ignored when no listener has been set.
        holder.ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), 0, item);
                }
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), 1, item);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<GetInvoiceInformationBean> data) {
        // Clears, copies, then does a full redraw, so an empty list empties the screen.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public GetInvoiceInformationBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends ClickViewHolder {
        TextView tv_bue3;
        RelativeLayout rl_text2;
        LinearLayout ll_title;
        TextView tv_type;
        TextView tv_docter;
        TextView tv_shibiehao;
        TextView tv_kiahuhang;
        TextView zhanghao;
        TextView tv_address;
        TextView phone;
        ImageView iv_delete;

        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
