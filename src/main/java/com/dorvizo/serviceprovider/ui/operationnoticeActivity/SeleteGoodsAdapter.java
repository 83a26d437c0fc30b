/*
 * Binds a list of ProductBean rows, each with a name, a checkbox and an editable quantity, and
 * reports user actions outward. Checkbox and name taps go to an OnItemClickLitener with the row's
 * current adapter position, and edits in a checked row go to the supplied Handler as messages.
 * Checked state lives in the static isSelected map keyed by position, which init rebuilds as all
 * false whenever an adapter is constructed. Because the map is static, every instance shares the
 * same state, and a row's edit watcher is attached only if its entry is true when the row is
 * bound.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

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
import com.dorvizo.serviceprovider.network.domain.ProductBean;
import com.dorvizo.serviceprovider.ui.StockUpActivity.OnItemClickLitener;

import java.util.HashMap;
import java.util.List;

public class SeleteGoodsAdapter extends RecyclerView.Adapter{
    private List<ProductBean> datas;
    /**
     * Maps each position to its checked state; onBindViewHolder unboxes the entry for every
     * position it binds, so each bound position needs an entry here.
     */
    public static HashMap<Integer, Boolean> isSelected;
    private OnItemClickLitener mOnItemClickLitener;
    private Handler handler;
    private Context context;

    public SeleteGoodsAdapter(List<ProductBean> datas, Handler handler, Context context) {
        this.datas = datas;
        this.handler=handler;
        this.context=context;
        // 初始化数据
        init();
    }
    /**
     * Fills isSelected with false for indices 0 to datas.size()-1, so three items give {0=false,
     * 1=false, 2=false}; any earlier checked state is dropped.
     */
    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i,false);
        }
    }

    /**
     * Only rows bound after this call get click listeners, since onBindViewHolder checks the field
     * at bind time.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layoutselete, parent, false);
        return new MultiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MultiViewHolder) {

            final MultiViewHolder viewHolder = (MultiViewHolder) holder;
            String channame= datas.get(position).getName();
            viewHolder.tv_channame.setText(channame);
            // A recycled row may still carry the watcher of a previous bind in its tag; removing
            // it before setText keeps the new text from being sent to the Handler under the old
            // position.
            if (viewHolder.et_content.getTag() instanceof TextWatcher) {
                viewHolder.et_content.removeTextChangedListener((TextWatcher) viewHolder.et_content.getTag());
            }
            viewHolder.et_content.setText(datas.get(position).getForecast_num());
            viewHolder.mCheckBox.setChecked(isSelected.get(position));
            if (mOnItemClickLitener!=null){
                viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // getAdapterPosition is read at click time, so the reported index follows
                        // inserts or moves made after binding, unlike the captured position.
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

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit posts a message with what 6, arg1 the position captured at bind
                    // time and obj the whole current text; for a row bound at 2, typing 5 sends
                    // arg1 2 and obj "5".
                    Message msg = new Message();
                    msg.what=6;
                    msg.arg1 = position;
                    msg.obj = s.toString();
                    handler.sendMessage(msg);
                }
            };
            // Only checked rows get the watcher, and it is stored in the tag so the next bind can
            // detach it; a row checked later sends no edits until it is bound again.
            if (isSelected.get(position)){
                viewHolder.et_content.addTextChangedListener(watcher);
                viewHolder.et_content.setTag(watcher);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {
        TextView tv_channame;
        CheckBox mCheckBox;
        EditText et_content;
        public MultiViewHolder(View itemView) {
            super(itemView);
            tv_channame = (TextView) itemView.findViewById(R.id.tv_channame);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            et_content = (EditText) itemView.findViewById(R.id.et_content);

        }
    }

}
