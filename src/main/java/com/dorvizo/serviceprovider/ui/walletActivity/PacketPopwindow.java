/*
 * Shows the PacketAdapter list in a popup window built on BasePopWindow: the base class reads the
 * layout, touch and animation settings from the overrides, and onInitView wires up the
 * RecyclerView, the adapter and the click handlers. A tap on a row is passed to the listener set
 * with setOnClickListner, and then the popup closes; a tap on the backdrop view only closes it.
 * setPosition and setPacketNo forward to the adapter, so they need onInitView to have created it
 * first.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.utillib.widget.BasePopWindow;

import java.util.ArrayList;

public class PacketPopwindow extends BasePopWindow {

    private RecyclerView mRecyclerView;
    private PacketAdapter adapter;
    private OnItemClickLinstener onItemClickListner;
    private ArrayList<String> packetNo = new ArrayList<>();
    private Context context;

    public PacketPopwindow(Context context, ArrayList<String> packetNo) {
        super(context);
        this.packetNo = packetNo;
        this.context = context;
    }

    @Override
    protected boolean setViewTouchClose() {
        return false;
    }

    @Override
    protected boolean onSetWindowAlpha() {
        return false;
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.packetpoplayout;
    }

    @Override
    protected int onSetAnimationStyleId() {
        return 0;
    }

    @Override
    protected void onInitView(View view) {
        mRecyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_packet_show);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same list object the caller passed to the constructor; mContext is
        // inherited from BasePopWindow, while the layout manager uses this class's own context
        // field.
        adapter = new PacketAdapter(mContext, packetNo);
        getContentView().findViewById(R.id.package_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setItemClickLinstener(new PacketAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The owner's listener is called before dismiss, so it must have been set with
                // setOnClickListner before the first row tap.
                onItemClickListner.onItemClick(position);
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void setOnClick() {

    }

    @Override
    protected void setDismiss() {

    }

    public void setPosition(int position) {
        adapter.setPosition(position);
    }

    public void setPacketNo(ArrayList<String> packetNo) {
        adapter.setpackageNo(packetNo);
    }

    public void setOnClickListner(OnItemClickLinstener onClickListner) {
        this.onItemClickListner = onClickListner;
    }

    public interface OnItemClickLinstener {
        void onItemClick(int position);
    }

}
