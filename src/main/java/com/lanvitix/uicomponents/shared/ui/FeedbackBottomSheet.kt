/*
 * Shows a star-rating bottom sheet and reports the chosen rating to a callback. newInstance stores
 * the callback on a new instance, and onCreateView inflates the data-bound layout. onViewCreated
 * then forces the sheet fully open and wires up the rating bar and the submit button. The rating
 * is a local variable shared by both listeners, so it starts at 0 each time the view is created.
 * Submitting dismisses the sheet before it passes that rating on.
 */
package com.lanvitix.uicomponents.shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvitix.shared.uicomponents.R
import com.lanvitix.shared.uicomponents.databinding.FragmentFeedbackBottomSheetBinding

class FeedbackBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, and the listeners set up afterwards read it, so they depend on the
     * view having been created first.
     */
    lateinit var binding: FragmentFeedbackBottomSheetBinding
    lateinit var onFeedbackSubmitted: (Int) -> Unit

    companion object {
        @JvmStatic
        fun newInstance(onFeedbackSubmitted: (Int) -> Unit): BottomSheetDialogFragment =
            FeedbackBottomSheet().apply {
                // The callback is held on the instance rather than in the arguments Bundle, so
                // saving the fragment state never has to serialize it.
                this.onFeedbackSubmitted = onFeedbackSubmitted
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feedback_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandBottomSheet(view)
        setupListeners()
    }

    /**
     * The listener is never removed, so every layout pass sets the sheet back to STATE_EXPANDED.
     * The !! throws if the dialog has no design_bottom_sheet view.
     */
    private fun expandBottomSheet(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheet: FrameLayout =
                    (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    private fun setupListeners() {
        var rating = 0

        binding.seekBar.setOnRatingBarChangeListener { _, v, _ ->
            rating = v.toInt()
            binding.feebackBottomSheetSubmitButton.isEnabled = true
            binding.feebackBottomSheetSubmitButton.background =
                ResourcesCompat.getDrawable(resources, R.drawable.primary_with_outline_button, null)
        }

        binding.feebackBottomSheetSubmitButton.setOnClickListener {
            dismiss()
            // A sheet restored by the system has no callback.
            if (::onFeedbackSubmitted.isInitialized) onFeedbackSubmitted.invoke(rating)
        }
    }
}
