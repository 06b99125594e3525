/*
 * Shows a slide-puzzle check before requesting an SMS code that binds the phone number in phone,
 * which must be set before the dialog opens. On open, placeholder images are shown and a puzzle is
 * requested for that number. The observed SlideCode supplies the two base64 images, the token and
 * the encryption key. When the slider is released, its x offset is wrapped in JSON, encrypted with
 * that key and sent with the phone and token. The success and error LiveData then set the drag
 * view to ok or fail, and success closes the dialog.
 */
package com.branoto.zyydt.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.LruCache
import android.view.View
import androidx.fragment.app.viewModels
import com.branoto.base.fragment.BaseDialogFragment
import com.branoto.base.utils.AESUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.SlideCode
import com.branoto.zyydt.databinding.DialogDragBinding
import com.branoto.zyydt.model.UserViewModel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import org.json.JSONObject

class PhoneCodeBindDialog : BaseDialogFragment<DialogDragBinding>() {

    var phone: String? = null
    private var token: String? = null
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Read at each use from the latest puzzle, so it is null until a SlideCode has arrived.
     */
    private val key get() = userViewModel.slideCode.value?.secretKey

    override fun getLayoutContent(): DialogDragBinding {
        return DialogDragBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b.imageButtonClose.setOnClickListener {
            dismiss()
        }
        b.imageButtonRefresh.setOnClickListener {
            getPhoneSlideCode()
        }
        // Both layers use the same placeholder, and the slider stays locked until real puzzle
        // images decode.
        val background = BitmapFactory.decodeResource(context?.resources, R.mipmap.drag_default)
        val front = BitmapFactory.decodeResource(context?.resources, R.mipmap.drag_default)
        b.dragView.setUp(background, front)
        b.dragView.setSBUnMove(false)
        b.dragView.setDragListener {
            checkCaptcha(it)
        }

        // Starts the first puzzle fetch through the same path as the refresh button.
        b.imageButtonRefresh.performClick()

        // Each image string keeps only the part after its first comma, so a header in front of the
        // base64 payload is dropped before decoding.
        userViewModel.slideCode.observe(this) { code: SlideCode ->
            val background = code.originalImageBase64?.split(",")?.get(1) ?: ""
            val front = code.jigsawImageBase64?.split(",")?.get(1) ?: ""

            token = code.token
            val originalBitmap = base64ToBitmap(background)
            val jigsawBitmap = base64ToBitmap(front)
            // If either image fails to decode, the slider stays locked and the previous images
            // remain.
            if (originalBitmap == null || jigsawBitmap == null) {
                b.dragView.setSBUnMove(false)
                return@observe
            }
            b.dragView.setUp(originalBitmap, jigsawBitmap)
            b.dragView.setSBUnMove(true)
        }

        userViewModel.phoneCode.observe(this) {
            showToast("短信发送成功")
            b.dragView.ok()
            // Keeps the ok state visible for 300 ms before the dialog closes.
            Handler(Looper.getMainLooper()).postDelayed({
                dismiss()
            }, 300)

        }
        userViewModel.phoneCodeError.observe(this) {
            showToast(it)
            b.dragView.fail()
        }

    }

    private fun getPhoneSlideCode() {
        // With a null or empty number, no request is made and the dialog closes.
        if (phone.isNullOrEmpty()) {
            showToast("获取手机号失败")
            dismiss()
            return
        }
        phone?.let {
            userViewModel.getSlideCode(it)
        }
    }

    private fun checkCaptcha(sliderXMoved: Double) {
        val start = JSONObject()
        start.put("x", sliderXMoved)
        // Only x carries the user's input, and y is fixed. For example, a move of 120.5 produces
        // {"x":120.5,"y":5.0} before encryption.
        start.put("y", 5.0)
        val point: String = start.toString()
        getPhoneCode(phone.toString(), token.toString(), AESUtil.encode(key, point).toString())
    }

    private fun getPhoneCode(phone: String, token: String, pointJson: String) {
        userViewModel.getPhoneCodeBind(phone, token, pointJson)
    }


    /**
     * Created on the first decode and keyed by the full base64 string, so an identical image sent
     * again skips decoding.
     */
    private var mMemoryCache: LruCache<String, Bitmap>? = null

    private var cacheSize = 0

    private fun base64ToBitmap(base64Data: String): Bitmap? {
        //缓存控制
        if (cacheSize == 0) {
            // The budget is one eighth of the maximum heap, in KB. For example, a 256 MB heap
            // gives 32768.
            cacheSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
        }
        if (mMemoryCache == null) {
            mMemoryCache = object : LruCache<String, Bitmap>(cacheSize) {
                override fun sizeOf(key: String?, bitmap: Bitmap?): Int {
                    // Measures entries in KB so they match the unit of cacheSize.
                    return bitmap!!.byteCount / 1024
                }
            }
        }
        var IS: InputStream? = null
        var bm: Bitmap? = null

        try {
            bm = mMemoryCache?.get(base64Data)
            if (bm == null) {
                val bitmapArray: ByteArray =
                    Base64.decode(
                        base64Data,
                        Base64.DEFAULT
                    )
                //内存复用回收控制
                val options = BitmapFactory.Options()
                // Gives the decoder a 5 MB scratch buffer for this decode.
                options.inTempStorage = ByteArray(5 * 1024 * 1024)
                IS = ByteArrayInputStream(bitmapArray)
                val mSoftReference = SoftReference(
                    BitmapFactory.decodeStream(IS, null, options)
                )
                bm = mSoftReference.get()
                mSoftReference.clear()
                mMemoryCache?.put(base64Data, bm)
            }
        } catch (e: Exception) {
            // Any decode error leaves bm null, which the observer treats as a failed image.
            e.printStackTrace()
        } finally {
            try {
                // The stream is closed whether or not decoding succeeded.
                IS?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            //内存回收
            System.gc()
        }

        return bm
    }
}
