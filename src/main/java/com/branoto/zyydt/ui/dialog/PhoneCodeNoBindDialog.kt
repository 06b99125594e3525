/*
 * Shows a slide-puzzle check that must be passed before an SMS code is sent to a phone number with
 * no binding step. When the view is created, a programmatic refresh click fetches a puzzle. The
 * slideCode observer decodes its two base64 images, stores the token and unlocks the slider only
 * when both images decode. Releasing the slider encrypts the x offset with the puzzle's secretKey
 * and sends it with phone and token. Success marks the slider OK and dismisses after 300 ms; an
 * error marks it failed. phone must be set before the view is created.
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
import java.lang.ref.SoftReference
import org.json.JSONObject

class PhoneCodeNoBindDialog : BaseDialogFragment<DialogDragBinding>() {

    private val userViewModel: UserViewModel by viewModels()

    var phone: String? = null
    private var token: String? = null
    /**
     * Read from the latest puzzle at each use rather than stored, so it follows the same SlideCode
     * that supplied token.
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

        // Placeholder images fill the view until a puzzle arrives, and the slider stays locked
        // until then.
        b.dragView.setUp(
            BitmapFactory.decodeResource(context?.resources, R.mipmap.drag_default),
            BitmapFactory.decodeResource(context?.resources, R.mipmap.drag_default)
        )

        b.dragView.setSBUnMove(false)
        b.dragView.setDragListener { it ->
            checkCaptcha(it)
        }
        // The first puzzle fetch goes through the refresh click, so it gets the same phone check
        // as a manual refresh.
        b.imageButtonRefresh.performClick()

        userViewModel.slideCode.observe(this) { code: SlideCode ->
            val originalImageBase64 =
                code.originalImageBase64?.split(",")?.get(1) ?: ""
            val jigsawImageBase64 =
                code.jigsawImageBase64?.split(",")?.get(1) ?: ""
            token = code.token
            val originalBitmap = base64ToBitmap(originalImageBase64)
            val jigsawBitmap = base64ToBitmap(jigsawImageBase64)
            // If either image fails to decode, the slider stays locked, so no check can be sent
            // for an unusable puzzle.
            if (originalBitmap == null || jigsawBitmap == null) {
                b.dragView.setSBUnMove(false)
                return@observe
            }
            b.dragView.setUp(
                originalBitmap,
                jigsawBitmap
            )
            b.dragView.setSBUnMove(true)
        }

        userViewModel.phoneCode.observe(this) {
            showToast("短信发送成功")
            b.dragView.ok()
            Handler(Looper.getMainLooper()).postDelayed({
                dismiss()
            }, 300)
        }

        userViewModel.phoneCodeError.observe(this) {
            showToast(it)
            b.dragView.fail()
        }
    }

    /**
     * 获取手机滑块验证码
     */
    private fun getPhoneSlideCode() {
        // No puzzle can be requested without a number, so the dialog closes itself instead of
        // waiting.
        if (phone.isNullOrEmpty()) {
            showToast("获取手机号失败")
            dismiss()
            return
        }
        phone?.let { userViewModel.getSlideCode(it) }
    }

    private fun checkCaptcha(sliderXMoved: Double) {
        // Only the horizontal offset comes from the drag and y is fixed, e.g. {"x":120.5,"y":5.0}
        // before encryption.
        val pointObject = JSONObject()
        pointObject.put("x", sliderXMoved)
        pointObject.put("y", 5.0)

        // toString() on a null phone or token yields the text "null" rather than throwing.
        getPhoneCode(phone.toString(), token.toString(), AESUtil.encode(key, pointObject.toString()).toString())
    }

    /**
     * 获取手机验证码
     */
    private fun getPhoneCode(mobile: String, token: String, pointJson: String) {
        userViewModel.getPhoneCodeNoBind(mobile, token, pointJson)
    }

    private var mMemoryCache: LruCache<String, Bitmap>? = null
    private var cacheSize = 0
    /**
     * Turns base64 image text into a Bitmap and caches each result under its base64 string;
     * returns null when decoding fails.
     */
    private fun base64ToBitmap(base64Data: String): Bitmap? {
        var bitmap: Bitmap? = null
        // The budget is in kilobytes, e.g. 256 MB of max memory gives 262144 KB / 8 = 32768 KB.
        if (cacheSize == 0) cacheSize =
            (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt() // 设置图片缓存大小为程序最大可用内存的1/8
        if (mMemoryCache == null) mMemoryCache =
            object : LruCache<String, Bitmap>(cacheSize) {
                override fun sizeOf(key: String, bitmap: Bitmap): Int {
                    // Measuring in KB keeps entry sizes in the same unit as cacheSize.
                    return bitmap.byteCount / 1024 // 重写此方法来衡量每张图片的大小，默认返回图片数量。
                }
            }
        var bais: ByteArrayInputStream? = null
        try {
            // A cache hit returns at once; the finally block still runs.
            if (mMemoryCache?.get(base64Data).also {
                    bitmap = it
                } != null) return bitmap
            val bitmapArray: ByteArray
            bitmapArray = Base64.decode(base64Data, Base64.DEFAULT)
            val options = BitmapFactory.Options()
            options.inTempStorage = ByteArray(5 * 1024 * 1024)
            bais = ByteArrayInputStream(bitmapArray)
            val softRef = SoftReference(BitmapFactory.decodeStream(bais, null, options))
            bitmap = softRef.get()
            softRef.clear()
            if (mMemoryCache != null) mMemoryCache!!.put(base64Data, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bais?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            System.gc()
        }
        return bitmap
    }
}
