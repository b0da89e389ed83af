package com.example.dangerouscargodriver.bean

/**
 * The user guide of v4/userGuide is GuideModel: its cargo_owner, trucker and manage_tool lists fill
 * the three tabs of the guide.
 */
typealias UserGuideModel = GuideModel
