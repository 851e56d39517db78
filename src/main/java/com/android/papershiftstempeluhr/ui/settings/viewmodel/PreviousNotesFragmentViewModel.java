/*
 * Fetches the notes of one working session for the current employee and hands them to a
 * PreviousNoteCallBack, falling back to the notes stored locally. getNotesDataFromServer picks the
 * source: with no internet, or for an employee whose psid is 0, it reads the local NoteDao.
 * Otherwise it calls the server and, on a good response, passes the server list and the local
 * notes to NoteHelper before showing the server list. A server error or a non-200 reply also falls
 * back to the local read. setCallBack must run before loading, since the success paths call the
 * callback without a null check.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.ui.PreviousNoteCallBack;
import com.android.papershiftstempeluhr.util.ListExtKt;
import com.android.papershiftstempeluhr.util.NoteHelper;
import com.android.papershiftstempeluhr.util.RxJavaUtil;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PreviousNotesFragmentViewModel extends BaseViewModel {

    private LanvitixNetworkService lanvitixNetworkService;

    private NoteDao noteDao;

    private AndroidService androidService;
    private PreviousNoteCallBack callBack;
    private SharedPreferencesManager sharedPreferencesManager;
    /**
     * Declared here, so it hides any subscriptions field inherited from BaseViewModel. Only
     * getDataFromLocal adds to it; the server and local-lookup subscriptions are not tracked in
     * it.
     */
    private CompositeSubscription subscriptions;

    public PreviousNotesFragmentViewModel(LanvitixNetworkService lanvitixNetworkService, SharedPreferencesManager sharedPreferencesManager,
                                          AndroidService androidService, NoteDao noteDao) {
        this.lanvitixNetworkService = lanvitixNetworkService;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.androidService = androidService;
        this.noteDao = noteDao;
        subscriptions = RxJavaUtil.getNewCompositeSubIfUnsubscribed(subscriptions);
    }

    public void setCallBack(PreviousNoteCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The three ids are read up front, and employeeId is captured for every fallback path.
     * Example: offline with employeePsid 42 goes local, and online with employeePsid 0 also goes
     * local. Only online with a non-zero psid calls getWorkingSessionNotes with locationPsid,
     * employeePsid and the given workingSessionPsid.
     */
    public void getNotesDataFromServer(long workingSessionPsid) {
        long locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();
        long employeePsid = sharedPreferencesManager.getCurrentEmployee().getPsid();
        long employeeId = sharedPreferencesManager.getCurrentEmployee().getId();

        if (!androidService.hasInternet() || employeePsid == 0) {
            getDataFromLocal(employeeId);
        } else {
            lanvitixNetworkService.getWorkingSessionNotes(locationPsid, employeePsid, workingSessionPsid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<List<Note>>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            getDataFromLocal(employeeId);
                            unsubscribe();
                        }

                        @Override
                        public void onNext(Response<List<Note>> response) {
                            callBack.showAndHideLoading(false);
                            // Only a 200 reply with a body counts. ListExtKt.filterByType narrows
                            // the list, the local store is reconciled in the background, and the
                            // filtered list is shown at once without waiting for that. An empty
                            // filtered list leaves the view's current data as it is.
                            if (response.code() == 200 && response.body() != null) {
                                List<Note> notes = ListExtKt.filterByType(response.body());
                                checkIfNoteAlreadyExistToCreate(notes);

                                if (!notes.isEmpty()) {
                                    callBack.setData(notes);
                                }
                            } else {
                                getDataFromLocal(employeeId);
                            }
                            unsubscribe();
                        }
                    });
        }
    }

    /**
     * Loads the employee's local notes and passes them, with the server list and the employee id,
     * to NoteHelper.checkNoteToCreateOrDeleteByEmployee. A failed local read is ignored, so in
     * that case that call never runs.
     */
    private void checkIfNoteAlreadyExistToCreate(final List<Note> body) {
        final long employeeId = sharedPreferencesManager.getCurrentEmployee().getId();
        noteDao.getNoteByEmployeeID(employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Note>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Note> noteList) {
                        NoteHelper.checkNoteToCreateOrDeleteByEmployee(noteDao, noteList, body, employeeId);
                        unsubscribe();
                    }
                });
    }

    /**
     * Does nothing when noteDao is null. On error only the loading indicator is hidden, and
     * callBack is checked for null first. On success loading is hidden and a non-empty list is
     * shown, so an empty list keeps the view's current data.
     */
    private void getDataFromLocal(final long employeeId) {
        if (noteDao != null) {
            subscriptions.add(
                    noteDao.getNoteByEmployeeID(employeeId)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<List<Note>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (callBack != null) {
                                        callBack.showAndHideLoading(false);
                                    }
                                    unsubscribe();
                                }

                                @Override
                                public void onNext(List<Note> notes) {
                                    callBack.showAndHideLoading(false);
                                    if (!notes.isEmpty()) {
                                        callBack.setData(notes);
                                    }
                                    unsubscribe();
                                }
                            }));
        }
    }

    /**
     * Only forwards to the callback, so setCallBack must have run first.
     */
    public void moveToTagsFragment(Note note) {
        callBack.moveToTagsFragment(note);
    }
}
