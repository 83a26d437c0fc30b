/*
 * Shows a bottom dialog of NumberPicker wheels for year, month and day, and optionally hour and
 * minute, limited to start and end times parsed at construction. The setters must be called before
 * show, because show reads showHour, showMinute, loop and title while it builds the views. Each
 * show call creates fresh views and stores the wheels in fields, which clamp and the confirm
 * listener then read. Every wheel change runs clamp, which resizes the day wheel and snaps the
 * selection back into range. Confirming formats the wheels as yyyy-MM-dd HH:mm, with a hidden hour
 * or minute written as 0.
 */
package com.dorvizo.serviceprovider.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择弹窗：在 startDate 与 endDate（格式 yyyy-MM-dd HH:mm）之间选年月日（可选时、分），
 * 点“确定”后以 yyyy-MM-dd HH:mm 回调 {@link ResultHandler#handle(String)}。
 */
public class CustomDatePicker {

    /** 选中时间的回调 */
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * parse uses this pattern for inputs longer than 10 characters. The confirm text is built
     * separately with String.format in the same shape.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    /**
     * These two bounds set the year wheel's range, and clamp snaps the selection to them.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private boolean showHour;
    private boolean showMinute;
    /**
     * Each wheel reads this through setWrapSelectorWheel only when show creates it, so changing it
     * later does not affect an open dialog.
     */
    private boolean loop = true;
    private String title = "";

    private Dialog dialog;
    /**
     * Each show call recreates these, and clamp and the confirm listener use the set from the
     * latest call.
     */
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        // An unparsable or null start falls back to the epoch (new Date(0)), and an unparsable or
        // null end falls back to the current time.
        startCalendar.setTime(parse(startDate, new Date(0)));
        endCalendar.setTime(parse(endDate, new Date()));
    }

    /** 是否显示时和分 */
    public void showSpecificTime(boolean show) {
        showHour = show;
        showMinute = show;
    }

    /** 只显示时（分为 00） */
    public void showSpecificTime2(boolean show) {
        showHour = show;
        showMinute = false;
    }

    /** 是否循环滚动 */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    public void settitle(String title) {
        this.title = title;
    }

    /** 弹出，初始选中 time（yyyy-MM-dd HH:mm 或 yyyy-MM-dd，解析不了时为现在），超出范围时取边界 */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(parse(time, new Date()));
        // Clamping before the wheels are built keeps each initial value inside its wheel's range.
        // For example, with a start of 2020-01-01 00:00, an initial time of 2019-06-01 opens at
        // 2020-01-01 00:00.
        if (selected.before(startCalendar)) selected.setTime(startCalendar.getTime());
        if (selected.after(endCalendar)) selected.setTime(endCalendar.getTime());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView titleView = button(title);
        titleView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        TextView ok = button("确定");
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // The month wheel already holds 1–12, so it is formatted as it is. Hidden hour and
            // minute wheels still hold the initial time's values, so they are replaced by 0 here.
            handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", yearPicker.getValue(),
                    monthPicker.getValue(), dayPicker.getValue(), showHour ? hourPicker.getValue() : 0,
                    showMinute ? minutePicker.getValue() : 0));
        });
        bar.addView(cancel);
        // Zero width with weight 1 lets the title fill all the space between the two buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        // The year range covers both bounds' whole years. clamp then enforces the exact start and
        // end moments within those years.
        yearPicker = wheel(wheels, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        monthPicker = wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1);
        // The day range is sized for the initially selected month, for example 1–29 for February
        // 2024. Later year or month changes resize it in clamp.
        dayPicker = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        hourPicker = wheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        minutePicker = wheel(wheels, 0, 59, selected.get(Calendar.MINUTE));
        // Hidden wheels are still created and still read by clamp, so their values stay part of
        // the range check.
        hourPicker.setVisibility(showHour ? NumberPicker.VISIBLE : NumberPicker.GONE);
        minutePicker.setVisibility(showMinute ? NumberPicker.VISIBLE : NumberPicker.GONE);
        // One listener is shared by all five wheels. It ignores which wheel changed and re-checks
        // the whole selection.
        NumberPicker.OnValueChangeListener limit = (picker, oldVal, newVal) -> clamp();
        yearPicker.setOnValueChangedListener(limit);
        monthPicker.setOnValueChangedListener(limit);
        dayPicker.setOnValueChangedListener(limit);
        hourPicker.setOnValueChangedListener(limit);
        minutePicker.setOnValueChangedListener(limit);
        root.addView(wheels);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // getWindow can return null. When a window exists, the dialog sits at the bottom at full
        // width.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** 按年月修正天数，并把所选时间限制在起止时间之间 */
    private void clamp() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds. Setting day 1 first keeps the month from
        // rolling over: for example, 31 January moved to February with day 31 would otherwise
        // become March.
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // NumberPicker lowers its value when the maximum drops below it, so day 31 becomes 30 when
        // April is picked.
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(), hourPicker.getValue(), minutePicker.getValue());
        // This is the bound the built time has crossed, or null when the time is inside the range,
        // in which case the wheels stay as the user set them.
        Calendar bound = c.before(startCalendar) ? startCalendar : c.after(endCalendar) ? endCalendar : null;
        if (bound != null) {
            yearPicker.setValue(bound.get(Calendar.YEAR));
            monthPicker.setValue(bound.get(Calendar.MONTH) + 1);
            // The day maximum must be reset for the bound's month before its day is set. Otherwise
            // a day such as 31 could be cut down to the current month's maximum.
            dayPicker.setMaxValue(bound.getActualMaximum(Calendar.DAY_OF_MONTH));
            dayPicker.setValue(bound.get(Calendar.DAY_OF_MONTH));
            hourPicker.setValue(bound.get(Calendar.HOUR_OF_DAY));
            minutePicker.setValue(bound.get(Calendar.MINUTE));
        }
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Wrapping lets a wheel scroll from its maximum back to its minimum, for example minute 59
        // to 0.
        picker.setWrapSelectorWheel(loop);
        // Blocks focus on the picker's inner text field, so the value cannot be typed in with the
        // keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(Color.rgb(0x68, 0xD9, 0xB2));
        view.setGravity(Gravity.CENTER);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    private static Date parse(String time, Date fallback) {
        if (time == null) return fallback;
        String t = time.trim();
        try {
            // For example, "2024-03-05" parses as midnight of that day, and a malformed string
            // returns the fallback.
            return new SimpleDateFormat(t.length() > 10 ? FORMAT : "yyyy-MM-dd", Locale.CHINA).parse(t);
        } catch (ParseException e) {
            return fallback;
        }
    }
}
