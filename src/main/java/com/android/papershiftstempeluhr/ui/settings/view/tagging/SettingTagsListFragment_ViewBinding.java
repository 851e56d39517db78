/*
 * Wires a SettingTagsListFragment to its inflated layout. The constructor looks up each required
 * view by resource id, casts it and stores it in the fragment's fields. It also attaches debounced
 * click listeners that forward to the fragment's done, cancel, save and show-previous-notes
 * handlers. unbind reverses this once by clearing the fragment fields and detaching those
 * listeners. The constructor needs a fully inflated source view, and a second unbind throws
 * IllegalStateException.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;

/**
 * Keeps the target and the four clickable views so that unbind can later detach exactly the
 * listeners the constructor attached.
 */
public class SettingTagsListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SettingTagsListFragment target;

  private View doneButtonView;

  private View cancelButtonView;

  private View saveButtonView;

  private View showPreviousNotesButtonView;

  /**
   * Each Utils lookup throws if the id is missing from source or the view has the wrong type, and
   * the quoted description names the field or method in that error, so a layout change fails here
   * rather than later with a null field.
   */
  public SettingTagsListFragment_ViewBinding(final SettingTagsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.location_tags_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noTagsTextView = Utils.findRequiredViewAsType(source, R.id.location_tags_no_tags_text_view, "field 'noTagsTextView'", TextView.class);
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.location_tags_selection_add_note_edit_text, "field 'noteEditText'", EditText.class);
    // One local is reused for each clickable view because the view must be both cast into the
    // fragment field and kept in a member for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.location_tags_done_button, "field 'doneButton' and method 'onTaggingSelectionDone'");
    target.doneButton = Utils.castView(view, R.id.location_tags_done_button, "field 'doneButton'", Button.class);
    doneButtonView = view;
    // The debouncing listener keeps rapid repeated taps from running onTaggingSelectionDone twice
    // in a row; the same applies to the other three buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaggingSelectionDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_tags_cancel_button, "field 'cancelButton' and method 'cancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.location_tags_cancel_button, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_tags_save_button, "field 'saveButton' and method 'saveSelectedTags'");
    target.saveButton = Utils.castView(view, R.id.location_tags_save_button, "field 'saveButton'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveSelectedTags();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.tags_list_search_bar, "field 'searchView'", SearchView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.location_tags_no_results_text_view, "field 'noResult'", TextView.class);
    // The select-all row and its checkbox are looked up in the fragment layout itself, separately
    // from the rows the list adapter inflates.
    target.selectAllRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'selectAllRelativeLayout'", RelativeLayout.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.tagging_list_item_checked, "field 'selectAll'", CheckBox.class);
    // The fragment field named view holds the separator under the select-all row, typed only as
    // View because no cast is requested.
    target.view = Utils.findRequiredView(source, R.id.location_select_all_separator, "field 'view'");
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.location_tags_selection_add_note_layout, "field 'noteLayout'", LinearLayout.class);
    // Separator under the note layout, also stored as a plain View.
    target.noteView = Utils.findRequiredView(source, R.id.location_tags_selection_add_note_spreator, "field 'noteView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.location_tags_progress_dialog, "field 'progressBar'", ProgressBar.class);
    // The show-previous-notes button is bound last, after the progress bar, and like the other
    // buttons it is both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.location_tags_show_previous_notes_button, "field 'showPreviousNotes' and method 'onShowPreviousNote'");
    target.showPreviousNotes = Utils.castView(view, R.id.location_tags_show_previous_notes_button, "field 'showPreviousNotes'", Button.class);
    showPreviousNotesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPreviousNote();
      }
    });
  }

  @Override
  public void unbind() {
    SettingTagsListFragment target = this.target;
    // The target is read into a local and checked first, so a second unbind fails fast instead of
    // clearing fields on a fragment that may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is reset to null so the fragment no longer holds views
    // after its view is destroyed.
    target.recyclerView = null;
    target.noTagsTextView = null;
    target.noteEditText = null;
    target.doneButton = null;
    target.cancelButton = null;
    target.saveButton = null;
    target.searchView = null;
    target.noResult = null;
    target.selectAllRelativeLayout = null;
    target.selectAll = null;
    target.view = null;
    target.noteLayout = null;
    target.noteView = null;
    target.progressBar = null;
    target.showPreviousNotes = null;

    // The anonymous listeners capture target, so they are removed from the retained button views
    // before those references are dropped.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    showPreviousNotesButtonView.setOnClickListener(null);
    showPreviousNotesButtonView = null;
  }
}
