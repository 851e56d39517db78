/*
 * Callbacks for toggling a loading state, receiving a list of Note items, and moving on with one
 * chosen note.
 */
package com.android.papershiftstempeluhr.ui;

import com.android.papershiftstempeluhr.model.Note;

import java.util.List;

public interface PreviousNoteCallBack {
     void showAndHideLoading(boolean show);
     void setData(List<Note> timeTrackingPreviousNotes);
     void moveToTagsFragment(Note note);
}
