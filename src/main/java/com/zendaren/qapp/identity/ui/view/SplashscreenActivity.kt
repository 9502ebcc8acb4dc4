/*
 * Splash screen activity that only tells its base class which view model class and layout resource
 * to use. It adds no behaviour of its own.
 */
package com.zendaren.qapp.identity.ui.view

import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivitySplashscreenBinding
import com.zendaren.qapp.identity.ui.viewmodel.SplashscreenViewModel

class SplashscreenActivity : BaseActivity<SplashscreenViewModel, ActivitySplashscreenBinding>() {
    override val viewModelClass: Class<SplashscreenViewModel>
        get() = SplashscreenViewModel::class.java
    override val layout: Int
        get() = R.layout.activity_splashscreen
}
