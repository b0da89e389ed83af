/*
 * Shows one recruitment or resume record in detail. initData asks JobWantedViewModel for the
 * record using the "id" and "company" intent extras. The mRecruitDetailsModel observer then
 * rebuilds the DslAdapter list and sets the call button label. Every click handler reads that same
 * LiveData value at click time, so the actions always use the latest loaded record. Sharing to
 * Moments happens in two steps: the share dialog only calls getAppletWebUrl, and the
 * appletWebUrlLiveData observer builds the text and sends it. A global refreshRecruitment event
 * reloads the record through initData.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityJobWantedBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.activity.company.ContactEnterpriseActivity
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.JobWantedViewModel

class JobWantedActivity :
    BaseAmazingActivity<ActivityJobWantedBinding, JobWantedViewModel>(ActivityJobWantedBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "\u8be6\u60c5"
        vb.title.ibBack.setOnClickListener { finish() }

        vb.rvDsl.run {
            layoutManager = LinearLayoutManager(this@JobWantedActivity)
            adapter = dslAdapter
            DslItemDecoration().attachToRecyclerView(this)
        }
        // Puts the empty adapter into status 2 until details arrive. The details observer switches
        // it to status 0 once the real items have been rendered.
        dslAdapter.render {
            setAdapterStatus(2)
        }
    }

    /**
     * Reads the intent extras again on every call, so a refresh event reloads the same record
     * rather than a different one.
     */
    override fun initData() {
        mViewModel.getRecruitDetails(
            intent.getStringExtra("id"),
            intent.getStringExtra("company")
        )
    }

    /**
     * Lazy, so the adapter is created on its first use in initView, even though the property is
     * declared further down the class.
     */
    private val dslAdapter: DslAdapter by lazy {
        DslAdapter()
    }

    override fun createObserver() {
        with(mViewModel) {
            // 详情
            mRecruitDetailsModel.observe(this@JobWantedActivity) {
                // Clears every existing item before rendering, so a reload from the refresh event
                // replaces the list instead of appending a second copy of it.
                dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
                dslAdapter.render {
                    dslItem(R.layout.item_personnel_information) {
                        itemBindOverride = PersonnelInformationRenderer(it, this, this@JobWantedActivity)
                    }
                    // Class id 61 gets two text items. Every other id, including 60, gets one
                    // RecruitMessageItem. The call label and the click handling branch on 60
                    // instead, so an id that is neither 60 nor 61 renders the message item and
                    // dials directly.
                    if (it.recruit_class_id == 61) {
                        dslItem(R.layout.item_job_text_message, ResumeMessageItem(it, this@JobWantedActivity))
                        dslItem(R.layout.item_job_text_message, ResumeDetailItem(it, this@JobWantedActivity))
                    } else {
                        dslItem(R.layout.item_job_text_message, RecruitMessageItem(it, this@JobWantedActivity))
                    }
                    setAdapterStatus(0)
                }

                //招聘信息且存在公司帐号时：
                //1，已登录且是该公司员工，则显示电话号码
                //2，否则显示联系企业
                if (it?.recruit_class_id == 60) {
                    if (it.co_id == 0) {
                        vb.tvCallPhone.text = "\u62e8\u6253\u7535\u8bdd." + it.contact
                    } else {
                        // Keep this label logic in step with the branch for tv_call_phone in
                        // onClick. The dial label with the contact name appears only when co_id is
                        // 0, or when the user is logged in and self_co_staff is 1. For example,
                        // co_id 5 with a logged-in user and self_co_staff 0 shows the fixed
                        // contact label.
                        if (AuthController.Instance().checkLogin()) {
                            if (it.self_co_staff == 1) {
                                vb.tvCallPhone.text = "\u62e8\u6253\u7535\u8bdd." + it.contact
                            } else {
                                vb.tvCallPhone.text = "\u8054\u7cfb\u4f01\u4e1a"
                            }
                        } else {
                            vb.tvCallPhone.text = "\u8054\u7cfb\u4f01\u4e1a"
                        }
                    }
                } else {
                    // Any class id other than 60 always shows the dial label followed by the
                    // contact name.
                    vb.tvCallPhone.text = "\u62e8\u6253\u7535\u8bdd." + it.contact
                }
            }

            //收到刷新事件后重新加载详情
            eventViewModel.refreshRecruitment.observe(this@JobWantedActivity) {
                // Re-requests the details with the same extras. The mRecruitDetailsModel observer
                // above then clears and rebuilds the list.
                initData()
            }

            //收到小程序链接后分享到朋友圈
            appletWebUrlLiveData.observe(this@JobWantedActivity) {
                // Builds the share text from the record currently held. For class 60 the order is
                // "[class name]job name count+suffix company location", with a null company
                // becoming an empty string. The final if-expression picks city_name when it is
                // non-empty, otherwise province_name, otherwise an empty string. For example,
                // class A, job B, count 3, no company, empty city and province P gives "[A]B
                // 3<suffix>  P". Other ids leave out the count and the company and add a fixed
                // suffix inside the brackets.
                val params = if (mRecruitDetailsModel.value?.recruit_class_id == 60) {
                    "[" + mRecruitDetailsModel.value?.recruit_class_name + "]" + mRecruitDetailsModel.value?.job_name + " " + mRecruitDetailsModel.value?.recruit_count + "\u4eba" + " " + (mRecruitDetailsModel.value?.co_name
                        ?: "") + " " + if (dlcIsNotEmpty(mRecruitDetailsModel.value?.city_name)) mRecruitDetailsModel.value?.city_name else mRecruitDetailsModel.value?.province_name ?: ""
                } else {
                    "[" + mRecruitDetailsModel.value?.recruit_class_name + "\u4fe1\u606f]" + mRecruitDetailsModel.value?.job_name + " " + if (dlcIsNotEmpty(
                            mRecruitDetailsModel.value?.city_name
                        )
                    ) mRecruitDetailsModel.value?.city_name else mRecruitDetailsModel.value?.province_name ?: ""
                }
                // The same text is passed as both title and description. The last argument is the
                // mini-program URL just delivered by appletWebUrlLiveData.
                ShareUtils.shareWechatMoments(
                    params,
                    params,
                    "https://cdn.cargo-share.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png",
                    it
                )
            }
        }
    }

    override fun initListener() {
        // Routes all seven views to onClick below. fl_call_phone and tv_call_phone share one
        // branch, so tapping either the frame or its label behaves the same.
        setOnClick(
            vb.tvCallPhone,
            vb.tvFeedback,
            vb.tvShare,
            vb.tvShelves,
            vb.tvOut,
            vb.tvDelete,
            vb.flCallPhone
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fl_call_phone, R.id.tv_call_phone -> {
                // Before the details have loaded, a tap does nothing.
                if (mViewModel.mRecruitDetailsModel.value != null) {
                    if (mViewModel.mRecruitDetailsModel.value?.recruit_class_id == 60) {
                        //如果不存在公司帐号就直接拔打招聘方电话
                        if (mViewModel.mRecruitDetailsModel.value?.co_id == 0) {
                            //不存在公司帐号就应该直接拔打电话
                            val intent = Intent(Intent.ACTION_DIAL)
                            // Dials the phone field, while the label shows the contact field.
                            // ACTION_DIAL only opens the dialer with the number filled in.
                            intent.data = Uri.parse("tel:" + mViewModel.mRecruitDetailsModel.value?.phone)
                            startActivity(intent)
                        } else {
                            //存在公司帐号就判断是不是和匹配的公司账号一致
                            if (AuthController.Instance().checkLogin()) {
                                if (mViewModel.mRecruitDetailsModel.value?.self_co_staff == 1) {
                                    //公司帐号登陆并匹配到就是当前公司，则直接拨打电话
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.data =
                                        Uri.parse("tel:" + mViewModel.mRecruitDetailsModel.value?.phone)
                                    startActivity(intent)
                                    // Returning here keeps execution from falling through to the
                                    // login check below, which would otherwise also open the
                                    // dialog or the contact screen.
                                    return
                                }
                            }
                            // Reached only when the user is logged out, or logged in but
                            // self_co_staff is not 1. Logged-out users get the login dialog, and
                            // everyone else goes to ContactEnterpriseActivity.
                            if (!AuthController.Instance().checkLogin()) {
                                NotLoggedInDialog().show(
                                    supportFragmentManager,
                                    "NotLoggedInDialog"
                                )
                            } else {
                                // Passes the company name and id, a requirement string made of the
                                // job name between fixed text, and the recruiter's phone and
                                // contact under the show_job_ keys.
                                val toAuthentication =
                                    Intent(this, ContactEnterpriseActivity::class.java)
                                toAuthentication.putExtra(
                                    "co_name",
                                    mViewModel.mRecruitDetailsModel.value?.co_name
                                )
                                toAuthentication.putExtra(
                                    "co_id",
                                    mViewModel.mRecruitDetailsModel.value?.co_id
                                )
                                toAuthentication.putExtra(
                                    "requirement",
                                    "\u627e" + mViewModel.mRecruitDetailsModel.value?.job_name + "\u5de5\u4f5c"
                                )
                                toAuthentication.putExtra(
                                    "show_job_phone",
                                    mViewModel.mRecruitDetailsModel.value?.phone
                                )
                                toAuthentication.putExtra(
                                    "show_job_name",
                                    mViewModel.mRecruitDetailsModel.value?.contact
                                )
                                startActivity(toAuthentication)
                            }
                        }
                    } else {
                        // Any class id other than 60 dials the phone field directly, with no login
                        // check.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + mViewModel.mRecruitDetailsModel.value?.phone)
                        startActivity(intent)
                    }
                } else {
                    // Details have not loaded yet, so there is no number to dial.
                    return
                }


            }
            R.id.tv_feedback -> {

                WxUtils.wx(this)

            }
            R.id.tv_share -> { //分享弹窗
                // All three callbacks read the record at the moment they are tapped. The WeChat
                // option builds the same text as the Moments observer and picks a mini-program
                // path by class id: 61 uses the resume detail page and any other id the recruit
                // detail page. The Moments option only requests a URL, and the actual share
                // happens in the appletWebUrlLiveData observer.
                ShareCustomDialog(
                    shareWechatClick = {
                        //判断是招聘或求职
                        val params = if (mViewModel.mRecruitDetailsModel.value?.recruit_class_id == 60) {
                            "[" + mViewModel.mRecruitDetailsModel.value?.recruit_class_name + "]" + mViewModel.mRecruitDetailsModel.value?.job_name + " " + mViewModel.mRecruitDetailsModel.value?.recruit_count + "\u4eba" + " " + (mViewModel.mRecruitDetailsModel.value?.co_name
                                ?: "") + " " + if (dlcIsNotEmpty(mViewModel.mRecruitDetailsModel.value?.city_name)) mViewModel.mRecruitDetailsModel.value?.city_name
                                else mViewModel.mRecruitDetailsModel.value?.province_name ?: ""
                        } else {
                            "[" + mViewModel.mRecruitDetailsModel.value?.recruit_class_name + "\u4fe1\u606f]" + mViewModel.mRecruitDetailsModel.value?.job_name + " " + if (dlcIsNotEmpty(
                                    mViewModel.mRecruitDetailsModel.value?.city_name
                                )
                            ) mViewModel.mRecruitDetailsModel.value?.city_name
                            else mViewModel.mRecruitDetailsModel.value?.province_name ?: ""
                        }
                        //判断是招聘或求职
                        val webUrl = if (mViewModel.mRecruitDetailsModel.value?.recruit_class_id == 61) {
                            "/manageTools/jobAndRecruit/resume/resumeDetail/resumeDetail?id=${mViewModel.mRecruitDetailsModel.value?.recruit_id}" //求职详情地址
                        } else {
                            "/manageTools/jobAndRecruit/recruit/recruitDetail/recruitDetail?id=${mViewModel.mRecruitDetailsModel.value?.recruit_id}" //详情地址
                        }
                        ShareUtils.shareOneKeyShareTitleLinkImageUrl(
                            params,
                            webUrl,
                            "https://cdn.cargo-share.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png"
                        )
                    },
                    shareDangerousBlogClick = {
                        ShareUtils.openDangerousBlog(
                            this,
                            "pages/chat/chat?msg_type=4&id=" + mViewModel.mRecruitDetailsModel.value?.recruit_id
                        )
                    },
                    shareMomentClick = {
                        mViewModel.getAppletWebUrl()
                    }
                ).show(supportFragmentManager, "shareDialog")
            }
        }
    }
}
