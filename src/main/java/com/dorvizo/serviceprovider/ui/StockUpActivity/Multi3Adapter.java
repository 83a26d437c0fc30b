/*
 * Shows a list of products as checkable rows, each with its name, spec, a forecast count and an
 * editable order quantity. Every row starts unchecked. Tapping the checkbox or the name passes the
 * row to the registered OnItemClickLitener, which is expected to flip isSelected and rebind the
 * row. Only checked rows report edits: each change to the quantity is sent to the handler as a
 * message with what 6, arg1 set to the row position and obj set to the text.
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

public class Multi3Adapter extends RecyclerView.Adapter {


    /**
     * This map is static, so every adapter instance shares it, and each constructor call replaces
     * it. Keys run from 0 to datas.size() - 1 as they were when init ran. onBindViewHolder unboxes
     * the entry for each position, so every bound position must have an entry and init must run
     * again if datas grows.
     */
    public static HashMap<Integer, Boolean> isSelected;
    private List<ProductListBean> datas;
    private Context context;
    private Handler handler;

    public Multi3Adapter(List<ProductListBean> datas, Handler handler, Context context) {
        this.datas = datas;
        this.handler = handler;

        this.context = context;
        init();

    }

    // 初始化 设置所有item都为未选择
    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }

    }

    /**
     * When this is null, clicks on the checkbox and on the name are not wired up at all.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout3, parent, false);
        MultiViewHolder holder = new MultiViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultiViewHolder) {
            final MultiViewHolder viewHolder = (MultiViewHolder) holder;
            String channelName = datas.get(position).getProduct_name();

            viewHolder.tv_channame.setText(channelName);
            // Each EditText holds at most one of our watchers, kept in its tag. It is removed
            // before setText on rebind, so an old row's watcher does not report a new row's text.
            if (viewHolder.et_content.getTag() instanceof TextWatcher) {
                viewHolder.et_content.removeTextChangedListener(((TextWatcher) viewHolder.et_content.getTag()));
            }
            viewHolder.et_content.setText(datas.get(position).getPlace_order_num());
            viewHolder.mTvName.setText(datas.get(position).getForecast_num());
            viewHolder.tv_guige.setText(datas.get(position).getSpec());
            // 根据isSelected来设置checkbox的选中状况
            viewHolder.mCheckBox.setChecked(isSelected.get(position));
            if (mOnItemClickLitener != null) {
                viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // getAdapterPosition gives the row's position at click time rather than
                        // the position captured when the row was bound.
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
            // The watcher keeps the position the row was bound at and sends one message per
            // change. For example, typing "12" into row 3 sends what 6, arg1 3 with obj "1" and
            // then again with obj "12".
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

            // Only checked rows get a new watcher. For an unchecked row the tag still holds the
            // watcher removed above, so the next bind removes it again, which has no effect.
            if (isSelected.get(position)) {
                viewHolder.et_content.addTextChangedListener(tw);
                viewHolder.et_content.setTag(tw);
            }


        }
    }

    @Override
    public int getItemCount() {

        // The count follows the current size of datas, while isSelected keeps the size it had when
        // init last ran.
        return datas.size();
    }

    /**
     * Finds the five row views once by id and keeps them for reuse across binds.
     */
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
