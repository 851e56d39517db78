/*
 * Supplies data-binding adapters that push lists into RecyclerView adapters, adjust layout
 * parameters, and format hour values as text. The list binders turn a null list into an empty one,
 * hand it to the view's adapter, and ask for a full redraw. The duration binders share formatTime,
 * which picks minutes or hours by size. formatSummary pulls two numbers out of a text before
 * formatting them.
 */
package com.android.papershiftstempeluhr.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.admin.BreaksDetailsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.util.WorkingSessionTimesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides {@link BindingAdapter} instances for binding the content or display properties of the
 * applicable views to any model type.
 */
public class BindableAdapters {
    @BindingAdapter("employees")
    public static void bindEmployeeList(RecyclerView view, List<Employee> employees) {
        // A null list becomes an empty one, so the adapter shows no rows instead of receiving
        // null.
        if (employees == null) {
            employees = new ArrayList<>();
        }
        if (view.getAdapter() instanceof EmployeesRecyclerViewAdapter) {
            ((EmployeesRecyclerViewAdapter) view.getAdapter()).updateEmployees(employees);
        }
        // Runs even when the adapter is of another type, so the view must have some adapter set.
        view.getAdapter().notifyDataSetChanged();
    }

    @BindingAdapter("autoPauses")
    public static void bindAutoPauseList(RecyclerView view, List<AutoPause> autoPauses) {
        List<AutoPause> pausesList;
        // The view must already hold an AutoPauseRecyclerViewAdapter, or the cast below throws
        // ClassCastException.
        pausesList = (autoPauses != null) ? autoPauses : new ArrayList<>();

        ((AutoPauseRecyclerViewAdapter) view.getAdapter()).updateAutoPauses(pausesList);
        view.getAdapter().notifyDataSetChanged();
    }

    @BindingAdapter("workingSessions")
    public static void bindWorkingSessionList(RecyclerView view, List<WorkingSession> workingSessions) {
        if (workingSessions == null) {
            workingSessions = new ArrayList<>();
        }
        if (view.getAdapter() instanceof WorkingSessionsRecyclerViewAdapter) {
            ((WorkingSessionsRecyclerViewAdapter) view.getAdapter()).updateWorkingSessions(workingSessions);
            // Redraws only when the adapter type matched, unlike bindEmployeeList.
            view.getAdapter().notifyDataSetChanged();
        }
    }

    @BindingAdapter("breaks")
    public static void bindBreaksList(RecyclerView view, List<Break> breaks) {
        List<Break> breaksList;
        // As with auto pauses, the adapter must be a BreaksDetailsRecyclerViewAdapter or the cast
        // throws.
        breaksList = (breaks != null) ? breaks : new ArrayList<>();

        ((BreaksDetailsRecyclerViewAdapter) view.getAdapter()).updateBreaks(breaksList);
        view.getAdapter().notifyDataSetChanged();
    }

    @BindingAdapter("android:layout_gravity")
    public static void setLayoutGravity(View view, int layout) {
        // Works only when the parent supplies FrameLayout.LayoutParams. Any other type, or missing
        // params, throws inside the try and leaves the gravity unchanged.
        try {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.gravity = layout;
            view.setLayoutParams(params);
        } catch (Exception e) {
            //do nothing
        }
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setMarginTop(View view, int marginValue) {
        // Needs MarginLayoutParams, and marginValue is applied as topMargin in pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = marginValue;
        view.setLayoutParams(params);
    }

    @BindingAdapter("duration")
    public static void formatDuration(TextView view, Double duration) {
        Context context = view.getContext();
        if (duration == null) {
            return;
        }

        view.setText(formatTime(context, duration));
    }

    @BindingAdapter("breakDuration")
    public static void formatBreakBreakDuration(TextView view, Double duration) {
        Context context = view.getContext();
        if (duration == null) {
            return;
        }

        // Zero is shown as the fixed empty-break text rather than as 0 minutes.
        if (duration == 0) {
            view.setText(context.getText(R.string.admin_working_session_list_item_empty_break_time));
        } else {
            view.setText(formatTime(context, duration));
        }
    }

    @BindingAdapter("summary")
    public static void formatSummary(TextView view, String summary) {
        Context context = view.getContext();
        if (summary == null) {
            return;
        }

        // Each find moves to the next decimal number. For a summary such as gross 8.5 net 7.75,
        // the first find gives 8.5 and the second gives 7.75.
        Pattern pattern = Pattern.compile("(\\d+(?:\\.\\d+)?)+");
        Matcher matcher = pattern.matcher(summary);
        // The summary must hold at least two numbers. If a find fails, the group call after it
        // throws IllegalStateException.
        matcher.find();

        String grossTimeDouble = matcher.group(0);
        matcher.find();

        String netTimeDouble = matcher.group(1);
        String formattedSummary = context.getString(R.string.stamping_time_tracking_net_in_hours_time_format,
                WorkingSessionTimesUtils.roundDecimals(Double.parseDouble(grossTimeDouble)),
                WorkingSessionTimesUtils.roundDecimals(Double.parseDouble(netTimeDouble)));
        view.setText(formattedSummary);
    }

    private static String formatTime(Context context, Double duration) {
        // Treats duration as hours. Below one it becomes whole minutes by truncation, so 0.75
        // gives 45 and 0.999 gives 59. From one upward it is shown in hours through roundDecimals.
        if (duration < 1) {
            int durationMinutes = (int) (duration * 60);
            return context.getString(R.string.admin_working_session_list_item_minutes_time_format, durationMinutes);
        } else {
            return context.getString(R.string.admin_working_session_list_item_hours_time_format, WorkingSessionTimesUtils.roundDecimals(duration));
        }
    }
}
