/*
 * Shows one row per ProductListBean and keeps a position-keyed map of checked states, seeded from
 * each bean's isIssele at construction. Checkbox taps are only forwarded to the click listener,
 * which owns any change to isSelected. Quantity edits are not written back to the beans; they are
 * sent to the page's handler, which must update its own data.
 */
package com.dorvizo.serviceprovider.ui.supplementtableActivity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.ui.StockUpActivity.OnItemClickLitener;

import java.util.HashMap;
import java.util.List;

/**
 * 跟台补充表的产品列表：每行一个勾选框、产品名称、规格和数量；勾选由 isSelected 记，
 * 数量改动以 what=6（arg1 行号，obj 文字）发给页面的 handler。
 */
public class SupplementAdapter extends RecyclerView.Adapter<SupplementAdapter.ViewHolder> {
    /**
     * Keyed by adapter position, not by bean. onBindViewHolder reads it to restore each row's
     * checkbox when a holder is reused.
     */
    public HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private List<ProductListBean> datas;
    private Handler handler;
    private OnItemClickLitener mOnItemClickLitener;

    public SupplementAdapter(List<ProductListBean> datas, Handler handler) {
        this.datas = datas;
        this.handler = handler;
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, datas.get(i).isIssele());
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supplement, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProductListBean bean = datas.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_spec.setText(bean.getSpec());
        // A recycled holder still carries its previous row's watcher in its tag. Removing it first
        // stops that old watcher from reporting under the new row, and keeps the setText below
        // from sending any message.
        if (holder.et_num.getTag() instanceof TextWatcher) {
            holder.et_num.removeTextChangedListener((TextWatcher) holder.et_num.getTag());
        }
        holder.et_num.setText(bean.getForecast_num());
        // Boolean.TRUE.equals treats a missing key as unchecked instead of failing while unboxing
        // null.
        holder.cb_select.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        holder.cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // getAdapterPosition is read at click time, so the listener gets the row's
                    // current position even if items moved after binding.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Message message = new Message();
                message.what = 6;
                // Fires on every edit, so typing 12 into an empty field in the third row sends
                // what=6, arg1=2 twice: first with obj "1", then with obj "12".
                message.arg1 = holder.getAdapterPosition();
                message.obj = s.toString();
                handler.sendMessage(message);
            }
        };
        holder.et_num.addTextChangedListener(tw);
        // The tag is how the next bind of this holder finds and removes this watcher.
        holder.et_num.setTag(tw);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_select;
        TextView tv_name;
        TextView tv_spec;
        EditText et_num;

        ViewHolder(View itemView) {
            super(itemView);
            cb_select = itemView.findViewById(R.id.cb_select);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_spec = itemView.findViewById(R.id.tv_spec);
            et_num = itemView.findViewById(R.id.et_num);
        }
    }
}
