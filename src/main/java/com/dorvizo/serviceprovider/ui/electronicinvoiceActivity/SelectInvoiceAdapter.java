/*
 * Shows surgery orders as rows with time, patient, hospital and operation texts plus a checkbox.
 * Tick state lives in the static isSelected map, keyed by position, and onBindViewHolder copies it
 * into each checkbox. Taps on the checkbox or on the row header go to the OnItemClickLitener with
 * the row's current adapter position. That listener owns the toggle logic and must call
 * notifyItemChanged so the checkbox is redrawn from the map.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.GetInvoiceBean;
import com.dorvizo.serviceprovider.ui.StockUpActivity.OnItemClickLitener;

import java.util.HashMap;
import java.util.List;

public class SelectInvoiceAdapter extends RecyclerView.Adapter {
    private List<GetInvoiceBean> datas;
    private Context context;
    /**
     * Static, so every instance shares one map. Each constructor call replaces it, which also
     * resets the state seen through any older adapter.
     */
    public static HashMap<Integer, Boolean> isSelected; //记录点击位置选中信息。
    private OnItemClickLitener mOnItemClickLitener;
    private Handler handler;
    public SelectInvoiceAdapter(List<GetInvoiceBean> datas, Context context)
    {
        this.datas=datas;
        this.context=context;
        // Must run after datas is assigned; a null list throws inside init.
        init();
    }
    //初始化所有选中状态为false
    public void init()
    {

        isSelected = new HashMap<>();
        // Example: a list of three orders yields {0:false, 1:false, 2:false}.
        for(int i=0;i<datas.size();i++)
        {
            isSelected.put(i,false);
        }
    }



    public void setOnItemClickLitener(OnItemClickLitener listener) {
        mOnItemClickLitener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectin, parent, false);
        RecyclerView.ViewHolder holder = new MultiViewHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultiViewHolder) {
            final MultiViewHolder viewHolder = (MultiViewHolder) holder;
            String create_time = datas.get(position).getCreate_time();
            viewHolder.tv_channame.setText(String.format("手术时间:%s", create_time));
            viewHolder.tv_patname.setText(String.format("病人姓名:%s", datas.get(position).getPatient_name()));
             viewHolder.tv_doctorname.setText(String.format("医院名称:%s", datas.get(position).getHospital_name()));
             viewHolder.tv_shoushu.setText(String.format("手术名称:%s", datas.get(position).getOperation_name()));
            // Reads the map rather than the checkbox's own state, so a recycled view never keeps a
            // tick from another row.
            viewHolder.mCheckBox.setChecked(isSelected.get(position));
            // Without a listener no click handler is attached. The checkbox still toggles on
            // screen, but the map stays unchanged.
            if (mOnItemClickLitener != null) {
                viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time rather than using the captured
                        // position, so the index stays right if rows shift after binding.
                        mOnItemClickLitener.onItemClick(viewHolder.itemView,viewHolder.getAdapterPosition());

                    }
                });
                viewHolder.rl_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(viewHolder.itemView,viewHolder.getAdapterPosition());
                    }
                });
            
            
            }

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {
        TextView  tv_patname,tv_channame,tv_doctorname,tv_shoushu;
        CheckBox mCheckBox;
        RelativeLayout rl_title;
        /**
         * Views are looked up once per holder and reused on each bind.
         */
        public MultiViewHolder(View itemView) {
            super(itemView);
            tv_doctorname = itemView.findViewById(R.id.tv_doctorname);
            tv_patname = itemView.findViewById(R.id.tv_patname);
            mCheckBox=itemView.findViewById(R.id.checkbox);
            tv_channame = itemView.findViewById(R.id.tv_channame);
            tv_shoushu = itemView.findViewById(R.id.tv_shoushu);
            rl_title = itemView.findViewById(R.id.rl_title);
        }
    }

}
