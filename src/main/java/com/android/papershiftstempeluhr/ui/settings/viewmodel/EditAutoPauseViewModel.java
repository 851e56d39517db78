/*
 * Loads one auto pause by id for editing and saves a new time for it. The caller must set
 * autoPauseId before onResume, because onResume leads through loadData to loadAutoPause, which
 * reads that field; if it was never set, it is 0. The loaded AutoPause reaches data binding
 * through setAutoPause, and updateAutoPause writes to the row named by the same autoPauseId field.
 * Results and failures are reported as messages through the inherited view listener.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.ui.BaseViewModel;

import rx.Observable;
import rx.Subscriber;

public class EditAutoPauseViewModel extends BaseViewModel {

    private final AndroidService androidService;
    private final AutoPauseDao autoPauseDao;
    private final Observable.Transformer schedulersTransformer;
    private AutoPause autoPause;
    /**
     * The same value drives both the load in onResume and the write in updateAutoPause.
     */
    private long autoPauseId;
    private long time;
    private String name;


    public EditAutoPauseViewModel(AutoPauseDao autoPauseDao, AndroidService androidService, Observable.Transformer schedulersTransformer) {
        this.autoPauseDao = autoPauseDao;
        this.androidService = androidService;
        this.schedulersTransformer = schedulersTransformer;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        loadAutoPause(autoPauseId);
    }

    /**
     * This method is public and takes its own id, so it can load a row other than autoPauseId, but
     * updateAutoPause still writes to autoPauseId. Every emission from the DAO replaces the bound
     * AutoPause.
     */
    public void loadAutoPause(long autoPauseId) {
        subscriptions.add(autoPauseDao.getAutoPauseById(autoPauseId, false)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<AutoPause>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewListener.showMessage(androidService.getString(R.string.error_load_employee));
                    }

                    @Override
                    public void onNext(AutoPause autoPause) {
                        setAutoPause(autoPause);
                    }
                }));
    }

    @Bindable
    public AutoPause getAutoPause() {
        return autoPause;
    }

    public void setAutoPause(AutoPause autoPause) {
        this.autoPause = autoPause;
        notifyPropertyChanged(BR.autoPause);
    }

    public long getAutoPauseId() {
        return autoPauseId;
    }

    public void setAutoPauseId(long autoPauseId) {
        this.autoPauseId = autoPauseId;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        notifyPropertyChanged(BR.pin);
    }

    /**
     * Passes the argument time and the autoPauseId field to AutoPauseDao.updateTime; the time
     * field is not read here. Success and failure each show a string resource as a message.
     */
    public void updateAutoPause(long time) {
        subscriptions.add(autoPauseDao.updateTime(time, autoPauseId)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewListener.showMessage(androidService.getString(R.string.error_update_employee));
                    }

                    @Override
                    public void onNext(Integer integer) {
                        viewListener.showMessage(androidService.getString(R.string.success_update_employee));
                    }
                }));
    }
}
