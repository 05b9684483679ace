/*
 * A single-value enum that can be published through the bus as a non-null placeholder event.
 */
package edu.lordano.cmhp.core.rxbus

enum class RxNull {
    INSTANCE
}
