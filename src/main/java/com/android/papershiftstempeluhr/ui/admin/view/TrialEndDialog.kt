/*
 * A dialog fragment telling the user that the app is disabled, with its title and message chosen
 * from the reason code stored in SharedPreferencesManager. The base class receives its layout,
 * binding and injection through the three overrides. onResume sets the texts and the listener, so
 * binding and sharedPreferencesManager must both be assigned before the first resume.
 */
package com.android.papershiftstempeluhr.ui.admin.view

import android.view.View

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.databinding.DialogTrialEndBinding
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.ui.BaseDialogFragment

import javax.inject.Inject

/**
 * The Dialog to display when trial has finished or the feature was deactivated
 */
class TrialEndDialog : BaseDialogFragment() {

    /**
     * Assigned in bindView and read by the helpers called from onResume.
     */
    private lateinit var binding: DialogTrialEndBinding

    /**
     * Filled by the Dagger component that injectMembers builds.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the texts follow the reason code stored at that moment.
        setDialogTexts()
        setupListeners()
    }

    private fun setDialogTexts() {
        val disabledReasonCode: String? = sharedPreferencesManager.applicationDisabledReasonCode
        // Only the two known codes set texts, so a null or unknown code leaves the views with the
        // text they already had.
        when (disabledReasonCode) {
            "trial_expired" -> {
                binding.dialogTrialEndMessageTextview.text = resources.getString(R.string.stamping_time_tracking_trial_end_message)
                binding.dialogTrialEndTitleTextview.text = resources.getString(R.string.stamping_time_tracking_trial_end_title)
            }
            "feature_deactivated" -> {
                binding.dialogTrialEndMessageTextview.text = resources.getString(R.string.stamping_time_tracking_feature_deactivated_message)
                binding.dialogTrialEndTitleTextview.text = resources.getString(R.string.stamping_time_tracking_feature_deactivated_title)
            }
        }
    }

    /**
     * The cast requires the application to be ClockApp. Its appComponent is the parent for an
     * activity component built with an ActivityModule for the host activity.
     */
    override fun injectMembers() {
        DaggerActivityComponent.builder()
            .baseComponent((requireActivity().application as ClockApp).appComponent)
            .activityModule(ActivityModule(activity))
            .build()
            .inject(this)
    }

    override fun bindView(view: View) {
        binding = DialogTrialEndBinding.bind(view)
    }

    private fun setupListeners() {
        // Confirming only closes the dialog and changes no stored state.
        binding.dialogTrialEndConfirmButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This is the dialog_trial_end layout, whose root bindView wraps in DialogTrialEndBinding.
     */
    override fun layoutToInflate(): Int {
        return R.layout.dialog_trial_end
    }

    companion object {

        /**
         * Creates a new instance of the [TrialEndDialog] class
         *
         * @return A new [TrialEndDialog] instance
         */
        @JvmStatic
        fun newInstance(): TrialEndDialog {

            return TrialEndDialog()
        }
    }
}
