/*
 * Lists abnormal cabinets for one launch code, with two or three tabs that switch the type code
 * sent to the view model and a keyword field that narrows the query. Launch, tab clicks and search
 * all end in retry(). loadData builds the request from the current type, page, keyword and a saved
 * contact filter, then feeds the returned list to onListLoaded through one shared observer. Rows
 * open cabinet detail. Each row's fault area is handled by FaultDetailClickListener, which reads
 * searchType and selectedStoreNums from this activity.
 */
package com.valtatra.appops.views.device.cabinetsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cabinet.abnormal.AbnormalCabinetViewModel
import app.config.AppPreferences
import app.databinding2.ActivityCabinetBaseBinding
import com.base.common.base.mvvm.BaseNormalListVActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valtatra.appops.beans.AbnormalCabinetBean
import com.valtatra.appops.beans.BaseListBean
import com.valtatra.appops.beans.FilterContactBean
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity
import com.google.gson.Gson
import com.immotor.appops.R

class CabinetSearchActivity :
    BaseNormalListVActivity<AbnormalCabinetViewModel, ActivityCabinetBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_cabinet_search

    override fun getRecyclerView(): RecyclerView {
        return binding.rvCabinet
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        statusView.setLoadingEnabled(false)
        statusView.setEmptyEnabled(true)
        // The launch code from start() picks the title, the tab labels and the preselected tab; a
        // missing extra falls back to 1.
        searchType = intent.getIntExtra("code", 1)
        initialType = searchType
        // Codes 1 and 2 map the two tabs to types 1 and 2, and codes 3 to 5 map them to types 3
        // and 4. Only code 5 shows a third, retention tab. For example, code 4 preselects the
        // second tab, and searchType stays 4 until a tab is clicked. Codes outside 1 to 5 change
        // no labels and keep the default tab types 1 and 2.
        when (searchType) {
            1 -> {
                binding.baseTitle.tvTitle.setText(R.string.cabinet_search_title)
                binding.tvLossOfCommunication.updateContent(getString(R.string.cabinet_detail_loss_of_communication), true)
                binding.tvFullCabin.updateContent(getString(R.string.cabinet_detail_full_cabin), false)
                lossOfCommunicationType = 1
                fullCabinType = 2
            }

            2 -> {
                binding.baseTitle.tvTitle.setText(R.string.cabinet_search_title)
                binding.tvLossOfCommunication.updateContent(getString(R.string.cabinet_detail_loss_of_communication), false)
                binding.tvFullCabin.updateContent(getString(R.string.cabinet_detail_full_cabin), true)
                lossOfCommunicationType = 1
                fullCabinType = 2
            }

            3 -> {
                binding.baseTitle.tvTitle.setText(R.string.cabinet_search_title2)
                binding.tvLossOfCommunication.updateContent(
                    getString(R.string.cabinet_search_fault),
                    true
                )
                binding.tvFullCabin.updateContent(
                    getString(R.string.cabin_cabin_enter_disable_box),
                    false
                )
                lossOfCommunicationType = 3
                fullCabinType = 4
            }

            4 -> {
                binding.baseTitle.tvTitle.setText(R.string.cabinet_search_title2)
                binding.tvLossOfCommunication.updateContent(
                    getString(R.string.cabinet_search_fault),
                    false
                )
                binding.tvFullCabin.updateContent(
                    getString(R.string.cabin_cabin_enter_disable_box),
                    true
                )
                lossOfCommunicationType = 3
                fullCabinType = 4
            }

            5 -> {
                binding.baseTitle.tvTitle.setText(R.string.cabinet_search_title2)
                binding.tvLossOfCommunication.updateContent(
                    getString(R.string.cabinet_search_fault),
                    false
                )
                binding.tvFullCabin.updateContent(
                    getString(R.string.cabin_cabin_enter_disable_box),
                    false
                )
                binding.tvRetention.visibility = View.VISIBLE
                binding.tvRetention.updateContent("滞留", true)
                lossOfCommunicationType = 3
                fullCabinType = 4
            }
        }
        // setupListener must run first because it assigns the lateinit observer that loadData
        // passes to observe, and it also starts the first load.
        setupListener()
        setListener()
    }

    override fun onNoDoubleClick(view: View) {
        super.onNoDoubleClick(view)
        when (view.id) {
            R.id.tvLossOfCommunication -> {
                // Clicking the tab that is already selected returns early, so nothing reloads.
                // Otherwise the tab's type becomes searchType and control falls through to
                // retry().
                if (binding.tvLossOfCommunication.isTextSelected) {
                    return
                }
                binding.tvLossOfCommunication.setToolBarSelected(true)
                binding.tvFullCabin.setToolBarSelected(false)
                binding.tvRetention.setToolBarSelected(false)
                searchType = lossOfCommunicationType
            }

            R.id.tvFullCabin -> {
                if (binding.tvFullCabin.isTextSelected) {
                    return
                }
                binding.tvLossOfCommunication.setToolBarSelected(false)
                binding.tvFullCabin.setToolBarSelected(true)
                binding.tvRetention.setToolBarSelected(false)
                searchType = fullCabinType
            }

            // Copies the field's text into searchKeyword, then reaches retry() below.
            R.id.tvSearch -> {
                search()
            }

            // Clearing the field also resets searchKeyword through the text watcher, but this
            // branch returns before retry(), so the list is not reloaded.
            R.id.ivDelete -> {
                binding.etInput.setText("")
                return
            }

            R.id.tvRetention -> {
                if (binding.tvRetention.isTextSelected) {
                    return
                }
                binding.tvLossOfCommunication.setToolBarSelected(false)
                binding.tvFullCabin.setToolBarSelected(false)
                binding.tvRetention.setToolBarSelected(true)
                searchType = 5
            }

            else -> return
        }
        // Reached only after a tab change or a search, because every other id has already
        // returned.
        retry()
    }

    private fun setupListener() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every edit updates the bound keyword and searchKeyword, so the next load uses the
            // latest text even if search is not pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.setKeyword(s.toString())
                searchKeyword = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // One observer instance is reused for every load; a null response passes a null list to
        // onListLoaded.
        mAbnormalCabinetObserver = Observer { bean ->
            onListLoaded(bean?.list)
        }
        retry()
    }

    override fun loadData() {
        val appPreferences = AppPreferences.getDefaultInstance()
        val contactsBean = appPreferences.filterContactBean
        val stringBuilder = StringBuilder()
        // The saved contact filter decides two request values. The literal "isSelf" sends isSelf =
        // 1 with no phones. A non-empty JSON list sends its phone numbers joined by commas, with
        // isSelf = 0. An empty or null value sends an empty string with 0.
        val isSelf = if (contactsBean == "isSelf") 1 else {
            if (!TextUtils.isEmpty(contactsBean) && contactsBean != "isSelf") {
                val selectContactList: List<FilterContactBean> =
                    Gson().fromJson(contactsBean, FilterContactListToken().type)
                // Commas go only between entries: phones "a" and "b" give "a,b", and one contact
                // gives just its phone.
                for (i in selectContactList.indices) {
                    stringBuilder.append(selectContactList[i].phone)
                    if (i != selectContactList.size - 1) stringBuilder.append(",")
                }
            }
            0
        }
        val response = viewModel.loadAbnormalCabinets(
            searchType,
            currentPage,
            pageSize,
            stringBuilder.toString(),
            searchKeyword,
            isSelf,
        )
        // The result is observed against this activity's lifecycle, using the shared observer
        // assigned in setupListener.
        response.observe(this, mAbnormalCabinetObserver)
    }


    /**
     * Only stores the keyword; the reload comes from retry() in onNoDoubleClick.
     */
    private fun search() {
        searchKeyword = binding.etInput.text.toString()
    }

    private fun setListener() {
        binding.tvLossOfCommunication.setOnClickListener(this)
        binding.tvFullCabin.setOnClickListener(this)
        binding.tvRetention.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // Tapping a row opens cabinet detail with only its sn and pid. The fault area instead also
        // passes searchType or opens the fault list.
        val adapter = AbnormalCabinetAdapter(this, R.layout.item_battery_station_search_abnormal)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.data[position]
                var dataBean = item as AbnormalCabinetBean
                startActivity(
                    CabinetDetailActivity.newIntent(
                        this@CabinetSearchActivity,
                        dataBean.sn,
                        dataBean.pid
                    )

                )
            }
        })
        return adapter
    }

    override fun createViewModel(): AbnormalCabinetViewModel {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        return ViewModelProvider(this).get(AbnormalCabinetViewModel::class.java)
    }

    /**
     * Assigned in setupListener; reading it before that throws.
     */
    lateinit var mAbnormalCabinetObserver: Observer<BaseListBean<AbnormalCabinetBean>>

    private var initialType: Int = 1

    /**
     * Current query type. It is readable outside so FaultDetailClickListener can branch on it, but
     * only this class writes it.
     */
    var searchType: Int = 1
        private set

    var searchKeyword: String = ""

    /**
     * Type codes sent when the first or second tab is selected; initView overwrites both for codes
     * 1 to 5.
     */
    private var lossOfCommunicationType: Int = 1

    private var fullCabinType: Int = 2

    /**
     * Filled and cleared by FaultDetailClickListener before it opens the fault list.
     */
    val selectedStoreNums: ArrayList<Int> = ArrayList()

    companion object {
        // type is stored under "code", the key that initView reads.
        fun start(context: Context, type: Int) {
            val starter = Intent(context, CabinetSearchActivity::class.java).apply {
                putExtra("code", type)
            }
            context.startActivity(starter)
        }
    }

}
