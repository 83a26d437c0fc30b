/*
 * Chart value formatter that ignores the entry, data set index and viewport, passing every value
 * to StringUtils.double2String with 2 as the second argument.
 */
package com.dorvizo.serviceprovider.widget;

import com.dorvizo.serviceprovider.util.StringUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyValueFormatter implements IValueFormatter {

    //自定义数据格式
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return StringUtils.double2String(value,2);
    }
}
