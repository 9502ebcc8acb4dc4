/*
 * Fragment that gives its generic base the UsernamePasswordViewModel class and the
 * fragment_username_password layout resource. It adds no behaviour of its own beyond these two
 * overrides.
 */
package com.zendaren.qapp.identity.ui.partial

import com.zendaren.mvvm_android_kt.view.MVVMPartial
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.FragmentUsernamePasswordBinding
import com.zendaren.qapp.identity.ui.viewmodel.UsernamePasswordViewModel

class UsernamePasswordFragment : MVVMPartial<UsernamePasswordViewModel, FragmentUsernamePasswordBinding>() {
    override val partialViewModelClass: Class<UsernamePasswordViewModel>
        get() = UsernamePasswordViewModel::class.java
    override val layout: Int
        get() = R.layout.fragment_username_password
}
