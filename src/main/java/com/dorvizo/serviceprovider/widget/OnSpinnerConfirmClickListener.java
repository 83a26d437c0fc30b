/*
 * Callback handed a list of Boolean selection flags upon confirmation.
 */
package com.dorvizo.serviceprovider.widget;

import java.util.ArrayList;

public interface OnSpinnerConfirmClickListener {

    void OnConfirmed(ArrayList<Boolean> isSelectedList);
}
