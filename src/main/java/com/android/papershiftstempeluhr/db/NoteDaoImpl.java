/*
 * Stores notes in "working_session_note" and links each one to a working session twice, by local
 * ws_id and by the session's psid, and to an employee through note_employee_id. A note is inserted
 * either unsynced with a NULL psid or with a server psid. The Observable lookups use autoUpdates
 * on one of those links, so subscribers also see later inserts and deletes. Deleting a session's
 * notes uses the local id, while deleting a single note uses its psid.
 */
package com.android.papershiftstempeluhr.db;

import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.common.DbSubscriber;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.model.NoteMapper;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.util.DatabaseUtil;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class NoteDaoImpl extends Dao implements NoteDao {

  @Override public void createTable(SQLiteDatabase db) {
    CREATE_TABLE("working_session_note", "id INTEGER PRIMARY KEY AUTOINCREMENT", "psid INTEGER",
        "note_content TEXT", "note_working_session_psid INTEGER", "ws_id INTEGER",
        "note_employee_id INTEGER").execute(db);
  }

  /**
   * Creates the table only when the database lacks it; existing notes are left untouched.
   */
  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    if (DatabaseUtil.tableDoesntExist(db, "working_session_note")) {
      createTable(db);
    }

  }

  /**
   * Unsynced note: psid is NULL and both session links are taken from the WorkingSession.
   */
  @Override
  public Observable<Long> createNote(String content, long employeeID, WorkingSession workingSession) {

    return insert("working_session_note",
        NoteMapper.contentValues()
            .psidAsNull()
            .content(content)
            .workingSessionPSID(workingSession.getPsId())
            .workingSessionID(workingSession.getId())
            .employeeID(employeeID)
            .build());
  }

  @Override
  public Observable<Long> createSyncedNote(Note note, long employeeID, WorkingSession workingSession) {

    return insert("working_session_note",
        NoteMapper.contentValues()
            .psid(note.getPsid())
            .content(note.getContent())
            .workingSessionPSID(workingSession.getPsId())
            .workingSessionID(workingSession.getId())
            .employeeID(employeeID)
            .build());
  }

  /**
   * Takes the session psid from the note itself and leaves ws_id unset, so
   * getNoteByWorkingSessionID will not return this note; it is found by session psid or by
   * employee.
   */
  @Override public Observable<Long> createSyncedNoteByEmployee(Note note, long employeeID) {
    return insert("working_session_note",
        NoteMapper.contentValues()
            .psid(note.getPsid())
            .content(note.getContent())
            .workingSessionPSID(note.getWorkingSessionPSID())
            .employeeID(employeeID)
            .build());
  }

  /**
   * Rewrites every field, psid included, on the row whose id is note.getNoteId().
   */
  @Override
  public Observable<Integer> updateNote(Note note, long employeeId,
      WorkingSession workingSession) {

    return update("working_session_note",
        NoteMapper.contentValues()
            .psid(note.getPsid())
            .content(note.getContent())
            .workingSessionID(workingSession.getId())
            .workingSessionPSID(workingSession.getPsId())
            .employeeID(employeeId)
            .build(), "id = ? ", new String[] { String.valueOf(note.getNoteId()) });
  }

  /**
   * autoUpdates(true) makes the list emit again each time the table changes, for as long as the
   * subscription lasts.
   */
  @Override
  public Observable<List<Note>> getNoteByWorkingSessionID(long ws_id) {

    return query(SELECT("id", "psid", "note_content", "note_working_session_psid", "ws_id",
            "note_employee_id").FROM("working_session_note").WHERE("ws_id = ? ")).autoUpdates(
        true).args(String.valueOf(ws_id))
        .run()
        .mapToList(NoteMapper.MAPPER);
  }

  /**
   * Blocking read handed to getNotes in NoteDaoImplExtKt together with the raw db handle.
   */
  @Override public List<Note> findNotes(long workingSessionId) {
    return NoteDaoImplExtKt.getNotes(db, workingSessionId);
  }

  @Override
  public Observable<List<Note>> getNoteByWorkingSessionPSID(long ws_psid) {
    return query(SELECT("id", "psid", "note_content", "note_working_session_psid", "ws_id",
            "note_employee_id").FROM("working_session_note").WHERE(
            "note_working_session_psid = ? ")).autoUpdates(true)
        .args(String.valueOf(ws_psid))
        .run()
        .mapToList(NoteMapper.MAPPER);
  }

  @Override
  public Observable<List<Note>> getNoteByEmployeeID(long emp_id) {

    return query(SELECT("id", "psid", "note_content", "note_working_session_psid", "ws_id",
            "note_employee_id").FROM("working_session_note").WHERE("note_employee_id = ? ")).autoUpdates(
        true).args(String.valueOf(emp_id))
        .run()
        .mapToList(NoteMapper.MAPPER);
  }

  /**
   * Subscribes at once with a DbSubscriber, so the delete runs inside this call and the caller
   * gets no count back.
   */
  @Override public void deleteNoteFromWorkingSession(WorkingSession workingSession) {
    delete("working_session_note", "ws_id = ? ", String.valueOf(workingSession.getId())).subscribe(new DbSubscriber<>());
  }

  @Override
  public Observable<Integer> deleteNote(Note note) {

    // Matches on psid, so a note that was never synced has a NULL psid and is not removed by this
    // call.
    return delete("working_session_note", "psid = ? ",
        String.valueOf(note.getPsid()));
  }

  @Override public void deleteAllNote() {
    db.execute("delete from working_session_note");
  }
}
