package com.android.papershiftstempeluhr.db

import com.android.papershiftstempeluhr.model.Note
import com.android.papershiftstempeluhr.model.NoteMapper
import com.squareup.sqlbrite.BriteDatabase

/**
 * Blocking read of the notes stored for the working session with this local id (ws_id).
 */
fun getNotes(db: BriteDatabase, workingSessionId: Long): List<Note> =
    db.query(
        "SELECT id, psid, note_content, note_working_session_psid, ws_id, note_employee_id " +
            "FROM working_session_note WHERE ws_id = ?",
        workingSessionId.toString()
    ).use { cursor ->
        val notes = ArrayList<Note>()
        while (cursor.moveToNext()) {
            notes.add(NoteMapper.MAPPER.call(cursor))
        }
        notes
    }
