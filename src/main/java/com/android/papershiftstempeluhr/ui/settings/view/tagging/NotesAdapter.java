/*
 * Binds a list of notes to rows inflated from a data-binding layout and writes each note's content
 * into its text view. setNoteList replaces the whole list and triggers a full rebind. The optional
 * callback is fixed at construction and decides whether rows react to taps.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.databinding.PreviousNoteItemBinding;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.ui.PreviousNoteCallBack;

import java.util.List;

/**
 * Shows the text of each note. With a callback, tapping a note hands it to moveToTagsFragment; a
 * null callback makes the list read-only.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {

    /**
     * Not final, because setNoteList swaps the reference. The adapter never copies or edits the
     * list.
     */
    private List<Note> noteList;
    private final PreviousNoteCallBack callBack;

    public NotesAdapter(List<Note> noteList, PreviousNoteCallBack callBack) {
        this.noteList = noteList;
        this.callBack = callBack;
    }

    public void setNoteList(List<Note> noteList) {
        this.noteList = noteList;
        // A full refresh: every row is rebound and no per-item change animations run.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteViewHolder(PreviousNoteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        Note note = noteList.get(position);
        holder.binding.previousNoteItemTextView.setText(note.getContent());
        // callBack is final, so this check has the same result for every row. With a null
        // callback, no row ever gets a listener.
        if (callBack != null) {
            // The lambda captures the note at this position, so a recycled holder gets a new
            // listener for its new note.
            holder.itemView.setOnClickListener(view -> callBack.moveToTagsFragment(note));
        }
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    static class NoteViewHolder extends RecyclerView.ViewHolder {
        final PreviousNoteItemBinding binding;

        NoteViewHolder(PreviousNoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
