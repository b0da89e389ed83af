/*
 * Holds one flat, mutable record of company, legal person, beneficial owner, bank, contact and
 * controlling-company details, plus an SMS code, all as nullable strings. Every field starts as
 * null and is read or written directly. The class has no methods, checks or links between fields,
 * so fields can be assigned in any order. Being Serializable lets Java serialization write and
 * restore the whole record at once.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

/**
 * Open, so subclasses may add fields; any such field must also be serializable, or writing the
 * object fails with NotSerializableException.
 */
open class OfficialCardModel : Serializable {
    /**
     * Dates, capital amounts, codes and phone numbers are all plain strings, so no format or range
     * is enforced, and an unset value stays null rather than empty.
     */
    var co_economy: String? = null
    var co_economy_name: String? = null
    var co_scale: String? = null
    var co_type: String? = null
    var co_scale_name: String? = null
    var co_registration_authority: String? = null
    var co_subtype: String? = null
    var co_business_license: String? = null
    var co_subtype_name: String? = null
    var co_type_name: String? = null
    var co_visa_date: String? = null
    var co_name: String? = null
    var co_social_credit_code: String? = null
    var co_lost_date: String? = null
    var co_registered_capital: String? = null
    var co_address: String? = null
    var co_business_scope: String? = null
    var co_business_license_id: String? = null
    var legal_person_mobile_phone: String? = null
    var legal_person_name: String? = null
    var legal_person_visa_date: String? = null
    var legal_person_id_card_number: String? = null
    /**
     * Fields ending in _id sit beside same-named fields without the suffix; they are separate
     * values, and nothing here keeps a pair in step.
     */
    var legal_person_id_card_back_id: String? = null
    var stockholder_type: String? = null
    var beneficial_owner_id_card_front_id: String? = null
    var legal_person_id_card_front_id: String? = null
    var legal_person_id_card_back: String? = null
    var legal_person_lost_date: String? = null
    var beneficial_owner_name: String? = null
    var beneficial_owner_visa_date: String? = null
    var beneficial_owner_lost_date: String? = null
    var bank_name: String? = null
    var bank_card_number: String? = null
    var bank_subbranch_name: String? = null
    var bank_acctOpenLicenseNo: String? = null
    var beneficial_owner_id_card_address: String? = null
    var contacts_mobile_phone: String? = null
    var contacts_email: String? = null
    var contacts_id_card_front: String? = null
    var contacts_lost_date: String? = null
    var bank_mobile_phone: String? = null
    var actual_controlling_co_lost_date: String? = null
    var actual_controlling_co_id_card_number: String? = null
    var contacts_id_card_number: String? = null
    var actual_controlling_co_id_card_back: String? = null
    var contacts_visa_date: String? = null
    var contacts_id_card_back_id: String? = null
    var beneficial_owner_id_card_back_id: String? = null
    var actual_controlling_co_business_license: String? = null
    var beneficial_owner_id_card_front: String? = null
    /**
     * Kept with the rest of the record, so it is serialized along with everything else.
     */
    var sms_code: String? = null
    var legal_person_id_card_front: String? = null
    var beneficial_owner_id_card_back: String? = null
    var beneficial_owner_id_card_number: String? = null
    var contacts_id_card_front_id: String? = null
    var actual_controlling_co_id_card_front: String? = null
    var contacts_id_card_back: String? = null
    var contacts_name: String? = null
    var actual_controlling_co_name: String? = null
    var actual_controlling_co_social_credit_code: String? = null
    var actual_controlling_co_visa_date: String? = null
    var actual_controlling_co_mobile_phone: String? = null
}
