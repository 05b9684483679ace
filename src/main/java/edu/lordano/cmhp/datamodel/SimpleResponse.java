/*
 * Declares no fields or logic beyond what BaseModel provides.
 */
package edu.lordano.cmhp.datamodel;

public class SimpleResponse extends BaseModel {
    public SimpleResponse()
    {
    }
}
