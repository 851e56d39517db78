/*
 * Adds no methods to ViewListener; it only gives the employee list its own listener type.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.ui.ViewListener;

public interface EmployeeListViewListener extends ViewListener {
}
