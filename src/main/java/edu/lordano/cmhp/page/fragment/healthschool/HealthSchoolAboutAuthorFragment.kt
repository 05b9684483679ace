/*
 * Shows an author profile page. onCreateView inflates a data-bound layout, and onViewCreated
 * builds the model once the view exists. The model then reports back through the navigator
 * callbacks, which fill the text and profile image. binding must be set in onCreateView before
 * fillContent runs. data must be assigned before loadDataSuccess reads it.
 */
package edu.lordano.cmhp.page.fragment.healthschool

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentHealthschoolAboutAurthorBinding
import edu.lordano.cmhp.page.fragment.BaseFragment

import io.reactivex.disposables.CompositeDisposable

class HealthSchoolAboutAuthorFragment: BaseFragment(), HealthSchoolAboutAuthorNavigator {

    lateinit var binding: FragmentHealthschoolAboutAurthorBinding
    lateinit var data: HealthSchoolAboutAuthorModel
    private var disposables: CompositeDisposable? = null
    val TAG = "HealthSchool"

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_healthschool_about_aurthor, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillContent()
    }

    fun fillContent() {
        // activity!! throws if the fragment is not attached. The model is given this fragment as
        // its navigator, so it calls back here directly.
        data = HealthSchoolAboutAuthorModel(activity!!, this)

        // getData calls loadDataSuccess before it returns, so the content and image are set before
        // the model is bound on the next line.
        data.getData()

        binding.dataModel = data;
    }

    override fun loadDataSuccess() {
        // The content text is set by hand here because this callback runs before binding.dataModel
        // is assigned.
        binding.tvContent.setText(data.introduction_text.get())

        Picasso.with(context)
            .load(data.imageLink)
            .into(binding.cimvProfileImage)
    }

    override fun loadDataFailure(errorMsg: String) {
        // Failures are only logged, so the screen keeps whatever the layout showed.
        Log.i(TAG, "loadDataFailure = " + errorMsg)
    }

    override fun initTopBar(){
        // Passes an empty title to the shared top bar.
        topBarViewModel.setTopBar("")
    }

}
