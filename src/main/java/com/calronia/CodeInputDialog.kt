/*
 * Shows a dialog that collects a code and passes submit, cancel and error events to a
 * StateListener instead of acting on them itself. Every callback dereferences the listener with
 * !!, so setDialogListener has to be called before the dialog is shown. onCreateDialog inflates
 * the view and keeps the input field and progress bar. onStart then takes over both buttons so
 * that OK leaves the dialog open. isLoading locks the controls while the listener works, and
 * buildKeyString gives it the normalized text.
 */
package com.calronia

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calronia.free.R
import java.util.Locale

class CodeInputDialog : DialogFragment() {

    private var codeInput: EditText? = null
    private var progressBar: ProgressBar? = null
    private var okButton: Button? = null

    private var listener: StateListener? = null
    /**
     * The setter dereferences the views, so it can run only after onCreateDialog and onStart have
     * assigned them. While it is true, the input and OK are disabled, the bar is visible and
     * touching outside does not cancel.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            codeInput!!.isEnabled = !value
            okButton!!.isEnabled = !value
            progressBar!!.visibility = if (value) View.VISIBLE else View.INVISIBLE

            if (dialog != null) {
                (dialog as Dialog).setCanceledOnTouchOutside(!value)
            }
        }

    override fun onResume() {
        super.onResume()
        // Each resume, the first one included, calls the listener's onError.
        listener!!.onError()
    }

    override fun onStart() {
        super.onStart()

        // Override the positive button so that it doesn't close the dialog on click
        okButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        // The dialog's buttons exist only once the AlertDialog is shown, so they are fetched here
        // in onStart rather than in onCreateDialog.
        okButton!!.setOnClickListener { listener!!.onSubmit() }

        val cancelButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
        cancelButton.setOnClickListener { listener!!.onCancel() }
    }

    fun setDialogListener(dialogListener: StateListener) {
        listener = dialogListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mActivity = activity!!
        val inflater = mActivity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_input, null)

        codeInput = view.findViewById(R.id.edit_input)
        // The keyboard's Done action submits just like OK and returns true to consume the event;
        // any other action returns false and is handled normally.
        codeInput!!.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                listener!!.onSubmit()
                return@setOnEditorActionListener true
            }
            false
        }

        progressBar = view.findViewById(R.id.loading_bar)

        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.enter_code))
        builder.setView(view)
        // These listeners do nothing, since the real click handling is attached in onStart.
        builder.setPositiveButton(getString(R.string.ok), OkNoOpListener)
        builder.setNegativeButton(getString(R.string.cancel), CancelNoOpListener)
        return builder.create()
    }

    fun buildKeyString(): String {
        // Removes every space and lowercases with Locale.ROOT, so spacing and case of the typed
        // code do not matter; for example "Ab C" yields "abc" between the fixed prefix and suffix.
        return "#?!-" + codeInput!!.text.toString().replace(" ", "").toLowerCase(Locale.ROOT) + "-!?#"
    }

    private object OkNoOpListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    private object CancelNoOpListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }
}
