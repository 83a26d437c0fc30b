/*
 * Shows a list of OperationBean rows in a RecyclerView, each with three selector texts, a spec
 * text, an editable quantity and a delete area. Quantity edits are posted to the supplied Handler
 * as message 7 with the row position in arg1 and the new text in obj. Clicks on the selectors,
 * spec text or delete area go to the registered listener with the view id, the row position and 0.
 * A type of "2" makes rows read-only on bind, and onRefresh replaces the whole list.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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

public class Operation2Adapter extends RecyclerViewClick<Operation2Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<OperationBean>, OperationBean> {

    private Context mContext;
    private List<OperationBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Receives every quantity edit; it must be non-null before the user types, since
     * afterTextChanged sends without a check.
     */
    private Handler mHandler;
    /**
     * Compared with equals on every bind, so it must not be null.
     */
    private String mType;

    public Operation2Adapter(Context context, Handler handler, String type) {
        this.mContext = context;
        this.mHandler= handler;
        this.mType = type;
        mOrderGoodListItems = new ArrayList<>();

    }

    /**
     * The new type takes effect only as rows are bound again, since no refresh is triggered here.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }

    /**
     * id is the clicked view's id, which is how callers tell the delete area from each selector,
     * since type is always 0 here.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int id, int index, int type);
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_operation2,parent,false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // The first row hides its delete icon; every other row shows it.
        if (position==0){
            holder.iv_delete.setVisibility(View.GONE);
        }else {
            holder.iv_delete.setVisibility(View.VISIBLE);
        }
        holder.nice_spinner_shouma.setText( mOrderGoodListItems.get(position).getChanname());
        holder.nice_spinner_shouchan.setText(mOrderGoodListItems.get(position).getPinname());
        holder.nice_spinner_shouhao.setText(mOrderGoodListItems.get(position).getHaoname());
        holder.tv_gui2.setText(mOrderGoodListItems.get(position).getTeshu());
        // The previous watcher, kept in the tag, is removed before setText so filling a recycled
        // row neither posts a message for its old position nor stacks watchers.
        if (holder.tv_enum.getTag() instanceof TextWatcher) {
            holder.tv_enum.removeTextChangedListener((TextWatcher) holder.tv_enum.getTag());
        }
        // In type "2" the selectors are made non-clickable and the quantity field non-focusable.
        if (mType.equals("2")) {
            holder.nice_spinner_shouma.setClickable(false);
            holder.nice_spinner_shouchan.setClickable(false);
            holder.nice_spinner_shouhao.setClickable(false);
            holder.tv_enum.setText(mOrderGoodListItems.get(position).getNum());
            holder.tv_enum.setFocusable(false);
        }
        holder.tv_enum.setText(mOrderGoodListItems.get(position).getNum());
        //监听输入值事件
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 3 in the row at position 2 sends what=7, arg1=2, obj="3".
                Message message = new Message();
                message.what=7;
                message.arg1=position;
                message.obj=s.toString();
                mHandler.sendMessage(message);
            }
        };
        // Added only after setText above, so the text set during bind posts nothing to the
        // Handler.
        holder.tv_enum.addTextChangedListener(textWatcher);
        holder.tv_enum.setTag(textWatcher);
        // Each click reports the position captured when the row was bound, and is dropped if no
        // listener is set.
        holder.rl_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouchan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.tv_gui2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    /**
     * Copies data into the adapter's own list and redraws every row; a null list throws from
     * addAll.
     */
    @Override
    public void onRefresh(List<OperationBean> data) {
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the current list.
     */
    @Override
    public OperationBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    /**
     * Fields are filled by the view binding during construction, so they are set before
     * onBindViewHolder runs.
     */
    class OrderListViewHolder extends ClickViewHolder{
        ImageView iv_delete;
        TextView nice_spinner_shouma,nice_spinner_shouchan,nice_spinner_shouhao,tv_gui2;
        RelativeLayout rl_dele;
        EditText tv_enum;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
