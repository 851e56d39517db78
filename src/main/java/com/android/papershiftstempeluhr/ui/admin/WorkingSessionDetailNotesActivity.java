/*
 * Hosts WorkingSessionDetailNotesFragment below a toolbar whose title is the notes string.
 * BaseActivity supplies the lifecycle hooks: bindView inflates the layout with data binding and
 * injectMembers builds the Dagger component. onCreate reads four ids from the intent extras and
 * passes them to the fragment. While the activity is resumed, a broadcast receiver reports each
 * Wi-Fi or connectivity change to onInternetConnectionChanged.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.ActivityWorkingSessionDetailNotesBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;

public class WorkingSessionDetailNotesActivity extends BaseActivity {

    private ActivityWorkingSessionDetailNotesBinding binding;
    private static final String NOTE_WS_DETAILS_FRAGMENT = "note_ws_details_fragment";
    private long workingSessionID;
    private long employeeID;
    private long workingSessionPSID;
    private long employeePSID;
    private BroadcastReceiver internetReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        internetReceiver = null;
        // binding is used right after super.onCreate, so bindView must already have run inside it;
        // otherwise this line throws a NullPointerException.
        setSupportActionBar(binding.toolbarWorkingSessionDetailFragment);
            Drawable upArrow = ContextCompat.getDrawable(WorkingSessionDetailNotesActivity.this, R.drawable.back_green);
            // Tints the back arrow white; SRC_ATOP keeps the drawable's shape and replaces its
            // color.
            upArrow.setColorFilter(ContextCompat.getColor(WorkingSessionDetailNotesActivity.this, R.color.white), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Lato/Lato-Light.ttf");
            // The HTML font tag colors the title white.
            SpannableString s = new SpannableString(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.notes) + "</font>"));
            s.setSpan(new TypefaceSpan(String.valueOf(myTypeface)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            // Makes the toolbar arrow act like the system back key.
            binding.toolbarWorkingSessionDetailFragment.setNavigationOnClickListener((v) -> {
                onBackPressed();
            });

        // A missing key, or no extras at all, leaves the id at 0, and that 0 is passed on to the
        // fragment.
        if (getIntent().getExtras() != null){
            workingSessionID = getIntent().getExtras().getLong("workingSessionID");
            workingSessionPSID = getIntent().getExtras().getLong("workingSessionPSID");
            employeeID = getIntent().getExtras().getLong("employeeID");
            employeePSID = getIntent().getExtras().getLong("employeePSID");
        }

        addFragment(R.id.activity_working_session_detail_notes_frame, WorkingSessionDetailNotesFragment.newInstance(workingSessionID, workingSessionPSID, employeeID, employeePSID), NOTE_WS_DETAILS_FRAGMENT);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_working_session_detail_notes;
    }

    /**
     * Nothing is restored from saved state; the ids are read from the intent on every onCreate.
     */
    @Override
    protected void initiateFromBundle(Bundle savedInstance) {
    }

    @Override
    protected void bindView() {
        binding = DataBindingUtil.setContentView(this, getContentLayoutId());
    }

    @Override
    protected void injectMembers() {
        // The application must be a ClockApp, whose app component is the parent of the activity
        // component built here.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    public void onResume() {

        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // A new receiver is made on each resume; it asks androidService for the current state
        // instead of reading the intent.
        this.internetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent new_intent) {
                onInternetConnectionChanged(context, WorkingSessionDetailNotesActivity.this.androidService.hasInternet());
            }
        };
        // Registered in onResume and removed in onPause, so changes are reported only while the
        // activity is in the foreground.
        this.registerReceiver(this.internetReceiver, filter);
    }

    public void onPause() {
        super.onPause();
        if (this.internetReceiver != null) {
            this.unregisterReceiver(this.internetReceiver);
            // Clearing the field means a second onPause does not unregister the same receiver
            // again, which would throw IllegalArgumentException.
            this.internetReceiver = null;
        }
    }
}
