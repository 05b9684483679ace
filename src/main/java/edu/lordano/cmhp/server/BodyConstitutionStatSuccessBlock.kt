/*
 * Wraps a physique stat success callback in a function object that passes each response to it
 * unchanged.
 */
package edu.lordano.cmhp.server

import edu.lordano.cmhp.datamodel.physique.APIResponse
import edu.lordano.cmhp.datamodel.physique.PhysiqueStatResponseData

internal class BodyConstitutionStatSuccessBlock(private val success: (APIResponse<PhysiqueStatResponseData>) -> Unit) : (APIResponse<PhysiqueStatResponseData>) -> Unit {
    override fun invoke(res: APIResponse<PhysiqueStatResponseData>) {
        success(res)
    }
}
