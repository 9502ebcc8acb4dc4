/*
 * Login screen that switches one container between a username/password fragment and a
 * company/location fragment. onCreate builds both fragments first and then observes the view
 * model's pageChange stream. Each LoginPageChange picks a fragment by its state and passes its
 * forward flag on to replaceFragmentIn. The two fragment instances are created once per activity
 * and reused on every switch.
 */
package com.zendaren.qapp.identity.ui.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zendaren.common_lib_androidx.extensions.replaceFragmentIn
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityLoginBinding
import com.zendaren.qapp.identity.ui.partial.CompanyLocationFragment
import com.zendaren.qapp.identity.ui.partial.UsernamePasswordFragment
import com.zendaren.qapp.identity.ui.viewmodel.LoginPage
import com.zendaren.qapp.identity.ui.viewmodel.LoginPageChange
import com.zendaren.qapp.identity.ui.viewmodel.LoginViewModel

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    override val viewModelClass: Class<LoginViewModel>
        get() = LoginViewModel::class.java
    override val layout: Int
        get() = R.layout.activity_login

    private var usernamePasswordFragment : Fragment? = null
    private var companyLocationFragment : Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the observer is registered, because showFragmentFor dereferences
        // both fields with !! and would throw if they were still null.
        createFragments()
        viewModel.pageChange.observe(this, Observer {
            showFragmentFor(it)
        })
    }

    private fun createFragments() {
        usernamePasswordFragment = UsernamePasswordFragment()
        companyLocationFragment = CompanyLocationFragment()
    }

    private fun showFragmentFor(pageChange: LoginPageChange) {
        // Any LoginPage value other than Login or Company leaves the container as it is.
        when (pageChange.state) {
            LoginPage.Login -> {
                replaceFragmentIn(
                    binding.fragmentContainer.id,
                    usernamePasswordFragment!!,
                    pageChange.forward
                )
            }
            LoginPage.Company -> {
                replaceFragmentIn(
                    binding.fragmentContainer.id,
                    companyLocationFragment!!,
                    pageChange.forward
                )
            }
            else -> {}
        }
    }
}
