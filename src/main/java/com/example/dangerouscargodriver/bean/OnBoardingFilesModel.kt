/*
 * Groups an onboarding config's status with its commitment files and test papers, all nullable.
 */
package com.example.dangerouscargodriver.bean

class OnBoardingFilesModel {
    var config_id: Int? = null
    var onboarding_status: Int? = null
    var file_list: ArrayList<LetterOfCommitmentModel>? = null
    var test_paper_list: ArrayList<TestPaperModel>? = null
}
