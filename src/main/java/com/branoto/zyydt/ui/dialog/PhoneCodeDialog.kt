/*
 * Runs a slider captcha that must be passed before an SMS verification code is sent to `phone`. On
 * view creation the dialog shows placeholder images with the slider locked and asks the view model
 * for a captcha. Each captcha result decodes the two base64 images and unlocks the slider.
 * Releasing the slider sends the x offset, encoded with the captcha's secret key, plus the captcha
 * token to request the code. Success plays the pass animation and closes after 300 ms, while an
 * error shows its message and plays the fail animation.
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
import com.branoto.zyydt.databinding.DialogDragBinding
import com.branoto.zyydt.model.UserViewModel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import org.json.JSONObject

class PhoneCodeDialog : BaseDialogFragment<DialogDragBinding>() {

    var phone: String? = null

    /**
     * Decoded images keyed by their base64 payload, sized in KB.
     */
    private var mMemoryCache: LruCache<String, Bitmap>? = null

    /**
     * Token of the latest captcha, sent back with the slider answer.
     */
    private var token: String? = null

    // LruCache 容量（KB），取最大可用内存的 1/8
    private var cacheSize = 0

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Read at slide time, so it comes from the same captcha emission that set `token`.
     */
    private val key get() = userViewModel.slideCode.value?.secretKey

    override fun getLayoutContent(): DialogDragBinding {
        return DialogDragBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b.imageButtonClose.setOnClickListener { this.dismiss() }

        b.imageButtonRefresh.setOnClickListener { getPhoneSlideCode() }

        b.dragView.setUp(
            BitmapFactory.decodeResource(context?.resources, R.mipmap.drag_default),
            BitmapFactory.decodeResource(context?.resources, R.mipmap.drag_default)
        )

        // Locked until real captcha images have been decoded.
        b.dragView.setSBUnMove(false)

        b.dragView.setDragListener { sliderXMoved: Double ->
            checkCaptcha(sliderXMoved)
        }

        // Starts the first captcha fetch through the refresh listener, so the phone check runs
        // here too.
        b.imageButtonRefresh.performClick()

        userViewModel.apply {
            slideCode.observe(this@PhoneCodeDialog) { code ->
                token = code.token
                // The part after the first comma is taken as the base64 payload, dropping any
                // data-URL prefix.
                val originalBitmap = base64ToBitmap(code.originalImageBase64?.split(",")?.get(1) ?: "")
                val jigsawBitmap = base64ToBitmap(code.jigsawImageBase64?.split(",")?.get(1) ?: "")
                // If either image fails to decode, the slider stays locked until a refresh
                // succeeds.
                if (originalBitmap == null || jigsawBitmap == null) {
                    b.dragView.setSBUnMove(false)
                    return@observe
                }
                b.dragView.setUp(originalBitmap, jigsawBitmap)
                b.dragView.setSBUnMove(true)
            }
            phoneCode.observe(this@PhoneCodeDialog) {
                showToast("短信发送成功")
                b.dragView.ok()
                // The delay leaves the success state visible briefly before the dialog closes.
                Handler(Looper.getMainLooper()).postDelayed({
                    this@PhoneCodeDialog.dismiss()
                }, 300)
            }
            phoneCodeError.observe(this@PhoneCodeDialog) {
                showToast(it)
                b.dragView.fail()
            }
        }
    }

    private fun getPhoneSlideCode() {
        // Without a phone number no captcha can be requested, so the dialog closes.
        if (phone.isNullOrEmpty()) {
            showToast("获取手机号失败")
            dismiss()
            return
        }

        phone?.let { userViewModel.getSlideCode(it) }
    }

    private fun checkCaptcha(sliderXMoved: Double) {
        // 创建点对象
        val point = JSONObject()
        point.put("x", sliderXMoved)
        // The y value is fixed, so only the horizontal offset carries the answer.
        point.put("y", 5.0)

        // 编码点数据
        val encodeData = AESUtil.encode(key, point.toString())

        // 调用验证码接口
        getPhoneCode(phone.toString(), token.toString(), encodeData.toString())
    }

    private fun getPhoneCode(phone: String, token: String, pointJson: String) {
        userViewModel.getPhoneCode(phone, token, pointJson)
    }

    private fun base64ToBitmap(base64Data: String): Bitmap? {

        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null

        // Computed once, as one eighth of the max heap in KB; a 256 MB heap gives 262144 KB and a
        // cacheSize of 32768.
        if (cacheSize == 0) {
            val maxMemory = Runtime.getRuntime().maxMemory() / 1024
            cacheSize = (maxMemory / 8).toInt()
        }

        if (mMemoryCache == null) {
            mMemoryCache =
                object : LruCache<String, Bitmap>(cacheSize) {
                    override fun sizeOf(key: String, bitmap: Bitmap): Int {
                        // Uses KB to match cacheSize; a 300x150 ARGB_8888 bitmap is 180000 bytes,
                        // which counts as 175.
                        return bitmap.byteCount / 1024
                    }
                }
        }

        try {
            // A repeated payload reuses the already decoded bitmap.
            val bitmapFromCache = mMemoryCache?.get(base64Data)
            if (bitmapFromCache != null) {
                bitmap = bitmapFromCache
                return bitmap
            }

            val decodedString = Base64.decode(base64Data, Base64.DEFAULT)
            val bitmapOptions = BitmapFactory.Options()
            // Gives the decoder a 5 MB scratch buffer.
            bitmapOptions.inTempStorage = ByteArray(5 * 1024 * 1024)
            inputStream = ByteArrayInputStream(decodedString)
            val reference = SoftReference(BitmapFactory.decodeStream(
                inputStream, null, bitmapOptions
            ))
            bitmap = reference.get()
            reference.clear()

            // 存入LruCache
            mMemoryCache?.put(base64Data, bitmap)
        } catch (e: Exception) {
            // Any decode failure leaves bitmap null, which the observer treats as a failed
            // captcha.
            e.printStackTrace()
        } finally {
            // The garbage collector is requested whether or not a stream was opened.
            if (inputStream != null) {
                try {
                    inputStream.close()
                    System.gc()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                System.gc()
            }
        }
        return bitmap
    }
}
