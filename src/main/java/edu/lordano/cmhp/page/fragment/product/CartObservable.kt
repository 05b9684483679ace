/*
 * Observable whose no-argument notify sets the changed flag first, reaching observers every time.
 */
package edu.lordano.cmhp.page.fragment.product

import java.util.Observable

class CartObservable: Observable()
{
    override fun notifyObservers() {
        setChanged()
        super.notifyObservers()
    }
}
