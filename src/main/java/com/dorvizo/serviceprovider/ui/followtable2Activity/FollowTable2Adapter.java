/*
 * Shows a list of editable goods rows, one FollowtableBean per row, and reports edits and taps to
 * its owner rather than changing the beans itself. Each text edit becomes a Handler message: what
 * names the field, arg1 the row and obj the new text. Taps on the picker fields, the total and the
 * delete area go to an OnItemViewDoClickListener with the view id and row. Picker taps on rows
 * whose bean has ischuan set are refused with a toast. onRefresh replaces the whole list and
 * redraws every row.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.FollowtableBean;
import com.dorvizo.serviceprovider.network.domain.ceshilistBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;
import com.dorvizo.serviceprovider.util.StringUtils;
import com.dorvizo.utillib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class FollowTable2Adapter extends RecyclerViewClick<FollowTable2Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<FollowtableBean>, FollowtableBean> {
    /**
     * The adapter's own list of rows, which onRefresh refills, so the caller's list object is
     * never held.
     */
    private List<FollowtableBean> mOrderGoodListItems;
    private Context mContext;
    /**
     * Receives one message per text edit; the what codes are set in the watchers inside
     * onBindViewHolder.
     */
    private Handler mHandler;
    /**
     * May stay null; every click path checks it first, so taps do nothing until a listener is set.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private ImagequanUpPickerAdapter adapter;
    private ceshilistBean ceshilistBeans;
    public FollowTable2Adapter(Context mContext, Handler mHandler) {
        this.mContext = mContext;
        this.mHandler = mHandler;
        // Starts empty, so getItemCount is 0 until the first onRefresh.
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_followtable2, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // The first row hides its delete icon while every later row shows it. rl_dele still gets a
        // click listener at every position.
        if (position == 0) {
            holder.iv_delete.setVisibility(View.GONE);
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
        }
        // These picker-like fields are only displayed during binding; they change through the
        // click listener and the owner, not through text watchers.
        holder.nice_spinner_shoupin.setText(mOrderGoodListItems.get(position).getPinpai());
        holder.nice_shop.setText(mOrderGoodListItems.get(position).getShop());

        holder.nice_spinner_line.setText(mOrderGoodListItems.get(position).getLine());
        holder.et_goodsxinghao.setText(mOrderGoodListItems.get(position).getGuige());

        // Drop the watcher left from a previous binding before setting text
        if (holder.et_goodsdan.getTag() instanceof TextWatcher) {
            holder.et_goodsdan.removeTextChangedListener((TextWatcher) holder.et_goodsdan.getTag());
        }
        // The text is set while no watcher is attached, so loading the row's stored value sends no
        // message; only later edits do.
        holder.et_goodsdan.setText(mOrderGoodListItems.get(position).getDanwei());
        // Each watcher captures the position it was bound with. When a holder is reused for
        // another row, the old watcher is found through the view tag and removed; otherwise one
        // edit would be reported for both the old and the new row.
        TextWatcher goodsdanTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips the message when the text equals the stored value. For example, if
                // getDanwei is "5" and the user deletes the 5 and types it again, the final change
                // sends nothing.
                if (!editable.toString().equals(mOrderGoodListItems.get(position).getDanwei())) {
                    Message message = new Message();
                    // The what codes pair fields with numbers: 4 getDanwei, 5 getShiyong, 6
                    // getDanjia, 7 getJine, 8 getJifei, 9 getChanpin, 10 getBeizhu, 11 getXulie.
                    // The owner's Handler must use the same numbers.
                    message.what = 4;
                    message.arg1 = position;
                    message.obj = editable.toString();
                    // sendMessage queues the message, so the owner handles it after this text
                    // callback has returned, not inside it.
                    mHandler.sendMessage(message);
                }
            }
        };
        holder.et_goodsdan.addTextChangedListener(goodsdanTextWatcher);
        // Storing the watcher in the tag is what lets the next bind find and remove it, so the tag
        // of this view must not be used for anything else.
        holder.et_goodsdan.setTag(goodsdanTextWatcher);

        // Same remove, set, attach and tag sequence as above, for getShiyong with what code 5.
        if (holder.et_goodsshinum.getTag() instanceof TextWatcher) {
            holder.et_goodsshinum.removeTextChangedListener((TextWatcher) holder.et_goodsshinum.getTag());
        }
        holder.et_goodsshinum.setText(mOrderGoodListItems.get(position).getShiyong());
        TextWatcher goodsshinumTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(mOrderGoodListItems.get(position).getShiyong())) {
                    Message message = new Message();
                    message.what = 5;
                    message.arg1 = position;
                    message.obj = editable.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        holder.et_goodsshinum.addTextChangedListener(goodsshinumTextWatcher);
        holder.et_goodsshinum.setTag(goodsshinumTextWatcher);

        // Same sequence for getDanjia, reporting what code 6.
        if (holder.et_goodsdanprice.getTag() instanceof TextWatcher) {
            holder.et_goodsdanprice.removeTextChangedListener((TextWatcher) holder.et_goodsdanprice.getTag());
        }
        holder.et_goodsdanprice.setText(mOrderGoodListItems.get(position).getDanjia());
        TextWatcher goodsdanpriceTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(mOrderGoodListItems.get(position).getDanjia())) {
                    Message message = new Message();
                    message.what = 6;
                    message.arg1 = position;
                    message.obj = editable.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        holder.et_goodsdanprice.addTextChangedListener(goodsdanpriceTextWatcher);
        holder.et_goodsdanprice.setTag(goodsdanpriceTextWatcher);


        if (holder.et_goodsallprice.getTag() instanceof TextWatcher) {
            holder.et_goodsallprice.removeTextChangedListener((TextWatcher) holder.et_goodsallprice.getTag());
        }
        // A null or empty amount shows as 0, while a non-numeric amount makes parseDouble throw
        // during binding.
        String jine = TextUtils.isEmpty(mOrderGoodListItems.get(position).getJine()) ? "0" : mOrderGoodListItems.get(position).getJine();
        // The display is the parsed value passed through double2String with 2, so its form may
        // differ from the raw getJine string the watcher compares against.
        holder.et_goodsallprice.setText(StringUtils.double2String(Double.parseDouble(jine), 2));
        // Reports what code 7 with the new total text whenever it differs from getJine.
        TextWatcher goodsallpriceTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(mOrderGoodListItems.get(position).getJine())) {
                    Message message = new Message();
                    message.what = 7;
                    message.arg1 = position;
                    message.obj = editable.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        holder.et_goodsallprice.addTextChangedListener(goodsallpriceTextWatcher);
        holder.et_goodsallprice.setTag(goodsallpriceTextWatcher);


        // Same sequence for getJifei, reporting what code 8.
        if (holder.et_goodsjishu.getTag() instanceof TextWatcher) {
            holder.et_goodsjishu.removeTextChangedListener((TextWatcher) holder.et_goodsjishu.getTag());
        }
        holder.et_goodsjishu.setText(mOrderGoodListItems.get(position).getJifei());
        TextWatcher goodsjishuTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(mOrderGoodListItems.get(position).getJifei())) {
                    Message message = new Message();
                    message.what = 8;
                    message.arg1 = position;
                    message.obj = editable.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        holder.et_goodsjishu.addTextChangedListener(goodsjishuTextWatcher);
        holder.et_goodsjishu.setTag(goodsjishuTextWatcher);
        // Same sequence for getChanpin, reporting what code 9.
        if (holder.et_goodspihao.getTag() instanceof TextWatcher) {
            holder.et_goodspihao.removeTextChangedListener((TextWatcher) holder.et_goodspihao.getTag());
        }
        holder.et_goodspihao.setText(mOrderGoodListItems.get(position).getChanpin());
        TextWatcher goodspihaoTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(mOrderGoodListItems.get(position).getChanpin())) {
                    Message message = new Message();
                    message.what = 9;
                    message.arg1 = position;
                    message.obj = editable.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        holder.et_goodspihao.addTextChangedListener(goodspihaoTextWatcher);
        holder.et_goodspihao.setTag(goodspihaoTextWatcher);
        // Same sequence for getBeizhu, reporting what code 10.
        if (holder.et_goodbeizhu.getTag() instanceof TextWatcher) {
            holder.et_goodbeizhu.removeTextChangedListener((TextWatcher) holder.et_goodbeizhu.getTag());
        }
        holder.et_goodbeizhu.setText(mOrderGoodListItems.get(position).getBeizhu());
        TextWatcher goodbeizhuTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(mOrderGoodListItems.get(position).getBeizhu())) {
                    Message message = new Message();
                    message.what = 10;
                    message.arg1 = position;
                    message.obj = editable.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        holder.et_goodbeizhu.addTextChangedListener(goodbeizhuTextWatcher);
        holder.et_goodbeizhu.setTag(goodbeizhuTextWatcher);


        // Same sequence for getXulie, reporting what code 11, the last of the watched fields.
        if (holder.et_xulie.getTag() instanceof TextWatcher) {
            holder.et_xulie.removeTextChangedListener((TextWatcher) holder.et_xulie.getTag());
        }
        holder.et_xulie.setText(mOrderGoodListItems.get(position).getXulie());
        TextWatcher xulieTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(mOrderGoodListItems.get(position).getXulie())) {
                    Message message = new Message();
                    message.what = 11;
                    message.arg1 = position;
                    message.obj = editable.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        holder.et_xulie.addTextChangedListener(xulieTextWatcher);
        holder.et_xulie.setTag(xulieTextWatcher);


        // Delete taps are forwarded at every position and whatever the ischuan flag is. The third
        // argument is 0 on every call in this adapter.
        holder.rl_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });


        // Picker taps are forwarded only while the row's ischuan flag is false. Otherwise a toast
        // says the row cannot be edited and the listener is not called.
        holder.nice_spinner_shoupin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    if (mOrderGoodListItems.get(position).isIschuan() == false) {
                        mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                    } else {
                        ToastUtil.showToast(mContext, "不可编辑");
                    }


                }
            }
        });
        holder.nice_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    if (mOrderGoodListItems.get(position).isIschuan() == false) {
                        mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                    } else {
                        ToastUtil.showToast(mContext, "不可编辑");
                    }
                }
            }
        });

        holder.nice_spinner_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    if (mOrderGoodListItems.get(position).isIschuan() == false) {
                        mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                    } else {
                        ToastUtil.showToast(mContext, "不可编辑");
                    }
                }
            }
        });

        // et_goodsxinghao shows getGuige and has no watcher, so it changes only through this tap
        // and the owner.
        holder.et_goodsxinghao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    if (mOrderGoodListItems.get(position).isIschuan() == false) {
                        mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                    } else {
                        ToastUtil.showToast(mContext, "不可编辑");
                    }
                }
            }
        });



        // Unlike the picker fields, a tap on the total is forwarded even for rows with ischuan
        // set.
        holder.et_goodsallprice.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onRefresh(List<FollowtableBean> list) {
        // Clears before copying so old rows never mix with new ones. A null list makes addAll
        // throw after the clear, which leaves the list empty and skips the redraw.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        // Redraws every row, which also rebinds all watchers and click listeners with current
        // positions.
        notifyDataSetChanged();
    }

    @Override
    public FollowtableBean getItem(int position) {
        // Positions outside the list throw from the list's get.
        return mOrderGoodListItems.get(position);
    }


    /**
     * One callback serves every tappable row view; viewId, such as R.id.rl_dele or R.id.nice_shop,
     * tells the owner which view was tapped.
     */
    public interface OnItemViewDoClickListener {
        /**
         * 根据view的id去做对应的响应操作
         */
        void onItemViewClick(int viewId, int position, int type);
    }

    /**
     * The fields are package-private so the generated binding can assign them; ButterKnife.bind in
     * the constructor fills them all.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.nice_spinner_shoupin)
        TextView nice_spinner_shoupin;
        @BindView(R.id.nice_spinner_line)
        TextView nice_spinner_line;
        @BindView(R.id.nice_shop)
        TextView nice_shop;
        @BindView(R.id.et_goodsxinghao)
        TextView et_goodsxinghao;
        @BindView(R.id.et_goodsdan)
        EditText et_goodsdan;
        @BindView(R.id.et_goodsshinum)
        EditText et_goodsshinum;
        @BindView(R.id.et_goodsdanprice)
        EditText et_goodsdanprice;
        @BindView(R.id.et_goodsallprice)
        TextView et_goodsallprice;
        @BindView(R.id.et_goodsjishu)
        EditText et_goodsjishu;
        @BindView(R.id.et_goodspihao)
        EditText et_goodspihao;
        @BindView(R.id.et_goodbeizhu)
        EditText et_goodbeizhu;
        @BindView(R.id.et_xulie)
        EditText et_xulie;

        @BindView(R.id.rl_dele)
        RelativeLayout rl_dele;


        public OrderListViewHolder(final View itemView) {
            super(itemView);
            // Binding runs once per holder, so a reused holder keeps its views and only
            // onBindViewHolder refreshes their contents.
            ButterKnife.bind(this, itemView);
        }
    }


}
