/*
 * Wraps a LoginData payload in a BaseModel subtype; data is reassignable.
 */
package edu.lordano.cmhp.datamodel

data class LoginResponse (
        var data: LoginData
): BaseModel()
