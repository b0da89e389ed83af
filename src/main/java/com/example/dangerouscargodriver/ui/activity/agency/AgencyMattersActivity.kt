package com.example.dangerouscargodriver.ui.activity.agency

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.httputils.HttpClient
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ExamineApproveModel
import com.example.dangerouscargodriver.bean.TodoListModel
import com.example.dangerouscargodriver.bean.TodoModel
import com.example.dangerouscargodriver.databinding.ActivityAgencyMattersBinding
import com.example.dangerouscargodriver.databinding.FragmentDispatchToDoBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.net.Api
import com.example.dangerouscargodriver.net.MyCallBack
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.entry.EmployeeEntryActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ExamineDetailsActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 代办事宜 (route norlaren/activity/AgencyMatters): the user's to-dos in two pages, the general ones
 * and those of orders (v4/todoList). A to-do opens the page it names, else its matter.
 */
class AgencyMattersActivity :
    BaseAmazingActivity<ActivityAgencyMattersBinding, BaseViewModel>(ActivityAgencyMattersBinding::inflate) {

    /**
     * Two instances of one adapter: index 0 holds the general to-dos and index 1 the order ones,
     * matching the pages built in initView.
     */
    private val generalAdapter by lazy { AgencyMattersAdapter() }
    private val orderAdapter by lazy { AgencyMattersAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "代办事宜"
        vb.title.ibBack.setOnClickListener { finish() }
        // The map keeps list order, so pages[0] is the general page and pages[1] the order page.
        // selectTab and onClick depend on that order.
        val pages = listOf(generalAdapter, orderAdapter).map { adapter ->
            FragmentDispatchToDoBinding.inflate(layoutInflater).also {
                it.rvList.layoutManager = LinearLayoutManager(this)
                it.rvList.adapter = adapter
                adapter.setEmptyView(R.layout.view_custom_empty)
                adapter.setOnItemClickListener { _, _, position -> openMatter(adapter.data[position]) }
                // Registering tvToAgency is what lets the child-click listener fire. The "去处理"
                // button then opens the same matter as tapping the row.
                adapter.addChildClickViewIds(R.id.tvToAgency)
                adapter.setOnItemChildClickListener { _, _, position -> openMatter(adapter.data[position]) }
            }.root
        }
        vb.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // The page views themselves are the pager's keys, so identity comparison is enough.
            // The views are built once and added back on each instantiate.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        vb.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        // Sets the underline and radio for the first page, since no page change is reported for
        // the page the pager starts on.
        selectTab(0)
    }

    /** Opens the page [todo] names, else its matter by its type: an approval (its whole model, fetched by its id), the staff entry or an order. */
    private fun openMatter(todo: TodoModel) {
        when {
            // The jump address is checked first. A to-do that has one opens the web page whatever
            // its type; a to-do with no jump and an unknown type does nothing.
            todo.title_jump.dlcIsNotEmpty() ->
                startActivity(Intent(this, WebActivity::class.java).putExtra("Url", todo.title_jump))
            todo.type == "approval" -> with(mViewModel) {
                // Fetches the approval by its type_id, then converts the answer's data to
                // ExamineApproveModel through a JSON round trip before handing it to the details
                // screen.
                request({ mApi.approvalDetail(getJsonRequestBody(mapOf("approval_id" to todo.type_id))) }, {
                    startActivity(Intent(this@AgencyMattersActivity, ExamineDetailsActivity::class.java).putExtra("ExamineApproveModel",
                        GsonUtils.fromJson(GsonUtils.toJson(it.data), ExamineApproveModel::class.java)))
                })
            }
            todo.type == "onboarding" -> startActivity(Intent(this, EmployeeEntryActivity::class.java))
            todo.type == "order" -> startActivity(Intent(this, MyNewOrderDetailInfoActivity::class.java).apply {
                // Extras are added only when present, so the order screen sees a missing key
                // rather than null.
                todo.type_id?.let { putExtra("order_id", it) }
                todo.current_user_type?.let { putExtra("current_user_type", it) }
            })
        }
    }

    /** Underlines the tab of [position] and checks its radio button. */
    private fun selectTab(position: Int) {
        vb.vGeneralToDo.visibleOrGone(position == 0)
        vb.vOrderToDo.visibleOrGone(position == 1)
        vb.rgContentFragment.check(if (position == 0) R.id.rb_main_home else R.id.rb_main_chat)
    }

    override fun initData() {
        HttpClient.request(Api.getApiService().getTodoList(), object : MyCallBack<TodoListModel>(this) {
            override fun onSuccess(data: TodoListModel) {
                generalAdapter.setList(data.common?.list)
                orderAdapter.setList(data.order?.list)
                // A group missing from the answer shows a count of 0, e.g. "通用待办(0)".
                vb.tvGeneralToDo.text = "通用待办(${data.common?.count ?: 0})"
                vb.tvOrderToDo.text = "订单待办(${data.order?.count ?: 0})"
            }
        })
    }

    override fun createObserver() {
        // Reloads when another screen reports an approval handled, even while this screen stays in
        // front.
        eventViewModel.refreshApprovalList.observe(this) { initData() }
    }

    /** Back in front (from a matter handled, say an entry submitted or an order set out): the to-dos reload. */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    override fun initListener() {
        setOnClick(vb.linGeneralToDo, vb.linOrderToDo)
        // Checking the radio moves the pager, and the pager calls selectTab, which checks the same
        // radio again. RadioGroup ignores a check of the button already checked, so this does not
        // loop.
        vb.rgContentFragment.setOnCheckedChangeListener { _, id -> vb.viewPager.currentItem = if (id == R.id.rb_main_home) 0 else 1 }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Reached through setOnClick on the two tab rows; the pager change then updates the
            // tab state.
            R.id.linGeneralToDo -> vb.viewPager.currentItem = 0
            R.id.linOrderToDo -> vb.viewPager.currentItem = 1
        }
    }
}

/** One to-do: its title, its state text, and the way to handle it. */
class AgencyMattersAdapter : BaseQuickAdapter<TodoModel, BaseViewHolder>(R.layout.item_agency_matters) {
    override fun convert(holder: BaseViewHolder, item: TodoModel) {
        holder.setText(R.id.tvAgency, item.title)
            .setText(R.id.tvStateAgency, item.title_ext)
            .setGone(R.id.tvStateAgencyOrder, true)
            .setText(R.id.tvToAgency, "去处理")
    }
}
