/*
 * Screen that hosts either the add-employee fragment or the employee sync fragment, chosen by a
 * string extra set through createIntent. onCreate sets a white-tinted back arrow and the title,
 * and adds the chosen fragment only on a fresh start. The home arrow and the back key both end in
 * handleOnBackPressed from ManageEmpoyeesDialogExtKt. Dependencies come from an activity component
 * built on the application component. While resumed, the screen hands its network service,
 * preferences and DAOs to EmployeeHelper and stays registered on the bus.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.admin.EmployeeSyncFragment;
import com.android.papershiftstempeluhr.util.EmployeeHelper;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ManageEmployeesDialog extends BaseActivity implements ViewPager.OnPageChangeListener {
    public boolean syncButtonClicked = false;

    @Inject
    Bus bus;
    /**
     * Intent extra key; its value is one of the two public fragment-type constants below.
     */
    private static final String FRAGMENT_TYPE = "fragment_type";
    public static final String EXISTING_EMPLOYEE_FRAGMENT = "existing_employee_fragment_type";
    public static final String NEW_EMPLOYEE_FRAGMENT = "new_employee_fragment_type";

    @Inject
    LanvitixNetworkService lanvitixNetworkService;
    @Inject
    WorkingSessionDao workingSessionDao;
    @Inject
    EmployeeDao employeeDao;
    @Inject
    BreakDao breakDao;
    /**
     * Bound by ButterKnife in bindView; onCreate uses it right after super.onCreate, so it must
     * already be bound by then.
     */
    @BindView(R.id.admin_activity_toolbar)
    Toolbar adminActivityToolbar;
    private Unbinder unbinder;

    /**
     * Callers pass NEW_EMPLOYEE_FRAGMENT or EXISTING_EMPLOYEE_FRAGMENT, and onCreate switches on
     * this string.
     */
    public static Intent createIntent(Context context, String fragmentType) {
        Intent intent = new Intent(context, ManageEmployeesDialog.class);
        intent.putExtra(FRAGMENT_TYPE, fragmentType);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_manage_employee;
    }

    @Override
    protected void initiateFromBundle(Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setSupportActionBar(adminActivityToolbar);
        // Tints the back drawable white with SRC_ATOP, which keeps the drawable's shape and
        // replaces its colour.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.back_green);
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setProgressBarIndeterminateVisibility(true);

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment already added, and adding it again would place a second copy.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                // A type that matches neither case adds no fragment and keeps the default title.
                // Both cases add their fragment under the tag EXISTING_EMPLOYEE_FRAGMENT.
                switch (getIntent().getStringExtra(FRAGMENT_TYPE)) {
                    case NEW_EMPLOYEE_FRAGMENT:
                        getSupportActionBar().setTitle(getResources().getString(R.string.new_employee));
                        addFragment(R.id.add_employee_fragment, AddEmployeeFragment.newInstance(), EXISTING_EMPLOYEE_FRAGMENT);
                        break;
                    case EXISTING_EMPLOYEE_FRAGMENT:
                        getSupportActionBar().setTitle(getResources().getString(R.string.existing_employee));
                        addFragment(R.id.add_employee_fragment, EmployeeSyncFragment.newInstance(), EXISTING_EMPLOYEE_FRAGMENT);
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is treated exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void injectMembers() {
        // Builds the activity component from the application's component plus an ActivityModule
        // for this activity, then injects both the base-class fields and this class's own fields.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so EmployeeHelper works with this screen's dependencies while
        // it is in front; sharedPreferencesManager is inherited from BaseActivity.
        EmployeeHelper.INSTANCE.setData(lanvitixNetworkService, sharedPreferencesManager, workingSessionDao, employeeDao, breakDao);
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the register call in onResume, so the bus does not hold this screen while it is
        // paused.
        bus.unregister(this);
    }

    @Override
    protected void bindView() {
        // setContentView must run before ButterKnife.bind, since binding looks up views in the
        // inflated layout; the Unbinder is kept for onDestroy.
        setContentView(getContentLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    public static ManageEmployeesDialog newInstance() {
        return new ManageEmployeesDialog();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onBackPressed() {
        ManageEmpoyeesDialogExtKt.handleOnBackPressed(this);
    }

    @Override
    public void onDestroy() {
        // Drops the bus reference and releases the bound views before the base class finishes
        // destruction.
        bus = null;
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Event with no fields; subscribers on the bus match on its type alone.
     */
    public static class CloseDialogEvent {
    }
}
