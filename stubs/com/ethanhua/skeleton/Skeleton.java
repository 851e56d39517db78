// Stand-in for com.ethanhua:skeleton (Skeleton), which Maven Central does not serve.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {

  private Skeleton() {
  }

  public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
    return new RecyclerViewSkeletonScreen.Builder(recyclerView);
  }
}
