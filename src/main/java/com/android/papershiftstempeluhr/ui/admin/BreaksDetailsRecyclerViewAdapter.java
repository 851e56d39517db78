/*
 * Shows a session's breaks in a RecyclerView and lets the user edit them through date and time
 * pickers. updateBreaks stores the list and must run before the item count is asked for, since
 * getItemCount reads the list directly. In the edit layout, a tap on a field records its row in
 * positionClicked and whether start or end was chosen in startDateClicked or startTimeClicked,
 * then opens a picker whose callback is this adapter. onDateSet and onTimeSet rewrite that break's
 * timestamp, mark the field valid, set the break-changed preference, refresh all rows and post a
 * BreaksUpdateEvent on the bus.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;
import com.android.papershiftstempeluhr.ui.events.BreaksListEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.BreaksUpdateEvent;
import com.android.papershiftstempeluhr.ui.events.NotEmptyBreaksListEvent;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.squareup.otto.Bus;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class BreaksDetailsRecyclerViewAdapter extends RecyclerView.Adapter<BreaksDetailsRecyclerViewAdapter.ViewHolder> implements
        RadialTimePickerDialogFragment.OnTimeSetListener, CalendarDatePickerDialogFragment.OnDateSetListener {
    private final TimeService timeService;
    public final FragmentActivity activity;
    /**
     * Held by reference from updateBreaks, so row deletions and picker edits change the caller's
     * list.
     */
    private List<Break> breaks;
    private final Bus bus;
    private static final String DATE_PICKER_FRAGMENT_TAG = "date_picker_fragment_tag";
    private static final String TIME_PICKER_FRAGMENT_TAG = "time_picker_fragment_tag";
    private int previousPosition = -1;
    private SharedPreferencesManager sharedPreferencesManager;
    private WorkingSessionDetailsViewModel workingSessionDetailsViewModel;
    /**
     * Last timestamp written by a start-date or start-time pick.
     */
    public long startTimeMillis;
    /**
     * Last timestamp written by an end-date or end-time pick.
     */
    public long endTimeMillis;
    /**
     * Row of the last tapped field; both picker callbacks apply their result to this index.
     */
    public int positionClicked;
    /**
     * true for the start date and false for the end date; onDateSet reads it.
     */
    private boolean startDateClicked;
    /**
     * true for the start time and false for the end time; it also chooses which timestamp seeds
     * the time picker.
     */
    private boolean startTimeClicked;
    /**
     * The last holder passed to onBindViewHolder.
     */
    private ViewHolder view;
    /**
     * Chooses between the two non-edit row layouts and is ignored when inEditScreen is true.
     */
    private boolean normalScreen;
    /**
     * Selects the edit row layout, the extra view lookups in ViewHolder and the click listeners in
     * onBindViewHolder.
     */
    private boolean inEditScreen;
    /**
     * true after a date pick and false after a time pick.
     */
    public boolean dateChanged;
    protected ViewListener viewListener;

    public BreaksDetailsRecyclerViewAdapter(TimeService timeService, FragmentActivity activity, Bus bus, ViewListener viewListener,
                                            WorkingSessionDetailsViewModel workingSessionDetailsViewModel,
                                            boolean normalScreen, boolean inEditScreen) {
        this.timeService = timeService;
        this.activity = activity;
        this.bus = bus;
        sharedPreferencesManager = new SharedPreferencesManager(activity.getApplication());
        this.workingSessionDetailsViewModel = workingSessionDetailsViewModel;
        this.normalScreen = normalScreen;
        this.inEditScreen = inEditScreen;
        this.viewListener = viewListener;
    }


    /**
     * inEditScreen takes precedence over normalScreen. ViewHolder looks up its views by the same
     * flag, so each layout and its lookups stay matched. The row width is forced to match the
     * parent.
     */
    @Override
    public BreaksDetailsRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (inEditScreen) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.edit_break_details_item_list, parent, false);
        } else {
            if (normalScreen) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.break_details_item_list_normal, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.break_details_item_list, parent, false);
            }
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * Fills one row. For edit rows with a finished break, it installs the listeners again on every
     * bind, so they capture the current holder.
     */
    @Override
    public void onBindViewHolder(final BreaksDetailsRecyclerViewAdapter.ViewHolder holder, final int position) {
        view = holder;
        // This call runs before any text or colour is set for the row.
        BreakDetailsAdapterExtKt.validateBreakDates(this, position);
        holder.startDate.setText(timeService.getDateString(breaks.get(position).getStarts()));
        holder.startTime.setText(timeService.getTimeString(breaks.get(position).getStarts()));
        // Edit listeners are attached only when the break has an end; an open break on the edit
        // screen is shown like a non-edit row.
        if (inEditScreen && breaks.get(position).getEnds() != 0) {
            // The header counts rows from 1, so position 0 shows the break label followed by " 1".
            holder.header.setText(activity.getText(R.string.breake) + " " + (position + 1));
            holder.endDate.setText(timeService.getDateString(breaks.get(position).getEnds()));
            holder.endTime.setText(timeService.getTimeString(breaks.get(position).getEnds()));
            holder.breaksTotal.setText(getTotalTime(breaks.get(position).getEnds() - breaks.get(position).getStarts()));
            holder.delete.setOnClickListener(view -> {
                // the bound position gets stale after earlier removals
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Removes the break from the shared list, animates only that row and records in
                // the preferences that breaks changed.
                breaks.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                sharedPreferencesManager.setBreakChanged(true);
            });
            holder.startDate.setOnClickListener(view -> {
                // Both the flag and the row must be set before the picker opens, because onDateSet
                // reads them when the dialog returns.
                startDateClicked = true;
                positionClicked = holder.getAdapterPosition();
                if (positionClicked == RecyclerView.NO_POSITION) return;
                // The picker opens on the date currently shown in the field.
                showDatePicker(EditWorkingSessionDetailFragmentExtKt.selectedDateTime(holder.startDate));
            });
            holder.startTime.setOnClickListener(view -> {
                // showTimePicker reads startTimeClicked and positionClicked to choose its initial
                // time, so both are set first.
                startTimeClicked = true;
                positionClicked = holder.getAdapterPosition();
                if (positionClicked == RecyclerView.NO_POSITION) return;
                showTimePicker();
            });
            holder.endDate.setOnClickListener(view -> {
                startDateClicked = false;
                positionClicked = holder.getAdapterPosition();
                if (positionClicked == RecyclerView.NO_POSITION) return;
                showDatePicker(EditWorkingSessionDetailFragmentExtKt.selectedDateTime(holder.endDate));
            });
            holder.endTime.setOnClickListener(view -> {
                startTimeClicked = false;
                positionClicked = holder.getAdapterPosition();
                if (positionClicked == RecyclerView.NO_POSITION) return;
                showTimePicker();
            });
        } else {
            if (breaks.get(position).getEnds() != 0) {
                holder.endDate.setText(timeService.getDateString(breaks.get(position).getEnds()));
                holder.endTime.setText(timeService.getTimeString(breaks.get(position).getEnds()));
                long pauseTime = breaks.get(position).getEnds() - breaks.get(position).getStarts();
                // Example: 2,700,000 ms is 2,700 s, shown as "45:00". Each bound row overwrites
                // the view model value, so it holds the value of the row bound last.
                workingSessionDetailsViewModel.setPauseTime(pauseTime != 0 ? DateUtils.formatElapsedTime(pauseTime / DateUtils.SECOND_IN_MILLIS) : "--");
            } else {
                // An open break shows its start time in the end-time field and "--" as pause time;
                // the end date text is left unchanged.
                holder.endTime.setText(timeService.getTimeString(breaks.get(position).getStarts()));
                workingSessionDetailsViewModel.setPauseTime("--");
            }
        }
        // Valid fields are shown gray and invalid ones red, based on the flags that the pickers
        // set.
        changeTextColor(breaks.get(position).isValidStartDate(), holder.startDate);
        changeTextColor(breaks.get(position).isValidEndDate(), holder.endDate);
        changeTextColor(breaks.get(position).isValidStartTime(), holder.startTime);
        changeTextColor(breaks.get(position).isValidEndTime(), holder.endTime);
    }


    /**
     * Formats the duration as hours:minutes, with minutes padded to two digits and seconds
     * truncated. Example: 5,400,000 ms is 90 minutes, so 1 hour and 30 minutes, giving "1:30";
     * 300,000 ms gives "0:05".
     */
    private String getTotalTime(long differTime) {
        long seconds = differTime / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        if (hours > 0) {
            minutes = minutes - hours * 60;
        }
        if (minutes < 10) {
            return hours + ":0" + minutes;
        } else {
            return hours + ":" + minutes;
        }
    }

    /**
     * true gives the filter_text_gray colour and false gives red.
     */
    private void changeTextColor(boolean datePickerResponse, TextView textView) {
        if (datePickerResponse) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.filter_text_gray));
        } else {
            textView.setTextColor(Color.RED);
        }
    }

    /**
     * Posts BreaksListEmptyEvent or NotEmptyBreaksListEvent before the full refresh. The list must
     * not be null, since isEmpty is called on it.
     */
    public void updateBreaks(List<Break> breaks) {
        previousPosition = -1;
        this.breaks = breaks;
        if (breaks.isEmpty()) {
            bus.post(new BreaksListEmptyEvent());
        } else {
            bus.post(new NotEmptyBreaksListEvent());
        }

        notifyDataSetChanged();
    }

    public List<Break> getBreaks() {
        return breaks;
    }


    /**
     * Keeps the date of the chosen timestamp, replaces its hour and minute, and writes the start
     * or end according to startTimeClicked. The activity is cast to BaseActivity, so it must be
     * one.
     */
    @Override
    public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
        dateChanged = false;
        ((BaseActivity) activity).setSaveButtonClicked(false);
        if (startTimeClicked) {
            int year = timeService.getYearFromMillis(breaks.get(positionClicked).getStarts());
            int month = timeService.getMonthFromMillis(breaks.get(positionClicked).getStarts());
            int day = timeService.getDaysFromMillis(breaks.get(positionClicked).getStarts());
            startTimeMillis = timeService.getMillisForDateNumbers(year, month, day, hourOfDay, minute);
            breaks.get(positionClicked).setStarts(startTimeMillis);
            breaks.get(positionClicked).setValidStartTime(true);
        } else {
            int year = timeService.getYearFromMillis(breaks.get(positionClicked).getEnds());
            int month = timeService.getMonthFromMillis(breaks.get(positionClicked).getEnds());
            int day = timeService.getDaysFromMillis(breaks.get(positionClicked).getEnds());
            endTimeMillis = timeService.getMillisForDateNumbers(year, month, day, hourOfDay, minute);
            breaks.get(positionClicked).setEnds(endTimeMillis);
            breaks.get(positionClicked).setValidEndTime(true);
        }
        // Rebinds every row so the new text and colours appear.
        notifyDataSetChanged();
        sharedPreferencesManager.setBreakChanged(true);
        bus.post(new BreaksUpdateEvent(breaks.get(positionClicked)));
    }

    /**
     * Keeps the hour and minute of the chosen timestamp and replaces year, month and day;
     * monthOfYear is passed on from the picker unchanged.
     */
    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        dateChanged = true;
        ((BaseActivity) activity).setSaveButtonClicked(false);
        if (startDateClicked) {
            int hour = timeService.getHoursFromMillis(breaks.get(positionClicked).getStarts());
            int minute = timeService.getMinuteFromMillis(breaks.get(positionClicked).getStarts());
            startTimeMillis = timeService.getMillisForDateNumbers(year, monthOfYear, dayOfMonth, hour, minute);
            breaks.get(positionClicked).setStarts(startTimeMillis);
            breaks.get(positionClicked).setValidStartDate(true);
        } else {
            int hour = timeService.getHoursFromMillis(breaks.get(positionClicked).getEnds());
            int minute = timeService.getMinuteFromMillis(breaks.get(positionClicked).getEnds());
            endTimeMillis = timeService.getMillisForDateNumbers(year, monthOfYear, dayOfMonth, hour, minute);
            breaks.get(positionClicked).setEnds(endTimeMillis);
            breaks.get(positionClicked).setValidEndDate(true);
        }
        notifyDataSetChanged();
        sharedPreferencesManager.setBreakChanged(true);
        bus.post(new BreaksUpdateEvent(breaks.get(positionClicked)));
    }


    @Override
    public int getItemCount() {
        return breaks.size();
    }

    /**
     * Edit layouts provide header, delete and breaksTotal, while the other layouts provide
     * totalTv; fields that are not looked up stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView startDate;
        TextView startTime;
        TextView endDate;
        TextView endTime;

        TextView totalTv;
        TextView header;
        ImageView delete;
        TextView breaksTotal;

        ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            startDate = itemLayoutView.findViewById(R.id.breaks_details_list_item_start_date);
            startTime = itemLayoutView.findViewById(R.id.breaks_details_list_item_start_time);
            endDate = itemLayoutView.findViewById(R.id.breaks_details_list_item_end_date);
            endTime = itemLayoutView.findViewById(R.id.breaks_details_list_item_end_time);
            if (inEditScreen) {
                header = itemLayoutView.findViewById(R.id.item_header_name);
                delete = itemLayoutView.findViewById(R.id.delete_break);
                breaksTotal = itemLayoutView.findViewById(R.id.break_total_time);
            } else {
                totalTv = itemLayoutView.findViewById(R.id.breaks_details_list_item_total_time);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
    }

    /**
     * Joda months run from 1 to 12 while the picker takes 0 to 11, so one is subtracted: March, 3,
     * becomes 2. Weeks start on Monday.
     */
    private void showDatePicker(DateTime selectedDate) {
        new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(this)
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setPreselectedDate(selectedDate.getYear(), selectedDate.getMonthOfYear() - 1, selectedDate.getDayOfMonth())
                .setDoneText(activity.getString(R.string.ok))
                .setCancelText(activity.getString(R.string.cancel))
                .show(activity.getSupportFragmentManager(), DATE_PICKER_FRAGMENT_TAG);
    }

    /**
     * The initial time comes from the two string helpers, parsed to ints, and the clock face is
     * always shown in 24-hour format.
     */
    private void showTimePicker() {
        RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment()
                .setOnTimeSetListener(this)
                .setStartTime(Integer.parseInt(setDefaultHourOfTimePicker()), Integer.parseInt(setDefaultMinutesOfTimePicker()))
                .setForced24hFormat()
                .setDoneText(activity.getString(R.string.ok))
                .setCancelText(activity.getString(R.string.cancel));
        timePickerDialog.show(activity.getSupportFragmentManager(), TIME_PICKER_FRAGMENT_TAG);
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Returns the hour of the tapped field, or of the current time when that timestamp is 0. Only
     * the hour path passes through getMillisLongForTimeZone first. It relies on positionClicked
     * and startTimeClicked having been set by a click.
     */
    public String setDefaultHourOfTimePicker() {
        if (startTimeClicked) {
            if (breaks.get(positionClicked).getStarts() != 0) {
                return timeService.getTimeHoursString(timeService.getMillisLongForTimeZone(breaks.get(positionClicked).getStarts()));
            } else {
                return timeService.getTimeHoursString(System.currentTimeMillis());
            }
        } else {
            if (breaks.get(positionClicked).getEnds() != 0) {
                return timeService.getTimeHoursString(timeService.getMillisLongForTimeZone(breaks.get(positionClicked).getEnds()));
            } else {
                return timeService.getTimeHoursString(System.currentTimeMillis());
            }
        }
    }

    /**
     * Minute counterpart of setDefaultHourOfTimePicker. It uses the raw timestamp, or the current
     * time when the timestamp is 0.
     */
    public String setDefaultMinutesOfTimePicker() {
        if (startTimeClicked) {
            return breaks.get(positionClicked).getStarts() != 0 ? timeService.getTimeMinutesString(breaks.get(positionClicked).getStarts()) : timeService.getTimeMinutesString(System.currentTimeMillis());
        } else {
            return breaks.get(positionClicked).getEnds() != 0 ? timeService.getTimeMinutesString(breaks.get(positionClicked).getEnds()) : timeService.getTimeMinutesString(System.currentTimeMillis());
        }
    }

    public SharedPreferencesManager getSharedPreferencesManager() {
        return sharedPreferencesManager;
    }

    public WorkingSessionDetailsViewModel getWorkingSessionDetailsViewModel() {
        return workingSessionDetailsViewModel;
    }
}
