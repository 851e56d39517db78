/*
 * Shows a list of WorkingSession rows in a RecyclerView, binding each row through data binding to
 * a fresh WorkingSessionItemViewModel built from the time service, break DAO and preferences
 * manager. The list arrives through updateWorkingSessions, and every read path treats a null list
 * as empty. Tapping a row's sync icon branches on the session's synced flag: 2 leads through two
 * confirmation dialogs to deleting the session from the DAO and from the list, 0 shows the stored
 * server error message. Callers can also ask whether any entry is unsynced, whether the list is
 * empty, or for the session at a position.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBinding;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class WorkingSessionsRecyclerViewAdapter
        extends RecyclerView.Adapter<WorkingSessionsRecyclerViewAdapter.ViewHolder> {

    @Inject Bus bus;

    /**
     * Null until updateWorkingSessions runs; the caller's list is held by reference, so the delete
     * action below removes entries from that same list object.
     */
    private List<WorkingSession> workingSessions;
    private final TimeService timeService;
    private final BreakDao breakDao;
    private final WorkingSessionDao workingSessionDao;
    @Inject EmployeeDetailViewModel employeeDetailViewModel;
    /**
     * Package-visible and replaceable through setSharedPreferences; its isAdmin value is read
     * again on every bind.
     */
    SharedPreferencesManager sharedPreferencesManager;

    public WorkingSessionsRecyclerViewAdapter(TimeService timeService, BreakDao breakDao, WorkingSessionDao workingSessionDao,
            SharedPreferencesManager sharedPreferencesManager) {
        this.timeService = timeService;
        this.breakDao = breakDao;
        this.workingSessionDao = workingSessionDao;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.working_session_list_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Positions come from the range reported by getItemCount, so they index into the current
        // list.
        final WorkingSession ws = workingSessions.get(position);

        // A new item view model is built on each bind, so a recycled holder never keeps the
        // previous row's session, and the admin flag is read at bind time.
        holder.binding.setWorkingSessionItemVM(new WorkingSessionItemViewModel(ws, timeService, breakDao, sharedPreferencesManager,
                sharedPreferencesManager.isAdmin()));
        // Applies the new bindings immediately, so a recycled row shows its new session at once
        // rather than after the next frame.
        holder.binding.executePendingBindings();

        // The lambda captures this bind's session; binding the holder again replaces the listener
        // with one for the new session.
        holder.binding.imgSyncedIcon.setOnClickListener(view -> {
            if (ws.getSynced() == 2) {
                Context context = holder.itemView.getContext();
                new AlertDialog.Builder(context).setTitle(context.getString(R.string.ws_deleted))
                        .setMessage(context.getString(R.string.ws_deleted_msg))
                        .setPositiveButton(context.getString(R.string.delete), (dialog, which) -> {
                            // The first dialog is closed before the second opens, so only the
                            // final confirmation is on screen.
                            dialog.dismiss();
                            new AlertDialog.Builder(context).setTitle(context.getString(R.string.delete_confirmation))
                                    .setPositiveButton(context.getString(R.string.ok), (dialog1, which1) -> {
                                        // The row is removed from storage first, then from the
                                        // list; notifyDataSetChanged redraws every row because the
                                        // removed position is not tracked.
                                        workingSessionDao.deleteWorkingSessionWithId(ws);
                                        workingSessions.remove(ws);
                                        notifyDataSetChanged();
                                        dialog1.dismiss();
                                    })
                                    .setNegativeButton(context.getString(R.string.cancel),
                                            (dialog1, which1) -> dialog1.dismiss())
                                    .show();
                        })
                        .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                        .show();
            } else {
                // Any synced value other than 2 or 0 makes the icon do nothing.
                if (ws.getSynced() == 0) {
                    Context context = holder.itemView.getContext();
                    showMessage(context, context.getString(R.string.ws_unsynced), ws.getServerErrorMsg());
                }
            }
        });
    }

    @Override public int getItemCount() {
        // Reports zero rows before any list is supplied, so binding is never attempted on a null
        // list.
        if (workingSessions == null) {
            return 0;
        } else {
            return workingSessions.size();
        }
    }


    /**
     * view holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public WorkingSessionListItemLayoutBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Attaches a binding to the view that onCreateViewHolder already inflated.
            binding = DataBindingUtil.bind(v);
        }

    }

    /**
     * sets passed List as this {@link #workingSessions working sessions}.
     *
     * @param workingSessions List<WorkingSession>
     */
    public void updateWorkingSessions(List<WorkingSession> workingSessions) {
        // No change notification is sent here, so the caller must notify the adapter before the
        // RecyclerView shows the new list.
        this.workingSessions = workingSessions;
    }

    public void setSharedPreferences(SharedPreferencesManager sharedPreferences) {
        // Takes effect at the next bind; rows already on screen keep the view models built with
        // the previous manager.
        this.sharedPreferencesManager = sharedPreferences;
    }

    @Override public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * @param position index of {@link WorkingSession}
     * @return {@link WorkingSession} at specific {@param position} in {@link #workingSessions working sessions}, or null if there is
     * no data or not loaded yet
     */
    public WorkingSession getWorkingSession(int position) {
        // For a non-empty list the position must be in range, otherwise List.get throws
        // IndexOutOfBoundsException.
        if (workingSessions == null || workingSessions.isEmpty()) {
            return null;
        }
        return workingSessions.get(position);
    }

    /**
     * @return true if there is {@link WorkingSession} with unsynced data, false otherwise
     */
    public boolean isDataUnSynced() {
        if (workingSessions != null) {
            for (WorkingSession session : workingSessions) {
                // Stops at the first unsynced session, e.g. flags 1, 2, 0 return true on the
                // third; a null or empty list returns false.
                if (session.getSynced() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return true if there is no data for {@link #workingSessions working sessions}, false otherwise
     */
    public boolean isListEmpty() {
        return (workingSessions == null || workingSessions.isEmpty());
    }

    /**
     * Both buttons only close the dialog; neither changes any data.
     */
    private void showMessage(final Context context, final String title, final String msg) {
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(msg)
                .setPositiveButton(context.getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }
}
