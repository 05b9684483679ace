/*
 * Wraps a MessageData payload in a BaseModel subclass, with a reassignable data field.
 */
package edu.lordano.cmhp.datamodel

data class MessageResponse(
    var data: MessageData
) : BaseModel()
