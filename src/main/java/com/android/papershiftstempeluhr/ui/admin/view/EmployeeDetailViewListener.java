/*
 * Extends the base view callbacks with a skeleton-aware loading call and two sync-state flags for
 * the employee detail screen.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.ui.ViewListener;

public interface EmployeeDetailViewListener extends ViewListener {

    void showLoading(boolean showSkeleton);

    void isInSync(boolean isInSync);

    void setSyncing(boolean isLoading);
}
