/*
 * Shows a cardiovascular risk form in one RecyclerView driven by a DslAdapter, in one of two modes
 * set by assessId. When assessId is 0, the user fills in the form and taps save. The save click
 * reads the form's views into an AddHealthAssessBody and sends it through the view model. The save
 * result then hides the save bar and loads that assessment's detail. When assessId is positive,
 * the detail is loaded at once and the save bar is hidden. Every detail result is pushed into the
 * shared form item.
 */
package com.example.dangerouscargodriver.ui.activity.health

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.itemViewHolder
import com.angcyo.dsladapter.removeItem
import com.angcyo.dsladapter.updateAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityHealthAssessmentBinding
import com.example.dangerouscargodriver.ui.activity.health.item.ItemHealthAssessmentFrom
import com.example.dangerouscargodriver.viewmodel.AddHealthAssessBody
import com.example.dangerouscargodriver.viewmodel.HealthAssessmentViewModel
import com.therouter.router.Autowired

class HealthAssessmentActivity :
    BaseAmazingActivity<ActivityHealthAssessmentBinding, HealthAssessmentViewModel>(
        ActivityHealthAssessmentBinding::inflate
    ) {

    /**
     * Filled from the route extra "assess_id" by HealthAssessmentActivity__TheRouter__Autowired; 0
     * is the new-assessment mode, a positive value opens a stored assessment.
     */
    @Autowired(name = "assess_id")
    var assessId = 0

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // Any non-zero id, including a negative one, shows the history title.
        vb.title.headTitle.text = if (assessId == 0) {
            resources.getString(R.string.cardiovascular_disease_risk_assessment)
        } else {
            resources.getString(R.string.evaluation_history)
        }

        vb.rvDsl.layoutManager = mLinearLayoutManager
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // The form is the first item, so it sits at position 0. In new mode a hint row tagged
        // "item_hit_text" follows it, and tapping its tv_pay view asks healthAssessListOne again.
        dslAdapter.render {
            //表单
            addLastItem(mItemHealthAssessmentFrom)
            if (assessId == 0) {
                dslItem(R.layout.item_dsl_text) {
                    itemTag = "item_hit_text"

                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.click(R.id.tv_pay) {
                            mViewModel.healthAssessListOne()
                        }
                    }
                }
            } else {
                removeItem("item_hit_text")
            }
        }
    }

    /**
     * This uses > 0 rather than != 0, so only a positive id skips the healthAssessListOne request.
     */
    override fun initData() {
        if (assessId > 0) {
            vb.flSave.gone()
            mViewModel.healthAssessDetail(assessId)
        } else {
            mViewModel.healthAssessListOne()
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            // The save bar is hidden so the form cannot be sent twice, and the new record is
            // loaded by its returned assess_id. That id is null when the response is null.
            addHealthAssessLiveData.observe(this@HealthAssessmentActivity) {
                vb.flSave.gone()
                healthAssessDetail(it?.assess_id)
            }

            // Removes the hint row, then hands the detail to the form item and rebinds it with the
            // "update_lock" payload.
            healthAssessDetailLiveData.observe(this@HealthAssessmentActivity) {

                dslAdapter.render {
                    removeItem("item_hit_text")
                }

                mItemHealthAssessmentFrom.apply {
                    mHealthAssessDetailModelData = it
                    updateAdapterItem("update_lock")
                }

                // Scrolls only in new mode, where the detail is the answer to a save the user just
                // made.
                if (assessId <= 0) {
                    // Scroll to the evaluation result once the list has been laid out
                    vb.rvDsl.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                      override fun onGlobalLayout() {
                        // Removes the listener first so the scroll runs on one layout pass only;
                        // otherwise every later relayout would scroll again.
                        vb.rvDsl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val smoothScroller: RecyclerView.SmoothScroller = object :
                            LinearSmoothScroller(this@HealthAssessmentActivity) {
                            // SNAP_TO_START lines up the top of the target with the top of the
                            // list instead of scrolling the least distance.
                            override fun getVerticalSnapPreference(): Int {
                                return SNAP_TO_START
                            }
                        }

                        // Position 1 is the slot right after the form item at position 0.
                        smoothScroller.targetPosition = 1
                        mLinearLayoutManager.startSmoothScroll(smoothScroller)
                      }
                    })
                }
            }

            healthAssessListOneLiveData.observe(this@HealthAssessmentActivity) {
                // A null count counts as 0, so null or 0 picks the "update_g" payload and 3 picks
                // "update_v".
                if ((it ?: 0) > 0) {
                    mItemHealthAssessmentFrom.updateAdapterItem("update_v")
                } else {
                    mItemHealthAssessmentFrom.updateAdapterItem("update_g")
                }
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvSave)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_save -> {
                val addHealthAssessBody = AddHealthAssessBody()

                // This is null when the form is not bound. Every text field then becomes null and
                // every radio field takes its else value.
                val itemHolder = mItemHealthAssessmentFrom.itemViewHolder()
                addHealthAssessBody.apply {
                    name = itemHolder?.et(R.id.et_name)?.text?.toString()
                    // A group with no checked button also gives 0, so "not answered" is sent the
                    // same as the second option.
                    sex =
                        if ((itemHolder?.v(R.id.rg_gender) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_man) 1 else 0
                    // toIntOrNull turns blank or non-numeric text such as "7a" into null instead
                    // of throwing.
                    age = itemHolder?.et(R.id.et_age)?.text?.toString()?.toIntOrNull()
                    region =
                        if ((itemHolder?.v(R.id.rg_north_and_south) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_north) 1 else 0
                    area =
                        if ((itemHolder?.v(R.id.rg_urban_or_rural) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_urban) 1 else 0
                    waist = itemHolder?.et(R.id.et_waist_circumference)?.text?.toString()?.toIntOrNull()
                    // The unit codes are 1 and 2, not 1 and 0, so an unchecked unit group sends 2.
                    chole =
                        if ((itemHolder?.v(R.id.rg_total_cholesterol_unit) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_dl) 1 else 2
                    // Parsed as a float, so "5.2" becomes 5.2f and "5,2" becomes null.
                    max_chole = itemHolder?.et(R.id.et_total_cholesterol)?.text?.toString()?.toFloatOrNull()
                    g_chole =
                        if ((itemHolder?.v(R.id.rg_high_density_lipoprotein_cholesterol_unit) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_high_dl) 1 else 2
                    max_g_chole =
                        itemHolder?.et(R.id.et_high_density_lipoprotein_cholesterol)?.text?.toString()
                            ?.toFloatOrNull()
                    pressure =
                        itemHolder?.et(R.id.et_systolic_blood_pressure)?.text?.toString()?.toIntOrNull()
                    diastolic =
                        itemHolder?.et(R.id.et_diastolic_blood_pressure)?.text?.toString()?.toIntOrNull()
                    is_med =
                        if ((itemHolder?.v(R.id.rg_antihypertensive_medication) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_antihypertensive_medication_yes) 1 else 0
                    is_diabetes =
                        if ((itemHolder?.v(R.id.rg_diabetes) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_diabetes_yes) 1 else 0
                    is_smoke =
                        if ((itemHolder?.v(R.id.rg_smoking) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_smoking_yes) 1 else 0
                    is_ascvd =
                        if ((itemHolder?.v(R.id.rg_cardiovascular_and_cerebrovascular) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_cardiovascular_and_cerebrovascular_yes) 1 else 0
                    is_carotid_plaque =
                        if ((itemHolder?.v(R.id.rg_carotid_plaque) as RadioGroup?)?.checkedRadioButtonId == R.id.rb_carotid_plaque_yes) 1 else 0
                    // Symptoms are only sent when a carotid plaque is reported
                    if (is_carotid_plaque == 1) {
                        // The symptom text is read only when is_carotid_plaque is 1, so with any
                        // other answer the body keeps its default symptom.
                        symptom = itemHolder?.et(R.id.et_symptoms)?.text?.toString()
                    }
                }

                // The result comes back through addHealthAssessLiveData, which then loads the
                // saved detail.
                mViewModel.addHealthAssess(addHealthAssessBody)
            }
        }
    }

    /**
     * The same manager is attached to rvDsl, and the scroll listener starts its smooth scroll on
     * it; a second manager would not move this list.
     */
    private val mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    val dslAdapter: DslAdapter by lazy {
        DslAdapter()
    }

    /**
     * One instance is shared by render, both observers and the save click, so values read here
     * match what was rendered.
     */
    val mItemHealthAssessmentFrom: ItemHealthAssessmentFrom by lazy {
        ItemHealthAssessmentFrom()
    }


}
