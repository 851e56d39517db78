/*
 * Lists auto pauses for the settings screen and deletes them. onResume reloads the whole list from
 * AutoPauseDao and replaces the bound autoPauses, which notifies data binding. A successful delete
 * also cancels the matching timer in the AutoTimer singleton. The DAO and scheduler transformer
 * are read inside Observable.defer, so they are looked up only at subscription time; clean sets
 * them null, so loads and deletes must happen before it.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.util.AutoTimer;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SettingsAutoPauseViewModel extends BaseViewModel {

    /**
     * Public and mutable; each load replaces it rather than appending to it.
     */
    public List<AutoPause> autoPauses;
    private AutoPauseDao autoPauseDAO;
    private AndroidService androidService;
    private Observable.Transformer schedulersTransformer;

    private SharedPreferencesManager sharedPreferencesManager;


    public SettingsAutoPauseViewModel(AutoPauseDao autoPauseDAO, AndroidService androidService, Observable.Transformer schedulersTransformer, SharedPreferencesManager sharedPreferencesManager) {
        this.autoPauseDAO = autoPauseDAO;
        this.androidService = androidService;
        this.schedulersTransformer = schedulersTransformer;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Replaces the whole list rather than adding to it, and notifies BR.autoPauses so bound views
     * redraw.
     */
    private void addAutoPause(List<AutoPause> autoPauses) {
        this.autoPauses = autoPauses;
        notifyPropertyChanged(BR.autoPauses);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void clean() {
        // sharedPreferencesManager is kept, but loadData, deleteAutoPause and their error handlers
        // all need the three fields nulled here.
        autoPauseDAO = null;
        androidService = null;
        schedulersTransformer = null;
    }

    @Bindable
    public List<AutoPause> getAutoPauses() {
        return autoPauses;
    }

    private void loadData() {
        subscriptions.add(createGetAutoPauseListObservable().subscribe(new Subscriber<List<AutoPause>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                viewListener.showMessage(androidService.getString(R.string.error_get_employees));
            }

            @Override
            public void onNext(List<AutoPause> autoPauses) {
                addAutoPause(autoPauses);
            }
        }));
    }

    /**
     * On success this shows a message and destroys the pause timer for the same id, so no timer is
     * left for a deleted auto pause. A failure only shows an error message and leaves the timer in
     * place.
     */
    public void deleteAutoPause(final long selectedAutoPauseId) {
        subscriptions.add(createDeleteAutoPauseObservable(selectedAutoPauseId).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                viewListener.showMessage(androidService.getString(R.string.error_delete_employee));
            }

            @Override
            public void onNext(Integer integer) {
                viewListener.showMessage(androidService.getString(R.string.success_delete_employee));
                //Cancel timer if deleted
                AutoTimer.getInstance(sharedPreferencesManager).destroyPauseTimer(selectedAutoPauseId);
            }
        }));

    }

    /**
     * Public so callers can subscribe to the delete themselves; those subscriptions skip the timer
     * cleanup in deleteAutoPause.
     */
    public Observable<Integer> createDeleteAutoPauseObservable(final long selectedAutoPauseId) {
        return Observable.defer(() ->
                autoPauseDAO.deleteAutoPause(selectedAutoPauseId).compose(schedulersTransformer));
    }

    private Observable<List<AutoPause>> createGetAutoPauseListObservable() {
        return Observable.defer(() ->
                autoPauseDAO.getAutoPauseList().compose(schedulersTransformer));
    }
}
