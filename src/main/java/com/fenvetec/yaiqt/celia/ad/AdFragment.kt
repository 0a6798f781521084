package com.fenvetec.yaiqt.celia.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import butterknife.Unbinder

/**
 * Base of the tabs. No ad network is joined: a shown ad is closed at once, and ad containers show
 * only while ads are on.
 */
abstract class AdFragment : Fragment() {

    @JvmField
    protected var context: Context? = null
    @JvmField
    protected var activity: FragmentActivity? = null
    protected val hostContext: Context
        get() = context!!
    protected val hostActivity: FragmentActivity
        get() = activity!!
    private var unbinder: Unbinder? = null

    protected abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        unbinder = ButterKnife.bind(this, view)
        context = requireContext()
        activity = requireActivity()
        init()
    }

    protected open fun init() {
        initViews()
    }

    protected open fun initViews() {}

    protected open fun loadData() {}

    protected open fun onAdClosed() {
        loadData()
    }

    fun showAd() = refreshSelection()

    fun refreshSelection() {
        onAdClosed()
    }

    fun attachAd(container: ViewGroup?) = setAdContainer(container)

    fun setAdContainer(container: ViewGroup?) {
        container?.visibility = if (AdState.adDisabled) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }
}
