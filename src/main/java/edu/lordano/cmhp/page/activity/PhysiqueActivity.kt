/*
 * Hosts a PhysiqueStatFragment and passes it the first-time-login flag from the launching intent.
 * A close button leads to the same exit path as the system back action.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ActivityPhysiqueBinding
import edu.lordano.cmhp.page.fragment.physique.result.PhysiqueStatFragment

class PhysiqueActivity : BaseActivity() {
    lateinit var binding: ActivityPhysiqueBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_physique)
        val fragment = PhysiqueStatFragment()
        // A missing extra counts as false. The flag is set before replaceFragment, so the fragment
        // already holds it when it is added.
        fragment.isFirstTimeLogin = intent.getBooleanExtra("isFirstTimeLogin", false)
        replaceFragment(fragment)
        // Routing the close button through onBackPressed means any back handling on this screen
        // also applies to the close button.
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
