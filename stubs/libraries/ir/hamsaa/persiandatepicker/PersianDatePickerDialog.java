// Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker), not served by any
// registry here: a dialog with year, month and day wheels over the Jalali calendar that hands the
// chosen date to its listener.
package ir.hamsaa.persiandatepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class PersianDatePickerDialog {
    private final Context context;
    private String positiveText = "OK";
    private String negativeText = "Cancel";
    private String todayText = "Today";
    private boolean todayVisible;
    private int minYear = 1300;
    private int maxYear = -1;
    private Integer titleColor;
    private Integer actionTextColor;
    private int backgroundDrawable;
    private Integer backgroundColor;
    private boolean inBottomSheet;
    private PersianPickerListener listener;
    private int initYear = -1;
    private int initMonth;
    private int initDay;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveText = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    /** -1 means the current year. */
    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setPickerBackgroundDrawable(int drawableRes) {
        backgroundDrawable = drawableRes;
        return this;
    }

    public PersianDatePickerDialog setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** The title always shows the selected date as year/month/day. */
    public PersianDatePickerDialog setTitleType(int titleType) {
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        inBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    /** A date outside the calendar opens the picker on today. */
    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = year;
        initMonth = month;
        initDay = day;
        return this;
    }

    public void show() {
        PersianDate today = new PersianDate();
        int lastYear = maxYear > 0 ? maxYear : today.getShYear();
        boolean validInit = initYear >= minYear && initYear <= lastYear
                && initMonth >= 1 && initMonth <= 12 && initDay >= 1 && initDay <= 31;

        NumberPicker year = picker(minYear, lastYear);
        // The month wheel shows the plain numbers 1 to 12 rather than the Jalali month names that
        // the library's picker shows.
        NumberPicker month = picker(1, 12);
        NumberPicker day = picker(1, 31);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        if (titleColor != null) title.setTextColor(titleColor);

        Runnable update = () -> {
            day.setMaxValue(monthLength(year.getValue(), month.getValue()));
            title.setText(new PersianDateFormat("Y/m/d").format(
                    new PersianDate().initJalaliDate(year.getValue(), month.getValue(), day.getValue())));
        };
        NumberPicker.OnValueChangeListener onChange = (p, oldValue, newValue) -> update.run();
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
        Runnable toToday = () -> {
            year.setValue(today.getShYear());
            month.setValue(today.getShMonth());
            day.setValue(today.getShDay());
            update.run();
        };
        if (validInit) {
            year.setValue(initYear);
            month.setValue(initMonth);
            day.setValue(Math.min(initDay, monthLength(initYear, initMonth)));
            update.run();
        } else {
            toToday.run();
        }

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(day);
        wheels.addView(month);
        wheels.addView(year);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (backgroundDrawable != 0) content.setBackgroundResource(backgroundDrawable);
        if (backgroundColor != null && backgroundDrawable == 0) content.setBackgroundColor(backgroundColor);
        content.addView(title);
        content.addView(wheels);

        Dialog[] shown = new Dialog[1];
        View.OnClickListener select = v -> {
            if (listener != null) {
                listener.onDateSelected(new PersianPickerDate(year.getValue(), month.getValue(), day.getValue()));
            }
            shown[0].dismiss();
        };
        LinearLayout actions = new LinearLayout(context);
        actions.setGravity(Gravity.CENTER);
        actions.addView(button(positiveText, select));
        actions.addView(button(negativeText, v -> shown[0].dismiss()));
        if (todayVisible) actions.addView(button(todayText, v -> toToday.run()));
        content.addView(actions);

        if (inBottomSheet) {
            BottomSheetDialog sheet = new BottomSheetDialog(context);
            sheet.setContentView(content);
            shown[0] = sheet;
        } else {
            shown[0] = new AlertDialog.Builder(context).setView(content).create();
        }
        shown[0].setOnDismissListener(d -> {
            if (listener != null) listener.onDismissed();
        });
        shown[0].show();
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private Button button(String text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        if (actionTextColor != null) button.setTextColor(actionTextColor);
        button.setOnClickListener(onClick);
        return button;
    }

    /** Months 1-6 have 31 days, 7-11 have 30, and Esfand has 30 only in a leap year. */
    private static int monthLength(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        PersianDate esfand30 = new PersianDate().initJalaliDate(year, 12, 30);
        return esfand30.getShYear() == year ? 30 : 29;
    }
}
