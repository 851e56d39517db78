/*
 * Hosts SettingTagsListFragment in one frame, built from the action and working_session_psid
 * intent extras, both defaulting to 0. Back has two levels. After
 * setPreviousNoteFragmentOpened(true), back swaps in a fresh tag list fragment. Otherwise the
 * activity finishes: with the back animations when action is 0, or with result code 0 for any
 * other action.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.EmployeeSettingTagListBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment;

import javax.inject.Inject;

public class EmployeeSettingTagListActivity extends BaseActivity {
    private static final String TAGGING_DIALOG_TAG = "TAGGING_LIST_TAG";
    private Intent intent;
    /**
     * 0 selects the animated exit on back; any other value sets result 0 instead.
     */
    private int action;
    private long workingSessionPsid;
    private EmployeeSettingTagListBinding employeeSettingTagListBinding;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    /**
     * Set through setPreviousNoteFragmentOpened; when true, back returns to the tag list instead
     * of leaving.
     */
    private boolean isPreviousNoteFragmentOpened = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_setting_tag_list;
    }

    @Override
    protected void initiateFromBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        action = intent.getIntExtra("action", 0);
        workingSessionPsid = intent.getLongExtra("working_session_psid", 0);
        // Adds the fragment only on first creation; after recreation the framework restores the
        // existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.employee_setting_tag_list_frame, SettingTagsListFragment.newInstance(workingSessionPsid, action), TAGGING_DIALOG_TAG);
        }
    }

    @Override
    protected void bindView() {
        // Uses data binding to set the content view and keeps the generated binding object.
        employeeSettingTagListBinding = DataBindingUtil.setContentView(this, getContentLayoutId());
    }

    @Override
    protected void injectMembers() {
        // Builds an activity component on top of the application component and fills this
        // activity's @Inject fields.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (isPreviousNoteFragmentOpened) {
            // Builds a new fragment instance with the same psid and action rather than popping a
            // back stack, then clears the flag so the next back leaves.
            replaceFragmentWithAnimation(R.id.employee_setting_tag_list_frame, SettingTagsListFragment.newInstance(workingSessionPsid, action), TAGGING_DIALOG_TAG, R.anim.fade_in, R.anim.fade_out);
            isPreviousNoteFragmentOpened = false;
        } else {
            if (action == 0) {
                overridePendingTransition(R.anim.animation_enter_back, R.anim.animation_leave_back);
                finish();
                super.onBackPressed();
            } else {
                // Result code 0 equals Activity.RESULT_CANCELED.
                setResult(0);
                finish();
                super.onBackPressed();
            }
        }
    }

    public void setPreviousNoteFragmentOpened(boolean previousNoteFragmentOpened) {
        isPreviousNoteFragmentOpened = previousNoteFragmentOpened;
    }
}
