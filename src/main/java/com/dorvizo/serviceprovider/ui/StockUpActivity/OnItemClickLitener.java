/*
 * Callback for row clicks, giving the row view and its adapter position.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import android.view.View;

public interface OnItemClickLitener {
    void onItemClick(View view,int position);
    void onItemLongClick(View view,int position);
}
