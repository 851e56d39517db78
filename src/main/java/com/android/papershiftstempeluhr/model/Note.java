/*
 * Represents a note attached to a working session and carries two kinds of identifier. The locally
 * assigned ids are noteId, workingSessionID and employeeID, and the server-side ones are psid and
 * workingSessionPSID. The SerializedName annotations let Gson fill psid, content, type and
 * workingSessionPSID from the JSON keys id, content, type and notable_id. The column constants are
 * used by NoteMapper. Parcelable support lets a Note be passed between Android components, and
 * equality rests only on psid.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Note implements Parcelable {

    public static final String TABLE_NAME = "working_session_note";

    public static final String COL_ID = "id";

    /**
     * Holds the local working-session id, while COL_NOTE_WS_PSID holds the server-side one.
     */
    public static final String COL_WS_ID = "ws_id";

    public static final String COL_PSID = "psid";

    /**
     * The content column is named "note_content" rather than "content".
     */
    public static final String COL_CONTENT = "note_content";

    public static final String COL_NOTE_WS_PSID = "note_working_session_psid";

    public static final String COL_EMPLOYEE_ID = "note_employee_id";

    /**
     * the local id of the note
     */
    private long noteId;

    /**
     * the PSID of the global note
     */
    @SerializedName("id")
    private long psid;

    /**
     * The text content of the note
     */

    @SerializedName("content")
    private String content;

    /**
     * the type of the object
     */
    @SerializedName("type")
    private String type;

    /**
     * the PSID of the working session which this note belongs to
     */
    @SerializedName("notable_id")
    private long workingSessionPSID;

    /**
     * the local ID of the working session which this note belongs to
     */
    private long workingSessionID;

    /**
     * the local ID of the employee which this note belongs to
     */
    private long employeeID;

    public long getNoteId() {
        return noteId;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    public long getPsid() {
        return psid;
    }

    public void setPsid(long psid) {
        this.psid = psid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getWorkingSessionPSID() {
        return workingSessionPSID;
    }

    public void setWorkingSessionPSID(long workingSessionPSID) {
        this.workingSessionPSID = workingSessionPSID;
    }

    public long getWorkingSessionID() {
        return workingSessionID;
    }

    public void setWorkingSessionID(long workingSessionID) {
        this.workingSessionID = workingSessionID;
    }

    public long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(long employeeID) {
        this.employeeID = employeeID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Note() {

    }

    /**
     * Fills only the server-side fields; noteId, workingSessionID and employeeID stay 0 until set.
     */
    public Note(long psid, String content, long workingSessionPSID) {
        this.psid = psid;
        this.content = content;
        this.workingSessionPSID = workingSessionPSID;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; both methods must change together.
     */
    protected Note(Parcel in) {
        noteId = in.readLong();
        psid = in.readLong();
        content = in.readString();
        workingSessionPSID = in.readLong();
        workingSessionID = in.readLong();
        employeeID = in.readLong();
    }

    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(noteId);
        dest.writeLong(psid);
        dest.writeString(content);
        dest.writeLong(workingSessionPSID);
        dest.writeLong(workingSessionID);
        dest.writeLong(employeeID);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Note note = (Note) o;

        // Two notes with the same psid are equal even if their local ids or content differ, and
        // notes still at psid 0 all compare equal.
        return psid == note.psid;

    }

    @Override
    public int hashCode() {
        // Objects.hash boxes psid and returns 31 plus its Long hash, e.g. psid 5 gives 36. It uses
        // the same single field as equals.
        return Objects.hash(psid);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
