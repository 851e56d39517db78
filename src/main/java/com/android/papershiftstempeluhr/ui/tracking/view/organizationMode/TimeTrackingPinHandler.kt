/*
 * Connects the PIN keypad of the organization-mode time tracking screen to its view model and
 * draws the view model's events back onto the screen. Digit and delete buttons pass input to the
 * view model. Observers then fill or empty the four PIN circles, clear them on reset, show a
 * shaking error toast for a wrong PIN, or open a dialog when the PIN exists. All wiring happens in
 * the constructor, with the activity serving as the lifecycle owner for every observer. The view
 * model keeps the PIN itself, and this class only mirrors it in the views.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.organizationMode

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.databinding.ActivityTimeTrackingOrganizationModeBinding
import com.android.papershiftstempeluhr.databinding.PinCodeFragmentLayoutBinding
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel

class TimeTrackingPinHandler (val activity: TimeTrackingOrganizationModeActivity, val  binding: ActivityTimeTrackingOrganizationModeBinding, val viewModel: TimeTrackingOrganizationModeViewModel) {

    /**
     * The constructor does all the setup, so callers need nothing beyond creating the instance.
     * Listeners and observers are attached before the keypad buttons get their labels.
     */
    init {
        // Set click listeners
        setOnClickListeners()

        // Set observers
        setupObservers()

        // Setup pin code buttons
        setupPinKeypad()
    }

    private fun setOnClickListeners() {
        binding.timeTrackingPinCodeLayout.btnDelete.setOnClickListener { viewModel.deleteLastDigit() }
        // One shared listener reads the pressed button's label, so the digit sent is whatever
        // setupPinKeypad wrote as text. For example, tapping btn7 sends "7". The cast assumes this
        // listener is only ever set on Buttons.
        val onClickListener = View.OnClickListener { view ->
            val value: String = (view as Button).text.toString()
            viewModel.addDigitToPin(value)
        }
        for (btn: Button in listOf(
            binding.timeTrackingPinCodeLayout.btn0,
            binding.timeTrackingPinCodeLayout.btn1,
            binding.timeTrackingPinCodeLayout.btn2,
            binding.timeTrackingPinCodeLayout.btn3,
            binding.timeTrackingPinCodeLayout.btn4,
            binding.timeTrackingPinCodeLayout.btn5,
            binding.timeTrackingPinCodeLayout.btn6,
            binding.timeTrackingPinCodeLayout.btn7,
            binding.timeTrackingPinCodeLayout.btn8,
            binding.timeTrackingPinCodeLayout.btn9
        )) {
            btn.setOnClickListener(onClickListener)
        }
    }

    /**
     * Gives each button the text of its matching constant. The returned keypad binding is ignored
     * by the init block.
     */
    private fun setupPinKeypad() : PinCodeFragmentLayoutBinding {
        val root = binding.timeTrackingPinCodeLayout
        // Set text to pin buttons
        root.btn0.text = ZERO.toString()
        root.btn1.text = ONE.toString()
        root.btn2.text = TWO.toString()
        root.btn3.text = THREE.toString()
        root.btn4.text = FOUR.toString()
        root.btn5.text = FIVE.toString()
        root.btn6.text = SIX.toString()
        root.btn7.text = SEVEN.toString()
        root.btn8.text = EIGHT.toString()
        root.btn9.text = NINE.toString()
        return root
    }
    private fun setupObservers() {
        // Positions are 1-based. getPinCircle gives null outside 1..4, so such a position leaves
        // every circle untouched.
        viewModel.addPinCircleMutableLiveEvent.observe(activity) { position ->
            getPinCircle(position)?.background =
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.pin_code_round_full
                )
        }
        // Same lookup as the add event, but it swaps back to the empty drawable, e.g. after
        // deleteLastDigit.
        viewModel.removePinCircleMutableLiveEvent.observe(activity) { position ->
            getPinCircle(position)?.background =
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.pin_code_round_empty
                )
        }
        viewModel.showWrongPinSingleLiveEvent.observe(activity) {
            // Show wrong pin dialog
            showWrongPinDialog()
        }
        // The circles are reset here; the PIN value itself is left to the view model.
        viewModel.resetPinSingleLiveEvent.observe(activity) {
            clearPin()
        }

        viewModel.showPinExistsDialogSingleLiveEvent.observe(activity) {
            showPinExistsDialog()
        }
    }

    /**
     * Builds a toast from a custom layout with an error background, text and icon, and shakes the
     * digit row. It then asks the view model for a delayed reset. That reset comes back later
     * through resetPinSingleLiveEvent and clearPin.
     */
    private fun showWrongPinDialog() {
        // Create as custom toast
        val inflater = LayoutInflater.from(activity)
        val toastLayout = inflater.inflate(
            R.layout.toast_custom,
            activity.findViewById(R.id.relativeLayout1) as ViewGroup?
        )

        // Set background of the root layout
        val toastRootLayout = toastLayout.findViewById<RelativeLayout>(R.id.relativeLayout1)
        toastRootLayout.background = ContextCompat.getDrawable(activity, R.drawable.toast_bg_error)

        // Set text of the toast
        val toastText = toastLayout.findViewById<TextView>(R.id.toast_custom_text)
        toastText.text = activity.getString(R.string.wrong_pin)

        // Set icon of the toast
        val toastIcon = toastLayout.findViewById<ImageView>(R.id.toast_custom_icon)
        toastIcon.setImageResource(R.drawable.error_icon)

        // Shake the pin numbers
        val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake_anim)
        binding.timeTrackingPinCodeLayout.pinCodeFragmentNumbersLayout.startAnimation(
            shakeAnimation
        )

        // Show the toast
        val toast = Toast(activity)
        // Centers the toast on screen with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = toastLayout
        toast.show()

        // Delay the reseting of the pin
        viewModel.delayAndResetPin()
    }

    /**
     * Empties all four circles one by one, whatever number of them were filled.
     */
    private fun clearPin() {
        for (i in 1..4) {
            getPinCircle(i)?.background =
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.pin_code_round_empty
                )
        }
    }

    /**
     * Only the positive button sets isKeyPadLocked to false. Cancelling the dialog just clears the
     * circles and leaves the flag as it was.
     */
    private fun showPinExistsDialog() {
        // Show in a modal
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.time_tracking_pin_pin_exists_alert_title))
            .setMessage(
                activity.getString(R.string.time_tracking_pin_pin_exists_alert_message)
            )
            .setPositiveButton(
                activity.getString(R.string.global_action_understood)
            ) { dialog, _ ->
                clearPin()
                dialog.dismiss()
                viewModel.isKeyPadLocked = false
            }
            .setOnCancelListener { clearPin() }
            .show()
    }

    /**
     * Maps positions 1 to 4 to the circles from left to right in the layout's naming. For example,
     * 3 gives pinThirdNumber and 5 gives null.
     */
    private fun getPinCircle(at: Int) : AppCompatTextView? {
        return when (at) {
            1 -> {
                binding.timeTrackingPinCodeLayout.pinFirstNumber
            }
            2 -> {
                binding.timeTrackingPinCodeLayout.pinSecondNumber
            }
            3 -> {
                binding.timeTrackingPinCodeLayout.pinThirdNumber
            }
            4 -> {
                binding.timeTrackingPinCodeLayout.pinFourthNumber
            }
            else -> {
                null
            }
        }
    }

    /**
     * These constants are used only as the labels written onto the keypad buttons.
     */
    companion object {
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
        const val FIVE = 5
        const val SIX = 6
        const val SEVEN = 7
        const val EIGHT = 8
        const val NINE = 9
    }
}
