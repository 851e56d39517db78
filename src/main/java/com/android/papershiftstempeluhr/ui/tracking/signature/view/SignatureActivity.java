/*
 * Lets an employee sign with a finger and returns the signature as a PNG file. The caller starts
 * it with createIntent and the employee id, which goes to SignatureViewModel. A full-screen
 * drawing view sits under the layout's other views; the clear button empties it, and the done
 * button renders it onto a white bitmap, writes it to app storage and finishes with RESULT_OK.
 * Nothing is written until done is pressed, and a failed write leaves the activity open with only
 * a toast.
 */
package com.android.papershiftstempeluhr.ui.tracking.signature.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.EmployeeSignatureActivityBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.Constants;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

/**
 * The employee signs on the screen before a stamping action. Done stores the drawing as a PNG under
 * the pictures folder's "signatures/" and returns its file name as "bundle_extra_signature_url",
 * the name the working session upload later reads the file by.
 */
public class SignatureActivity extends BaseActivity implements ViewListener {

    /**
     * Key of the employee id extra that createIntent writes and initiateFromBundle reads; both
     * must use this constant.
     */
    private static final String BUNDLE_EXTRA_EMPLOYEE_ID = "bundle_extra_employee_id";
    private static final String BUNDLE_EXTRA_SIGNATURE_URL = "bundle_extra_signature_url";

    @Inject
    SignatureViewModel signatureViewModel;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    SettingsAutoPauseViewModel settingsAutoPauseViewModel;

    @Inject
    AutoPauseRecyclerViewAdapter adapter;

    /**
     * Assigned in bindView and read from onCreate onward.
     */
    private EmployeeSignatureActivityBinding binding;
    private SignatureView signatureView;

    /**
     * The id travels as a long extra and comes back through initiateFromBundle.
     */
    public static Intent createIntent(Context context, long employeeId) {
        Intent intent = new Intent(context, SignatureActivity.class);
        intent.putExtra(BUNDLE_EXTRA_EMPLOYEE_ID, employeeId);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_signature_activity;
    }

    @Override
    protected void injectMembers() {
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void bindView() {
        // DataBindingUtil.setContentView both sets the layout and returns the binding that
        // onCreate later uses for the toolbar and buttons.
        binding = DataBindingUtil.setContentView(this, getContentLayoutId());
        binding.setSignVM(signatureViewModel);
        signatureViewModel.setViewListener(this);
        signatureView = new SignatureView(this);
        // Index 0 keeps the drawing area below the other views, so they still get their touches.
        binding.employeeSignatureActivityLayout.addView(signatureView, 0,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initiateFromBundle(Bundle bundle) {
        // Bundle.getLong returns 0 when the key is absent, so a start that skips createIntent
        // gives the view model employee id 0.
        signatureViewModel.setEmployeeId(bundle.getLong(BUNDLE_EXTRA_EMPLOYEE_ID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only assigned in bindView, so this line relies on bindView having run inside
        // super.onCreate.
        setSupportActionBar(binding.employeeSignatureActivityToolbar);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_green);
        // SRC_ATOP recolours only the arrow's opaque pixels, so it turns white and keeps its
        // shape.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.EmployeeSignatureClearFab.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Stamping.Signature.INSTANCE.getClean());
            signatureView.clear();
        });
        binding.EmployeeSignatureDoneFab.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Stamping.Signature.INSTANCE.getDone());
            saveSignature();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The enterprise psid is read fresh on every resume and handed to the view model before
        // its own onResume runs.
        signatureViewModel.setEnterprisePsid(sharedPreferencesManager.loadCurrentEnterprisePsid());
        signatureViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        signatureViewModel.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Going back returns RESULT_CANCELED, so the stamping action is not performed.
        if (item.getItemId() == android.R.id.home) {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Stamping.Signature.INSTANCE.getBack());
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveSignature() {
        // Sized from the view's current width and height, so the bitmap matches the drawing area
        // pixel for pixel.
        Bitmap bitmap = Bitmap.createBitmap(signatureView.getWidth(), signatureView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap is transparent; painting white first gives the PNG a solid
        // background behind the strokes.
        canvas.drawColor(Color.WHITE);
        // draw renders the view through onDraw, that is, the current path.
        signatureView.draw(canvas);

        File signatureDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Constants.SIGNATURE_FOLDER_NAME);
        // mkdirs returns false when the folder already exists; the result is ignored and the write
        // below reports any real failure.
        signatureDir.mkdirs();
        // The millisecond clock gives each save its own name, e.g. signature_123.png at 123 ms, so
        // earlier files are kept unless two saves fall in the same millisecond.
        String fileName = "signature_" + System.currentTimeMillis() + ".png";
        // try-with-resources closes the stream on both paths; the quality value 100 has no effect
        // on PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(new File(signatureDir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On failure the toast shows the exception message and the activity stays open with no
            // result set.
            showMessage(e.getMessage());
            return;
        }
        // Only the bare file name goes back, not the full path, so a reader has to rebuild it from
        // the pictures folder and SIGNATURE_FOLDER_NAME.
        setResult(RESULT_OK, new Intent().putExtra(BUNDLE_EXTRA_SIGNATURE_URL, fileName));
        finish();
    }

    @Override
    public void showMessage(String message) {
        // isDestroyed keeps a late view model callback from showing a toast on an activity that is
        // already torn down.
        if (!isDestroyed()) {
            ContextExtKt.showToastMessage(this, message);
        }
    }

    @Override
    public void showValidationError() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Draws the strokes the finger makes, in black.
     */
    private static class SignatureView extends View {
        /**
         * One path holds every stroke since the last clear; the paint draws it as a 5-pixel
         * outline, not filled.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        SignatureView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // ACTION_DOWN starts a new sub-path so separate strokes are not joined; every other
            // action, including MOVE and UP, extends the current stroke with a straight segment.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            // invalidate schedules onDraw, so the new segment appears.
            invalidate();
            // Returning true claims the gesture; without it the view would not receive the MOVE
            // and UP events that follow DOWN.
            return true;
        }

        void clear() {
            // Resetting drops all strokes at once; saving right after this yields a blank white
            // image.
            path.reset();
            invalidate();
        }
    }
}
