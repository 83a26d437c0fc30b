/*
 * Shows editable OperationBean rows in a RecyclerView and reports user actions through two
 * channels. Taps on the selector fields and delete icons go to an optional
 * OnItemViewDoClickListener with the view id and row position. Edits to the two text fields are
 * sent as Handler messages carrying the position and the new text. onRefresh replaces the whole
 * list, and onBindViewHolder reads the bean at each position to fill labels, toggle icons and
 * sections, and count chosen products. The adapter never writes back into the beans, so whoever
 * receives the messages must update the list for edits to survive rebinding.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.OperationBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class OperationAdapter extends RecyclerViewClick<OperationAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<OperationBean>, OperationBean> {
    /**
     * The adapter owns this list. It starts empty and is replaced wholesale by onRefresh.
     */
    private List<OperationBean> mOrderGoodListItems;
    private Context mContext;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Gets message what 6 for tv_patname edits and what 7 for tv_enum edits. It must be non-null,
     * because afterTextChanged sends to it without a check.
     */
    private Handler mHandler;

    public OperationAdapter(Context mContext, Handler handler) {
        this.mContext = mContext;
this.mHandler=handler;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderListViewHolder holder = new OrderListViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_operation, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        // The first row hides iv_delete and every later row shows it. Both branches are needed
        // because holders are recycled: a holder last used for row 0 would otherwise stay GONE.
        if (position==0){
            holder.iv_delete.setVisibility(View.GONE);
        }else {
            holder.iv_delete.setVisibility(View.VISIBLE);
        }
        holder.nice_spinner_shouma.setText(mOrderGoodListItems.get(position).getPeiname());
        holder.nice_spinner_shoupin.setText(mOrderGoodListItems.get(position).getPinname());
        holder.nice_spinner_shouchan.setText(mOrderGoodListItems.get(position).getChanname());
        holder.nice_spinner_shougong.setText(mOrderGoodListItems.get(position).getGongname());
        holder.nice_spinner_shouhao.setText(mOrderGoodListItems.get(position).getHaoname());

        // Each clear icon shows only when its name is non-empty. TextUtils.isEmpty treats null and
        // "" alike.
        if (TextUtils.isEmpty(mOrderGoodListItems.get(position).getGongname())){
            holder.iv_deletename.setVisibility(View.GONE);
        }else {
            holder.iv_deletename.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mOrderGoodListItems.get(position).getHaoname())){
            holder.iv_deletename2.setVisibility(View.GONE);
        }else {
            holder.iv_deletename2.setVisibility(View.VISIBLE);
        }

        // Counts the products whose estimate is set and not "0". For example, estimates "2", "0"
        // and null give 1. When the product list is null this block is skipped, and the label
        // keeps whatever text the holder had.
        if (mOrderGoodListItems.get(position).getOperProctBean() != null) {
            int num=0;
            for (int i=0;i<mOrderGoodListItems.get(position).getOperProctBean().size();i++){
                // Only an exact "0" is excluded, so values such as "00" still count.
                if (!TextUtils.isEmpty(mOrderGoodListItems.get(position).getOperProctBean().get(i).getEstimateNum())&&!mOrderGoodListItems.get(position).getOperProctBean().get(i).getEstimateNum().equals("0")){
                    num++;
                }
            }
            // The count is placed into the first %s of the label, and the fixed suffix into the
            // second.
            holder.nice_spinner_goods.setText(String.format("已选择%s%s", num, "件产品"));
        }

        // A chantype of "2" or "3" shows only the goods section. Any other non-null value shows
        // the gong and hao sections instead. A null chantype leaves the sections as the recycled
        // holder had them.
        if (mOrderGoodListItems.get(position).getChantype()!=null){
            if (mOrderGoodListItems.get(position).getChantype().equals("2")||mOrderGoodListItems.get(position).getChantype().equals("3")){
                holder.rl_gong.setVisibility(View.GONE);
                holder.rl_hao.setVisibility(View.GONE);
                holder.rl_goods.setVisibility(View.VISIBLE);
            }else {
                //其他
                holder.rl_gong.setVisibility(View.VISIBLE);
                holder.rl_hao.setVisibility(View.VISIBLE);
                holder.rl_goods.setVisibility(View.GONE);
            }
        }

        // Removes the watcher left by an earlier bind of this holder before the text is set.
        // Otherwise setText would fire the old watcher and send the new row's text under the old
        // position, and watchers would build up on the field.
        if (holder.tv_patname.getTag() instanceof TextWatcher) {
            holder.tv_patname.removeTextChangedListener((TextWatcher) holder.tv_patname.getTag());
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling the field does not itself send a message.
        holder.tv_patname.setText(mOrderGoodListItems.get(position).getTeshu());
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends what 6, with the bound position in arg1 and the whole current text in obj.
                // This happens after every change, including each typed character.
                Message message = new Message();
                message.what=6;
                message.arg1=position;
                message.obj=editable.toString();
                mHandler.sendMessage(message);
            }
        };
        holder.tv_patname.addTextChangedListener(textWatcher);
        // The watcher is stored in the view's tag so the next bind of this holder can find and
        // remove it. tv_enum then follows the same remove, set, attach order.
        holder.tv_patname.setTag(textWatcher);        if (holder.tv_enum.getTag() instanceof TextWatcher) {
            holder.tv_enum.removeTextChangedListener((TextWatcher) holder.tv_enum.getTag());
        }
        holder.tv_enum.setText((mOrderGoodListItems.get(position).getNum()));
        TextWatcher textWatcher2 = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Message message = new Message();
                // This is the same as the tv_patname watcher except that what is 7, which lets the
                // handler tell the two fields apart.
                message.what=7;
                message.arg1=position;
                message.obj=editable.toString();
                mHandler.sendMessage(message);
            }
        };
        holder.tv_enum.addTextChangedListener(textWatcher2);
        holder.tv_enum.setTag(textWatcher2);
        // All the click targets below call the same callback with type 0. The receiver tells them
        // apart only by v.getId(). The listeners are replaced on each bind, so they report the
        // position from the latest bind.
        holder.rl_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shoupin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouchan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shougong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });

        // The two clear icons only report the tap. Clearing the gong or hao name is left to the
        // listener, and the change shows after the list is refreshed.
        holder.iv_deletename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.iv_deletename2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<OperationBean> data) {
        // Clears and then copies the list, so a null argument throws after the old rows are
        // already gone. notifyDataSetChanged then rebinds every visible row.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public OperationBean getItem(int i) {
        return mOrderGoodListItems.get(i);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from itemView, so they are set before
     * any call to onBindViewHolder.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        ImageView iv_delete;
        TextView nice_spinner_shouma;
        TextView nice_spinner_shoupin;
        TextView nice_spinner_shouchan;
        TextView nice_spinner_shougong;
        TextView nice_spinner_shouhao;
        TextView nice_spinner_goods;
        EditText tv_patname;
        RelativeLayout rl_dele;
        RelativeLayout rl_num;
        RelativeLayout rl_goods;
        RelativeLayout rl_gong;
        RelativeLayout rl_hao;
        TextView tv_enum;
        ImageView iv_deletename;
        ImageView iv_deletename2;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * viewId identifies which control was tapped, position is the row captured at bind time,
         * and type is always passed as 0 by this adapter.
         */
        void onItemViewClick(int viewId, int position, int type);
    }
}
