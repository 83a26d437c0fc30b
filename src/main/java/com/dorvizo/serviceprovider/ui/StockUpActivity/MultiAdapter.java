/*
 * Shows a list of products as checkable rows, each with its name, spec, an estimate count and an
 * editable order quantity. Each row's first checked state is copied from the bean's isIssele. The
 * type string passed in decides whether the count column is shown. Tapping the checkbox or the
 * name goes to OnItemClickLitener. Checked rows send each edit of the quantity to the handler as
 * what 6, with arg1 set to the position and obj set to the text. The static isSelected map is
 * shared by all instances and is rebuilt by each constructor.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import android.content.Context;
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

import java.util.HashMap;
import java.util.List;

public class MultiAdapter extends RecyclerView.Adapter {

    /**
     * equals is called on this value during every bind, so it must not be null. Only "1" and "2"
     * show the count column.
     */
    private final String stype;
    public static HashMap<Integer, Boolean> isSelected;
    private List<ProductListBean> datas;
    private Context context;
    private Handler handler;

    public MultiAdapter(List<ProductListBean> datas, Handler handler, String type, Context context) {
        this.datas = datas;
        this.handler = handler;

        this.context = context;
        this.stype = type;
        init();

    }

    // 初始化 按数据设置每个item的选择状态
    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < datas.size(); i++) {
            // Seeding the map from the beans lets the checked state survive when a new adapter is
            // built over the same beans. For example, a filtered list keeps the checks made before
            // filtering.
            isSelected.put(i, datas.get(i).isIssele());
        }

    }

    /**
     * When this is null, row clicks are not forwarded at all.
     */
    public OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        MultiViewHolder holder = new MultiViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultiViewHolder) {
            final MultiViewHolder viewHolder = (MultiViewHolder) holder;
            String channelName = datas.get(position).getName();
            viewHolder.tv_channame.setText(channelName);
            // Any earlier watcher must come off before setText below; otherwise filling in this
            // row's quantity would be reported as an edit, sent with the position of the row the
            // holder showed before.
            if (viewHolder.et_content.getTag() instanceof TextWatcher) {
                viewHolder.et_content.removeTextChangedListener(((TextWatcher) viewHolder.et_content.getTag()));
            }
            viewHolder.et_content.setText(datas.get(position).getPlace_order_num());
            viewHolder.mTvName.setText(datas.get(position).getEstimateNum());
            viewHolder.tv_guige.setText(datas.get(position).getSpec());
            // 根据isSelected来设置checkbox的选中状况
            viewHolder.mCheckBox.setChecked(isSelected.get(position));

            // The count column shows only for type "1" or "2". For example, type "3" hides it with
            // GONE, so it takes no space in the row.
            if (stype.equals("1") || stype.equals("2")) {
                viewHolder.mTvName.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvName.setVisibility(View.GONE);
            }
            if (mOnItemClickLitener != null) {
                viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // getAdapterPosition gives the position at click time, not the position
                        // captured when the row was bound.
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());

                    }
                });
                viewHolder.tv_channame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                    }
                });

            }
            // The watcher keeps the bind-time position. Each change sends a fresh message, so
            // typing "5" then "0" sends obj "5" and then obj "50".
            TextWatcher tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //添加消息

                    Message message = new Message();
                    message.what = 6;
                    message.arg1 = position;
                    message.obj = s.toString();
                    handler.sendMessage(message);
                }
            };

            // Edits are reported only for checked rows. Unchecking a row and rebinding it drops
            // its watcher at the removal step above.
            if (isSelected.get(position)) {
                viewHolder.et_content.addTextChangedListener(tw);
                viewHolder.et_content.setTag(tw);
            }


        }
    }

    @Override
    public int getItemCount() {

        return datas.size();
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        TextView tv_channame;
        CheckBox mCheckBox;
        TextView tv_guige;
        EditText et_content;


        public MultiViewHolder(View itemView) {
            super(itemView);

            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            tv_channame = (TextView) itemView.findViewById(R.id.tv_channame);
            tv_guige = (TextView) itemView.findViewById(R.id.tv_guige);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            et_content = (EditText) itemView.findViewById(R.id.et_content);
        }

    }

}
