/*
 * Binds the title TextView in a TagFragment's view to its tvTitle field and clears that field on
 * unbind. The lookup throws if the id is missing or the view is not a TextView, and unbind may run
 * only once.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;

public class TagFragment_ViewBinding implements Unbinder {
  private TagFragment target;

  public TagFragment_ViewBinding(TagFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
