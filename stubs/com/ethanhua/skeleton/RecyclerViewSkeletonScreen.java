// Stand-in for com.ethanhua:skeleton (RecyclerViewSkeletonScreen), which Maven Central does not
// serve: show() puts an adapter of `count` placeholder rows (the `load` layout) on the
// RecyclerView, hide() puts the real adapter back. There is no shimmer, so color and duration are
// accepted and not used.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

  private final RecyclerView recyclerView;
  private final RecyclerView.Adapter<?> actualAdapter;
  private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;

  private RecyclerViewSkeletonScreen(Builder builder) {
    recyclerView = builder.recyclerView;
    actualAdapter = builder.adapter;
    final int layout = builder.layout;
    final int count = builder.count;
    skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @NonNull @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
      }

      @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      }

      @Override public int getItemCount() {
        return count;
      }
    };
  }

  @Override public void show() {
    recyclerView.setAdapter(skeletonAdapter);
  }

  @Override public void hide() {
    recyclerView.setAdapter(actualAdapter);
  }

  public static class Builder {
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;
    /**
     * The layout starts at 0 here, unlike the library, whose Builder falls back to its own default
     * row layout, so a screen shown without load() has no valid layout for its placeholder rows to
     * inflate.
     */
    private int layout;
    private int count = 10;

    public Builder(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
    }

    public Builder adapter(RecyclerView.Adapter<?> adapter) {
      this.adapter = adapter;
      return this;
    }

    public Builder load(@LayoutRes int layout) {
      this.layout = layout;
      return this;
    }

    public Builder color(@ColorRes int color) {
      return this;
    }

    public Builder duration(int duration) {
      return this;
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    public RecyclerViewSkeletonScreen show() {
      RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
      screen.show();
      return screen;
    }
  }
}
