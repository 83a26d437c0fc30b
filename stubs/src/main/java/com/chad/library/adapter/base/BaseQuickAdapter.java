// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry here serves: a RecyclerView adapter over a list, one layout per row, filled by convert().
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：每行用 layoutResId 建视图，由子类的 convert 填数据；行内用
 * {@link BaseViewHolder#addOnClickListener} 登记的子视图被点时回调 {@link OnItemChildClickListener}。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    private static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private OnItemChildClickListener onItemChildClickListener;
    private int emptyLayoutResId;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** 换成新数据并刷新 */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** 在后面追加数据并刷新 */
    public void addData(java.util.Collection<? extends T> newData) {
        // Every append redraws all rows through notifyDataSetChanged, whereas the library notifies
        // only the inserted range.
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** 没有数据时列表显示这个布局（一行） */
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        // Only the id is kept and viewGroup is ignored; the library inflates the empty view into
        // viewGroup at once.
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(viewType == EMPTY_VIEW ? emptyLayoutResId : layoutResId, parent, false);
        // Always a plain BaseViewHolder; the library instantiates the declared K subclass.
        return (K) new BaseViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) != EMPTY_VIEW) convert(holder, data.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() && emptyLayoutResId != 0 ? EMPTY_VIEW : 0;
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() && emptyLayoutResId != 0 ? 1 : data.size();
    }
}
