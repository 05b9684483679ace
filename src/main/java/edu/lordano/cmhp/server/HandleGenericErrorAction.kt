/*
 * Supplies a no-argument action that does nothing when invoked.
 */
package edu.lordano.cmhp.server

private object HandleGenericErrorAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
