/*
 * Keeps notes in step between the server API and the local NoteDao. sendNoteToServer posts a
 * note's content and, on success, stores the psid the server returned. getWorkingSessionNotes
 * downloads a session's notes and inserts them locally. The two check methods compare a local list
 * with a server list by psid and insert, update or delete local rows. Network and database work is
 * subscribed off the main thread with results observed on it, and failures produce no feedback.
 */
package com.android.papershiftstempeluhr.util;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.DbSubscriber;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoteHelper {

    public static void sendNoteToServer(LanvitixNetworkService lanvitixNetworkService,
                                        NoteDao noteDao, Note note,
                                        WorkingSession workingSession,
                                        Employee employee) {
        // Only the content goes in the body. The note is placed on the server by the session's
        // location id, the employee psid and the session psid.
        lanvitixNetworkService.createWorkingSessionNote(workingSession.getLocationId(), employee.getPsid(), workingSession.getPsId(), getNoteJsonObject(note.getContent()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<Note>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are ignored, so a failed upload leaves the local note unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<Note> responseBody) {
                        // Only status 200 counts. Any other code, including other 2xx codes,
                        // leaves the local note alone. The note object passed in is changed before
                        // the local update.
                        if (responseBody.code() == 200) {
                            note.setPsid(responseBody.body().getPsid());
                            updateNoteInLocal(noteDao, note, workingSession, employee.getId());
                        }
                    }
                });
    }

    /**
     * Inserts a note that the server already knows. A null DAO makes this do nothing.
     */
    private static void addSyncedNoteToLocal(NoteDao noteDao, Note note, WorkingSession workingSession, long employeeId) {
        if (noteDao != null) {
            noteDao.createSyncedNote(note,
                    employeeId, workingSession)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>()
                    {
                        @Override
                        public void onNext(Long aLong)
                        {
                            // The subscription ends after the first value or error, and
                            // onCompleted does nothing.
                            unsubscribe();
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            unsubscribe();
                        }

                        @Override
                        public void onCompleted()
                        {

                        }
                    });
        }
    }

    /**
     * Writes the note's current fields to its local row, using the same null-DAO guard and
     * unsubscribe pattern as the insert.
     */
    public static void updateNoteInLocal(NoteDao noteDao, Note note, WorkingSession workingSession, long employeeId) {
        if (noteDao != null) {
            noteDao.updateNote(note, employeeId, workingSession)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onNext(Integer integer) {
                            unsubscribe();
                        }

                        @Override
                        public void onError(Throwable e) {
                            unsubscribe();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }


    /**
     * Works as an upsert only. Each incoming note found in noteList by psid is updated, and the
     * others are inserted. Local notes missing from notes are kept. This costs one linear scan of
     * noteList per incoming note.
     */
    public static void checkNoteToUpdateOrCreate(NoteDao noteDao, List<Note> noteList, List<Note> notes, WorkingSession workingSession, long employeeId) {
        for (int i = 0; i < notes.size(); i++) {
            Note note = notes.get(i);
            if (checkIfNoteExist(noteList, note)) {
                updateNoteInLocal(noteDao, note, workingSession, employeeId);
            } else {
                addSyncedNoteToLocal(noteDao, note, workingSession, employeeId);
            }
        }
    }

    /**
     * Full two-way match by psid. For example, local psids {1,2} and server psids {2,3} insert
     * note 3 and delete note 1, leaving note 2 as it is with no update.
     */
    public static void checkNoteToCreateOrDeleteByEmployee(NoteDao noteDao, List<Note> noteList, List<Note> notes, long employeeId) {

        for (int i = 0; i < notes.size(); i++) {
            Note note = notes.get(i);
            if (!checkIfNoteExist(noteList, note)) {
                addSyncedNoteByEmployeeToLocal(noteDao, note, employeeId);
            }
        }

        // The deletion pass checks the local list against the server list, the reverse of the
        // first loop.
        for (int j = 0; j < noteList.size(); j++) {
            Note note = noteList.get(j);
            if (!checkIfNoteExist(notes, note)) {
                deleteNoteFromLocal(noteDao, note);
            }
        }

    }

    /**
     * Linear search that stops at the first note whose psid equals the given one. An empty list
     * returns false.
     */
    private static boolean checkIfNoteExist(List<Note> currentNoteList, Note note) {
        boolean noteExist = false;
        for (int i = 0; i < currentNoteList.size(); i++) {
            Note currentNote = currentNoteList.get(i);
            if (note.getPsid() == currentNote.getPsid()) {
                noteExist = true;
                break;
            }
        }

        return noteExist;
    }

    /**
     * Runs on the io scheduler and hands the result to a DbSubscriber.
     */
    private static void addSyncedNoteByEmployeeToLocal(NoteDao noteDao, Note note, long employeeId) {
        noteDao.createSyncedNoteByEmployee(note,
                employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DbSubscriber<>());
    }

    private static void deleteNoteFromLocal(NoteDao noteDao, Note note) {
        noteDao.deleteNote(note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DbSubscriber<>());
    }

    /**
     * Builds the request body. For example, content "Hi" gives {"content":"Hi"}.
     */
    public static JsonObject getNoteJsonObject(String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", content);
        return jsonObject;
    }

    /**
     * Inserts every returned note except those of type SystemNote, without first looking up
     * whether a note is already stored locally.
     */
    public static void getWorkingSessionNotes(LanvitixNetworkService lanvitixNetworkService, NoteDao noteDao, long locationPsId, Employee employee, WorkingSession workingSession) {
        lanvitixNetworkService.getWorkingSessionNotes(locationPsId, employee.getPsid(), workingSession.getPsId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<List<Note>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<List<Note>> notesResponse) {
                        // A null or empty body is skipped. The HTTP status code is not checked
                        // here.
                        if (notesResponse.body() != null && !notesResponse.body().isEmpty()) {
                            List<Note> notes = notesResponse.body();
                            for (int i = 0; i < notes.size(); i++) {
                                Note note = notes.get(i);
                                if(!note.getType().equals("SystemNote"))
                                    addSyncedNoteToLocal(noteDao, note, workingSession, employee.getId());
                            }
                        }
                    }
                });

    }
}
