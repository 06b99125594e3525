/*
 * Shows the school introduction from SchoolActivity's shared ViewModel as HTML, collapsed to four
 * lines with a toggle to expand it. The text view's current line limit serves as the collapsed or
 * expanded state, and the label and arrow rotation follow it.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import com.branoto.zyydt.databinding.FragmentSchoolInfoBinding
import com.branoto.zyydt.ui.activity.SchoolActivity
import com.branoto.zyydt.ui.base.BaseFragment
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class SchoolInfoFragment : BaseFragment<FragmentSchoolInfoBinding>() {
    override fun getLayoutContent(): FragmentSchoolInfoBinding {
        return FragmentSchoolInfoBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.textViewContent.maxLines = 4
        b.textViewMore.text = "展开全部"
        b.imageViewMore.rotation = 270f
        b.linearLayoutMore.setOnClickListener {
            // Four lines means collapsed. Any other value counts as expanded, so the next tap
            // collapses it back to four lines.
            if (b.textViewContent.maxLines == 4) {
                b.textViewContent.maxLines = Int.MAX_VALUE
                b.textViewMore.text = "收起全部"
                b.imageViewMore.rotation = 90f
            } else {
                b.textViewContent.maxLines = 4
                b.textViewMore.text = "展开全部"
                b.imageViewMore.rotation = 270f
            }
        }

        val activity = activity
        // Only a SchoolActivity host provides the school data. Under any other activity nothing is
        // observed and no school is bound.
        if (activity != null && activity is SchoolActivity) {
            activity.schoolViewModel.school.observe(viewLifecycleOwner) {
                b.school = it
                // HtmlHttpImageGetter fetches images referenced in the HTML over HTTP and draws
                // them into this same text view.
                b.textViewContent.setHtml(
                    it.introduce.toString(),
                    HtmlHttpImageGetter(b.textViewContent)
                )
                // Links in the introduction are consumed without opening anything
                b.textViewContent.setOnClickATagListener { widget, spannedText, href -> true }
            }
        }
    }
}
