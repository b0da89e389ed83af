package com.example.dangerouscargodriver.bean

/**
 * Company categories; CompanyInfo.coClassType maps numeric co_class codes onto these.
 */
enum class CompanyClassName {
    //运输企业
    TRANSPORTOFDANGEROUSGOODS,
    //仓储企业
    STORAGEANDTRANSPORTATION,
    //化工企业
    CHEMICALENGINEERING,
    //危废处置
    HAZARDOUSWASTE,
    //商城服务商
    MALLSERVICEPROVIDER

}
