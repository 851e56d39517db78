/*
 * Loads the notes of one working session and publishes them through a LiveData. Callers first set
 * the ids with createWorkingSessionAndEmployee, obtain the LiveData with getNotes, and then call
 * loadNotes. With internet it fetches notes from LanvitixNetworkService, drops system notes, hands
 * the rest to NoteHelper to merge into the NoteDao store and publishes them. Without internet, or
 * on a network error or an unsuccessful or empty response, it publishes the locally stored notes
 * instead. Queries run on the io scheduler and results are delivered on the main thread.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.util.NoteHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkingSessionDetailNotesViewModel extends AndroidViewModel implements Observable {

    @Inject
    LanvitixNetworkService lanvitixNetworkService;

    @Inject
    NoteDao noteDao;

    @Inject
    AndroidService androidService;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private MutableLiveData<List<Note>> noteLiveData;

    private WorkingSession workingSession;

    private Employee employee;

    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public WorkingSessionDetailNotesViewModel(Application application) {
        super(application);

        ((ClockApp) application).getAppComponent().inject(this);
    }

    /**
     * Builds bare WorkingSession and Employee objects that each hold only a local id and a psid.
     * loadNotes and the local lookups read these objects, so this must run before loadNotes or
     * they dereference null.
     */
    public void createWorkingSessionAndEmployee(long wsId, long wsPSID, long employeeID, long employeePSID) {
        workingSession = new WorkingSession();
        workingSession.setPsId(wsPSID);
        workingSession.setId(wsId);

        employee = new Employee();
        employee.setId(employeeID);
        employee.setPsid(employeePSID);
    }

    public void loadNotes() {
        if (androidService.hasInternet()) {
            lanvitixNetworkService
                    .getWorkingSessionNotes(sharedPreferencesManager.loadCurrentLocationPsid(),
                            employee.getPsid(),
                            workingSession.getPsId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<List<Note>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            loadNotesFromLocal();
                        }

                        @Override
                        public void onNext(Response<List<Note>> response) {
                        /*
                            If statement check if the response code is successfully and not empty.
                            If not we load the notes from local storage
                        */
                            if (response.code() == 200 && response.body() != null) {
                            /*
                                We iterate the list of note because the API sends system notes and we don't need them
                            */
                                List<Note> newBody = new ArrayList<>();
                                for (Note note: response.body()) {
                                    // Example: for a body of three notes where one has type
                                    // SystemNote, the other two are merged and published.
                                    if(!note.getType().equals("SystemNote")) {
                                        newBody.add(note);
                                    }
                                }

                                // The merge runs asynchronously, so the filtered list is published
                                // on the next line before the local store has been updated.
                                checkIfNoteAlreadyExistToUpdateOrCreate(newBody);

                                noteLiveData.setValue(newBody);
                            } else {
                                loadNotesFromLocal();
                            }
                            unsubscribe();
                        }
                    });
        } else {
            loadNotesFromLocal();
        }
    }

    private void loadNotesFromLocal() {
        // Looks up notes by the local session id, whereas the merge below looks them up by the
        // session psid.
        noteDao.getNoteByWorkingSessionID(workingSession.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Note>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed local query still publishes an empty list, so observers see an empty
                // list rather than nothing.
                noteLiveData.setValue(new ArrayList<>());
                unsubscribe();
            }

            @Override
            public void onNext(List<Note> unChangedNotes) {
                // Unsubscribing after the first list means later emissions from the DAO, if it
                // produces any, are not published.
                noteLiveData.setValue(unChangedNotes);
                unsubscribe();
            }
        });
    }

    private void checkIfNoteAlreadyExistToUpdateOrCreate(final List<Note> body) {
        noteDao.getNoteByWorkingSessionPSID(workingSession.getPsId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Note>>() {
                    @Override
                    public void onNext(List<Note> noteList) {
                        // An empty remote list skips NoteHelper entirely, so nothing stored
                        // locally is touched.
                        if (!body.isEmpty()) {
                            NoteHelper.checkNoteToUpdateOrCreate(noteDao, noteList, body, workingSession, employee.getId());
                        }

                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors in this lookup are ignored, and the remote notes already published
                    // stay as they are.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public MutableLiveData<List<Note>> getNotes() {
        // Created lazily on the first call. loadNotes and loadNotesFromLocal write to this field
        // directly, so getNotes must have been called before their results arrive.
        if (noteLiveData == null) {
            noteLiveData = new MediatorLiveData<>();
        }

        return noteLiveData;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
