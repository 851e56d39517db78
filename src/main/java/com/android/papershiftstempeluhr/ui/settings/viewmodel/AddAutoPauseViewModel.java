/*
 * Backs the form that adds an auto pause. addAutoPause inserts a row through AutoPauseDao on a
 * background pipeline and reports back to the view listener inherited from BaseViewModel. The
 * bindable name and time fields hold form input for data binding, but the insert takes its values
 * from the method arguments, not from these fields.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import android.database.sqlite.SQLiteConstraintException;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.util.RxJavaUtil;

import rx.Observable;
import rx.Subscriber;

public class AddAutoPauseViewModel extends BaseViewModel {

    private final AndroidService androidService;

    private final AutoPauseDao autoPauseDao;
    private final Observable.Transformer schedulersTransformer;
    private String name;
    private long time;

    public AddAutoPauseViewModel(AutoPauseDao autoPauseDao, AndroidService androidService, Observable.Transformer schedulersTransformer) {
        this.autoPauseDao = autoPauseDao;
        this.androidService = androidService;
        this.schedulersTransformer = schedulersTransformer;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public void addAutoPause(String name, long time) {
        // The subscription is added to the inherited subscriptions composite. A database
        // constraint violation is shown as a validation error, any other error gets no view
        // callback, and a successful insert only hides loading.
        subscriptions.add(createAutoPauseObserver(name, time).compose(RxJavaUtil.applySchedulers()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SQLiteConstraintException) {
                    viewListener.showValidationError();
                }
            }

            @Override
            public void onNext(Long aLong) {
                viewListener.hideLoading();

            }
        }));
    }

    private Observable<Long> createAutoPauseObserver(final String name, final long time) {
        // defer postpones the DAO call until subscription, so each subscribe issues a fresh insert
        // with the captured name and time.
        return Observable.defer(() -> autoPauseDao.createAutoPause(name, time).compose(schedulersTransformer));
    }


}
