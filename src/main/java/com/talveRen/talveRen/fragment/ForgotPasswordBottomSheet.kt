/*
 * A password-recovery bottom sheet that shows either an email or a phone field, chosen by the tag
 * it was shown with. setupDialog inflates and binds the layout, sets the tag-based UI, and hooks
 * the view model's bottomSheetCallback into the sheet's behavior. The view model's
 * bottomSheetStateLiveData then drives the fragment: the expanded state opens the keyboard once,
 * and the hidden state dismisses the dialog.
 */
package com.talveRen.talveRen.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutForgotPasswordSheetBinding
import com.talveRen.talveRen.viewModels.ForgotPasswordSheetViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sellaRen.ProGlobalMethod

class ForgotPasswordBottomSheet : BottomSheetDialogFragment() {
    /**
     * Makes sure the keyboard is raised only on the first expanded state, not each time the sheet
     * expands again.
     */
    private var isKeyBoardOpened =false
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var binding: LayoutForgotPasswordSheetBinding
    private lateinit var mContext: Context

    companion object {
        @JvmStatic
        fun newInstance(): ForgotPasswordBottomSheet {
            return ForgotPasswordBottomSheet()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SignUpBottomSheet)

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = DataBindingUtil.inflate(dialog.layoutInflater, R.layout.layout_forgot_password_sheet, null, false)
        dialog.setContentView(binding.root)
        val viewModel = ViewModelProviders.of(this).get(ForgotPasswordSheetViewModel::class.java)
        binding.viewModel = viewModel

        // Both setup calls use binding, so they must run after the inflate above.
        setUiBasedOnTag()
        setLiveDataObservers()
        // The content view's parent carries the CoordinatorLayout params holding the sheet's
        // BottomSheetBehavior; both casts throw if the dialog's layout differs.
        val parent = binding.root.parent as View
        bottomSheetBehavior = (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        bottomSheetBehavior.addBottomSheetCallback(viewModel.bottomSheetCallback)
        dialog.setOnShowListener {
            // Expanding on show produces the expanded state that the observer uses to raise the
            // keyboard.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Returning true consumes the back key, so the sheet is hidden through its behavior
        // instead of the dialog closing directly.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                true
            }
            else{
                false
            }


        }

        dialog.show()
    }




    private fun setLiveDataObservers() {

        binding.viewModel?.bottomSheetStateLiveData?.observe(this, Observer {
            when(it){
                BottomSheetBehavior.STATE_EXPANDED ->{

                    tag?.let { str->
                        if(!isKeyBoardOpened){
                            isKeyBoardOpened=true

                            // Case-insensitive match, so "ForgotPasswordFromEmailTag" also counts;
                            // any other non-null tag focuses the phone field, and a null tag
                            // raises no keyboard.
                            if (str.equals("forgotPasswordFromEmailTag", ignoreCase = true)) {
                                ProGlobalMethod.showSoftKeyboard(mContext,binding.etEmail)
                            }else{

                                ProGlobalMethod.showSoftKeyboard(mContext,binding.etPhone)
                            }
                        }
                    }

                }

                BottomSheetBehavior.STATE_HIDDEN ->{
                    dismiss()
                }

            }
        })
    }

    private fun setUiBasedOnTag() {

        // A null tag leaves the layout's own visibility and background unchanged.
        tag?.let {
            if (it.equals("forgotPasswordFromEmailTag", ignoreCase = true)) {
                binding.clMain.setBackgroundResource(R.drawable.gender_shape)
                binding.tilEmail.visibility = View.VISIBLE
                binding.tilPhone.visibility = View.GONE
            }

            else {
                binding.clMain.setBackgroundResource(R.drawable.sign_up_phone_shape)
                // Only the phone variant recolours the header, here to white.
                binding.tvForgotPasswordHeader.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null))
                binding.tilEmail.visibility = View.GONE
                binding.tilPhone.visibility = View.VISIBLE
            }
        }

    }

}
