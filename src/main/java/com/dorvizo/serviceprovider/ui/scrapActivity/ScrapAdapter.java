/*
 * Drives an editable list of scrap entries, each row showing a type choice between two check
 * boxes, text fields for name, specification, quantity and reason, and a three-column image grid.
 * Edits are not written back into the list here: each keystroke is posted to the shared Handler as
 * a Message whose what code tags the field and whose arg1 holds the row position, so the Handler's
 * owner updates its data. Clicks on the delete area and on the check boxes go to the item click
 * listener instead. onRefresh replaces the backing list wholesale.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ScrapBean;
import com.dorvizo.serviceprovider.network.domain.ceshilistBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class ScrapAdapter extends RecyclerViewClick<ScrapAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<ScrapBean>, ScrapBean> {
    private ceshilistBean ceshilistBeans;
    private Context mContext;
    /**
     * Backing rows, replaced in place by onRefresh; the positions used in messages and callbacks
     * index into this list.
     */
    private List<ScrapBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private ImagequanUpPickerAdapter adapter;
    /**
     * Receives every text edit and is also handed to each row's image grid adapter, so one handler
     * sees both text and image events.
     */
    private Handler mHandler;

    public ScrapAdapter(Context context, Handler mHandler) {
        this.mContext = context;
        this.mHandler = mHandler;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scrap, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        // The first row cannot be removed: its delete icon is hidden, while every later row shows
        // one.
        if(position==0){
            holder.iv_delete.setVisibility(View.GONE);
        }else{
            holder.iv_delete.setVisibility(View.VISIBLE);
        }
        // Type "1" ticks the first box and any other value ticks the second, so exactly one of the
        // two is checked.
        if(mOrderGoodListItems.get(position).getType().equals("1")){
            holder.cb_cek1.setChecked(true);
            holder.cb_cek2.setChecked(false);
        }else{
            holder.cb_cek1.setChecked(false);
            holder.cb_cek2.setChecked(true);
        }
        // A recycled holder still carries, in the view tag, the watcher from the row it last
        // showed. That watcher must be removed before setText, or filling in this row's text would
        // post a what 0 message with the old row's position. For example, a holder moving from row
        // 2 to row 5 would report row 5's name as an edit of row 2.
        if (holder.tv_postnum.getTag() instanceof TextWatcher) {
            holder.tv_postnum.removeTextChangedListener((TextWatcher) holder.tv_postnum.getTag());
        }

        holder.tv_postnum.setText(mOrderGoodListItems.get(position).getName());


        TextWatcher nameTextChangedListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // What 0 marks a name edit; arg1 is the position captured when this row was bound,
                // and obj is the full new text, not just the change.
                Message message = new Message();
                message.what = 0;
                message.arg1 = position;
                message.obj = editable.toString();
                mHandler.sendMessage(message);
            }
        };
        // Added only after setText, so filling the field does not itself post a message; the tag
        // keeps the watcher for removal on the next bind.
        holder.tv_postnum.addTextChangedListener(nameTextChangedListener);
        holder.tv_postnum.setTag(nameTextChangedListener);


        if (holder.tv_code.getTag() instanceof TextWatcher) {
            holder.tv_code.removeTextChangedListener((TextWatcher) holder.tv_code.getTag());
        }
        holder.tv_code.setText(mOrderGoodListItems.get(position).getSpecification());

        TextWatcher productCodeTextChangedListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Message message = new Message();
                // Same pattern as the name field, with what 4 marking the specification field.
                message.what = 4;
                message.arg1 = position;
                message.obj = editable.toString();
                mHandler.sendMessage(message);
            }
        };
        holder.tv_code.addTextChangedListener(productCodeTextChangedListener);
        holder.tv_code.setTag(productCodeTextChangedListener);


        if (holder.et_popnum.getTag() instanceof TextWatcher) {
            holder.et_popnum.removeTextChangedListener((TextWatcher) holder.et_popnum.getTag());
        }
        holder.et_popnum.setText(mOrderGoodListItems.get(position).getNum());

        TextWatcher quantityTextChangedListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Message message = new Message();
                // What 2 carries quantity edits.
                message.what = 2;
                message.arg1 = position;
                message.obj = editable.toString();
                mHandler.sendMessage(message);
            }
        };
        holder.et_popnum.addTextChangedListener(quantityTextChangedListener);
        holder.et_popnum.setTag(quantityTextChangedListener);


        if (holder.et_yizhu.getTag() instanceof TextWatcher) {
            holder.et_yizhu.removeTextChangedListener((TextWatcher) holder.et_yizhu.getTag());
        }
        holder.et_yizhu.setText(mOrderGoodListItems.get(position).getReason());
        TextWatcher moreTextChangedListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Message message = new Message();
                // What 3 carries reason edits.
                message.what = 3;
                message.arg1 = position;
                message.obj = editable.toString();
                mHandler.sendMessage(message);
            }
        };
        holder.et_yizhu.addTextChangedListener(moreTextChangedListener);
        holder.et_yizhu.setTag(moreTextChangedListener);
        // With a null image list the recycled row's grid adapter is cleared.
        if (mOrderGoodListItems.get(position).getImg() != null) {
            // A new grid adapter is built on every bind, capped at 3 images and given this row's
            // position so that its tap messages can name the row.
            ScrapImagePickerAdapter adapter = new ScrapImagePickerAdapter(mContext, mOrderGoodListItems.get(position).getImg(),
                    3, mHandler,position);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setAdapter(adapter);
        } else {
            holder.recyclerView.setAdapter(null);
        }

        holder.rl_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // All three listeners report the clicked view's id and the bound position with
                    // state 0; the receiver tells the delete area from the two boxes by that id.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.cb_cek1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
        holder.cb_cek2.setOnClickListener(new View.OnClickListener() {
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


    /**
     * Its fields are filled by the generated binding class that ButterKnife.bind locates for this
     * holder.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        ImageView iv_delete;
        CheckBox cb_cek1;
        CheckBox cb_cek2;
        EditText tv_postnum;
        EditText tv_code;
        EditText et_popnum;
        EditText et_yizhu;
        RecyclerView recyclerView;
        RelativeLayout rl_dele;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * State is always 0 when called from this adapter.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int id, int position, int state);
    }

    @Override
    public void onRefresh(List<ScrapBean> scrapBeans) {
        // Clears and then copies, so later changes to the caller's list do not appear here until
        // the next refresh.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(scrapBeans);
        notifyDataSetChanged();
    }

    @Override
    public ScrapBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus one.
        return mOrderGoodListItems.get(position);
    }
}
