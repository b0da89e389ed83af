/*
 * Runs the vehicle-for-sale screens under Robolectric against the Backend rule. Each test either
 * seeds listings with backend.post or posts one through the form, then reaches the selling tab
 * through sellingTab. It drives the screens with clicks and adapter listeners. Each step waits
 * with waitFor until the data or view it needs has appeared, because loads finish after the click
 * that starts them.
 */
package com.example.dangerouscargodriver.home

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.onboarding.pickPictureFromAlbum
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.fragment.home.PostVehicleInformationActivity
import com.example.dangerouscargodriver.ui.fragment.home.VehicleDetailsActivity
import com.example.dangerouscargodriver.ui.fragment.home.VehicleFragment
import com.example.dangerouscargodriver.ui.fragment.home.VehicleSaleFragment
import com.example.dangerouscargodriver.ui.fragment.home.VehicleSaleStatusListActivity
import com.example.dangerouscargodriver.ui.fragment.home.adapter.ItemForSaleVehicle
import com.example.dangerouscargodriver.ui.fragment.home.adapter.ItemVehicleDetailsImage
import com.example.dangerouscargodriver.ui.fragment.home.adapter.VehicleAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Vehicles for sale: one posted with its photo from the selling tab is kept and listed there, its detail shows the
 * photo, and it is shared to Moments; with a vehicle of theirs on sale, 发布 opens the user's list of them.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleSaleTest {
    /**
     * The seeded and posted listings give this same number as their phone.
     */
    @get:Rule
    val backend = Backend("13800000204")

    /** The home tab's 车辆买卖 page on its selling tab (卖车信息), once loaded. */
    private fun sellingTab(): Pair<android.app.Activity, VehicleFragment> {
        val (main, page) = openHomePage("f")
        // The lookup gives null until the sale page's fragment is attached and has a view, so
        // waitFor holds until then.
        val sale = waitFor { page.childFragmentManager.fragments.firstOrNull { it is VehicleSaleFragment && it.view != null } as VehicleSaleFragment? }
        // Of the nested VehicleFragments, the one with type 0 is taken as the selling tab.
        val selling = waitFor { sale.childFragmentManager.fragments.firstOrNull { it is VehicleFragment && it.type == 0 && it.view != null } as VehicleFragment? }
        // Returning only after the list's LiveData holds a value means callers read a loaded list,
        // not an empty one.
        waitFor { selling.mViewModel.truckTradingListLiveData.value }
        return main to selling
    }

    @Test
    fun releaseOpensTheUsersVehiclesOnSale() {
        // Seeding a listing before opening the tab gives the user a vehicle on sale, so 发布 leads
        // to their list rather than the form.
        backend.post("saveTruckTrading", json("trading_class_id" to 1, "contacts" to "李四", "phone" to "13800000204",
            "truck_class" to "危险品罐车", "brand" to "解放", "price" to "30", "describe" to "车况良好"))
        val (main, selling) = sellingTab()
        selling.vb.tvRelease.performClick()
        val mine = main.next(VehicleSaleStatusListActivity::class.java)
        // Passes once a row showing the seeded description is on screen.
        mine.vb.rvDsl.rowShowing("车况良好")
    }

    @Test
    fun deleteConfirmedAfterTheListShrankDeletesTheLongPressedVehicle() {
        // Both listings are the user's, so the status list starts with two rows.
        for (describe in listOf("车况良好", "刚做完保养")) backend.post("saveTruckTrading", json("trading_class_id" to 1,
            "contacts" to "李四", "phone" to "13800000204", "truck_class" to "危险品罐车", "brand" to "解放", "price" to "30", "describe" to describe))
        val (main, selling) = sellingTab()
        selling.vb.tvRelease.performClick()
        val mine = main.next(VehicleSaleStatusListActivity::class.java)
        val adapter = mine.vb.rvDsl.adapter as VehicleAdapter
        // The second row becomes the pressed one; the first is deleted behind the dialog below.
        val (other, pressed) = waitFor { adapter.data.takeIf { it.size == 2 } }.toList()
        // The long press goes to position 1, which no longer exists once the list shrinks to one
        // row.
        adapter.getOnItemLongClickListener()!!.onItemLongClick(adapter, mine.vb.rvDsl, 1)
        // The confirm view is held now, because the popup stays open while the list reloads.
        val confirm = waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView

        // while the dialog is open the other vehicle is taken off sale elsewhere and the list reloads
        backend.post("delTruckTrading", json("trading_id" to other.trading_id))
        // The test waits for the list to drop to one row before confirming, so the confirm runs
        // against the reloaded data.
        eventViewModel.refreshData.value = "VehicleSaleStatusListActivity"
        waitFor { adapter.data.takeIf { it.size == 1 } }
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { adapter.data.takeIf { it.isEmpty() } }
        // The check goes by the pressed vehicle's trading_id, so deleting whatever now sits at
        // position 1 would not pass.
        assertTrue(backend.list("truckTradingList").none { it["trading_id"].asInt == pressed.trading_id })
    }

    @Test
    fun postedVehicleIsListedForSale() {
        val (main, selling) = sellingTab()

        selling.vb.tvRelease.performClick()
        val form = Robolectric.buildActivity(PostVehicleInformationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The form is a DSL adapter; its input item is found by tag, and its holder is non-null
        // only once that item is bound.
        val item = form.dslAdapter.findItemByTag("ItemForSaleVehicle") as ItemForSaleVehicle
        val holder = item.itemViewHolder()!!
        holder.v<EditText>(R.id.et_name)!!.setText("李四")
        holder.v<RadioButton>(R.id.rb_new)!!.performClick()
        holder.v<EditText>(R.id.et_phone)!!.setText("13800000204")
        holder.v<EditText>(R.id.et_car_class)!!.setText("危险品罐车")
        holder.v<EditText>(R.id.et_brand)!!.setText("解放")
        holder.v<EditText>(R.id.et_price)!!.setText("30")
        holder.v<EditText>(R.id.et_price_max)!!.setText("35")
        holder.v<EditText>(R.id.et_condition)!!.setText("车况良好")
        // The footer's add icon starts the picture flow, and pickPictureFromAlbum answers it as if
        // a photo were chosen.
        item.mPhotosAdapter!!.footerLayout!!.findViewById<ImageView>(R.id.iv_add_photos).performClick()
        form.pickPictureFromAlbum()
        // Release happens only once the photo is in the adapter, so the post carries it.
        waitFor { item.mPhotosAdapter!!.data.takeIf { it.isNotEmpty() } }
        form.vb.tvRelease.performClick()

        // The form finishing is taken as the post having gone through.
        waitFor { form.isFinishing.takeIf { it } }
        // No listing was seeded here, so the tab must hold exactly the posted one.
        val listed = waitFor { selling.mVehicleAdapter!!.data.takeIf { it.isNotEmpty() } }.single()
        assertEquals(listOf("解放", "危险品罐车", "30", "35"), listOf(listed.brand, listed.truck_class, listed.price, listed.price_max))

        // its detail shows the photo; shared to Moments with the link the backend builds for it
        selling.mVehicleAdapter!!.getOnItemClickListener()!!.onItemClick(selling.mVehicleAdapter!!, selling.vb.rvList, 0)
        val details = main.next(VehicleDetailsActivity::class.java)
        val photos = details.dslAdapter.findItemByTag("ItemVehicleDetailsImage") as ItemVehicleDetailsImage
        // The detail's image item must show exactly the listing's one image.
        assertEquals(listOf(listed.image), waitFor { photos.images })
        details.vb.tvShare.performClick()
        val share = waitFor { details.supportFragmentManager.findFragmentByTag("ShareCustomDialog")?.view }
        share.findViewById<View>(R.id.tv_moment).performClick()
        val url = waitFor { details.mViewModel.appletWebUrlLiveData.value?.url }
        // The shared link must end with this listing's trading_id.
        assertTrue(url, url.endsWith("type=4&id=${listed.trading_id}"))
    }
}
