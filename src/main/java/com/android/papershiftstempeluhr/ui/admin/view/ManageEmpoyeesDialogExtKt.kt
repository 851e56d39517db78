/*
 * Ends ManageEmployeesDialog with RESULT_OK and the sync_button_clicked flag, which
 * AdminActivity.handleOnActivityResult reads.
 */
@file:JvmName("ManageEmpoyeesDialogExtKt")

package com.android.papershiftstempeluhr.ui.admin.view

import android.app.Activity
import android.content.Intent

fun ManageEmployeesDialog.handleOnBackPressed() {
    val returnIntent = Intent()
    returnIntent.putExtra("sync_button_clicked", syncButtonClicked)
    setResult(Activity.RESULT_OK, returnIntent)
    finish()
}
