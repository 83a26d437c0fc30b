/*
 * Drives the RecyclerView list of label strings shown in the dropdown popup: each row's text view
 * shows the string at its position. A tap on a row first forwards that position to the registered
 * listener, then stores it as the chosen position, which redraws every row. The owner passes the
 * list in at construction and can swap it later with setpackageNo. A listener must be set with
 * setItemClickLinstener before any row is tapped, since the click handler calls it without a
 * check. isChoose and setCommonStatus recolour a row's text and rounded background for the chosen
 * and the plain state.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;

import java.util.ArrayList;

public class PacketAdapter extends RecyclerView.Adapter<PacketAdapter.PacketViewHolder> {

    private ArrayList<String> packetNo = new ArrayList<>();
    private Context context;
    /**
     * Index of the chosen row; starts at 0 and is replaced only through setPosition.
     */
    private int position_choose;

    public PacketAdapter(Context context, ArrayList<String> packetNo) {
        this.context = context;
        this.packetNo = packetNo;
        position_choose = 0;//默认第一个为选中项
    }

    @Override
    public PacketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the item root's layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_packet_logistic, null);
        return new PacketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PacketViewHolder holder, int position) {
        // Views are looked up again on every bind rather than once in the holder constructor, so a
        // recycled holder repeats the lookup each time it is shown.
        holder.tv_packet = holder.itemView.findViewById(R.id.tv_packet);
        holder.view_pager = holder.itemView.findViewById(R.id.view_pager);
        holder.tv_packet.setText(packetNo.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before setPosition, so it sees the tap first; setPosition then
                // calls notifyDataSetChanged, which rebinds every row.
                onItemClickListener.onItemClickListener(position);
                setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return packetNo.size();
    }

    public void setItemClickLinstener(OnItemClickListener onItemClickLinstener) {
        this.onItemClickListener = onItemClickLinstener;
    }

    OnItemClickListener onItemClickListener;

    interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    class PacketViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_packet;
        private View view_pager;

        public PacketViewHolder(View itemView) {
            super(itemView);
        }
    }

    //供外部调用的设置被选项的方法
    public void setPosition(int position) {
        position_choose = position;
        notifyDataSetChanged();
    }

    //数据更新方法
    public void setpackageNo(ArrayList<String> packetNo) {
        // Keeps the caller's list object itself and redraws all rows; the chosen index is left
        // unchanged, so it can point past the end of a shorter list.
        this.packetNo = packetNo;
        notifyDataSetChanged();
    }

    //对选中状态的处理
    public void isChoose(TextView textView) {
        textView.setTextColor(Color.parseColor("#ffffff"));
        // The cast requires the text view's background to be a GradientDrawable, such as a shape
        // drawable; setColor changes that drawable's fill in place.
        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
        drawable.setColor(Color.parseColor("#e8382f"));
    }

    //非选中
    public void setCommonStatus(TextView textView) {
        textView.setTextColor(Color.parseColor("#000000"));
        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
        drawable.setColor(Color.parseColor("#eeeeee"));
    }

}
