/*
 * Holds a table from route path to fully qualified activity class name, filled when the class
 * first loads, and feeds it into TheRouter in register. Each entry becomes a RouteItem. When a
 * matching companion class with an autowiredInject(Object) method can be loaded, that method goes
 * into TheRouter's autowired index, keyed by the activity class. Navigation to these paths and
 * injection into these activities depend on register having run first. A path missing from the
 * table opens nothing, however it is written elsewhere.
 */
package com.example.dangerouscargodriver.base.router;

import android.content.Context;

import com.therouter.InnerTheRouterContentProviderKt;
import com.therouter.TheRouter;
import com.therouter.inject.DebugOnlyKt;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route map and the @Autowired dispatch of TheRouter, which its Gradle plugin would generate at
 * build time; the app registers them itself at start (BaseApp.onCreate calls {@link #register}).
 * Each path of TheRouterCompass, and each path the code passes to TheRouter.build, opens the activity it names.
 */
public final class TheRouterRegistry {

    /**
     * This package prefix is shared by most entries. Each value must come out as the exact fully
     * qualified name, because register hands it to Class.forName.
     */
    private static final String UI = "com.example.dangerouscargodriver.ui.";

    /** Path to activity class name. */
    public static final Map<String, String> ROUTES = new LinkedHashMap<>();

    static {
        // Insertion order is kept, so register adds routes in this order. Putting a path a second
        // time would replace its class name but keep its first place.
        ROUTES.put(TheRouterCompass.THEMAINACTIVITYROUTER, UI + "MainActivity");
        // Each key is a TheRouterCompass constant. The value is resolved by reflection only inside
        // register, so a wrong name goes unnoticed while this table is built.
        ROUTES.put(TheRouterCompass.THEABOUTUSACTIVITYROUTER, UI + "activity.about.AboutUsActivity");
        ROUTES.put(TheRouterCompass.THEADDCARRIERACTIVITYROUTER, UI + "activity.carrier.AddCarrierActivity");
        ROUTES.put(TheRouterCompass.THEADDEDITADDRESSACTIVITYROUTER, UI + "activity.address.AddEditAddressActivity");
        ROUTES.put(TheRouterCompass.THEADDPRODUCTACTIVITYROUTER, UI + "activity.company.AddProductActivity");
        ROUTES.put(TheRouterCompass.THEADDRESSMANAGEMENTACTIVITYROUTER, UI + "activity.address.AddressManagementActivity");
        ROUTES.put(TheRouterCompass.THEADVERTISEDJOBACTIVITYROUTE, UI + "activity.company.AdvertisedJobActivity");
        ROUTES.put(TheRouterCompass.THEADVERTISINGACTIVITYROUTER, UI + "activity.advertising.AdvertisingActivity");
        ROUTES.put(TheRouterCompass.THEAGENCYMATTERSACTIVITYROUTE, UI + "activity.agency.AgencyMattersActivity");
        ROUTES.put(TheRouterCompass.THEAPTITUDEACTIVITYROUTE, UI + "activity.company.AptitudeActivity");
        ROUTES.put(TheRouterCompass.THEBANKCARDSTATUSACTIVITYROUTER, UI + "activity.bank.BankCardStatusActivity");
        ROUTES.put(TheRouterCompass.THEBINDINGNEWOFFICIALCARDVERIFYACTIVITYROUTER, UI + "activity.bank.BindingNewOfficialCardVerifyActivity");
        ROUTES.put(TheRouterCompass.THEBUSINESSCARDACTIVITYROUTER, UI + "activity.company.BusinessCardActivity");
        ROUTES.put(TheRouterCompass.THECARRIERLISTACTIVITYROUTER, UI + "activity.carrier.CarrierListActivity");
        ROUTES.put(TheRouterCompass.THECOMPANYDETAILSACTIVITYROUTER, UI + "activity.company.CompanyDetailsActivity");
        ROUTES.put(TheRouterCompass.THECOMPANYINTERACTIONACTIVITYROUTE, UI + "activity.company.CompanyInteractionActivity");
        ROUTES.put(TheRouterCompass.THECOMPANYRECRUITACTIVITYROUTER, UI + "activity.company.CompanyRecruitActivity");
        ROUTES.put(TheRouterCompass.THECOMPANYVEHICLEINFORMATIONACTIVITYROUTE, UI + "activity.company.CompanyVehicleInformationActivity");
        // The value follows the class's real package, which for several activities is under
        // fragment rather than activity.
        ROUTES.put(TheRouterCompass.THECONFIRMPAYMENTACTIVITYROUTER, UI + "fragment.home.ConfirmPaymentActivity");
        ROUTES.put(TheRouterCompass.THEDELIVERYADDRESSACTIVITYROUTER, UI + "fragment.mine.DeliveryAddressActivity");
        ROUTES.put(TheRouterCompass.THEEDITCORPORATEPICTURESACTIVITYROUTER, UI + "activity.company.EditCorporatePicturesActivity");
        ROUTES.put(TheRouterCompass.THEEDITDELIVERYADDRESSACTIVITYROUTER, UI + "fragment.home.EditDeliveryAddressActivity");
        ROUTES.put(TheRouterCompass.THEEDITSAVEPORTALINVOICEACTIVITYROUTE, UI + "activity.company.EditSavePortalInvoiceActivity");
        ROUTES.put(TheRouterCompass.THEENTERGROUPACTIVITYROUTER, UI + "activity.set_up.EnterGroupActivity");
        ROUTES.put(TheRouterCompass.THEHEALTHASSESSMENTACTIVITYROUTER, UI + "activity.health.HealthAssessmentActivity");
        ROUTES.put(TheRouterCompass.THEHEALTHASSESSMENTHISTORYACTIVITYROUTE, UI + "activity.health.HealthAssessmentHistoryActivity");
        ROUTES.put(TheRouterCompass.THEINDIVIDUALOWNERSENTERTHEULTIMATEEDITIONROUTER, UI + "activity.platform.personal.IndividualOwnersEnterTheUltimateEditionActivity");
        ROUTES.put(TheRouterCompass.THEINTERACTIONDETAILSACTIVITYROUTER, UI + "fragment.home.InteractionDetailsActivity");
        ROUTES.put(TheRouterCompass.THEINVOICEDETAILSACTIVITYROUTE, UI + "activity.company.InvoiceDetailsActivity");
        ROUTES.put(TheRouterCompass.THEJOBSEARCHANDRECRUITMENTACTIVITYROUTER, UI + "activity.recruitment.JobSearchAndRecruitmentActivity");
        ROUTES.put(TheRouterCompass.THELIANLIANPAYWALLETACTIVITYROUTER, UI + "activity.bank.lian.LianLianPayWalletActivity");
        ROUTES.put(TheRouterCompass.THEMALLDETAILSACTIVITYROUTER, UI + "fragment.home.MallDetailsActivity");
        ROUTES.put(TheRouterCompass.THEMALLORDERACTIVITYROUTER, UI + "fragment.mine.MallOrderActivity");
        ROUTES.put(TheRouterCompass.THEMALLORDERDETAILSACTIVITYROUTER, UI + "fragment.home.MallOrderDetailsActivity");
        ROUTES.put(TheRouterCompass.THEMALLPAYMENTSUCCESSACTIVITYROUTER, UI + "fragment.home.MallPaymentSuccessActivity");
        ROUTES.put(TheRouterCompass.THEMSDSDETAILSACTIVITYROUTER, UI + "activity.msds.MSDSDetailsActivity");
        ROUTES.put(TheRouterCompass.THEMYALLIANCEACTIVITYROUTER, UI + "activity.union.MyAllianceActivity");
        // This activity sits outside the ui package, so its full name is written out instead of
        // using the prefix.
        ROUTES.put(TheRouterCompass.THEOPENCLICKACTIVITYROUTE, "com.example.dangerouscargodriver.jpush.OpenClickActivity");
        ROUTES.put(TheRouterCompass.THEORDERCREATIONACTIVITYROUTER, UI + "fragment.home.OrderCreationActivity");
        ROUTES.put(TheRouterCompass.THEPERSONNELDETAILSACTIVITYROUTER, UI + "activity.carrier.PersonnelDetailsActivity");
        ROUTES.put(TheRouterCompass.THEPLACARDACTIVITYROUTER, UI + "activity.PlacardActivity");
        ROUTES.put(TheRouterCompass.THEPORTALTRUCKDETAILACTIVITYROUTER, UI + "activity.company.PortalTruckDetailActivity");
        ROUTES.put(TheRouterCompass.THEPOSTMESSAGEACTIVITYROUTER, UI + "fragment.home.PostMessageActivity");
        ROUTES.put(TheRouterCompass.THEPOSTMESSAGELISTACTIVITYROUTER, UI + "fragment.home.PostMessageListActivity");
        ROUTES.put(TheRouterCompass.THEPOSTVEHICLEINFORMATIONACTIVITYROUTER, UI + "fragment.home.PostVehicleInformationActivity");
        ROUTES.put(TheRouterCompass.THEPRODUCTDETAILSACTIVITYROUTER, UI + "activity.company.ProductDetailsActivity");
        ROUTES.put(TheRouterCompass.THEPRODUCTLISTACTIVITYROUTER, UI + "activity.company.ProductListActivity");
        ROUTES.put(TheRouterCompass.THEPRODUCTMANAGEMENTACTIVITYROUTER, UI + "activity.company.ProductManagementActivity");
        ROUTES.put(TheRouterCompass.THEPRODUCTPURCHASINGACTIVITYROUTER, UI + "activity.company.ProductPurchasingActivity");
        ROUTES.put(TheRouterCompass.THEPUBLISHINGSERVICEACTIVITYROUTE, UI + "activity.company.facility.PublishingServiceActivity");
        ROUTES.put(TheRouterCompass.THESAFETYINSPECTIONACTIVITYROUTER, UI + "activity.inspection.SafetyInspectionActivity");
        ROUTES.put(TheRouterCompass.THESERVICECONFIGURATIONACTIVITYROUTE, UI + "activity.company.facility.ServiceConfigurationActivity");
        ROUTES.put(TheRouterCompass.THESERVICEPROVIDERENTERACTIVITYROUTER, UI + "activity.platform.service.ServiceProviderEnterActivity");
        ROUTES.put(TheRouterCompass.THESIMILARSOURCESGOODSACTIVITYROUTER, UI + "activity.goods.SimilarSourcesGoodsActivity");
        ROUTES.put(TheRouterCompass.THESUCCESSFULADDPERSONALACTIVITYROUTER, UI + "activity.personal.SuccessfulAddPersonalActivity");
        ROUTES.put(TheRouterCompass.THEUSERGUIDEACTIVITYROUTER, UI + "activity.set_up.UserGuideActivity");
        ROUTES.put(TheRouterCompass.THEVEHICLEDETAILSACTIVITYROUTE, UI + "fragment.home.VehicleDetailsActivity");
        ROUTES.put(TheRouterCompass.THEVEHICLEINFORMATIONACTIVITYROUTER, UI + "activity.options.VehicleInformationActivity");
        ROUTES.put(TheRouterCompass.THEVEHICLERESERVATIONACTIVITYROUTER, UI + "activity.company.VehicleReservationActivity");
        ROUTES.put(TheRouterCompass.THEVEHICLESALESTATUSLISTACTIVITYROUTER, UI + "fragment.home.VehicleSaleStatusListActivity");
        // This is a literal path rather than a TheRouterCompass constant, so a caller must build
        // exactly this string for the route to match.
        ROUTES.put("norlaren/activity/SourcingList", UI + "activity.sourcing.SourcingListActivity");
    }

    /**
     * The class has only static members and is never instantiated.
     */
    private TheRouterRegistry() {
    }

    /**
     * Starts TheRouter (its content provider does this where manifests are merged; a second call
     * does nothing), adds every route, and lets TheRouter.inject fill the @Autowired fields of
     * each routed class through its X__TheRouter__Autowired object.
     */
    public static void register(Context context) {
        // The application context is used rather than the one passed in, so TheRouter never keeps
        // an activity or service alive through it.
        InnerTheRouterContentProviderKt.setContext(context.getApplicationContext());
        TheRouter.init(context.getApplicationContext());
        for (Map.Entry<String, String> route : ROUTES.entrySet()) {
            // The route is added before the reflection lookup, so navigation to it still works
            // when the lookup below fails.
            RouteMapKt.addRouteItem(new RouteItem(route.getKey(), route.getValue(), "", ""));
            // Failures are caught per entry, so one class without a companion does not stop the
            // loop over the rest.
            try {
                // For example, AboutUsActivity's entry looks up the class named by its full name
                // plus __TheRouter__Autowired, and that class's public autowiredInject(Object)
                // method. Class.forName also runs the static initialisers of both classes.
                // ClassNotFoundException comes from either class being absent, and
                // NoSuchMethodException from a companion without that public method.
                DebugOnlyKt.getAutowiredIndex().put(Class.forName(route.getValue()),
                        Class.forName(route.getValue() + "__TheRouter__Autowired").getMethod("autowiredInject", Object.class));
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // No @Autowired fields (or the class isn't built): TheRouter.inject has nothing to fill.
            }
        }
    }
}
