/*
 * Shows a full-screen dialog whose images, text, seek bar drawables and start button all come from
 * the DialogData stored in its arguments. onCreate sets the theme, onCreateView applies the ids to
 * the bound views, onStart stretches the window and hooks the back key, and onViewCreated wires
 * the two buttons. The cancel callback runs on the cancel button or back key, the start callback
 * gets a value picked from the seek bar, and each path then dismisses the dialog.
 */
package com.garrarex.lib_do_guest.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.garrarex.lib_do_guest.databinding.LibDoGuestCardTipDialogBinding
import com.garrarex.lib_do_guest.dynamicres.DialogData

/**
 * Resource ids come from imgData; every field must be a valid id or inflating the view fails.
 * imgData is kept in the arguments, so the fragment manager can recreate the dialog.
 */
class CardTipDialog() : DialogFragment() {

    /**
     * Stores imgData in the arguments Bundle under "imgData"; fragments are recreated through the
     * no-arg constructor, so this Bundle is what carries the data across recreation.
     */
    constructor(imgData: DialogData) : this() {
        arguments = Bundle().apply { putSerializable("imgData", imgData) }
    }

    /**
     * Re-read on every access; requireArguments throws if the no-arg constructor was used without
     * arguments, and the cast fails if the key is absent.
     */
    val imgData: DialogData get() = requireArguments().getSerializable("imgData") as DialogData

    /**
     * The callbacks live only in these fields, not in the arguments, so an instance recreated by
     * the fragment manager has none until they are set again.
     */
    private var onCancelListener: ((CardTipDialog) -> Unit)? = null
    private var onStartListener: ((CardTipDialog, Int) -> Unit)? = null

    private val binding: LibDoGuestCardTipDialogBinding by FragmentViewBinding(LibDoGuestCardTipDialogBinding::class.java, this)

    companion object{

        const val DIALOG_TAG = "dialog_tag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏的Dialog样式
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
        MyStatusBarUtils.setStatusBarWhite(requireActivity(), "#00000000")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each id in imgData is applied here; an invalid id makes the resource lookup throw, so
        // the view is never returned.
        binding.ivTitle.setBackgroundResource(imgData.titleRes)
        binding.ivStudent.setBackgroundResource(imgData.studentRes)
        binding.ivBg.setBackgroundResource(imgData.bgRes)
        binding.tvContent.text = getString(imgData.content)
        binding.ivShichang.setBackgroundResource(imgData.shichangRes)
        binding.seekBar.progressDrawable = ResourcesCompat.getDrawable(resources, imgData.seekBarRes, null)
        binding.seekBar.thumb = ResourcesCompat.getDrawable(resources, imgData.seekBarBtnRes, null)
        binding.btnStart.setBackgroundResource(imgData.startGameRes)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            if (window != null) {
                // Done in onStart because the dialog window exists by then; the transparent
                // background plus MATCH_PARENT width and height let the layout fill the screen
                // instead of the theme's minimum-width box.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val wlp = window.attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
                window.attributes = wlp
            }
            // 监听返回键
            dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The cancel callback runs before dismiss, so it still sees the dialog
                    // showing; returning false below leaves the key event unconsumed.
                    onCancelListener?.invoke(this@CardTipDialog)
                    dialog.dismiss()
                }
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 点击关闭按钮，关闭弹窗
        binding.btnCancel.setOnClickListener {
            onCancelListener?.invoke(this)
            dismiss()
        }
        binding.btnStart.setOnClickListener {
            // Maps the seek bar position to the value passed to the start callback: 0 gives 60, 1
            // gives 90, 2 gives 180, any other position gives 90; e.g. progress 2 invokes the
            // callback with 180.
            onStartListener?.invoke(this,binding.seekBar.progress.let {
                when(it){
                    0->{60}
                    1->{90}
                    2->{180}
                    else -> 90
                }
            })
            dismiss()
        }
    }

    fun setOnCancelListener(onCancelListener: (CardTipDialog) -> Unit){
        this.onCancelListener = onCancelListener
    }

    fun setOnStartListener(onStartListener: (CardTipDialog,Int) -> Unit){
        this.onStartListener = onStartListener
    }

}
