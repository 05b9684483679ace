package edu.lordano.cmhp.datamodel

/**
 * The envelope every response shares: status (1 means success) and the error details. errmsg is
 * null when the server sends an empty array in its place (see Errmsg.ErrMsgDeserilizer).
 */
open class BaseModel {
    var status: Int = 0
    var errmsg: Errmsg? = null
}
