/*
 * Contract for notes linked to working sessions and employees: creating local or server-synced
 * notes, updating one by id, finding notes by session id, session psid or employee, and deleting
 * them.
 */
package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.model.WorkingSession;

import java.util.List;

import rx.Observable;

public interface NoteDao {

  Observable<Long> createNote(String content, long employeeID, WorkingSession workingSession);

  Observable<Long> createSyncedNote(Note note, long employeeID, WorkingSession workingSession);

  /**
   * Links the note through its own session psid and the employee only, with no local session id.
   */
  Observable<Long> createSyncedNoteByEmployee(Note note, long employeeID);

  Observable<Integer> updateNote(Note note, long employeeId, WorkingSession workingSession);

  Observable<List<Note>> getNoteByWorkingSessionID(long ws_id);

  List<Note> findNotes(long workingSessionId);

  Observable<List<Note>> getNoteByWorkingSessionPSID(long ws_psid);

  Observable<List<Note>> getNoteByEmployeeID(long emp_id);

  void deleteNoteFromWorkingSession(WorkingSession workingSession);

  Observable<Integer> deleteNote(Note note);

  void deleteAllNote();
}
