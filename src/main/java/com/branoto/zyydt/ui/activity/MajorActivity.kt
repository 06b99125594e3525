/*
 * Shows one major's details on three tabbed pages and lets the user toggle a collection mark for
 * it. The intent's "title" extra sets the toolbar text, and all extras are handed to each page.
 * The "id" extra is sent to UserViewModel both to load and to post the collection state. The
 * collection button stays disabled until majorCollection first emits.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.branoto.base.adapter.FragmentStateAdapter
import com.branoto.zyydt.databinding.ActivityMajorBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.fragment.MajorInfoFragment
import com.branoto.zyydt.ui.fragment.MajorJobFragment
import com.branoto.zyydt.ui.fragment.MajorSchoolFragment
import com.branoto.zyydt.utils.collection
import com.google.android.material.tabs.TabLayoutMediator

class MajorActivity : BaseActivity<ActivityMajorBinding>(){
    private val userViewModel:UserViewModel by viewModels()
    private val adapter=FragmentStateAdapter(this)
    private val fragments=ArrayList<Fragment>()
    /**
     * Tab labels are looked up by page position, so their order must match the fragments list:
     * info, job, school.
     */
    private val titles= mutableListOf<String>("专业概括","就业前景","开设院校")
    override fun getLayoutContent(): ActivityMajorBinding {
        return ActivityMajorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id=intent.extras?.getString("id")
        val title=intent.extras?.getString("title")
        b.appBarLayout.textViewToolbar.setText(title?:"专业信息")
        b.tabLayout.setTabIndicatorFullWidth(false)
        val infoFragment=MajorInfoFragment()
        val jobFragment=MajorJobFragment()
        val schoolFragment=MajorSchoolFragment()
        // Every page gets the same extras bundle, so all three see the same id and title.
        infoFragment.arguments=intent.extras
        jobFragment.arguments=intent.extras
        schoolFragment.arguments=intent.extras
        fragments.add(infoFragment)
        fragments.add(jobFragment)
        fragments.add(schoolFragment)
        adapter.setFragments(fragments)
        b.viewPager.adapter=adapter
        b.viewPager.adapter=adapter
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
        // The button starts out looking not collected and disabled (see below) until the observer
        // applies the real state.
        b.appBarLayout.imageButtonCollection.collection(false)
        userViewModel.majorCollection.observe(this) {
            // Zero means not collected, and any other value counts as collected.
            if (it.isCollection==0){
                b.appBarLayout.imageButtonCollection.collection(false)
            }else{
                b.appBarLayout.imageButtonCollection.collection(true)
            }
            b.appBarLayout.imageButtonCollection.isEnabled=true
        }
        // Disabling the button here blocks clicks until the first majorCollection result
        // re-enables it.
        b.appBarLayout.imageButtonCollection.isEnabled=false
        b.appBarLayout.imageButtonCollection.setOnClickListener {
            userViewModel.postMajorCollection(id.toString())
        }
        // This request supplies the first value to the observer registered above.
        userViewModel.getMajorCollection(id.toString())
    }

}
