/*
 * Holds one bank account record as a flat set of String properties, each with a plain getter and
 * setter that neither checks nor converts what it stores. The only state is the fields themselves,
 * so no call order matters, and a field left unset stays null. The class is Serializable, so an
 * instance can be written whole with Java serialization. toString gives a short text form built
 * from a subset of the fields.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;


/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
 * Adding, removing or retyping a field changes that value, and bytes written under the old shape
 * then fail to read back into this class.
 */
public class BankAccount implements Serializable {
    /**
     * Every field is a String, even those that read as identifiers, flags, statuses or dates, so
     * callers compare them with equals rather than ==. No field carries an annotation, so any
     * name-based mapping keys on these exact spellings, underscores and mixed case included.
     */
    private String bank_acct_type;
    private String bank_desc;
    private String bank_icon;
    private String bank_name;
    private String bind_status;
    private String card_name;
    private String card_num;

    /**
     * card_num1 is stored separately from card_num; neither setter touches the other field, and
     * only card_num appears in toString.
     */
    private String card_num1;
    private String cert_id;
    private String company_address;
    private String company_name;
    private String id;
    private String legal_cert_id;
    private String legal_person;
    private String lostDate;
    private String show_bank_select;
    private String social_credit_code;
    private String social_credit_code_expires;
    private String subbranch;
    private String tel_no;
    private String verify_free;
    private String virlAcctNo;
    private String visaDate;

    @Override
    public String toString() {
        // Prints only bind_status, bank_desc, bank_name, card_num, card_name, cert_id and
        // legal_cert_id, in that order, each inside single quotes. An unset field shows as the
        // text null within its quotes, for example bank_name='null'. The remaining fifteen fields
        // never appear in this text.
        return "BankAccount{" +
                "bind_status='" + bind_status + '\'' +
                ", bank_desc='" + bank_desc + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", card_num='" + card_num + '\'' +
                ", card_name='" + card_name + '\'' +
                ", cert_id='" + cert_id + '\'' +
                ", legal_cert_id='" + legal_cert_id + '\'' +
                '}';
    }

    public String getBank_acct_type() {
        return bank_acct_type;
    }

    public String getBank_desc() {
        return bank_desc;
    }

    public String getBank_icon() {
        return bank_icon;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBind_status() {
        return bind_status;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCard_num1() {
        return card_num1;
    }

    public String getCert_id() {
        return cert_id;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getId() {
        return id;
    }

    public String getLegal_cert_id() {
        return legal_cert_id;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public String getLostDate() {return lostDate;    }

    public String getShow_bank_select() {return show_bank_select;    }

    public String getSocial_credit_code() {return social_credit_code;    }

    public String getSocial_credit_code_expires() {return social_credit_code_expires; }

    public String getSubbranch() {return subbranch;    }

    public String getTel_no() {return tel_no;    }

    public String getVerify_free() {return verify_free;    }

    public String getVirlAcctNo() {return virlAcctNo; }

    public String getVisaDate() {return visaDate;    }

    /**
     * Setters store the argument as given, null or empty included, with no trimming or format
     * check, and a later call simply overwrites the earlier value.
     */
    public void setBank_acct_type(String bank_acct_type) {
        this.bank_acct_type = bank_acct_type;
    }

    public void setBank_desc(String bank_desc) {
        this.bank_desc = bank_desc;
    }

    public void setBank_icon(String bank_icon) {this.bank_icon = bank_icon;    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBind_status(String bind_status) {
        this.bind_status = bind_status;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCard_num1(String card_num1) {
        this.card_num1 = card_num1;
    }

    public void setCert_id(String cert_id) {
        this.cert_id = cert_id;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegal_cert_id(String legal_cert_id) {
        this.legal_cert_id = legal_cert_id;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public void setLostDate(String lostDate) {        this.lostDate = lostDate;    }

    public void setShow_bank_select(String show_bank_select) {        this.show_bank_select = show_bank_select;    }

    public void setSocial_credit_code(String social_credit_code) {        this.social_credit_code = social_credit_code;    }

    public void setSocial_credit_code_expires(String social_credit_code_expires) { this.social_credit_code_expires = social_credit_code_expires;    }

    public void setSubbranch(String subbranch) {        this.subbranch = subbranch;    }

    public void setTel_no(String tel_no) {        this.tel_no = tel_no;    }

    public void setVerify_free(String verify_free) {        this.verify_free = verify_free;    }

    public void setVirlAcctNo(String virlAcctNo) {this.virlAcctNo = virlAcctNo;    }

    public void setVisaDate(String visaDate) {        this.visaDate = visaDate;    }
}
