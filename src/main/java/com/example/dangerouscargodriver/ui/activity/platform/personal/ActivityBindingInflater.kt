/*
 * A function object that inflates the activity's view binding from a given LayoutInflater. It can
 * be passed wherever a (LayoutInflater) -> binding lambda is expected.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import android.view.LayoutInflater
import com.example.dangerouscargodriver.databinding.ActivityIndividualOwnersEnterTheUltimateEditionBinding

internal object ActivityBindingInflater :
    (LayoutInflater) -> ActivityIndividualOwnersEnterTheUltimateEditionBinding {

    override fun invoke(inflater: LayoutInflater): ActivityIndividualOwnersEnterTheUltimateEditionBinding =
        ActivityIndividualOwnersEnterTheUltimateEditionBinding.inflate(inflater)
}
