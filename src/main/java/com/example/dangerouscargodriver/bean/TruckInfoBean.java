/*
 * Holds one vehicle's full record as parsed by Gson. Top-level fields describe the truck, its
 * audit state and its tank, while nested classes carry the company block with its district list,
 * the driver, the insurance policies, the hazardous-goods classes and a count block of work and
 * order totals. Primitive fields such as isTank, truckClass, truckNoColor and tankVolume fall back
 * to 0 when a key is missing, and String, boxed and list fields fall back to null. Every class
 * here implements Serializable, but writing an instance out also needs each non-null element of
 * cert_list to be Serializable.
 */
package com.example.dangerouscargodriver.bean;

import com.example.dangerouscargodriver.viewmodel.CertClass;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TruckInfoBean implements Serializable {

    @SerializedName("audit_msg")
    private String audit_msg;// 审核原因
    /**
     * Status codes arrive as Strings, so compare them with equals, e.g.
     * "2".equals(getAuditStatus()). Using == on Strings compares references and can miss a match.
     */
    @SerializedName("audit_status")
    private String auditStatus;//  审核状态(车辆）1审核通过|2待审核|3审核拒绝
    @SerializedName("brand")
    private String brand;
    /**
     * Elements use CertClass from the viewmodel package, so changing the fields of that class
     * changes what Gson reads into this list.
     */
    @SerializedName("cert_list")
    private List<CertClass> cert_list;
    @SerializedName("company")
    private CompanyDTO company;
    /**
     * Nested two levels deep. Reading the work time goes through
     * getCount().getBase().getWorkTime(), and any step can be null when the server leaves that
     * block out.
     */
    @SerializedName("count")
    private CountDTO count;
    @SerializedName("driver")
    private DriverDTO driver;
    /**
     * One InsureDTO per policy, in the order the JSON array lists them. An empty array gives an
     * empty list, and a missing key gives null.
     */
    @SerializedName("insure")
    private List<InsureDTO> insure;
    /**
     * Primitive int, so a missing key reads as 0, which is neither of the two listed codes. A test
     * written as isTank != 2 would count a missing key as having a tank.
     */
    @SerializedName("is_tank")
    private int isTank;// 是否有槽车	1有|2没有
    /**
     * A String code, so it is tested with "1".equals(getIsWorking()). A null value simply makes
     * that test false.
     */
    @SerializedName("is_working")
    private String isWorking;//	是否作业 0未作业1作业
    @SerializedName("length")
    private String length;// 车长
    /**
     * Parsed as an array of objects. A response that sends sg_class as a plain string, the shape
     * TruckListBean reads, makes Gson throw JsonSyntaxException while parsing this bean.
     */
    @SerializedName("sg_class")
    private List<TruckClassDTO> sgClass;//	危险货物类别
    @SerializedName("source")
    private String source;// 危货车选择类型
    @SerializedName("tank_number")
    private String tankNumber;// 车辆槽号
    /**
     * A float keeps about seven significant digits. Formatting it with String.format("%.3f", v)
     * gives three decimals, e.g. 12.5f becomes "12.500", and a missing key reads as 0.0f.
     */
    @SerializedName("tank_volume")
    private float tankVolume;// 槽车容积   0.000吨
    @SerializedName("tid")
    private String tid;
    @SerializedName("truck_age")
    private String truckAge;// 车龄  0年
    /**
     * An int here, while TruckListBean.ListDTO reads the same JSON key into a String. Moving a
     * value between the two needs Integer.parseInt or String.valueOf, e.g. "5" to 5.
     */
    @SerializedName("truck_class")
    private int truckClass;//  危货车选择类型的id（用于提交危货车数据用）
    @SerializedName("truck_no")
    private String truckNo;
    /**
     * A missing key yields 0, outside the listed codes, so any lookup from code to colour has to
     * cover values it does not list.
     */
    @SerializedName("truck_no_color")
    private int truckNoColor;// 车牌颜色   1蓝|3黄
    @SerializedName("truck_photo")
    private String truckPhoto;
    @SerializedName("truck_type")
    private String truckType;// 车辆类型代码
    @SerializedName("truck_type_img")
    private String truckTypeImg;
    @SerializedName("truck_type_name")
    private String truckTypeName;// 车辆类型（牵引车/载货车）
    @SerializedName("vin_no")
    private String vinNo;// 车辆识别代号
    @SerializedName("weight")
    private String weight;// 载重


    public int getTruckClass() {
        return truckClass;
    }

    public String getAudit_msg() {
        return audit_msg;
    }

    public void setAudit_msg(String audit_msg) {
        this.audit_msg = audit_msg;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this bean.
     */
    public List<CertClass> getCert_list() {
        return cert_list;
    }

    public void setCert_list(List<CertClass> cert_list) {
        this.cert_list = cert_list;
    }

    public void setTruckClass(int truckClass) {
        this.truckClass = truckClass;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBrand() {
        return brand;
    }

    public CompanyDTO getCompany() {
        return company;
    }

    public CountDTO getCount() {
        return count;
    }

    public DriverDTO getDriver() {
        return driver;
    }

    /**
     * Returns the stored policy list directly; it is null when the insure key was absent.
     */
    public List<InsureDTO> getInsure() {
        return insure;
    }

    public int getIsTank() {
        return isTank;
    }

    public String getIsWorking() {
        return isWorking;
    }

    public String getLength() {
        return length;
    }

    public List<TruckClassDTO> getSgClass() {
        return sgClass;
    }

    public String getSource() {
        return source;
    }

    public String getTankNumber() {
        return tankNumber;
    }

    /**
     * Returns the raw float. A JSON value with more precision than a float holds comes back
     * rounded to the nearest float.
     */
    public float getTankVolume() {
        return tankVolume;
    }

    public String getTid() {
        return tid;
    }

    public String getTruckAge() {
        return truckAge;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public int getTruckNoColor() {
        return truckNoColor;
    }

    public String getTruckPhoto() {
        return truckPhoto;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getTruckTypeImg() {
        return truckTypeImg;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public String getVinNo() {
        return vinNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCompany(CompanyDTO company) {
        this.company = company;
    }

    public void setCount(CountDTO count) {
        this.count = count;
    }

    public void setDriver(DriverDTO driver) {
        this.driver = driver;
    }

    public void setInsure(List<InsureDTO> insure) {
        this.insure = insure;
    }

    public void setIsTank(int isTank) {
        this.isTank = isTank;
    }

    public void setIsWorking(String isWorking) {
        this.isWorking = isWorking;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setSgClass(List<TruckClassDTO> sgClass) {
        this.sgClass = sgClass;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTankNumber(String tankNumber) {
        this.tankNumber = tankNumber;
    }

    public void setTankVolume(float tankVolume) {
        this.tankVolume = tankVolume;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTruckAge(String truckAge) {
        this.truckAge = truckAge;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setTruckNoColor(int truckNoColor) {
        this.truckNoColor = truckNoColor;
    }

    public void setTruckPhoto(String truckPhoto) {
        this.truckPhoto = truckPhoto;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public void setTruckTypeImg(String truckTypeImg) {
        this.truckTypeImg = truckTypeImg;
    }

    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Region ids such as provinceId, cityId and townId are Strings, so compare them with equals.
     * The district list is parsed separately from those three ids, and nothing here keeps the two
     * consistent.
     */
    public static class CompanyDTO implements Serializable {

        @SerializedName("address")
        private String address;//	详细地址
        @SerializedName("city_id")
        private String cityId;//	城市
        @SerializedName("co_id")
        private String coId;//		公司id
        @SerializedName("company_name")
        private String companyName;//		公司名
        @SerializedName("contact_phone")
        private String contactPhone;//	联系人电话
        /**
         * A list of id and name pairs. Absent means null, and an empty array means an empty list.
         */
        @SerializedName("district")
        private List<DistrictDTO> district;//	地区
        @SerializedName("province_id")
        private String provinceId;//	省份
        @SerializedName("town_id")
        private String townId;//	县

        public String getAddress() {
            return address;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCoId() {
            return coId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public List<DistrictDTO> getDistrict() {
            return district;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getTownId() {
            return townId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCoId(String coId) {
            this.coId = coId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDistrict(List<DistrictDTO> district) {
            this.district = district;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        /**
         * Both id and name are Strings, so an id made only of digits still needs Long.parseLong
         * before numeric use.
         */
        public static class DistrictDTO implements Serializable {
            /**
             * id : 110106
             * name : 丰台区
             */

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Groups two sub-objects, and either one can be null on its own when its key is missing.
     */
    public static class CountDTO implements Serializable {
        /**
         * base : {"settled_time":"2位小数","work_time":1.31,"work_weight":"1.31"}
         * order : {"revenue":"180","total":"3"}
         */

        @SerializedName("base")
        private BaseDTO base;// 已结算	 总运单 | 工作时长
        @SerializedName("order")
        private OrderDTO order;//	累计收入	运输订单

        public BaseDTO getBase() {
            return base;
        }

        public OrderDTO getOrder() {
            return order;
        }

        public void setBase(BaseDTO base) {
            this.base = base;
        }

        public void setOrder(OrderDTO order) {
            this.order = order;
        }

        /**
         * settledTime and workWeight are Strings, while workTime is a boxed Double. Unboxing
         * workTime into a double throws NullPointerException when work_time is absent.
         */
        public static class BaseDTO implements Serializable {
            /**
             * settled_time : 2位小数
             * work_time : 1.31
             * work_weight : 1.31
             */

            @SerializedName("settled_time")
            private String settledTime;//	已结算
            /**
             * Measured in hours, so minutes come from multiplying by 60, e.g. 1.31 hours becomes
             * 78.6 minutes.
             */
            @SerializedName("work_time")
            private Double workTime;// 工作时长	单位：小时
            @SerializedName("work_weight")
            private String workWeight;//	总运单	单位：单

            public String getSettledTime() {
                return settledTime;
            }

            public Double getWorkTime() {
                return workTime;
            }

            public String getWorkWeight() {
                return workWeight;
            }

            public void setSettledTime(String settledTime) {
                this.settledTime = settledTime;
            }

            public void setWorkTime(Double workTime) {
                this.workTime = workTime;
            }

            public void setWorkWeight(String workWeight) {
                this.workWeight = workWeight;
            }
        }

        /**
         * Both totals are Strings, so they must be parsed before any sum. new BigDecimal("180")
         * keeps yuan amounts exact, whereas adding doubles can round away cents.
         */
        public static class OrderDTO implements Serializable {
            /**
             * revenue : 180
             * total : 3
             */

            @SerializedName("revenue")
            private String revenue;//	累计运输收入	费用单位：元
            @SerializedName("total")
            private String total;//	累计运输单数	单位：单

            public String getRevenue() {
                return revenue;
            }

            public String getTotal() {
                return total;
            }

            public void setRevenue(String revenue) {
                this.revenue = revenue;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }

    /**
     * All eleven fields are Strings, drivingAge included, so a numeric comparison of driving years
     * needs parsing. The two license fields hold image addresses rather than image data.
     */
    public static class DriverDTO implements Serializable {

        @SerializedName("danger_license")
        private String dangerLicense;//	危险品运输证	图片地址
        @SerializedName("driver_license")
        private String driverLicense;//	驾驶证	照片地址
        @SerializedName("driving_age")
        private String drivingAge;// 驾驶经验（年）
        @SerializedName("id_card_back")
        private String idCardBack;//	身份证头像面
        @SerializedName("id_card_front")
        private String idCardFront;//	身份证国徽面
        @SerializedName("idcard")
        private String idcard;// 身份证号
        @SerializedName("name")
        private String name;//	姓名
        @SerializedName("phone")
        private String phone;//	用户手机号
        /**
         * truckSort holds the category code and truckSortName the matching text, and each is
         * parsed from its own key.
         */
        @SerializedName("truck_sort")
        private String truckSort;//	运输品类
        @SerializedName("truck_sort_name")
        private String truckSortName;//	车辆品类名称
        @SerializedName("user_role_id")
        private String userRoleId;

        public String getDangerLicense() {
            return dangerLicense;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getDrivingAge() {
            return drivingAge;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getTruckSort() {
            return truckSort;
        }

        public String getTruckSortName() {
            return truckSortName;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setDangerLicense(String dangerLicense) {
            this.dangerLicense = dangerLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public void setDrivingAge(String drivingAge) {
            this.drivingAge = drivingAge;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTruckSort(String truckSort) {
            this.truckSort = truckSort;
        }

        public void setTruckSortName(String truckSortName) {
            this.truckSortName = truckSortName;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }
    }

    /**
     * One insurance policy. The start and end times are primitive longs, so a missing key reads as
     * 0 rather than null.
     */
    public static class InsureDTO implements Serializable {

        /**
         * Unix time counts seconds, while java.util.Date takes milliseconds, so a value of 1
         * becomes new Date(1000L).
         */
        @SerializedName("end_time")
        private long endTime;//	到期日	Unix时间戳
        /**
         * A String code, compared with equals, e.g. "4".equals(getInsureClass()). insureClassName
         * carries the matching text from the same response.
         */
        @SerializedName("insure_class")
        private String insureClass;//		保险类型	private = 1; 车上人员 = 2; 承运人，托运人 = 3;  货物 = 4;第三方 = 5;机动环绕 = 6;燃烧/爆炸 = 7;安全生产 = 10;
        @SerializedName("insure_class_name")
        private String insureClassName;//		分类名
        @SerializedName("insure_code")
        private String insureCode;//		保险单号
        /**
         * The company id and the company name in insureCompanyName come from separate keys and are
         * not cross-checked here.
         */
        @SerializedName("insure_company")
        private String insureCompany;//			保险公司id
        @SerializedName("insure_company_name")
        private String insureCompanyName;//		保险公司名字
        @SerializedName("insure_id")
        private String insureId;//		保险id
        @SerializedName("start_time")
        private long startTime;//			保险起始日期Unix时间戳

        public long getEndTime() {
            return endTime;
        }

        public String getInsureClass() {
            return insureClass;
        }

        public String getInsureClassName() {
            return insureClassName;
        }

        public String getInsureCode() {
            return insureCode;
        }

        public String getInsureCompany() {
            return insureCompany;
        }

        public String getInsureCompanyName() {
            return insureCompanyName;
        }

        public String getInsureId() {
            return insureId;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setInsureClass(String insureClass) {
            this.insureClass = insureClass;
        }

        public void setInsureClassName(String insureClassName) {
            this.insureClassName = insureClassName;
        }

        public void setInsureCode(String insureCode) {
            this.insureCode = insureCode;
        }

        public void setInsureCompany(String insureCompany) {
            this.insureCompany = insureCompany;
        }

        public void setInsureCompanyName(String insureCompanyName) {
            this.insureCompanyName = insureCompanyName;
        }

        public void setInsureId(String insureId) {
            this.insureId = insureId;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * One hazardous-goods class entry from sg_class. The id is a String, so matching it against a
     * selected id uses equals.
     */
    public static class TruckClassDTO implements Serializable {

        @SerializedName("icon")
        private String icon;//		货物分类代码图标
        @SerializedName("id")
        private String id;//		货物分类代码id
        @SerializedName("name")
        private String name;//		货物分类代码名称(车牌的城市(首位数字)+编号)

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
