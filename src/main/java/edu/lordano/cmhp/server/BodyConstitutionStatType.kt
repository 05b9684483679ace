/*
 * Holds the generic type of an APIResponse of physique stat data as a Gson type token.
 */
package edu.lordano.cmhp.server

import com.google.gson.reflect.TypeToken

import edu.lordano.cmhp.datamodel.physique.APIResponse
import edu.lordano.cmhp.datamodel.physique.PhysiqueStatResponseData

internal class BodyConstitutionStatType : TypeToken<APIResponse<PhysiqueStatResponseData>>() {}
